/*
 * Screen where the signed-in user writes a reading note for a program and submits it. initLayout
 * sets the content view; initViews then binds the fields, fills in today's date and the author
 * header, applies fonts, and reads the TodayInfo extra whose id becomes programId. Tapping release
 * copies the edit text into noteCountent and, when it is not blank, releaseNote sends it with
 * programId through the app-wide future object. The request listener toggles the loading state
 * and, on a true result, opens the success screen and closes this one.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

public class WriteReadingNoteActivity extends BaseSystemActivity {

    @BindView(R.id.writenote_close)
    ImageButton writenoteClose;
    @BindView(R.id.writenote_release)
    TextView writenoteRelease;
    @BindView(R.id.writenote_bottom_img)
    ImageView writenoteBottomImg;
    @BindView(R.id.writenote_time)
    TextView writenoteTime;
    @BindView(R.id.writenote_authordesc)
    TextView writenoteAuthordesc;
    @BindView(R.id.writenote_authorname)
    TextView writenoteAuthorname;
    @BindView(R.id.writenote_authorimg)
    SimpleDraweeView writenoteAuthorimg;
    @BindView(R.id.writenote_notecontent)
    EditText writenoteNotecontent;

    /**
     * Text captured at the moment release is tapped; releaseNote sends this field, not the live
     * EditText contents.
     */
    private String noteCountent;
    /**
     * Id of the TodayInfo passed in, set in initViews and sent with the release request.
     */
    private int programId;
    private TodayInfo todayInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_writereadingnote);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Binding must run before refreshView and the setFontStyle calls, which all use the bound
        // view fields.
        ButterKnife.bind(this);

        refreshView();

        MobclickAgent.onEvent(this, "Writenotes");

        setFontStyle(writenoteAuthorname, OuerApplication.titletype);
        setFontStyle(writenoteAuthordesc, OuerApplication.countenttype);
        setFontStyle(writenoteTime, OuerApplication.countenttype);
        setFontStyle(writenoteNotecontent, OuerApplication.countenttype);
        setFontStyle(writenoteRelease, OuerApplication.countenttype);


        // The starting intent is expected to carry a serializable TodayInfo under the key
        // "todayinfo"; only its id is kept.
        todayInfo = (TodayInfo) getIntent().getSerializableExtra("todayinfo");
        programId = todayInfo.getId();
    }

    /**
     * Builds the date label from three separate reads of the current date: year, month and day
     * each pass through a DateStrUtil replace step, then are joined with slashes after the
     * writenote_time string.
     */
    private void refreshView() {
        String year = DateStrUtil.getDateYYYY1(new Date());
        year = DateStrUtil.replaceCharYear(year);
        String month = DateStrUtil.getDateMM(new Date());
        month = DateStrUtil.replaceCharMonth(month, "月");
        String day = DateStrUtil.getDatedd(new Date());
        day = DateStrUtil.replaceCharMonth(day, "日");
        writenoteTime.setText(getString(R.string.writenote_time) + year
                + "/" + month + "/" + day);

        // With no user in OuerApplication, the author image, name and signature keep whatever the
        // layout gives them.
        if (OuerApplication.mUser!=null){
            // A blank avatar address falls back to a bundled resource image.
            if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getImgNew())){
                OuerApplication.mImageLoader.loadCircleImage(writenoteAuthorimg, OuerApplication.mUser.getMember().getImgNew());
            }else {
                OuerApplication.mImageLoader.loadCircleImage(writenoteAuthorimg, "res://com.fenvitro.app/2131165347");
            }
            writenoteAuthorname.setText(OuerApplication.mUser.getMember().getName());
            writenoteAuthordesc.setText(OuerApplication.mUser.getMember().getSignature());
        }
    }


    /**
     * One handler for both the close and the release views; the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.writenote_close, R.id.writenote_release})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writenote_close: // 返回

                WriteReadingNoteActivity.this.finish();
                break;

            case R.id.writenote_release: //发布

                noteCountent = writenoteNotecontent.getText().toString();
                // Blank text sends nothing and shows no message, so the screen stays open.
                if (UtilString.isNotBlank(noteCountent)) {
                    releaseNote();
                }
                break;
            default:
                break;
        }

    }

    private void releaseNote() {
        // Each callback calls its super first, then sets or clears the loading indicator on this
        // activity.
        OuerApplication.mOuerFuture.releaseReadingNote(noteCountent, programId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                WriteReadingNoteActivity.this.setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                WriteReadingNoteActivity.this.setLoading(false);
                // The result's attachment is read as a Boolean; only true moves on, otherwise the
                // editor stays open with loading cleared.
                Boolean attach = (Boolean) result.getAttach();
                if (attach) {
                    OuerDispatcher.startReleaseNoteSuccessActivity(WriteReadingNoteActivity.this);

                    // Finishing after starting the success screen takes the editor off the back
                    // stack.
                    finish();
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                WriteReadingNoteActivity.this.setLoading(false);
                // Shows the exception's message as a toast after loading is cleared.
                UtilOuer.toast(WriteReadingNoteActivity.this, result.getException().getMessage());
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                WriteReadingNoteActivity.this.setLoading(false);
            }
        });
    }
}
