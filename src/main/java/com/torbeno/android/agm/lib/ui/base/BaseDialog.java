/*
 * Shows a dialog built on one fixed layout, with a title, a message, a content frame and a button
 * row that subclasses fill in initLayout and initViews. Views are looked up in onCreate. Because
 * of that, setSingle, setDouble and setContentView need onCreate to have run. setTitle and the
 * message setters silently do nothing before it. The button set and the listeners are set
 * independently: a visible button with no listener does nothing when tapped.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.ui.R;

/**
 * 通用Dialog抽象类：标题、消息或自定义内容，以及一个或两个按钮
 * <p>
 * onCreate sets the frame, then runs initLayout() (where setContentView() puts a custom view in
 * place of the message) and initViews(). Title, message and buttons stay hidden until set. The
 * buttons only call their listener; closing the dialog is the listener's job.
 */
public abstract class BaseDialog extends Dialog {

	// showproportion() makes the dialog this share of the screen width.
	private static final float	WIDTH_PROPORTION	= 0.8f;

	/**
	 * Kept for inflating custom content and for reading the screen width.
	 */
	protected Context			mContext;

	private TextView			mTvTitle;
	private TextView			mTvMessage;
	private FrameLayout			mFlContent;
	private View				mViewButtons;
	private Button				mBtnLeft;
	private Button				mBtnRight;
	private Button				mBtnSingle;

	private OnLeftListener		mLeftListener;
	private OnRightListener		mRightListener;
	private OnSingleListener	mSingleListener;

	/**
	 * Uses the library's dialog theme.
	 */
	public BaseDialog(Context context) {
		this(context, R.style.res_theme_dialog);
	}

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any content is set, as Android rejects window features requested
		// afterwards.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Goes through Dialog's own version because this class's setContentView overrides put
		// views into the content frame, which is not yet found.
		super.setContentView(R.layout.res_layout_base_dialog);
		mTvTitle = (TextView) this.findViewById(R.id.base_id_dialog_title);
		mTvMessage = (TextView) this.findViewById(R.id.base_id_dialog_message);
		mFlContent = (FrameLayout) this.findViewById(R.id.base_id_dialog_content);
		mViewButtons = this.findViewById(R.id.base_id_dialog_buttons);
		mBtnLeft = (Button) this.findViewById(R.id.base_id_dialog_btn_left);
		mBtnRight = (Button) this.findViewById(R.id.base_id_dialog_btn_right);
		mBtnSingle = (Button) this.findViewById(R.id.base_id_dialog_btn_single);
		// One shared listener serves all three buttons and tells them apart by view id.
		mBtnLeft.setOnClickListener(mButtonListener);
		mBtnRight.setOnClickListener(mButtonListener);
		mBtnSingle.setOnClickListener(mButtonListener);

		// Runs after the lookups, so setContentView here finds the content frame.
		this.initLayout();
		this.initViews();
	}

	/**
	 * 初始化布局，可在此调用setContentView()设置自定义内容
	 */
	protected abstract void initLayout();

	/**
	 * 初始化视图
	 */
	protected abstract void initViews();

	/**
	 * 设置自定义内容，替换消息
	 * 
	 * @param layoutRes
	 */
	@Override
	public void setContentView(@LayoutRes int layoutRes) {
		// Inflating against the frame without attaching resolves the layout's own layout
		// parameters as FrameLayout ones; the View overload then adds it.
		this.setContentView(LayoutInflater.from(mContext).inflate(layoutRes, mFlContent, false));
	}

	@Override
	public void setContentView(View view) {
		// Clearing first makes a second call replace the content rather than stack it.
		mFlContent.removeAllViews();
		mFlContent.addView(view);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Before onCreate the view is not found yet and the title is dropped.
		if (null == mTvTitle) return;
		mTvTitle.setText(title);
		mTvTitle.setVisibility(View.VISIBLE);
	}

	public View returnTitle() {
		return mTvTitle;
	}

	/**
	 * 设置居中的短消息
	 * 
	 * @param message
	 */
	public void setMessage(String message) {
		this.showMessage(message, Gravity.CENTER);
	}

	/**
	 * 设置左对齐的长内容
	 * 
	 * @param content
	 */
	public void setMessageContent(String content) {
		// Left-aligned and vertically centred, for text longer than a short notice.
		this.showMessage(content, Gravity.START | Gravity.CENTER_VERTICAL);
	}

	private void showMessage(String message, int gravity) {
		if (null == mTvMessage) return;
		mTvMessage.setGravity(gravity);
		mTvMessage.setText(message);
		mTvMessage.setVisibility(View.VISIBLE);
	}

	public View getMessageText() {
		return mTvMessage;
	}

	/**
	 * 显示一个按钮
	 * 
	 * @param textId
	 */
	public void setSingle(@StringRes int textId) {
		// Showing the single button hides the left and right pair.
		mViewButtons.setVisibility(View.VISIBLE);
		mBtnSingle.setText(textId);
		mBtnSingle.setVisibility(View.VISIBLE);
		mBtnLeft.setVisibility(View.GONE);
		mBtnRight.setVisibility(View.GONE);
	}

	/**
	 * 显示左右两个按钮
	 * 
	 * @param leftId
	 * @param rightId
	 */
	public void setDouble(@StringRes int leftId, @StringRes int rightId) {
		mViewButtons.setVisibility(View.VISIBLE);
		mBtnLeft.setText(leftId);
		mBtnRight.setText(rightId);
		mBtnLeft.setVisibility(View.VISIBLE);
		mBtnRight.setVisibility(View.VISIBLE);
		// The pair and the single button are never shown together.
		mBtnSingle.setVisibility(View.GONE);
	}

	public View getmBtnLeft() {
		return mBtnLeft;
	}

	public View getmBtnRight() {
		return mBtnRight;
	}

	public void setOnSingleListener(OnSingleListener listener) {
		mSingleListener = listener;
	}

	/**
	 * Either listener may be null; a tap on that button then does nothing.
	 */
	public void setOnDoubleListener(OnLeftListener leftListener, OnRightListener rightListener) {
		mLeftListener = leftListener;
		mRightListener = rightListener;
	}

	/**
	 * 按屏幕宽度的比例显示
	 */
	public void showproportion() {
		// show() runs onCreate on the first display, so the layout exists before the width is
		// changed.
		this.show();
		WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
		// Example: a 1080 px wide screen gives 1080 × 0.8 = 864 px.
		attributes.width = (int) ( UtilDevice.getDevice(mContext).getWidth() * WIDTH_PROPORTION );
		this.getWindow().setAttributes(attributes);
	}

	private final View.OnClickListener mButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.base_id_dialog_btn_left) {
				if (null != mLeftListener) mLeftListener.onLeft();
			}
			else if (id == R.id.base_id_dialog_btn_right) {
				if (null != mRightListener) mRightListener.onRight();
			}
			else if (id == R.id.base_id_dialog_btn_single) {
				if (null != mSingleListener) mSingleListener.onSingle();
			}
		}
	};

	public interface OnLeftListener {
		void onLeft();
	}

	public interface OnRightListener {
		void onRight();
	}

	public interface OnSingleListener {
		void onSingle();
	}
}
