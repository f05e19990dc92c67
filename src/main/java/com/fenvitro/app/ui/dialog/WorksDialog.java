/*
 * A two-button dialog with one line of message text. The caller sets the message and button labels
 * through setMessage and setDoubleBtn, and the callbacks through setOnDoubleListener. The texts
 * are only copied into the views in onCreate, which runs when the dialog is first created, so they
 * must be set before that to take effect. A tap on either button cancels the dialog first and then
 * calls the matching callback if one is set.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 *功能描述：通用对话框,两个按钮,中间一行内容,类似button for android
 */
public class WorksDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private OnLeftListener mLeftListener;
	private OnRightListener mRightListener;
	private String message;
	private String left;
	private String right;
	private TextView mTvMessage;
	private TextView mTvLeft;
    private TextView mTvRight;
    private ImageView mImgIcon;
    private ImageView mImgRight;
    
	/**
	 * mContext stays null with this constructor; the theme constructor stores it.
	 */
	public WorksDialog(Context context) {
		super(context);
	}

	public WorksDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}
	/**
	 * 设置字体
	 * @param view
	 * @param typeface
	 */
	private void setFontStyle(TextView view,Typeface typeface) {
		view.setTypeface(typeface);
	}
	/**
	 *	1.创建的时候就会被系统回调
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_works);
        mTvMessage = (TextView) findViewById(R.id.dialog_title);
        mTvLeft =  (TextView) findViewById(R.id.dialog_leftbtn);
        mTvRight = (TextView) findViewById(R.id.dialog_rightbtn);
        
        mImgIcon =  (ImageView) findViewById(R.id.dialog_icon);
        mImgRight =  (ImageView) findViewById(R.id.dialog_gift);
        //2.设置字体
        setFontStyle(mTvMessage, OuerApplication.countenttype);
        setFontStyle(mTvLeft, OuerApplication.countenttype);
        setFontStyle(mTvRight, OuerApplication.countenttype);

        // A text replaces the layout's own text only when UtilString.isNotBlank accepts it. For
        // example, setDoubleBtn(null, "OK") keeps the layout's left label and sets the right one.
        if (UtilString.isNotBlank(message)) {
        	mTvMessage.setText(message);
		}
        if (UtilString.isNotBlank(left)) {
        	mTvLeft.setText(left);
		}
        if (UtilString.isNotBlank(right)) {
        	mTvRight.setText(right);
		}
        // Only the two buttons react to taps; the message and images do not.
        mTvLeft.setOnClickListener(this);
		mTvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View paramView) {
		//2.判断
		switch (paramView.getId()) {
		case R.id.dialog_leftbtn://按钮1
		cancel();
			onLeft();
			break;
		case R.id.dialog_rightbtn://按钮2
			cancel();
			onRight();
			break;
		}
	}
	
	/**
	 * 设置内容
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * 设置文字
	 * @param left
	 * @param right
	 */
	public void setDoubleBtn(String left,String right) {
		this.left = left;
		this.right = right;
	}
	
	/**
	 *2.点击左键
	 */
	private void onLeft() {
		// Null check lets a button with no callback act as a plain close button.
		if (null != mLeftListener) {
			mLeftListener.onLeft();
		}	
	}
	
	/**
	 *2.点击右键
	 */
	private void onRight() {
		if (null != mRightListener) {
			mRightListener.onRight();
		}	
	}
	
	/**
     * 该接口用于判断点击后，回调点击的事件
     */
	public interface OnLeftListener {
		void onLeft();
	}
	
	/**
     * 该接口用于判断点击后，回调点击的事件
     */
	public interface OnRightListener {
		void onRight();
	}
	
	/**
	 * 设置左右按钮的监听
	 * @param leftListener
	 * @param rightListener
	 */
	public void setOnDoubleListener(OnLeftListener leftListener, OnRightListener rightListener) {
		this.mLeftListener = leftListener;
		this.mRightListener = rightListener;
	}

}
