package com.telmero.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telmero.card.R;
import com.telmero.card.pojo.GuideAndItem;
import com.telmero.card.util.AppData;

import java.util.List;

/**
 * The city list's side index: one label a city group ("热门", then the groups' capitals), top
 * to bottom. A touch or a drag onto a label hands that label to the TextCallback.
 */
public class GuideView extends View {

	private final String[] labels;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private TextCallback groupSelectListener;
	private int touchedIndex = -1;

	public GuideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		List<GuideAndItem> guides = AppData.getGuideList();
		labels = new String[guides.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = guides.get(i).getName();
		}
		paint.setColor(context.getResources().getColor(R.color.guide_text));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setGroupSelectListener(TextCallback listener) {
		groupSelectListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (touchedIndex >= 0) {
			canvas.drawColor(getResources().getColor(R.color.guide_pressed));
		}
		float cell = (float) getHeight() / labels.length;
		for (int i = 0; i < labels.length; i++) {
			canvas.drawText(labels[i], getWidth() / 2f, cell * (i + 1) - (cell - paint.getTextSize()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchedIndex = -1;
		} else {
			int index = Math.min(labels.length - 1, Math.max(0, (int) (event.getY() * labels.length / getHeight())));
			if (index != touchedIndex && groupSelectListener != null) {
				groupSelectListener.onText(labels[index]);
			}
			touchedIndex = index;
		}
		invalidate();
		return true;
	}
}
