/*
 * Shows a text-input dialog as wide as the device screen, built from layout_course_input, with its
 * views injected by ButterKnife. A touch outside the dialog does not cancel it, and the send
 * button is routed to onViewClicked.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.fenvitro.app.R;

public class CourseInputDialog extends Dialog {


    @BindView(R.id.reply_btn_send)
    Button replyBtnSend;
    @BindView(R.id.reply_img)
    ImageView replyImg;
    @BindView(R.id.reply_et_input)
    EditText replyEtInput;
    @BindView(R.id.input_rl)
    RelativeLayout inputRl;
    @BindView(R.id.column_course_bottom_frame)
    FrameLayout columnCourseBottomFrame;
    @BindView(R.id.course_detail_root)
    RelativeLayout courseDetailRoot;

    Context context;

    public CourseInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_course_input);
        // The width is changed after setContentView has installed the layout and before binding;
        // the binding does not depend on the window size.
        int mScreenWidth = UtilDevice.getDevice(context).getWidth();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = mScreenWidth;
        getWindow().setAttributes(p);
        // This call must follow setContentView, because bind looks up every @BindView id in the
        // dialog's window and throws if one is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.reply_btn_send)
    public void onViewClicked() {

    }
}
