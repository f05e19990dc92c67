/*
 * Screen for writing and publishing a post with a title and a body, optionally tied to a station
 * and to an audio work. A station or work can arrive as an intent extra, which greys out and
 * disables its add button and hides its clear icon. Otherwise the user picks one through pickers
 * started with request codes, and the results come back in onActivityResult. initViews fills the
 * author and date header, reads the extras and installs a keyboard-visibility listener plus
 * length-limiting text watchers. Release checks the title and body and sends the request; a
 * non-empty returned id opens the success screen with share data, broadcasts, and finishes.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.Date;

public class PublishedDynamicActivity extends BaseSystemActivity {

    /**
     * Request code passed to the reading picker; onActivityResult matches it to read back the
     * chosen work.
     */
    public static final int SELECT_READ_POEM_CODE = 0xcb;//选择诗词

    /**
     * Request code passed to the station picker and matched in onActivityResult.
     */
    public static final int SELECT_STATION_CODE = 0xcc;//选择小站

    /**
     * Set to false when a station came in through the intent, so the add-station click no longer
     * opens the picker and the preset station cannot be swapped.
     */
    private boolean addstationclick = true;//用于控制添加小站和阅读点击

    /**
     * Set to false when a work came in through the intent, so the add-work click no longer opens
     * the picker.
     */
    private boolean addworkclick = true;//用于控制添加小站和阅读点击

    @BindView(R.id.published_dynamic_addstationiv)
    ImageView publishedDynamicAddstationiv;

    @BindView(R.id.published_dynamic_addstationtv)
    TextView publishedDynamicAddstationtv;

    @BindView(R.id.published_dynamic_addworkiv)
    ImageView publishedDynamicAddworkiv;

    @BindView(R.id.published_dynamic_addworktv)
    TextView publishedDynamicAddworktv;

    private DynamicInfo dynamicInfo;

    /**
     * Current station, or null for none; when set, closing asks for confirmation and release sends
     * its id.
     */
    private StationInfo stationInfo;

    /**
     * Current audio work, or null for none; when set, it supplies the audio, size, duration and
     * poetry id sent on release.
     */
    private WorksListInfo worksListInfo;

    @BindView(R.id.published_dynamic_authorimg)
    SimpleDraweeView publishedDynamicAuthorimg;//头像

    @BindView(R.id.published_dynamic_authorname)
    TextView publishedDynamicAuthorname;//名字

    @BindView(R.id.published_dynamic_authordesc)
    TextView publishedDynamicAuthordesc;//简介

    @BindView(R.id.published_dynamic_time)
    TextView publishedDynamicTime;//时间

    @BindView(R.id.published_dynamic_title)
    EditText publishedDynamicTitle;//标题

    @BindView(R.id.published_dynamic_content)
    EditText publishedDynamicContent;//正文

    @BindView(R.id.published_dynamic_release)
    TextView publishedDynamicRelease;//发布

    @BindView(R.id.published_station_name)
    TextView publishedStationName;//已选小站

    @BindView(R.id.published_work_name)
    TextView publishedWorkName;//已选作品

    @BindView(R.id.published_work_del)
    ImageView publishedWorkDel;//清除作品

    @BindView(R.id.published_station_del)
    ImageView publishedStationDel;//清除小站

    @BindView(R.id.desc_text_hint)
    TextView descTextHint;

    @BindView(R.id.layout_file_big_hint)
    RelativeLayout layoutFileBigHint;

    @BindView(R.id.layout_published_dynamic_station)
    RelativeLayout layoutPublishedDynamicStation;

    @BindView(R.id.layout_published_dynamic_work)
    RelativeLayout layoutPublishedDynamicWork;

    @BindView(R.id.btn_left)
    Button btnLeft;

    @BindView(R.id.btn_right)
    Button btnRight;

    @BindView(R.id.published_dynamic_close)
    ImageButton publishedDynamicClose;

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;//最底部根布局,判断键盘显示隐藏

    @BindView(R.id.layout_published_dynamic_bottom)
    RelativeLayout layoutPublishedDynamicBottom;//layoutRoot的子布局

    /**
     * Filled from the inputs and selections only when release is pressed, just before sending.
     */
    private String dynamicCountent, dynamicTitle, mStationId, userProgramId;

    /**
     * Id the server returns for the new post; it is used to build the share data.
     */
    String dynamicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLayout() {
        // Inflates the layout whose ids the @BindView fields refer to.
        setContentView(R.layout.activity_published_dynamic);
    }

    @Override
    protected void initViews() {
        // Fields stay null until bound, so binding has to come before anything below touches a
        // view.
        ButterKnife.bind(this);

        refreshView();

        //设置字体
        setFontStyle(publishedDynamicAuthorname, OuerApplication.titletype);
        setFontStyle(publishedDynamicAuthordesc, OuerApplication.countenttype);
        setFontStyle(publishedDynamicTime, OuerApplication.countenttype);
        setFontStyle(publishedDynamicTitle, OuerApplication.countenttype);
        setFontStyle(publishedDynamicContent, OuerApplication.countenttype);
        setFontStyle(publishedDynamicRelease, OuerApplication.countenttype);
        setFontStyle(descTextHint, OuerApplication.countenttype);
        setFontStyle(btnLeft, OuerApplication.countenttype);
        setFontStyle(btnRight, OuerApplication.countenttype);
        setFontStyle(publishedDynamicAddstationtv, OuerApplication.countenttype);
        setFontStyle(publishedDynamicAddworktv, OuerApplication.countenttype);
        setFontStyle(publishedStationName, OuerApplication.countenttype);
        setFontStyle(publishedWorkName, OuerApplication.countenttype);

        //电台
        stationInfo = (StationInfo) getIntent().getSerializableExtra("published_dynamic_station_select");
        // Either extra may be missing; the null checks in initAddClikable, initStationView and
        // initWorkView cover that, so the extras have to be read before those three calls.
        worksListInfo = (WorksListInfo) getIntent().getSerializableExtra("published_dynamic_work_select");
        // 评论
        initDynamicInfo();

        initAddClikable();

        initStationView();

        initWorkView();

        //键盘显示隐藏监听
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // A global layout listener runs on every layout pass, including the one caused when the
        // soft keyboard resizes the window.
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // A visible frame much shorter than the root view means the keyboard
                        // is up. The bottom bar is hidden, and showSoftInput brings input back
                        // to the fields.
                        Rect r = new Rect();
                        layoutRoot.getWindowVisibleDisplayFrame(r);
                        int rootHeight = layoutRoot.getRootView().getHeight();
                        // Example: root height 1920 and visible frame 1100 give 820 > 480, so the
                        // keyboard counts as shown; a visible frame of 1800 gives 120 ≤ 480, so
                        // the bottom bar comes back.
                        if (rootHeight - r.height() > rootHeight / 4) {
                            //键盘显示
                            layoutPublishedDynamicBottom.setVisibility(View.GONE);
                            //键盘弹出时动态设置光标，以免光标出现到键盘后面
                            imm.showSoftInput(publishedDynamicTitle,0);
                            imm.showSoftInput(publishedDynamicContent,0);
                        } else {
                            //键盘隐藏
                            layoutPublishedDynamicBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
        //自动获取焦点
        publishedDynamicTitle.setFocusable(true);
        publishedDynamicTitle.setFocusableInTouchMode(true);
        // Puts the initial focus on the title so typing starts there.
        publishedDynamicTitle.requestFocus();

        publishedDynamicTitle.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s.toString();
            }
            @Override public void afterTextChanged(Editable s) {
                editStart = publishedDynamicTitle.getSelectionStart();
                editEnd = publishedDynamicTitle.getSelectionEnd();
                // Trims only the overflow just before the cursor. Example: 20 characters with the
                // cursor at the end, paste 5, and the length is 25 with editStart 25;
                // tempSelection = 25 − 5 = 20, and delete(20, 25) removes the pasted extra. Typing
                // one character at position 5 of a full title gives editStart 6, tempSelection 5,
                // and deletes just that character.
                if(s.length() > charMaxTitleNum){
                    UtilOuer.toast(PublishedDynamicActivity.this,"标题限制1～20字符");
                    int tempSelection = editStart-(s.length() - charMaxTitleNum);
                    s.delete(tempSelection, editEnd);
                    // setText runs this watcher again, but the length is now at the limit, so the
                    // branch is skipped; setText also moves the cursor, which setSelection puts
                    // back at the trim point.
                    publishedDynamicTitle.setText(s);
                    publishedDynamicTitle.setSelection(tempSelection);
                }
            }
        });

        publishedDynamicContent.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s.toString();
            }
            @Override public void afterTextChanged(Editable s) {
                editStart = publishedDynamicContent.getSelectionStart();
                editEnd = publishedDynamicContent.getSelectionEnd();

                // Same trimming as the title, with a limit of 2000 characters: the overflow right
                // before the cursor is removed and the cursor is set back to where the cut began.
                if(s.length() > charMaxCountentNum){
                    UtilOuer.toast(PublishedDynamicActivity.this,"正文限制1～2000字符");
                    int tempSelection = editStart-(s.length() - charMaxCountentNum);
                    s.delete(tempSelection, editEnd);
                    publishedDynamicContent.setText(s);
                    publishedDynamicContent.setSelection(tempSelection);
                }
            }
        });



    }


    /**
     * 标题最大字数
     */
    private final int charMaxTitleNum = 20;
    /**
     * 正文最大字数
     */
    private final int charMaxCountentNum = 2000;

    /**
     * 记录起始位置
     */
    private int editStart;
    /**
     * 记录结束位置
     */
    private int editEnd;
    /**
     * 记录输入的内容
     */
    private CharSequence temp;


    /**
     * For each item preset by the intent, this disables its picker, hides its clear icon and greys
     * its icon and label, so a preset station or work can be neither replaced nor removed.
     */
    private void initAddClikable() {

        if (stationInfo != null) {
            addstationclick = false;
            publishedStationDel.setVisibility(View.GONE);
            publishedDynamicAddstationiv.setBackgroundResource(R.drawable.published_dynamic_stationicon_gray);
            publishedDynamicAddstationtv.setTextColor(getResources().getColor(R.color.common_text_gray));
        }

        if (worksListInfo != null) {
            addworkclick = false;
            publishedWorkDel.setVisibility(View.GONE);
            publishedDynamicAddworkiv.setBackgroundResource(R.drawable.published_dynamic_addwork_gray);
            publishedDynamicAddworktv.setTextColor(getResources().getColor(R.color.common_text_gray));
        }
    }

    private void initDynamicInfo() {
        // The extra is optional; with no extra, dynamicInfo stays null.
        dynamicInfo = (DynamicInfo) getIntent().getSerializableExtra("published_dynamic_station_dynamic");

        if (dynamicInfo == null) {
            return;
        }

        dynamicInfo.getAudioComment();

    }

    /**
     * Shows the station row and its name; with no station it leaves the row as it is, and the row
     * is hidden by the clear button instead.
     */
    private void initStationView() {

        if (stationInfo == null) {
            return;
        }

        layoutPublishedDynamicStation.setVisibility(View.VISIBLE);

        publishedStationName.setText("已选小站：" + stationInfo.getStationName());
    }

    /**
     * Shows the work row with the work's title; it is called both at start-up and after the
     * reading picker returns.
     */
    private void initWorkView() {

        if (worksListInfo == null) {
            return;
        }

        layoutPublishedDynamicWork.setVisibility(View.VISIBLE);

        publishedWorkName.setText("已选声音：" + worksListInfo.getTitle());
    }

    private void refreshView() {
        // Year, month and day are each formatted from a fresh Date and joined with slashes after
        // the writenote_time label.
        String mYear = DateStrUtil.replaceCharYear(DateStrUtil.getDateYYYY1(new Date()));
        String mMonth = DateStrUtil.replaceCharMonth(DateStrUtil.getDateMM(new Date()), "月");
        String mDay = DateStrUtil.replaceCharMonth(DateStrUtil.getDatedd(new Date()), "日");
        publishedDynamicTime.setText(getString(R.string.writenote_time) + " " + mYear + "/" + mMonth + "/" + mDay);
        // With no logged-in user, the avatar, name and signature stay as the layout defines them.
        if (null != OuerApplication.mUser) {
            // A blank user image falls back to a bundled resource image loaded through the same
            // circle loader.
            if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getImgNew())) {
                OuerApplication.mImageLoader.loadCircleImage(publishedDynamicAuthorimg, OuerApplication.mUser.getMember().getImgNew());
            } else {
                OuerApplication.mImageLoader.loadCircleImage(publishedDynamicAuthorimg, "res://com.fenvitro.app/2131165347");
            }
            publishedDynamicAuthorname.setText(OuerApplication.mUser.getMember().getName());
            publishedDynamicAuthordesc.setText(OuerApplication.mUser.getMember().getSignature());


        }
    }

    @Override
    protected void initSystem() {

    }

    @Override
    @OnClick({R.id.btn_left, R.id.btn_right, R.id.published_dynamic_close, R.id.published_dynamic_release, R.id.published_work_del, R.id.published_station_del, R.id.published_dynamic_addstation, R.id.published_dynamic_addwork})
    public void onClick(View v) {
        // One handler serves every bound click and dispatches on the view id.
        switch (v.getId()) {
            case R.id.btn_left:
                OuerDispatcher.startRecordPoemActivity(this, null, null);
                break;
            case R.id.btn_right:
                // Only hides the large-file hint layout; no other state changes.
                layoutFileBigHint.setVisibility(View.GONE);
                break;
            case R.id.published_dynamic_addstation:

                if (addstationclick) {
                    OuerDispatcher.startSelectStationActivity(this, SELECT_STATION_CODE);
                }
                break;
            case R.id.published_dynamic_addwork:
                if (addworkclick) {
                    OuerDispatcher.startSelectMyReadingActivity(this, SELECT_READ_POEM_CODE);
                }
                break;

            case R.id.published_dynamic_close:
                // Asks for confirmation only when something would be lost (a station, a work, or
                // text in either field); otherwise it closes at once.
                if (stationInfo != null ||
                        worksListInfo != null ||
                        UtilString.isNotEmpty(publishedDynamicTitle.getText().toString()) ||
                        UtilString.isNotEmpty(publishedDynamicContent.getText().toString())) {
                    showNoticeDialog();
                } else {
                    finish();
                }

                break;
            case R.id.published_dynamic_release:

                // Defaults used when no work is attached: empty audio and size, a duration of "0",
                // and the file type always ".mp3".
                String audio, size, pTime;
                String type = ".mp3";//文件格式
                audio = "";
                size = "";
                pTime = "0";

                if (worksListInfo != null) {
                    size = "" + worksListInfo.getSize();

                    if (UtilString.isNotEmpty(size)) {
                        // The raw byte count is turned into a KB string by bytes2KB.
                        size = UtilOuer.bytes2KB(worksListInfo.getSize());
                    } else {
                        size = "";
                    }

                    audio = worksListInfo.getAudio();
                    size = "" + size;
                    pTime = "" + worksListInfo.getTime();

                }


                dynamicTitle = publishedDynamicTitle.getText().toString();
                dynamicCountent = publishedDynamicContent.getText().toString();
                // The poetry id is sent as text, and an empty string when no work is attached.
                if (worksListInfo != null && UtilString.isNotEmpty(worksListInfo.getPoetryId() + "")) {
                    userProgramId = worksListInfo.getPoetryId() + "";
                } else {
                    userProgramId = "";
                }

                if (stationInfo != null) {
                    mStationId = "" + stationInfo.getId();
                } else {
                    mStationId = "";
                }


                // Parameters are built before this check, but a blank title or body only shows a
                // toast and leaves the switch without sending anything.
                if (UtilString.isBlank(dynamicTitle)) {
                    UtilOuer.toast(this, getResources().getString(R.string.writestation_titletoast));
                    break;
                }

                if (UtilString.isBlank(dynamicCountent)) {
                    UtilOuer.toast(this, getResources().getString(R.string.writestation_Contenttoast));
                    break;
                }

                // The user id comes from the stored preferences, not from mUser.
                publishedDynamic(
                        OuerApplication.mPreferences.getUserId(),
                        dynamicTitle,
                        dynamicCountent,
                        audio,
                        size,
                        type,
                        mStationId,
                        pTime,
                        userProgramId
                );
                break;

            case R.id.published_station_del:
                // Clearing nulls the selection and hides its row, so neither close nor release
                // sees it afterwards.
                stationInfo = null;
                layoutPublishedDynamicStation.setVisibility(View.GONE);
                break;

            case R.id.published_work_del:
                // Same as clearing the station, for the work row.
                worksListInfo = null;
                layoutPublishedDynamicWork.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Only the left button finishes the activity; the right button registers no listener.
     */
    private void showNoticeDialog() {
        final DeleteDialog dialog = new DeleteDialog(this, R.style.common_dialog_theme);
        dialog.setTitle("确定不发表吗？");
        dialog.setMessage("您可以在个人声音栏目找到这条音频");
        dialog.setOnLeftListener("确定不发了", new DeleteDialog.OnLeftListener() {
            @Override
            public void onLeft() {
                finish();
            }
        });
        dialog.setOnRightListener("再考虑一下", null);
        dialog.show();
    }

    /**
     * Sends the post and drives the loading state from the request callbacks: on start, loading is
     * shown, and every end path below hides it again.
     */
    private void publishedDynamic(String userId, final String commentTitle, final String commentContent, String audio, String size, String fileType,
                                  String stationId, String time, String userProgramId) {
        attachDestroyFutures(
                OuerApplication.mOuerFuture.publishedDynamic(
                        "1", userId, "", commentTitle, commentContent,
                        audio, size, fileType, stationId, time, userProgramId,


                        new OuerFutureListener(this) {
                            @Override
                            public void onStart(AgnettyResult reslutAgnetty) {
                                super.onStart(reslutAgnetty);
                                PublishedDynamicActivity.this.setLoading(true);
                            }

                            @Override
                            public void onComplete(AgnettyResult reslutAgnetty) {
                                PublishedDynamicActivity.this.setLoading(false);
                                // The new post's id comes back as the result's attachment; a null
                                // or empty id only clears loading and leaves the screen open.
                                dynamicId = (String) reslutAgnetty.getAttach();
                                if (UtilString.isNotEmpty(dynamicId)) {
                                    String nickname = OuerApplication.mUser.getMember().getNickname();
                                    // An empty nickname falls back to a fixed default name for the
                                    // share title.
                                    nickname = UtilString.isEmpty(nickname) ? "自由的人" : nickname;
                                    //分享
                                    ShareInfo mShareInfo = new ShareInfo();
                                    // Example: nickname "Li" and title "Spring" give
                                    // "Li为你读诗|Spring".
                                    mShareInfo.setShareTitle(String.format("%s为你读诗|%s", nickname, commentTitle));
                                    mShareInfo.setShareContent(commentContent);
                                    mShareInfo.setShareUrl("http://api.poemapp.example/share/officeStation/audioComment/" + dynamicId);

                                    mShareInfo.setShareUrlId(String.valueOf(dynamicId));
                                    mShareInfo.setShareImage("");


                                    mShareInfo.setShareType(6);

                                    // Opens the success screen with the share data, notifies
                                    // listeners through the broadcast, then closes this screen.
                                    OuerDispatcher.startPublishedDynamicSuccessActivity(PublishedDynamicActivity.this, dynamicId, mShareInfo);
                                    OuerDispatcher.sendStationReplySuccessBroadcast(PublishedDynamicActivity.this);
                                    PublishedDynamicActivity.this.finish();
                                }

                            }

                            @Override
                            public void onException(AgnettyResult reslutAgnetty) {
                                super.onException(reslutAgnetty);
                                // Shows the exception's message as a toast; a network-unavailable
                                // result below only clears loading and shows nothing.
                                UtilOuer.toast(mContext, reslutAgnetty.getException().getMessage());
                                PublishedDynamicActivity.this.setLoading(false);

                            }

                            @Override
                            public void onNetUnavaiable(AgnettyResult reslutAgnetty) {
                                PublishedDynamicActivity.this.setLoading(false);
                            }
                        }
                ));
    }

    /**
     * Neither branch checks resultCode; a null data returns early, and otherwise the picked item
     * replaces the current one and its row is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_READ_POEM_CODE) {//选择声音
            if (data == null) {
                return;
            }

            // The key matches the intent extra read in initViews, so a picked work and a preset
            // one are read the same way.
            worksListInfo = (WorksListInfo) data.getExtras().getSerializable("published_dynamic_work_select");

            initWorkView();
        }
        if (requestCode == SELECT_STATION_CODE) {//选择小站
            if (data == null) {
                return;
            }

            // Uses the same key as the station extra read in initViews.
            stationInfo = (StationInfo) data.getExtras().getSerializable("published_dynamic_station_select");
            initStationView();
        }
    }


}
