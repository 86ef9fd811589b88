/*
 * ViewPager that draws its own tab strip above its pages and slides an underline to the selected
 * tab. init builds a horizontally scrolling strip, added as a top decor view, holding a row of
 * tabs with an underline along its bottom. addTab appends a divider (except before the first tab)
 * and then the tab, so tab i sits at child index 2i. It records the tab's measured width and adds
 * its TabInfo to items for the TabPagerAdapter. Tapping a tab animates the underline to that tab's
 * left edge and, only if an animation started, switches the page. Touches above barHeight go to
 * the strip, the rest to the pager.
 */
package com.telmero.card.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 继承自ViewPager类，实现了内置TAB，带下划线滑动特效
 * 
 */
public class ViewPagerWithIndicator extends ViewPager implements View.OnClickListener {
	/**
	 * tab的最小宽度（像素）*
	 */
	private int minTabWidth;
	/**
	 * tab栏的高度（像素）
	 */
	private int barHeight;
	/**
	 * tab之间的分割线宽度（像素）
	 */
	private int dividerWidth;
	/**
	 * 下划线高度（像素）
	 */
	private int indicatorHeight;
	/**
	 * 下划线图片
	 */
	private Drawable indicatorDrawable;
	/**
	 * tab栏背景
	 */
	private Drawable barBackground;
	/**
	 * 分割线图像
	 */
	private Drawable dividerDrawable;
	/**
	 * 屏幕宽度（也就是视图宽度）
	 */
	int screenWidth;
	/**
	 * Left padding of each tab title, in pixels.
	 */
	private int tabPadding;
	/**
	 * Title text colour for every tab, opaque black by default.
	 */
	private int tabTextColor;

	/**
	 * Measured width of each tab (title plus badge), in the order the tabs were added.
	 * updateIndicatorWidth reads it to size the underline.
	 */
	List<Integer> tabWidths = new ArrayList<Integer>();
	/**
	 * tab集合
	 */
	public List<TabInfo> items;
	/**
	 * tab容器
	 */
	HorizontalScrollView indicatorScroll;
	/**
	 * 下划线
	 */
	ImageView indicator;
	/**
	 * tab的总上下文
	 */
	private Context context;
	private final int tabLimit = 2;
	/**
	 * tab条
	 */
	private LinearLayout tabContainer;
	/**
	 * 是否正在滑动
	 */
	boolean animating;

	public ViewPagerWithIndicator(Context context) {
		super(context);
		init(context, null);
	}

	public ViewPagerWithIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * Sets defaults scaled by display density, lets XML attributes override them, then builds the
	 * strip and attaches the adapter. With density 2.0 the defaults are a 200 px minimum tab
	 * width, a 100 px bar, an 8 px underline, 4 px dividers and 20 px padding.
	 */
	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;// 获得屏幕宽度

		float density = dm.density;// 屏幕密度（0.75/1.0/1.5/2.0）
		minTabWidth = (int) (100 * density);
		barHeight = (int) (50 * density);
		indicatorHeight = (int) (4 * density);
		dividerWidth = (int) (2 * density);
		tabPadding = (int) (10 * density);
		indicatorDrawable = new ColorDrawable(0xff33B5E5);
		barBackground = new ColorDrawable(0xffe0e0e0);
		dividerDrawable = new ColorDrawable(0x55000000);// 黑色半透明
		tabTextColor = 0xff000000;

		if (attrs != null) {
			// Attributes are read by index within the ViewPagerIndicator styleable. The indices
			// are: 0 min tab width, 1 bar height, 2 underline, 3 bar background, 4 underline
			// height, 5 tab padding, 6 divider width, 7 divider, 8 text colour.
			TypedArray ta
			=context.obtainStyledAttributes(attrs,R.styleable.ViewPagerIndicator);
			minTabWidth = ta.getDimensionPixelSize(0, minTabWidth);
			barHeight = ta.getDimensionPixelSize(1, barHeight);
			indicatorHeight = ta.getDimensionPixelSize(4, indicatorHeight);
			dividerWidth = ta.getDimensionPixelSize(6, dividerWidth);
			tabPadding = ta.getDimensionPixelSize(5, tabPadding);

			// Drawable attributes fall back to a colour: when no drawable is set, the colour or
			// the default is wrapped in a ColorDrawable.
			Drawable d2 = ta.getDrawable(2);
			if (d2 != null) {
				indicatorDrawable = d2;
			} else {
				indicatorDrawable = new ColorDrawable(ta.getColor(2,0xff33B5E5));// tab底部指针的颜色（指示灯）
			}

			Drawable d3 = ta.getDrawable(3);
			if (d3 != null) {
				barBackground = d3;
			} else {
				barBackground = new ColorDrawable(ta.getColor(3, 0xffe0e0e0));
			}

			Drawable d7 = ta.getDrawable(7);
			if (d7 != null) {
				dividerDrawable = d7;
			} else {
				dividerDrawable = new ColorDrawable(ta.getColor(7,0x55000000));
			}

			tabTextColor = ta.getColor(8,0xff000000);
			// The TypedArray must be recycled once all values are read.
			ta.recycle();
		}

