package com.telmero.card.creditcardpromotion;

import com.telmero.card.database.PromotionDao;
import com.telmero.card.pojo.Promotion;

import java.util.List;

//加载优惠信息
final class PromotionLoader implements Runnable {
	final PromotionActivity	activity;
	List<Promotion>	list;

	PromotionLoader(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Reads every stored promotion, then posts through the activity's handler the step that
		// puts them in the adapter's rows and sends the change notice, both on the main thread.
		final PromotionDao dao = new PromotionDao();
		list = dao.findAll();
		this.activity.handler.post(new NotifyDataRunnable(this));
	}
}
