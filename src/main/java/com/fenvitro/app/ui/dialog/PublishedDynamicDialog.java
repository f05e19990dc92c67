/*
 * Shows a full-screen panel with two actions, publishing a dynamic post or recording a poem
 * reading, plus a close button and a backdrop. onCreate binds the views, sets the shared typeface,
 * sizes the window to the display and slides the two action labels up with one shared animation.
 * If no user id is stored, either action starts the login screen and leaves the panel open.
 * Otherwise it opens the matching screen and the panel closes. Taps on the close button or the
 * backdrop close it directly.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.util.CommonUtil;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

/**
 * 》》》》》发布动态对话框《《《《《
 */
public class PublishedDynamicDialog extends Dialog implements View.OnClickListener
{
    Context context;
    @BindView(R.id.dialog_published_dynamic_root) RelativeLayout dialogPublishedDynamicRoot;
    @BindView(R.id.dialog_published_dynamic_close) ImageButton dialogPublishedDynamicClose;
    @BindView(R.id.dialog_published_dynamic_topublished) TextView dialogPublishedDynamicTopublished;
    @BindView(R.id.dialog_published_dynamic_toreadpoem) TextView dialogPublishedDynamicToreadpoem;
    @BindView(R.id.tv_published_dynamic_tip) TextView publishedDynamicTipTv;
    @BindView(R.id.tv_published_dynamic_tip_text) TextView publishedDynamicTipTextTv;

    /**
     * One Animation object drives both labels, so they start and move together.
     */
    Animation animation;

    public PublishedDynamicDialog(Context paramContext, int paramInt)
    {
        super(paramContext, paramInt);
        this.context=paramContext;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_published_dynamic);
        ButterKnife.bind(this);
        dialogPublishedDynamicToreadpoem.setTypeface(OuerApplication.countenttype);
        dialogPublishedDynamicTopublished.setTypeface(OuerApplication.countenttype);
        publishedDynamicTipTv.setTypeface(OuerApplication.countenttype);
        publishedDynamicTipTextTv.setTypeface(OuerApplication.countenttype);

        animation= AnimationUtils.loadAnimation(context, R.anim.common_push_up_in);

        DisplayMetrics localDisplayMetrics = CommonUtil.getDisplayMetrics(context);
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        // Width and height come from the display metrics, so the panel covers the screen, and
        // outside taps are turned off right after.
        localLayoutParams.width = localDisplayMetrics.widthPixels;
        localLayoutParams.height = localDisplayMetrics.heightPixels;
        getWindow().setAttributes(localLayoutParams);
        setCanceledOnTouchOutside(false);
        dialogPublishedDynamicToreadpoem.startAnimation(animation);
        dialogPublishedDynamicTopublished.startAnimation(animation);
    }

    @Override
    @OnClick({R.id.dialog_published_dynamic_root,R.id.dialog_published_dynamic_close,R.id.dialog_published_dynamic_topublished,R.id.dialog_published_dynamic_toreadpoem})
    public void onClick(View view){
        switch (view.getId())
        {
            case R.id.dialog_published_dynamic_topublished:
                //去 发布
                if(UtilString.isEmpty(OuerApplication.mPreferences.getUserId())){
                    OuerDispatcher.startLoginActivity(context);
                    return;
                }
                OuerDispatcher.startPublishedDynamicActivity(context,null);
                break;
            case R.id.dialog_published_dynamic_toreadpoem:
                //去朗读
                if(UtilString.isEmpty(OuerApplication.mPreferences.getUserId())){
                    OuerDispatcher.startLoginActivity(context);
                    return;
                }
                OuerDispatcher.startRecordPoemActivity(context,null,null);
                break;
        }
        // The two action cases reach this after starting their screen; the root and close ids
        // match no case and come straight here.
        dismiss();
    }
}
