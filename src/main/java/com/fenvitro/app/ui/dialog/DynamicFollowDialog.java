/*
 * Shows a full-screen menu for one dynamic entry, with share, follow, report and cancel actions.
 * Its labels and behaviour depend on whether the logged-in user owns the entry. onCreate decides
 * ownership once by comparing the stored user id with the entry's user id, saves the answer in
 * isSelf, and relabels the menu. onClick then uses isSelf and the current login state to pick one
 * action: build a share request, send a follow or unfollow through DialogFollowListener, open a
 * delete confirmation or a report dialog, or start login. Follow, delete and report results only
 * go to the listener; this menu does not update its labels afterwards.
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
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class DynamicFollowDialog extends BaseFullDialog {


    @BindView(R.id.dialog_dynamic_follow_share)
    TextView dialogDynamicFollowShare;
    @BindView(R.id.dialog_dynamic_follow_follow)
    TextView dialogDynamicFollowFollow;
    @BindView(R.id.dialog_dynamic_follow_report)
    TextView dialogDynamicFollowReport;
    @BindView(R.id.dialog_dynamic_follow_cancel)
    TextView dialogDynamicFollowCancel;
    @BindView(R.id.dynamic_follow_bg)
    View bgView;

    /**
     * Written in onCreate and read in onClick, so it only holds a real value once the dialog has
     * been shown.
     */
    private Boolean isSelf = false;

    DynamicInfo info;
    Context context;
    /**
     * Receives the follow, delete and report requests that onClick builds.
     */
    DialogFollowListener mDialogFollowListener;


    public DynamicFollowDialog(Context context, int themeResId, DynamicInfo info, DialogFollowListener mDialogFollowListener) {
        super(context, themeResId);
        this.context = context;
        this.info = info;
        this.mDialogFollowListener = mDialogFollowListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_dynamic_follow);
        ButterKnife.bind(this);
        setFullMode(context);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        //设置字体
        dialogDynamicFollowShare.setTypeface(OuerApplication.countenttype);
        dialogDynamicFollowFollow.setTypeface(OuerApplication.countenttype);
        dialogDynamicFollowReport.setTypeface(OuerApplication.countenttype);
        dialogDynamicFollowCancel.setTypeface(OuerApplication.countenttype);

        // mUser is checked first, so a logged-out user is always treated as a non-owner and the
        // stored id is compared only when someone is logged in. An owner gets the follow row
        // hidden and the report row relabelled as delete.
        if (OuerApplication.mUser != null && OuerApplication.mPreferences.getUserId().equals(info.getUser().getId())) {
            //编辑
            dialogDynamicFollowFollow.setText(context.getString(R.string.dynamic_menu_edit));
            dialogDynamicFollowFollow.setVisibility(View.GONE);
            dialogDynamicFollowReport.setText(context.getString(R.string.common_delete));

            isSelf = true;
        } else {
            //举报
            isSelf = false;
            // isAttention values 1 and 2 select the unfollow label; other values select the follow
            // label.
            if (info.getIsAttention() == 1 || info.getIsAttention() == 2) {
                //已关注
                dialogDynamicFollowFollow.setText(context.getString(R.string.dynamic_menu_unfollow));
            } else {
                //未关注
                dialogDynamicFollowFollow.setText(context.getString(R.string.dynamic_menu_follow));
            }
            dialogDynamicFollowReport.setText(context.getString(R.string.reply_details_report));
        }
    }


    @Override
    @OnClick({R.id.dialog_dynamic_follow_share, R.id.dialog_dynamic_follow_follow,
            R.id.dialog_dynamic_follow_report, R.id.dialog_dynamic_follow_cancel, R.id.dynamic_follow_bg})
    public void onClick(View view) {
        // Login is checked when the tap happens, not when the dialog is created, so logging in
        // while the dialog is open changes the result.
        Boolean isLogin = OuerApplication.mUser != null;
        switch (view.getId()) {
            case R.id.dialog_dynamic_follow_share:
                //分享
                StringBuilder shareUrl;
                ShareInfo shareInfo = new ShareInfo();
                // The share URL and share id both come from the audio comment's numeric id; for
                // example, id 42 gives a URL ending in /audioComment/42 and share id "42".
                int audioId = info.getAudioComment().getId();

                shareInfo.setShareTitle(String.format("%s为你读诗|%s",info.getAudioComment().getUserName(),info.getAudioComment().getCommentTitle()));
                shareInfo.setShareContent(info.getAudioComment().getCommentContent());
                shareUrl = new StringBuilder();
                shareUrl.append("http://api.app-host.example/share/officeStation/audioComment/");
                shareUrl.append(audioId);
                shareInfo.setShareUrl(shareUrl.toString());
                shareInfo.setShareUrlId(audioId + "");
                shareInfo.setProgram(false);
                shareInfo.setShareUserId(info.getFromUser().getId());
                shareInfo.setShareType(5);

                // The flag is true only when a logged-in viewer is not the author of the audio
                // comment; ownership here uses the audio comment's user id, not the entry user id
                // that onCreate compares. A logged-out viewer always gets false. Both branches
                // close this menu after starting the share screen.
                if (isLogin){
                    //拥有删除、屏蔽、取消
                    Boolean isDeleteAndShield = !OuerApplication.mPreferences.getUserId().equals(info.getAudioComment().getUserId());
                    OuerDispatcher.startShareActivity(shareInfo,context,isDeleteAndShield);
                    cancel();
                }else {
                    OuerDispatcher.startShareActivity(shareInfo, context,false);
                    cancel();
                }

                break;
            case R.id.dialog_dynamic_follow_follow:
                //关注
                if (isLogin) {
                    // An owner's taps on the follow row are ignored; that row is also hidden for
                    // owners.
                    if (isSelf) {
                        //自己的动态不处理
                    } else {
                        //关注
                        if (mDialogFollowListener != null) {
                            String type = "";
                            // 0 and 3, shown as not followed, map to "add". The 1 and 2 shown as
                            // followed send "cancel".
                            if (info.getIsAttention() == 0 || info.getIsAttention() == 3) {
                                //添加关注
                                type = "add";
                            } else {
                                //取消关注
                                type = "cancel";
                            }
                            // The follow request is keyed by the entry's user id, while delete and
                            // report below use the audio comment's id.
                            mDialogFollowListener.onFollow(info.getUser().getId(), type);
                        }
                    }
                } else {
                    OuerDispatcher.startLoginActivity(context);
                }
                break;
            case R.id.dialog_dynamic_follow_report:
                if (isLogin) {
                    if (isSelf) {
                        //删除
                        final DeleteDialog deleteDialog = new DeleteDialog(context, R.style.common_dialog_theme);
                        deleteDialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
                            @Override
                            public void onRight() {
                                mDialogFollowListener.onDynamicDelete(String.valueOf(info.getAudioComment().getId()));
                            }
                        });
                        deleteDialog.show();
                    } else {
                        // Only the reason text chosen in ReportDialog is forwarded, together with
                        // the audio comment id; the position argument is not used.
                        ReportDialog dialog = new ReportDialog(context, R.style.common_dialog_theme);
                        dialog.setOnSelectListener(new ReportDialog.OnSelectListener() {
                            @Override
                            public void onSelect(int position, String reason) {
                                mDialogFollowListener.onDynamicReport(String.valueOf(info.getAudioComment().getId()), reason);
                            }
                        });
                        dialog.show();
                    }
                }else {
                    OuerDispatcher.startLoginActivity(context);
                }
                break;
            case R.id.dialog_dynamic_follow_cancel:
                // The cancel row uses dismiss and the background uses cancel; only cancel also
                // triggers an OnCancelListener set on the dialog.
                dismiss();
                break;
            case R.id.dynamic_follow_bg:
                cancel();
                break;
        }
    }


    public interface DialogFollowListener {

        void onFollow(String owner, String type);

        void onDynamicReport(String id, String reason);

        void onDynamicDelete(String id);
    }
}
