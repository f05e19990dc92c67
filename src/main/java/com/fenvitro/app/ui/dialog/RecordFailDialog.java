/*
 * Full-screen confirm dialog built on the delete layout, showing an optional title, a message and
 * a right-hand action. Callers set texts and listeners through the setters before the dialog is
 * first shown, because onCreate copies them into the views only once; later changes are not
 * reflected. Each button click cancels the dialog and then runs its listener if one is set. The
 * left button is hidden at the end of onCreate, so only the right action can be tapped, even when
 * a left text and listener are supplied.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class RecordFailDialog extends BaseFullDialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Title view. It keeps the layout's own visibility unless a non-blank title has been set.
     */
    private TextView mTile;
    private TextView mTvMessage;
    private TextView mTvLeft;
    private TextView mTvRight;
    /**
     * Texts collected by the setters and applied in onCreate. Values that fail the not-blank check
     * keep whatever text the layout defines.
     */
    private String title, message;
    private String left;
    private String right;
    private OnLeftListener mLeftListener;
    private OnRightListener mRightListener;


    public RecordFailDialog(Context context, int themeResId) {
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
        setContentView(R.layout.dialog_delete);
        setFullMode(mContext);

        this.mTile = (TextView) findViewById(R.id.dialog_title);
        this.mTvMessage = (TextView) findViewById(R.id.dialog_message);
        this.mTvLeft = (TextView) findViewById(R.id.dialog_leftbtn);
        this.mTvRight = (TextView) findViewById(R.id.dialog_rightbtn);

        //设置文本样式
        setFontStyle(mTile, OuerApplication.countenttype);
        setFontStyle(mTvMessage, OuerApplication.countenttype);
        setFontStyle(mTvLeft, OuerApplication.countenttype);
        setFontStyle(mTvRight,OuerApplication.countenttype);

        // Only a title that passes the not-blank check makes the title view visible and replaces
        // its text.
        if (UtilString.isNotBlank(title)) {
            this.mTile.setVisibility(View.VISIBLE);
            this.mTile.setText(title);
        }
        if (UtilString.isNotBlank(message))
            this.mTvMessage.setText(message);

        if (UtilString.isNotBlank(left))
            this.mTvLeft.setText(left);

        if (UtilString.isNotBlank(right))
            this.mTvRight.setText(right);

        // Hides the left button after its text and listener are set, so neither has any visible
        // effect.
        mTvLeft.setVisibility(View.GONE);
        this.mTvLeft.setOnClickListener(this);
        this.mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_leftbtn:
                // cancel runs before the callback, so any cancel listener fires first and the
                // dialog is already closing when onLeft or onRight runs.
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
     * Overloads the framework setTitle(CharSequence). A String argument picks this version, which
     * only stores the text for onCreate and does not set the window title.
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

    private void onLeft() {
        if (this.mLeftListener != null)
            this.mLeftListener.onLeft();
    }

    private void onRight() {
        if (this.mRightListener != null)
            this.mRightListener.onRight();
    }

    public void setOnDoubleListener(OnLeftListener left, OnRightListener right) {
        this.mLeftListener = left;
        this.mRightListener = right;
    }
    /**
     * Sets a button's text and listener together. setDoubleBtn and setOnDoubleListener write the
     * same fields, so the last call wins.
     */
    public void setOnLeftListener(String left, OnLeftListener listener) {
        this.left = left;
        this.mLeftListener = listener;
    }

    public void setOnRightListener(String right, OnRightListener listener) {
        this.right = right;
        this.mRightListener = listener;
    }
    public interface OnLeftListener {
        void onLeft();
    }

    public interface OnRightListener {
        void onRight();
    }

}
