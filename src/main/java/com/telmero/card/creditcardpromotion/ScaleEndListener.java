/*
 * When the pop animation ends, starts SearchPromotionActivity through PromotionActivity's parent
 * activity, using getParent() both as the intent's context and as the activity that launches it.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class ScaleEndListener extends AnimatorListenerAdapter {
	final ScaleClickListener clickListener;

	ScaleEndListener(ScaleClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		Intent intent = new Intent(clickListener.activity.getParent(), SearchPromotionActivity.class);
		clickListener.activity.getParent().startActivity(intent);
	}
}
