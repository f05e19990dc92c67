/*
 * Two-button confirm dialog with a message, configured through setMessage, setDoubleBtn and
 * setOnDoubleListener. onCreate copies the stored texts into the layout once, skipping blank
 * values so that the layout's own text remains. Texts changed after the first show are therefore
 * not displayed. Either button cancels the dialog first and then calls its listener, if one is
 * set.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class RoundDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView mTvMessage;
    private TextView mTvLeft;
    private TextView mTvRight;
    private String message;
    private String left;
    private String right;
    private OnLeftListener mLeftListener;
    private OnRightListener mRightListener;


    public RoundDialog(Context context) {
        super(context);
    }

    public RoundDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }

    /**
     * 设置文本样式
     * @param textView
     * @param typeface
     */
    private void setFontStyle(TextView textView, Typeface typeface){
        textView.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_round);


        this.mTvMessage = (TextView) findViewById(R.id.dialog_message);
        this.mTvLeft = (TextView) findViewById(R.id.dialog_leftbtn);
        this.mTvRight = (TextView) findViewById(R.id.dialog_rightbtn);


        //设置文本样式
        setFontStyle(mTvMessage, OuerApplication.countenttype);
        setFontStyle(mTvLeft, OuerApplication.countenttype);
        setFontStyle(mTvRight,OuerApplication.countenttype);

        // A blank or null message leaves the layout's text in place; the same rule applies to both
        // button labels below.
        if (UtilString.isNotBlank(message))
            this.mTvMessage.setText(message);

        if (UtilString.isNotBlank(left))
            this.mTvLeft.setText(left);

        if (UtilString.isNotBlank(right))
            this.mTvRight.setText(right);

        // Listeners are attached in every case, so both buttons close the dialog even when no
        // callback has been set.
        this.mTvLeft.setOnClickListener(this);
        this.mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_leftbtn:
                // Cancelling before the callback means any OnCancelListener runs first, and the
                // dialog is already closing when the callback runs.
                cancel();
                onLeft();
                break;
            case R.id.dialog_rightbtn:
                cancel();
                onRight();
                break;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDoubleBtn(String left, String right) {
        this.left = left;
        this.right = right;
    }

    private void onLeft() {
        if (this.mLeftListener != null)
            this.mLeftListener.onLeft();
    }

    private void onRight() {
        if (this.mRightListener != null)
            this.mRightListener.onRight();
    }

    /**
     * Either argument may be null; that button then only cancels.
     */
    public void setOnDoubleListener(OnLeftListener left, OnRightListener right) {
        this.mLeftListener = left;
        this.mRightListener = right;
    }

    public interface OnLeftListener {
        void onLeft();
    }

    public interface OnRightListener {
        void onRight();
    }

}
