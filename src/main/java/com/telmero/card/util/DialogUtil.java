/*
 * Shows a dialog holding a caller-supplied view, placing and sizing it by editing its window
 * attributes before showing it, and returns the dialog for the caller to dismiss.
 */
package com.telmero.card.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.telmero.card.R;

/**
 * 对话框工具
 * 
 *
 */
public final class DialogUtil {
	/**
	 * 显示底部对话框
	 * 
	 * @param context 上下文
	 * @param view 要显示的视图
	 * @param width 宽度
	 * @param height 高度
	 * @return 对话框实例
	 */
	public static Dialog showBottomDialog(Context context, View view,
			int width, int height) {
		final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
		dialog.setContentView(view);

		final Window window = dialog.getWindow();
		final android.view.WindowManager.LayoutParams params = window
				.getAttributes();
		params.gravity = 80;
		// Zero x and y add no offset from the gravity anchor, and width and height are used
		// exactly as given.
		params.x = 0;
		params.y = 0;
		params.width = width;
		params.height = height;
		dialog.onWindowAttributesChanged(params);
		// A touch outside the dialog does not close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}
}
