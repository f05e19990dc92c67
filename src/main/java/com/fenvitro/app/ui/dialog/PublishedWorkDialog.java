/*
 * Full-screen dialog that reports the progress and outcome of a publish operation. After onCreate
 * inflates the layout and binds the views, a caller drives it with setProgress during the upload
 * and setPublishResult at the end. On failure, the progress lines are swapped for a failure title,
 * a message and a row of two buttons. The first button restores the progress view and asks the
 * RePublishListener to retry; the second dismisses the dialog and notifies the BackRecordListener.
 * setProgress and setPublishResult touch bound views, so they only work once onCreate has run,
 * that is, after the dialog is first shown.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class PublishedWorkDialog extends BaseFullDialog implements View.OnClickListener{



    /**
     * Retry callback. When it is null, the first button does nothing at all and does not even
     * reset the views.
     */
    RePublishListener listener;
    BackRecordListener backRecordListener;
    /**
     * Used for string formatting in setProgress and setPublishResult as well as for full-screen
     * setup.
     */
    Context context;
    @BindView(R.id.publish_progress)
    TextView publishProgress;
    @BindView(R.id.publish_progress_tip)
    TextView publishProgressTip;
    @BindView(R.id.publish_result_tips_title)
    TextView publishResultTipsTitle;
    @BindView(R.id.publish_bt1)
    Button publishBt1;
    @BindView(R.id.publish_bt2)
    Button publishBt2;
    @BindView(R.id.myinfo_id_iv_failed)
    ImageView myinfoIdIvFailed;
    @BindView(R.id.publish_result_tips)
    TextView publishResultTips;
    @BindView(R.id.publish_bt_ll)
    LinearLayout btLl;






    public PublishedWorkDialog(Context context, int theme, RePublishListener listener,BackRecordListener backRecordListener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.backRecordListener = backRecordListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_result);
        // Binding must follow setContentView so that the ids exist in the dialog's view tree; the
        // annotated fields stay null until then.
        ButterKnife.bind(this);

        setFullMode(context);
        publishProgress.setTypeface(OuerApplication.countenttype);
        publishProgressTip.setTypeface(OuerApplication.countenttype);
        publishResultTipsTitle.setTypeface(OuerApplication.countenttype);
        publishBt1.setTypeface(OuerApplication.countenttype);
        publishBt2.setTypeface(OuerApplication.countenttype);
        publishResultTips.setTypeface(OuerApplication.countenttype);

    }

    public void setProgress(int progress){
        // The integer is passed as the format argument of the progress string, so 42 fills its
        // placeholder with 42; no range check is applied.
        publishProgress.setText(context.getString(R.string.save_read_tips_progress, progress));
    }
    /**
     * Takes a boxed Boolean, so a null argument throws when it is unboxed in the if.
     */
    public void setPublishResult(Boolean isSuccess){
        if(isSuccess){
            // Success forces the shown figure to 100 whatever the last setProgress value was, and
            // leaves the visibilities unchanged.
            publishProgress.setText(context.getString(R.string.save_read_tips_progress, 100));
            publishProgressTip.setText(R.string.save_read_tips_success);
        }else {
            // Failure hides both progress lines and reveals the failure title and the button row;
            // the first button reverses exactly these four changes.
            publishProgress.setVisibility(View.GONE);
            publishProgressTip.setVisibility(View.GONE);
            publishResultTipsTitle.setVisibility(View.VISIBLE);
            btLl.setVisibility(View.VISIBLE);
            publishResultTips.setText(R.string.save_read_publish_faild_tip);
        }
    }

    @OnClick({R.id.publish_bt1, R.id.publish_bt2})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.publish_bt1:
                if(listener!=null){
                    publishProgress.setVisibility(View.VISIBLE);
                    publishProgressTip.setVisibility(View.VISIBLE);
                    publishResultTipsTitle.setVisibility(View.GONE);
                    btLl.setVisibility(View.GONE);
                    // The views are reset before the callback, so a retry that reports progress
                    // straight away finds the progress lines visible; the tip text is replaced
                    // afterwards.
                    listener.onRePublish();
                    publishResultTips.setText(R.string.save_publish_tips);
                }
                break;
            case R.id.publish_bt2:
                // The dialog is dismissed before the back callback runs, so the listener sees it
                // already closed.
                dismiss();
                if(null != backRecordListener){
                    backRecordListener.onBack();
                }
                break;

        }
    }


    public interface RePublishListener{
        void onRePublish();
    }
    public interface BackRecordListener{
        void onBack();
    }
}
