/*
 * ImageView that, while scanning is on, sweeps a band of light across the image by redrawing
 * itself. onSizeChanged records the view size. onDraw draws the image, then fills the view with a
 * repeating horizontal gradient shifted 20 px further each frame, and schedules the next frame 150
 * ms later. Turning scanning off stops the loop at the next draw.
 */
package com.telmero.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScanLightImageView extends ImageView {

	private boolean scanning = true;//是否扫描，默认开始扫描
	private int viewWidth;//画布宽度
	private int viewHeight;//画布高度
	private int scrollOffset;//平移像素
	private final int step = 20;//步长
	private long delayMillis = 150;//每次平移间隔时间毫秒
	private Paint paint = null;//画笔
	private LinearGradient gradient = null;//梯度器
	private int[] colors = new int[] {0x00000000, 0xAAFFFFFF, 0xAAFFFFFF, 0x00000000};//扫光效果颜色数组
	/**
	 * With these stops, a hard-edged, semi-transparent white band covers the first 20% of the
	 * gradient width, and the rest is transparent.
	 */
	private float[] positions = new float[] {0.0f, 0.0f, 0.2f, 0.2f};//扫光效果位置数组
	private Matrix matrix = new Matrix();//矩阵

	public ScanLightImageView(Context context) {
		super(context);
	}

	public ScanLightImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScanLightImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	//参数为true则显示扫光效果，false一帧后取消扫光效果
	public final void setScanning(boolean scanning) {
		this.scanning = scanning;
		if (scanning) {
			invalidate();//界面需要出现扫描时，重绘
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);//先画原图保证了能在原图上扫光
		if (this.scanning) {//是否显示扫光效果
			// The shader is built only once, on the first scanning draw, from the width known at
			// that time.
			if (gradient == null) {
				gradient =
						new LinearGradient(0, 0, viewWidth, 0, colors, positions,
								Shader.TileMode.REPEAT);
				paint = new Paint();
				paint.setAntiAlias(true);
				paint.setShader(gradient);
			}

			// With a width of 400, the offsets run 20, 40 ... 400 and then reset to 0: 20 frames,
			// about 3 s per sweep. Repeat mode makes a shift of one full width look the same as 0.
			scrollOffset += step;
			matrix.setTranslate(scrollOffset, 0);
			paint.getShader().setLocalMatrix(matrix);
			canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
			if (scrollOffset >= viewWidth) {
				scrollOffset = 0;
			}
			// Reposting from onDraw keeps the animation going until scanning is false.
			postInvalidateDelayed(delayMillis);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = w;//画布宽度等于w
		this.viewHeight = h;//画布高度等于h
	}
}
