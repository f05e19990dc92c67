/*
 * Shows a full-screen share sheet with a row of share buttons, a share-as-dynamic container and a
 * cancel entry, and all of their taps arrive in one onClick. onCreate inflates the layout, binds
 * the views and applies the application typeface OuerApplication.countenttype to every button and
 * both title texts. The cancel entry closes the sheet.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 分享
 * -----------------------
 */
public class DynamicShareDialog extends BaseFullDialog {
    @BindView (R.id.dynamic_share_dynamic)
    RelativeLayout dynamicShareDynamic;
    @BindView (R.id.share_ib_wechat)
    Button shareIbWechat;
    @BindView (R.id.share_ib_moments)
    Button shareIbMoments;
    @BindView (R.id.share_ib_qq)
    Button shareIbQq;
    @BindView (R.id.share_ib_qzone)
    Button shareIbQzone;
    @BindView (R.id.share_ib_sina)
    Button shareIbSina;
    @BindView (R.id.share_ib_dou)
    Button shareIbDou;
    @BindView (R.id.share_ib_renren)
    Button shareIbRenren;
    @BindView (R.id.dialog_dynamic_follow_cancel)
    TextView dialogDynamicFollowCancel;
    @BindView (R.id.share_title_tv2)
    TextView shareTv2;
    @BindView (R.id.share_title_tv1)
    TextView shareTv1;
    /**
     * Kept for setFullMode, which runs in onCreate after construction.
     */
    Context context;

    public DynamicShareDialog(Context context, int themeResId, DynamicInfo dynamicInfo) {
        super (context, themeResId);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.dialog_dynamic_share);
        // Binding must follow setContentView, because every bound view is required and an absent
        // id throws.
        ButterKnife.bind (this);
        setFullMode (context);//设置全屏
        // The typeface is set in code after binding, so each view listed here must be bound. A new
        // button added to the layout keeps its default font unless it is added to this list.
        shareIbWechat.setTypeface (OuerApplication.countenttype);
        shareIbDou.setTypeface (OuerApplication.countenttype);
        shareIbMoments.setTypeface (OuerApplication.countenttype);
        shareIbQq.setTypeface (OuerApplication.countenttype);
        shareIbQzone.setTypeface (OuerApplication.countenttype);
        shareIbRenren.setTypeface (OuerApplication.countenttype);
        shareIbSina.setTypeface (OuerApplication.countenttype);
        shareTv1.setTypeface (OuerApplication.countenttype);
        shareTv2.setTypeface (OuerApplication.countenttype);
        dialogDynamicFollowCancel.setTypeface (OuerApplication.countenttype);
    }

    @Override
    @OnClick ({R.id.dynamic_share_dynamic, R.id.share_ib_wechat, R.id.share_ib_moments, R.id.share_ib_qq, R.id.share_ib_qzone, R.id.share_ib_sina, R.id.share_ib_dou, R.id.share_ib_renren, R.id.dialog_dynamic_follow_cancel})
    public void onClick(View view) {
        // Taps come through the debouncing listeners set by the binding class, so each case sees
        // only one tap of a rapid pair.
        switch (view.getId ()) {
            case R.id.dynamic_share_dynamic:
                break;

            case R.id.share_ib_wechat:
                break;

            case R.id.share_ib_moments:
                break;

            case R.id.share_ib_qq:
                break;

            case R.id.share_ib_qzone:
                break;

            case R.id.share_ib_sina:
                break;

            case R.id.share_ib_dou:
                break;

            case R.id.share_ib_renren:
                break;

            case R.id.dialog_dynamic_follow_cancel:
                // dismiss() closes without firing any cancel listener, unlike DynamicMoreDialog's
                // cancel button, which calls cancel().
                dismiss ();
                break;
        }
    }
}
