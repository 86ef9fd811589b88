/*
 * Background loop that waits until the promotion tab holds data while it is the current page. It
 * then posts ShowIndicatorTask to the main handler once and ends; it also ends when MainActivity
 * clears running.
 */
package com.telmero.card.main;

import android.view.View;

import com.telmero.card.creditcardpromotion.PromotionActivity;

final class PromotionPollTask implements Runnable {
	final MainActivity activity;
	private final View indicatorView;

	PromotionPollTask(MainActivity activity, View indicatorView) {
		this.activity = activity;
		this.indicatorView = indicatorView;
	}

	@Override
	public final void run() {
		// 循环查询
		while (this.activity.running) {
			try {
				// Checks about every 20 ms; an interrupt is printed and the loop goes on.
				Thread.sleep(20L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// 判断当前是否为优惠页
			if (this.activity.viewPager.getCurrentItem() == 0) {
				// 判断优惠页面有数据写入
				PromotionActivity pa = (PromotionActivity) this.activity.activityManager.getActivity("promotion");
				if (pa.hasData()) {
					// 显示提示层
					this.activity.handler.post(new ShowIndicatorTask(this, this.indicatorView));
					break;
				}
			}
		}
	}
}
