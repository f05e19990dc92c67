/*
 * Shows a start-up promotion image in a full-width dialog that closes only through its close
 * button or a tap on the image. The AppPushActivity passed in supplies the image URL, its stated
 * width and height, and where a tap should lead. onCreate sizes the window to the device width,
 * binds the views, sets the image aspect ratio from the stated size and loads the image with
 * rounded corners. A tap on the image may open another screen through OuerDispatcher, chosen by
 * the entry's click type and type, and the dialog is then dismissed in every case.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.AppPushActivity;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

/**
 * 》》》》》开机-活动对话框《《《《《
 */
public class NewEventDialog extends Dialog implements  View.OnClickListener
{
    Context context;
    /**
     * Must be non-null, because onCreate and onClick both read it without a check.
     */
    AppPushActivity active;
    @BindView(R.id.titlepage_active_close) ImageButton titlepageActiveClose;            // 关闭按钮
    @BindView(R.id.titlepage_active_img) SimpleDraweeView titlepageActiveImg;           // 图片

    public NewEventDialog(Context paramContext, int paramInt,AppPushActivity active)
    {
        super(paramContext, paramInt);
        this.context=paramContext;
        this.active=active;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event);
        // The window width is set before binding so the dialog spans the screen instead of using
        // the theme's default width.
        int screenWidth = UtilDevice.getDevice(context).getWidth();
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = screenWidth;
        getWindow().setAttributes(localLayoutParams);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        // Width over height gives the ratio: for a 750 by 300 image it is 2.5, so the view is laid
        // out two and a half times as wide as it is tall.
        float cutWidth = active.getImgWidth();
        float cutHeight = active.getImgHeight();
        float aspectRatio = cutWidth / cutHeight;
        titlepageActiveImg.setAspectRatio(aspectRatio);
        OuerApplication.mImageLoader.loadRoundedImage(titlepageActiveImg, active.getImg());
    }

    @Override
    @OnClick({R.id.titlepage_active_close,R.id.titlepage_active_img})
    public void onClick(View view){
        switch (view.getId())
        {
            case R.id.titlepage_active_img:
                // Only click type 1 navigates; any other click type, or a type outside 1 to 7,
                // just closes the dialog.
                if(active.getClickType()==1){
                    switch (active.getType())
                    {
                        case 1://台站
                            //跳转台站个人主页
                            OuerDispatcher.startStationActivity(context,active.getPushId());
                            break;
                        case 2://活动
                            //跳转活动详情
                            ActivityList activityList=new ActivityList();
                            activityList.setTitle(active.getTitleVO());
                            activityList.setId(active.getPushId());
                            activityList.setRemark(active.getRemarkVO());
                            activityList.setAddress(active.getAddressVO());
                            activityList.setImgNew(active.getImgVO());
                            OuerDispatcher.startEventDetailsActivity(context,activityList);
                            break;
                        case 3://话题
                            OuerDispatcher.startTopicInfoActivity(context,active.getPushId());
                            break;
                        case 4://NEW语音报!
                            OuerDispatcher.startListenActivity(context,Integer.valueOf(active.getPushId()),null,false);
                            break;
                        case 5://回复
                            OuerDispatcher.startStationReplyDetailsActivity(null,active.getPushId(),null,context);
                            break;
                        case 6://诗典栏目
                            // The cast needs the dialog to have been built with an Activity
                            // context whenever type 6 or 7 is tapped.
                            OuerDispatcher.startReadingTopicActivity(active.getPushId(),active.getTitleVO(),0,false,((Activity)context));
                            break;
                        case 7://书籍
                            OuerDispatcher.startReadingDetailsActivity(active.getPushId(),0,false,((Activity)context));
                            break;
                    }
                }
            // The image case has no break, so after any navigation it falls through to dismiss,
            // and both taps close the dialog.
            case R.id.titlepage_active_close:
                dismiss();
                break;
        }
    }
}
