/*
 * Shows a two-button confirmation dialog with an optional title and message. The setters only
 * store text and listeners in fields, and onCreate copies that text into the views. Text must
 * therefore be set before the first show; setter calls made after that change the fields but not
 * the views already built. A tap on either button cancels the dialog and then calls that side's
 * listener, if one is set.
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

public class DeleteDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private OnLeftListener mLeftListener;
    private OnRightListener mRightListener;

    private TextView mTile, mTvMessage, mTvLeft, mTvRight;

    /**
     * A null or blank value leaves the layout's own text in place, because onCreate copies only
     * non-blank strings.
     */
    private String title, message, left, right;

    public DeleteDialog(Context context) {
        super(context);

    }

    public DeleteDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    private void setFontStyle(TextView tv, Typeface mStyle) {
        tv.setTypeface(mStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);

        mTile = (TextView) findViewById(R.id.dialog_title);
        mTvMessage = (TextView) findViewById(R.id.dialog_message);
        mTvLeft = (TextView) findViewById(R.id.dialog_leftbtn);
        mTvRight = (TextView) findViewById(R.id.dialog_rightbtn);

        setFontStyle(mTile, OuerApplication.countenttype);
        setFontStyle(mTvMessage, OuerApplication.countenttype);
        setFontStyle(mTvLeft, OuerApplication.countenttype);
        setFontStyle(mTvRight, OuerApplication.countenttype);

        // The title view is switched to visible only here and never hidden, so a blank title keeps
        // whatever visibility the layout gives it.
        if (UtilString.isNotBlank(title)) {
            mTile.setVisibility(View.VISIBLE);
            mTile.setText(title);
        }
        if (UtilString.isNotBlank(message)) {
            mTvMessage.setText(message);
        }
        if (UtilString.isNotBlank(left)) {
            mTvLeft.setText(left);
        }
        if (UtilString.isNotBlank(right)) {
            mTvRight.setText(right);
        }

        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // cancel runs before the listener call in both branches, so the dialog is already closing
        // when the callback runs.
        switch (view.getId()) {
            case R.id.dialog_leftbtn:
                cancel();
                onLeft();
                break;
            case R.id.dialog_rightbtn:
                cancel();
                onRight();
                break;
        }
    }

    /**
     * A String argument selects this overload over Dialog's CharSequence one, so the text is only
     * stored for the custom title view and never becomes the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDoubleBtn(String left, String right) {
        this.left = left;
        this.right = right;
    }

    private void onLeft(){
        if(mLeftListener != null) {
            mLeftListener.onLeft();
        }
    }

    private void onRight(){
        if(mRightListener != null){
            mRightListener.onRight();
        }
    }

    /**
     * Sets both listeners in one call; passing null for a side makes that button only cancel.
     */
    public void setOnDoubleListener(OnLeftListener leftListener, OnRightListener rightListener) {
        this.mLeftListener = leftListener;
        this.mRightListener = rightListener;
    }

    /**
     * Sets one button's text and listener together; null or blank text keeps the layout's label,
     * while the listener is still replaced.
     */
    public void setOnLeftListener(String text, OnLeftListener listener) {
        this.left = text;
        this.mLeftListener = listener;
    }

    public void setOnRightListener(String text, OnRightListener listener) {
        this.right = text;
        this.mRightListener = listener;
    }

    public interface OnLeftListener {
        void onLeft();
    }

    public interface OnRightListener {
        void onRight();
    }
}
