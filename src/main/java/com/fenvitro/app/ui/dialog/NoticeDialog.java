/*
 * Shows a notice with a title, a message and a back button that cancels it. Callers set the
 * message text, its alignment and the title's visibility before the dialog is created. onCreate
 * applies the shared typeface and then these settings once, so later changes do not reach the
 * views.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 》》》》》通知对话框《《《《《
 */
public class NoticeDialog extends Dialog implements View.OnClickListener
{
    private Context mContext;

    private TextView title;             // 标题
    private TextView message;           // 信息
    private TextView back;              // 返回

    private String messagetxt;              //消息内容
    /**
     * Any value other than -1 is passed to TextView.setGravity, for example Gravity.CENTER to
     * centre the message.
     */
    private int gravity=-1;                 // -1 表示不修改消息对齐方式
    private boolean isShowTitle=true;       // 默认显示标题

    public NoticeDialog(Context context)
    {
        super(context);
    }

    public NoticeDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        mContext=context;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        this.title = ((TextView)findViewById(R.id.dialog_title));
        this.message = ((TextView)findViewById(R.id.dialog_message));
        this.back = ((TextView)findViewById(R.id.dialog_back));

        title.setTypeface(OuerApplication.countenttype);
        message.setTypeface(OuerApplication.countenttype);
        back.setTypeface(OuerApplication.countenttype);

        // A message that fails the isNotBlank check leaves the layout's own message text.
        if (UtilString.isNotBlank(this.messagetxt)){ message.setText(this.messagetxt); }
        if(!isShowTitle){title.setVisibility(View.GONE); }
        if(gravity!=-1){message.setGravity(gravity);}

        // Only the back view is registered here, and both handled ids cancel the dialog in the
        // same way.
        back.setOnClickListener(this);
    }

    /**
     * 设置消息对齐方式
     */
    public void setMessageGravity(int gravity)
    {
        this.gravity=gravity;
    }

    @Override
    public void onClick(View paramView)
    {
        switch (paramView.getId())
        {
            case R.id.dialog_delete: // 取消
                cancel();
                break;
            case R.id.dialog_back: // 返回
                cancel();
                break;
        }
    }

    public void setMessage(String messagetxt)
    {
        this.messagetxt = messagetxt;
    }

    public void setIsShowTitle(boolean isShowTitle)
    {
        this.isShowTitle=isShowTitle;
    }
}
