/*
 * Draws gray horizontal rules under each line of text, then keeps adding rules at the same pitch
 * until fifteen rows are filled, so the box looks ruled even when nearly empty. init sets up the
 * stroke paint and a doubled line spacing, which gives each rule room below its text.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

//自定义的一个EditText控件，在文字输入的下面会有横线
public class CustomEditText extends EditText {

	private Rect mRect;

	private Paint mPaint;

	// control variable
	private float mult = 2;
	/**
	 * add is the extra spacing and mult the multiplier that init passes to setLineSpacing.
	 */
	private float add = 1;

	private int viewWidth;
	private int viewHeight;

	private int lineHeight;

    private final int padding = 10;

	public CustomEditText(Context context) {
		super(context);
		init();
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mRect = new Rect();
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.GRAY);
		mPaint.setAntiAlias(true);
		setLineSpacing(add, mult);
	}

	@Override
	public void onDraw(Canvas canvas) {
		int count = getLineCount();
		Rect r = mRect;
		Paint paint = mPaint;

		int height = 0;
		for (int i = 0; i < count; i++) {
			getLineBounds(i, r);
			height = (i + 1) * getLineHeight();
			canvas.drawLine(r.left, height - 1, r.right, height - 1, paint);
		}
		// height is now count times the line height, so space equals that line height, and the
		// filler rules keep the pitch while reusing the last line's left and right from r.
		final int space = height / count;
		for (int i = count; i < 15; i++) {// 15表示编辑框中显示几行
			height = height + space - 1;
			canvas.drawLine(r.left, height, r.right, height, paint);
		}
		super.onDraw(canvas);
	}
}
