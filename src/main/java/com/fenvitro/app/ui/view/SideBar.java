/*
 * Draws the 27 entries of LETTERS into equal slots down the view and maps a touch's Y back to a
 * slot. The field choose links the two halves: dispatchTouchEvent sets it and calls invalidate,
 * and onDraw paints that slot bold in the chosen color. Release or cancel sets it back to -1,
 * which hides the dialog and repaints every letter plain.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;

/**
 * 字母索引条: A to Z and "#" stacked top to bottom in equal slots. Touching or sliding over it
 * reports the letter under the finger and shows it in the dialog TextView until released.
 */
public class SideBar extends View {

	/**
	 * The order matters: index i is drawn in slot i, and a touch in slot i reports LETTERS[i].
	 */
	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/**
	 * -1 means no slot is highlighted; any value from 0 to 26 matches a LETTERS index.
	 */
	private int choose = -1; // 当前按下的字母下标
	private Paint paint = new Paint();
	private TextView mTextDialog;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setmTextDialog(TextView mTextDialog) {
		this.mTextDialog = mTextDialog;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener l) {
		this.onTouchingLetterChangedListener = l;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Float slot height, for example 540 px / 27 = 20 px per letter.
		float singleHeight = (float) getHeight() / LETTERS.length;
		paint.setAntiAlias(true);
		paint.setTextSize(getResources().getDimension(R.dimen.sidebar_letter_size));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(getResources().getColor(i == choose ? R.color.views_chosen : R.color.views_text));
			paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
			// Puts the text's vertical middle at the slot's middle; ascent is negative. With a 20
			// px slot, i = 0, ascent -14 and descent 4, the baseline is 10 + 5 = 15.
			float y = singleHeight * i + singleHeight / 2f - (paint.ascent() + paint.descent()) / 2f;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// For example Y = 45 on a 540 px view gives 45 / 540 * 27 = 2.25, truncated to 2, which is
		// "C".
		int c = (int) (event.getY() / getHeight() * LETTERS.length); // 点击的字母下标
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(0);
			choose = -1;
			if (mTextDialog != null) {
				mTextDialog.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		setBackgroundResource(R.color.sidebar_pressed_background);
		// Reports only when the slot changes, so sliding within one letter is reported once. The
		// range check drops touches past the bottom.
		if (c != choose && c >= 0 && c < LETTERS.length) {
			if (onTouchingLetterChangedListener != null) {
				onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
			}
			if (mTextDialog != null) {
				mTextDialog.setText(LETTERS[c]);
				mTextDialog.setVisibility(View.VISIBLE);
			}
			choose = c;
			invalidate();
		}
		// Consuming every event keeps the MOVE events coming to this view.
		return true;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
