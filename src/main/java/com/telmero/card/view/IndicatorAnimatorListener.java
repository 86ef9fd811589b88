package com.telmero.card.view;

import com.nineoldandroids.animation.Animator;
import com.telmero.card.R;

/**
 * Ends an underline slide: records the underline's new position, fits it to the selected tab,
 * scrolls the tab bar so that tab sits in the middle of the screen, and lets the next slide start.
 */
final class IndicatorAnimatorListener implements Animator.AnimatorListener {
	private final ViewPagerWithIndicator pager;
	private final int itemIndex;
	private final int newPos;

	IndicatorAnimatorListener(ViewPagerWithIndicator pager, int itemIndex, int newPos) {
		this.pager = pager;
		this.itemIndex = itemIndex;
		this.newPos = newPos;
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		pager.indicator.setTag(R.id.indicator_offset, Integer.valueOf(newPos));
		pager.updateIndicatorWidth(itemIndex);
		pager.indicatorScroll.smoothScrollTo(newPos + pager.indicator.getLayoutParams().width / 2 - pager.screenWidth / 2, 0);
		pager.animating = false;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}
}
