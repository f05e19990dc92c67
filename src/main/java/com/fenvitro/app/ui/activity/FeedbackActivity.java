/*
 * Feedback form: the user types a message and contact details, and the commit button sends them
 * through OuerApplication.mOuerFuture.feedBack while the activity shows a loading state.
 * initLayout sets a title bar and the form layout. initViews binds the views, creates the Umeng
 * feedback agent and styles the title and fields. onClick either closes the screen or validates
 * the input and submits it, and the request's result decides whether the screen closes.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * 意见反馈
 *
 */
public class FeedbackActivity extends BaseSystemActivity {

    private static final String KEY_UMENG_CONTACT_INFO_PLAIN_TEXT = "plain";

    /**
     * Set in initViews and handed to the OuerFutureListener created in feedBack.
     */
    private Activity mActivity;

    private FeedbackAgent agent;
    private Conversation mComversation;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.suggest_id_content)
    EditText suggestIdContent;
    @BindView(R.id.suggest_id_commit)
    Button suggestIdCommit;
    @BindView(R.id.feedback_contact_info)
    EditText feedbackContactInfo;
    @BindView(R.id.feedback_contact_txt)
    TextView feedbackContactTxt;

    @Override
    protected void initLayout() {
        setTitleView(R.layout.layout_titletop);
        setContentView(R.layout.activity_feedback);
    }

    private void sync() {
        mComversation.sync(new SyncListener() {
            @Override
            public void onSendUserReply(List<Reply> replyList) {
            }

            @Override
            public void onReceiveDevReply(List<Reply> replyList) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mActivity = this;


        // The agent is tied to this activity, and its default conversation is stored in
        // mComversation for sync().
        agent = new FeedbackAgent(FeedbackActivity.this);
        mComversation = agent.getDefaultConversation();
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.title_activity_feedback);
        // Title-style fonts go to the title and to the contact label and field; content-style
        // fonts go to the message box and the button.
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(feedbackContactTxt, OuerApplication.titletype);
        setFontStyle(feedbackContactInfo, OuerApplication.titletype);
        setFontStyle(suggestIdContent, OuerApplication.countenttype);
        setFontStyle(suggestIdCommit, OuerApplication.countenttype);
    }

    @OnClick({R.id.title_back, R.id.suggest_id_commit})
    @Override
    public void onClick(View v) {
        // The binding class routes both ids here, so the view id picks the action.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.suggest_id_commit:
                String content = suggestIdContent.getEditableText().toString();
                String contactInfo = feedbackContactInfo.getEditableText().toString();
                // Both fields are required. If either is blank by UtilString.isBlank, a toast is
                // shown and nothing is sent; for example, a message with an empty contact field
                // stops here.
                if (UtilString.isBlank(content) || UtilString.isBlank(contactInfo)) {
                    UtilOuer.toast(FeedbackActivity.this, "请输入反馈内容及联系方式");
                    return;
                }

                feedBack(content, contactInfo);
                break;

        }

    }

    private void feedBack(String content, String contactInfo) {
        // The future returned by feedBack is passed to attachDestroyFutures. The listener drives
        // the loading indicator: on when the request starts, off on completion, on exception or
        // when there is no network.
        attachDestroyFutures(OuerApplication.mOuerFuture.feedBack(content,
                contactInfo, new OuerFutureListener(mActivity) {

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The result's attachment must be a Boolean, which the cast unboxes. True
                        // shows a success toast and closes the screen; false shows a failure toast
                        // and leaves the form filled for another try.
                        boolean isok = (boolean) result.getAttach();
                        if (isok) {
                            UtilOuer.toast(FeedbackActivity.this, "反馈成功");
                            finish();
                        } else {
                            UtilOuer.toast(FeedbackActivity.this, "反馈失败");
                        }

                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        // The exception's own message is shown as the toast text.
                        UtilOuer.toast(FeedbackActivity.this, result.getException().getMessage());
                    }

                }));
    }

    @Override
    protected void initSystem() {

    }


}