		indicatorScroll = new HorizontalScrollView(context);// tab容器
		indicatorScroll.setId(R.id.scroll_view);
		indicatorScroll.setFillViewport(true);
		indicatorScroll.setHorizontalScrollBarEnabled(false);
		indicatorScroll.setSmoothScrollingEnabled(true);
		indicatorScroll.setBackgroundDrawable(barBackground);
		
		// Marking the params as decor with top gravity makes the pager lay out the strip above its
		// pages instead of treating it as a page.
		LayoutParams params = new LayoutParams();
		params.isDecor = true;
		params.width = LayoutParams.MATCH_PARENT;
		params.height = barHeight;
		params.gravity = Gravity.TOP;
	        addView(indicatorScroll, params);

		RelativeLayout rl = new RelativeLayout(context);
		android.widget.FrameLayout.LayoutParams params1 = new android.widget.FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, barHeight);
		// Inside the strip, a RelativeLayout stacks the tab row over the underline.
		indicatorScroll.addView(rl, params1);

		tabContainer = new LinearLayout(context);// tab容器
		android.widget.RelativeLayout.LayoutParams params2 = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, barHeight - indicatorHeight);
		// The tab row is barHeight minus indicatorHeight tall, e.g. 100 - 8 = 92 px. That leaves
		// the bottom band for the underline, which is aligned to the parent's bottom.
		rl.addView(tabContainer, params2);
		indicator = new ImageView(context);// 下划线
		indicator.setImageDrawable(indicatorDrawable);// 下划线
		android.widget.RelativeLayout.LayoutParams params3 = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, indicatorHeight);
		params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl.addView(indicator, params3);// 下划线
		// The tag holds the underline's recorded x offset, which moveIndicator reads as the start
		// of its animation. It begins at 0.
		indicator.setTag(R.id.indicator_offset, Integer.valueOf(0));// 下划线当前位置

		items = new ArrayList<TabInfo>();
		// The adapter is created once; addTab notifies it after each append.
		setAdapter(new TabPagerAdapter(this));
	}

	/**
	 * 移动指示符
	 * */
	private boolean moveIndicator(int newPos, final int itemIndex) {
		// Starts an animation only when none is running and the target differs from the recorded
		// offset. It returns whether one started, which onClick uses to decide on a page switch.
		boolean mightNeedViewSwitch = false;// 是否需要切换view
		int position = (Integer) indicator.getTag(R.id.indicator_offset);

		if (!animating && position != newPos) {
			animating = true;
			mightNeedViewSwitch = true;// 可能需要切换view

			ViewHelper.setPivotX(indicator, 0);
			// x passes through the integer midpoint, e.g. 0, 150, 300 for a move from 0 to 300,
			// over 200 ms with slight acceleration.
			ObjectAnimator slider =
					ObjectAnimator.ofFloat(indicator, "x", position,
							(position + newPos) / 2, newPos);
			slider.setInterpolator(new AccelerateInterpolator(0.25f));
			// The listener is given the tab index and the target position for the end of the
			// slide.
			slider.addListener(new IndicatorAnimatorListener(this, itemIndex,
					newPos));
			slider.setDuration(200).start();
		}

		return mightNeedViewSwitch;
	}

	/**
	 * 更新下划线宽度的方法
	 * */
	final void updateIndicatorWidth(int selectedIndex) {
		// Indexes beyond the recorded tabs are ignored, so calling this before any addTab does
		// nothing.
		if (tabWidths.size() > selectedIndex) {
			ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
			layoutParams.width = tabWidths.get(selectedIndex);
			indicator.setLayoutParams(layoutParams);
		}
	}

	public final void scrollToEnd() {
		// Scrolls the tab strip to its right end.
		indicatorScroll.fullScroll(View.FOCUS_RIGHT);
	}

	/**
	 * 选择tab
	 * */
	public final void selectTab(int index) {
		// Dividers occupy the odd child slots, so tab index maps to child index*2. With tabs A, B,
		// C the children are A, divider, B, divider, C, and tab 2 is child 4. The target is that
		// child's laid-out left edge.
		if (index * 2 < tabContainer.getChildCount()) {
			moveIndicator(tabContainer.getChildAt(index * 2).getLeft(), index);
		}
	}

	/**
	 * tab控件高亮
	 * */
	public final void setTabHighlight(int index, boolean visible) {
		// Shows or hides a tab's badge image. INVISIBLE keeps its space, so the width recorded in
		// tabWidths, which includes the badge, still matches the tab.
		if (index * 2 < tabContainer.getChildCount()) {
			View v =
			tabContainer.getChildAt(index * 2).findViewById(R.id.img_title);
			if (visible) {
				v.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.INVISIBLE);
			}
		}
	}

	public final void addTab(TabInfo tabInfo) {
		// items is public and may have been set to null from outside; this recreates it.
		if (items == null) {
			items = new ArrayList<TabInfo>();
		}

		// Both the page view and the title are required; missing either throws before any view is
		// added.
		if (tabInfo.view == null) {
			throw new RuntimeException("ItemInfo.view can't be null");
		}

		if (tabInfo.title == null) {
			throw new RuntimeException("ItemInfo.title can't be null");
		}

		String title = tabInfo.title;
		final int position = items.size();

		// 增加分割线
		if (tabContainer.getChildCount() > 0) {
			ImageView divider = new ImageView(context);
			divider.setBackgroundDrawable(dividerDrawable);// 分割线
			LinearLayout.LayoutParams dividerParam =
					new LinearLayout.LayoutParams(dividerWidth,
							LayoutParams.MATCH_PARENT);
			tabContainer.addView(divider, dividerParam);
		}
		// 增加tab页的样式（从左到右、从上到下的渲染）
		RelativeLayout itemLayout = new RelativeLayout(context);// tab

		TextView titleView = new TextView(context);// 文本控件
		titleView.setId(R.id.lbl_title);
		titleView.setText(title);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
		titleView.setTextColor(tabTextColor);
		titleView.setShadowLayer(3f, 0f, 3f, Color.parseColor("#ffffff"));
		titleView.setGravity(Gravity.CENTER);
		// Only the left side is padded, by tabPadding.
		titleView.setPadding(tabPadding, 0, 0, 0);

		RelativeLayout.LayoutParams titleParam =
				new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
		titleParam.addRule(RelativeLayout.CENTER_VERTICAL);
		itemLayout.addView(titleView, titleParam);

		ImageView imgView = new ImageView(context);
		imgView.setId(R.id.img_title);
		imgView.setBackgroundResource(R.drawable.tab_red);
		imgView.setVisibility(View.INVISIBLE);

		RelativeLayout.LayoutParams iconParam =
				new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
		iconParam.addRule(RelativeLayout.RIGHT_OF, R.id.lbl_title);
		iconParam.addRule(RelativeLayout.ALIGN_TOP, R.id.lbl_title);
		// The badge sits to the right of the title, aligned to its top and raised 5 dp by a
		// negative margin.
		iconParam.topMargin = -AndroidUtils.dpToPx(context, 5);
		itemLayout.addView(imgView, iconParam);
		// Every tab shares this pager as its click listener; onClick finds which tab was tapped by
		// identity.
		itemLayout.setOnClickListener(this);

		tabContainer.addView(itemLayout,
				new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.MATCH_PARENT));

		// Title and badge are measured without constraints to get their natural widths; their sum
		// becomes the underline width for this tab.
		titleView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		int titleViewWidth = titleView.getMeasuredWidth();// 标题控件的宽度
		imgView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		int imgWidth = imgView.getMeasuredWidth();// 图标控件的宽度

		tabWidths.add(titleViewWidth + imgWidth);

		requestLayout();
		invalidate();

		// The page is added after its tab, and the adapter is notified so the pager picks up the
		// new page.
		items.add(tabInfo);
		getAdapter().notifyDataSetChanged();

		// After every append, the underline is sized to the first tab.
		updateIndicatorWidth(0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each event is routed by its own y: above barHeight to the tab strip, otherwise to the
		// pager. Any exception is printed and the event is reported as not handled.
		boolean b = false;
		try {
			if (ev.getY() < barHeight) {
				b = indicatorScroll.dispatchTouchEvent(ev);
			} else {
				b = super.dispatchTouchEvent(ev);
			}
		} catch (Exception e) {
			e.printStackTrace();//捕获异常
		}
		return b;
	}

	@Override
	public void onClick(View v) {
		// Scans only the even slots, where tabs live; if v is not found, index stays 0.
		int index = 0;
		int childCount = tabContainer.getChildCount();
		for (int i = 0; i < childCount; i += 2) {
			if (tabContainer.getChildAt(i) == v) {
				index = i / 2;
				break;
			}
		}

		// The page changes, with smooth scrolling, only if the underline actually started moving.
		// A tap during an animation, or on a tab already at the recorded offset, leaves the page
		// as it is.
		if (moveIndicator(v.getLeft(), index)) {
			setCurrentItem(index, true);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean b = false;
		try {
			// This uses the same y split as dispatchTouchEvent, so the pager intercepts only
			// touches below the strip.
			if (ev.getY() < barHeight) {
				b = indicatorScroll.onInterceptTouchEvent(ev);
			} else {
				b = super.onInterceptTouchEvent(ev);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean b = false;
		try {
			// Below the strip, touches drive the normal page swiping.
			if (ev.getY() < barHeight) {
				b = indicatorScroll.onTouchEvent(ev);
			} else {
				b = super.onTouchEvent(ev);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}
}
