package com.telmero.card.creditcardpromotion;

import com.telmero.card.database.PromotionDao;
import com.telmero.card.pojo.Promotion;

import java.util.List;

//加载优惠信息
final class PromotionLoader implements Runnable {
	final PromotionActivity	activity;

	PromotionLoader(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Replaces the adapter's rows with every stored promotion, then posts the change notice
		// through the activity's handler.
		final PromotionDao dao = new PromotionDao();
		final List<Promotion> list = dao.findAll();
		this.activity.adapter.getPromotions().clear();
		this.activity.adapter.getPromotions().addAll(list);
		this.activity.handler.post(new NotifyDataRunnable(this));
	}
}
