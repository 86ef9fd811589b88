/*
 * Replaces the activity adapter's rows with the list a PromotionLoader read, then tells the
 * adapter to redraw.
 */
package com.telmero.card.creditcardpromotion;

//通知数据发生改变
final class NotifyDataRunnable implements Runnable {
	final PromotionLoader	loader;

	NotifyDataRunnable(PromotionLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		this.loader.activity.adapter.getPromotions().clear();
		this.loader.activity.adapter.getPromotions().addAll(this.loader.list);
		this.loader.activity.adapter.notifyDataSetChanged();
	}
}
