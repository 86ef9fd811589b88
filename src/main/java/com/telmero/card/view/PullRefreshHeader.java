/*
 * Pull-to-refresh header that shows one of three states: pull, release and loading. It inflates
 * pull_header into itself and keeps its title, arrow, progress and status views. It swaps between
 * the three title texts given at construction. showPullState and showReleaseState rotate the arrow
 * between 0 and -180 degrees. showLoading hides the arrow and shows the progress bar, and reset
 * goes back to the pull text with the arrow shown. The caller drives every change of state; the
 * class keeps only the texts and views.
 */
package com.telmero.card.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;

/**
 * PullToRefresh表头
 * 
 */
public final class PullRefreshHeader extends FrameLayout {

	/*
	 ******************************  Private Fields  ******************************
	 */
	private final TextView titleView;
	private final ImageView arrowView;
	private final ProgressBar progressBar;
	private final TextView statusView;
	private final Animation rotateDown;
	private final Animation rotateUp;

	/*
	 ******************************  Fields  ******************************
	 */
	private String releaseText;
	private String pullText;
	private String loadingText;

	/*
	 ******************************  Constructors  ******************************
	 */
	public PullRefreshHeader(final Context context, final int style,
			final String releaseText, final String pullText,
			final String loadingText) {
		super(context);

		// Inflating with this as root attaches the layout to this FrameLayout and returns it, so
		// the lookups below search the header's own children.
		ViewGroup header
		=(ViewGroup)LayoutInflater.from(context).inflate(R.layout.pull_header,this);
		
		titleView = (TextView) header.findViewById(R.id.pull_title);
		arrowView = (ImageView) header.findViewById(R.id.pull_arrow);
		progressBar =
		(ProgressBar)header.findViewById(R.id.pull_progress);
		statusView = (TextView) header.findViewById(R.id.pull_last_updated);

		LinearInterpolator interpolator = new LinearInterpolator();
		// The arrow turns around its own centre (0.5, 0.5 relative to itself), linearly over 150
		// ms. fillAfter keeps the final angle, so the arrow stays flipped after the animation
		// ends.
		rotateDown =
				new RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF,
						0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(interpolator);
		rotateDown.setDuration(150);
		rotateDown.setFillAfter(true);

		// This is the reverse turn, from -180 back to 0, with the same timing, used when the
		// header returns to the pull state.
		rotateUp =
				new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF,
						0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(interpolator);
		rotateUp.setDuration(150);
		rotateUp.setFillAfter(true);

		this.releaseText = releaseText;
		this.pullText = pullText;
		this.loadingText = loadingText;

		// Style 2 selects the light arrow; any other value gives the dark one.
		switch (style) {

		case 2:
			arrowView.setImageResource(R.drawable.ic_pulltorefresh_arrow_light);
			break;

		default:
			arrowView.setImageResource(R.drawable.ic_pulltorefresh_arrow_dark);
			break;
		}
	}

	/*
	 ******************************  Public Methods  ******************************
	 */
	public final void reset() {
		// Returns to the idle look: pull text, arrow shown, progress bar removed from the layout.
		titleView.setText(pullText);
		arrowView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public final void setTitleColor(final int color) {
		titleView.setTextColor(color);
	}

	@SuppressWarnings("UnusedDeclaration")
	public final void setMessage(final String message) {
		// statusView is the pull_last_updated view, so this sets the secondary line under the
		// title.
		statusView.setText(message);
	}

	/**
	 * Clearing first stops any running rotation before the next one starts, so the two turns never
	 * overlap.
	 */
	public final void showReleaseState() {
		titleView.setText(releaseText);
		arrowView.clearAnimation();
		arrowView.startAnimation(rotateDown);
	}

	public final void showLoading() {
		titleView.setText(loadingText);
		arrowView.clearAnimation();
		// INVISIBLE keeps the arrow's space in the layout while the progress bar is shown.
		arrowView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public final void showPullState() {
		titleView.setText(pullText);
		arrowView.clearAnimation();
		arrowView.startAnimation(rotateUp);
	}
}
