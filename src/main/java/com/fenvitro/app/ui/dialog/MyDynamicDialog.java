/*
 * Shows an activity-hosted menu for a dynamic post with four text entries: share, follow or edit,
 * report or delete, and cancel. onCreate inflates the layout, binds the four views through
 * ButterKnife, and then picks the labels of the two middle entries from isMe. Each click runs the
 * matching listener if one was registered through setOnDoubleListener, then finishes the activity,
 * so every choice closes the menu. isMe and the listeners are instance fields read at creation and
 * click time, so they only take effect if they are set on this same instance before then.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;

/**
 * 》》》》》》我的动态对话框《《《《《《
 */
public class MyDynamicDialog extends Activity implements View.OnClickListener
{
    @BindView(R.id.dialog_tv_share) TextView dialogTvShare;             // 分享
    @BindView(R.id.dialog_tv_follow_and_edit) TextView dialogTvFollowAndEdit;           // 关注&编辑
    @BindView(R.id.dialog_tv_report_and_delete) TextView dialogTvReportAndDelete;       // 举报&删除
    @BindView(R.id.dialog_tv_cancel) TextView dialogTvCancel;                       // 取消

    private Context mContext;

    private OnReportDeleteListener onReportDeleteListener;
    private OnFollowEditListener onFollowEditListener;
    private OnShareListener onShareListener;

    /**
     * Defaults to true, so without a call to setIsMe the middle entries read as edit and delete.
     */
    boolean isMe=true;
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_dynamic);
        ButterKnife.bind(this);
        // Only these two labels change here; the share and cancel texts come from the layout.
        if(isMe){//是我的动态
            dialogTvFollowAndEdit.setText(getResources().getString(R.string.dynamic_menu_edit));
            dialogTvReportAndDelete.setText(getResources().getString(R.string.common_delete));
        }else{//不是我的动态
            dialogTvFollowAndEdit.setText(getResources().getString(R.string.dynamic_menu_follow));
            dialogTvReportAndDelete.setText(getResources().getString(R.string.reply_details_report));
        }
    }

    @Override
    @OnClick({R.id.dialog_tv_share,R.id.dialog_tv_follow_and_edit,R.id.dialog_tv_report_and_delete,R.id.dialog_tv_cancel})
    public void onClick(View view)
    {
        // Each action case calls finish even when its listener is null, so a missing listener
        // still closes the menu.
        switch (view.getId())
        {
            case R.id.dialog_tv_share: //分享
                if(onShareListener!=null){onShareListener.onShare();}
                finish();
                break;
            case R.id.dialog_tv_follow_and_edit: //关注&编辑
                // This entry calls onFollow whichever label isMe chose, so the listener itself
                // must tell follow from edit.
                if(onFollowEditListener!=null){onFollowEditListener.onFollow();}
                finish();
                break;
            case R.id.dialog_tv_report_and_delete: //举报&删除
                if(onReportDeleteListener!=null){onReportDeleteListener.onReportDelete();}
                finish();
                break;
            case R.id.dialog_tv_cancel: //取消
                finish();
                break;
        }
    }

    public void setIsMe(boolean isMe){
        this.isMe=isMe;
    }

    /**
     * 分享
     */
    public interface OnShareListener
    {
        void onShare();
    }

    /**
     * 关注
     */
    public interface OnFollowEditListener
    {
        void onFollow();
    }

    /**
     * 举报&删除
     */
    public interface OnReportDeleteListener
    {
        void onReportDelete();
    }

    /**
     * Replaces all three listeners together; a null argument turns that entry into a plain close.
     */
    public void setOnDoubleListener(OnShareListener onShareListener,OnFollowEditListener onFollowEditListener,OnReportDeleteListener onReportDeleteListener)
    {
        this.onShareListener=onShareListener;
        this.onFollowEditListener=onFollowEditListener;
        this.onReportDeleteListener=onReportDeleteListener;
    }
}
