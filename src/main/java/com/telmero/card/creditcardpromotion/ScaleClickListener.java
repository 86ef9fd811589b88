/*
 * Plays a short pop on the clicked view, scaling it on both axes from 1.0 to 1.2 and back over 200
 * ms. Clicks that arrive while the pop is running are ignored.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

final class ScaleClickListener implements View.OnClickListener {
	final PromotionActivity activity;

	ScaleClickListener(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.animatorSet == null || !activity.animatorSet.isRunning()) {
			// The set is built once and kept on the activity, then restarted on later clicks. Its
			// ScaleEndListener opens the search screen when each run ends.
			if (activity.animatorSet == null) {
				activity.animatorSet = new AnimatorSet();
				ObjectAnimator objectAnimatorX = ObjectAnimator
						.ofFloat(v, "scaleX", 1.0f, 1.2f, 1.0f)
						.setDuration(200L);
				ObjectAnimator objectAnimatorY = ObjectAnimator
						.ofFloat(v, "scaleY", 1.0f, 1.2f, 1.0f)
						.setDuration(200L);
				activity.animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
				activity.animatorSet.addListener(new ScaleEndListener(this));
			}
			activity.animatorSet.start();
		}
	}
}
