/*
 * Shows a full-screen action sheet for a dynamic entry with share, follow, report and cancel
 * buttons, and hands each choice to a caller-supplied listener before closing. The caller sets
 * isSelf, isAttention and the listeners, then shows the dialog. onCreate reads the two flags once
 * to pick the labels, so changing them after the first show leaves the labels as they were. For
 * the user's own entry the follow button is hidden and report becomes delete, and that tap still
 * goes to the report listener.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 转播 ||举报
 * -----------------------
 */
public class DynamicMoreDialog extends BaseFullDialog {
    @BindView (R.id.dialog_dynamic_follow_share)
    TextView dialogBtnShare;
    @BindView (R.id.dialog_dynamic_follow_follow)
    TextView dialogBtnFollow;
    @BindView (R.id.dialog_dynamic_follow_report)
    TextView dialogBtnReport;
    @BindView (R.id.dialog_dynamic_follow_cancel)
    TextView dialogBtnCancel;
    Context context;
    private OnFollowEditListener onFollowEditListener;
    private OnReportDeleteListener onReportDeleteListener;
    private OnShareListener onShareListener;
    /**
     * Read only in onCreate; true hides the follow button and turns report into delete.
     */
    boolean isSelf;
    /**
     * Compared only with 1 and 2; any other value, including the default 0, is treated as not
     * followed.
     */
    int isAttention;

    public DynamicMoreDialog(Context context, int themeResId) {
        super (context, themeResId);
        this.context = context;
    }

    //是否是自己的动态
    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    //是否已经关注
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.dialog_dynamic_follow);
        ButterKnife.bind (this);
        setFullMode (context);//设置全屏
        dialogBtnShare.setTypeface (OuerApplication.countenttype);
        dialogBtnFollow.setTypeface (OuerApplication.countenttype);
        dialogBtnReport.setTypeface (OuerApplication.countenttype);
        dialogBtnCancel.setTypeface (OuerApplication.countenttype);

        // isSelf wins, and when it is true isAttention is not looked at. Example: with isSelf
        // false, isAttention 2 shows the unfollow label, while isAttention 0 shows follow.
        if (isSelf) {
            dialogBtnFollow.setVisibility (View.GONE);
            dialogBtnReport.setText (context.getString(R.string.common_delete));
        } else {
            // 1 和 2 表示已关注
            if (isAttention == 1 || isAttention == 2) {
                dialogBtnFollow.setText (context.getString (R.string.dynamic_menu_unfollow));
            } else {
                dialogBtnFollow.setText (context.getString(R.string.dynamic_menu_follow));
            }
            dialogBtnReport.setText (context.getString(R.string.reply_details_report));
        }
    }

    @Override
    @OnClick ({R.id.dialog_dynamic_follow_share, R.id.dialog_dynamic_follow_follow, R.id.dialog_dynamic_follow_report, R.id.dialog_dynamic_follow_cancel})
    public void onClick(View view) {
        // Each action calls its listener, if set, before cancel(), so the callback runs while the
        // dialog is still showing. A null listener is skipped, but the dialog still closes.
        switch (view.getId ()) {
            case R.id.dialog_dynamic_follow_share:
                if (null != onShareListener) {
                    onShareListener.onShare ();
                }
                cancel ();
                break;

            case R.id.dialog_dynamic_follow_follow:
                if (null != onFollowEditListener) {
                    onFollowEditListener.onFollowEdit ();
                }
                cancel ();
                break;

            case R.id.dialog_dynamic_follow_report:
                if (null != onReportDeleteListener) {
                    onReportDeleteListener.onReportDelete ();
                }
                cancel ();
                break;

            case R.id.dialog_dynamic_follow_cancel:
                cancel ();
                break;
        }
    }

    //添加或取消关注
    public interface OnFollowEditListener {
        void onFollowEdit();
    }

    //举报动态||删除动态
    public interface OnReportDeleteListener {
        void onReportDelete();
    }

    //转播动态
    public interface OnShareListener {
        void onShare();
    }

    /**
     * Replaces all three listeners at once. Passing null for one clears it, and that button then
     * only closes the dialog.
     */
    public void setOnButtonListener(OnFollowEditListener onFollowEdit, OnReportDeleteListener onReportDelete, OnShareListener onShare) {
        this.onFollowEditListener = onFollowEdit;//设置监听封装
        this.onReportDeleteListener = onReportDelete;
        this.onShareListener = onShare;
    }
}
