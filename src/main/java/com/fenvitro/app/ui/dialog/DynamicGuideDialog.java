/*
 * Shows a full-screen guide dialog and applies the app-wide typeface from
 * OuerApplication.countenttype to its two text views. It closes when the bottom bar is tapped.
 * That tap also writes false through OuerApplication.mPreferences.setFirstDynamic, so the stored
 * flag changes only on that tap and not on other ways of closing the dialog.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 动态界面引导页面
 */

public class DynamicGuideDialog extends BaseFullDialog{

    @BindView (R.id.pb_tv)
    TextView pbTv;
    @BindView (R.id.dynamic_guide_pbrl)
    RelativeLayout dynamicGuidePbrl;
    @BindView (R.id.bt_tv)
    TextView btTv;
    @BindView (R.id.dynamic_guide_btomll)
    LinearLayout dynamicGuideBtomll;
    /**
     * Kept because setFullMode needs it in onCreate, which runs later than the constructor.
     */
    Context context;
    Animation animation;

    public DynamicGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.animation = AnimationUtils.loadAnimation (context, R.anim.anim_fadetoshow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate (savedInstanceState);
        setContentView (R.layout.dialog_dynamic_guide);
        // Must follow setContentView, because binding looks the ids up in the window's views and
        // every bound view is required.
        ButterKnife.bind (this);
        setFontStyle (btTv,OuerApplication.countenttype);
        setFontStyle (pbTv,OuerApplication.countenttype);
        setFullMode (context);
    }

    private void setFontStyle(TextView textView, Typeface countenttype){

        textView.setTypeface (countenttype);
    }


    @Override
    @OnClick ({R.id.dynamic_guide_pbrl, R.id.dynamic_guide_btomll})
    public void onClick(View view){
        switch (view.getId ()) {
            case R.id.dynamic_guide_btomll:
                // cancel() rather than dismiss(), so any cancel listener the caller has set on
                // this dialog runs as well.
                cancel ();
                OuerApplication.mPreferences.setFirstDynamic (false);
                break;
        }
    }

}
