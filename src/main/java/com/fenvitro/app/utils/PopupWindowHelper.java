package com.fenvitro.app.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a content view in a popup that closes on a touch outside it.
 */
public class PopupWindowHelper {

	private View popupView;
	private PopupWindow mPopupWindow;

	public PopupWindowHelper(View view) {
		popupView = view;
		mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background is needed for the outside touch to close the popup.
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * 在控件上方居中弹出
	 */
	public void showAsPopUp(View anchor) {
		popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		int x = location[0] + (anchor.getWidth() - popupView.getMeasuredWidth()) / 2;
		int y = location[1] - popupView.getMeasuredHeight();
		mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
	}

	public void dismiss() {
		if (mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}
}
