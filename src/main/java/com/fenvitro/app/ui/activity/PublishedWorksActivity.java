/*
 * Lets the user publish a locally recorded work: it shows the work's title as a hint, loads
 * selectable labels from the server into a tag cloud, and checks the NativeWorksInfo passed in the
 * intent when the confirm button is pressed. Checking, label joining and object-name building all
 * happen in onClick. When every check passes, uploadAvatar sends the audio file to OSS
 * asynchronously, and its success callback posts through the handler to uploadNativeWorks, which
 * submits the record. The field isUpload carries the check result from onClick into the upload
 * callback, and nativeWorksInfo is filled step by step along the way. A successful submit deletes
 * the local record and file, broadcasts a refresh and closes the screen.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OnUpLoadFinshListener;
import com.alibaba.sdk.android.oss.PutObjectOSS;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PublishedWorksLableListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Description:上传作品界面<br/>
 */
public class PublishedWorksActivity extends BaseSystemActivity implements TagCloudView.OnTagClickListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.published_works_hittext)
    TextView publishedWorksHittext;
    @BindView(R.id.published_works_titletext)
    EditText publishedWorksTitletext;
    @BindView(R.id.published_works_lablehittext)
    TextView publishedWorksLablehittext;
    @BindView(R.id.published_xiyi)
    TextView published_xiyi;
    @BindView(R.id.published_xiyi2)
    TextView published_xiyi2;
    @BindView(R.id.layout_lable_key)
    TagCloudView layoutLableKey;
    @BindView(R.id.published_works_check_agreement)
    CheckBox publishedWorksCheckAgreement;
    @BindView(R.id.published_cancel)
    TextView publishedCancel;
    @BindView(R.id.published_works_buttonll)
    LinearLayout publishedWorksButtonll;
    @BindView(R.id.published_works_bottomrl)
    RelativeLayout publishedWorksBottomrl;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.published_works_labletitletext)
    TextView publishedWorksLabletitletext;

    /**
     * Label names in server order. Index i here is key i in map and child i in layoutLableKey, so
     * the three must stay in step.
     */
    List<String> tags = new ArrayList<>();
    List<PublishedWorksLableListInfo> lableListInfo = new ArrayList<>();
    /**
     * Mirrors the agreement checkbox through its change listener. It starts true, so confirming
     * works before the box is ever toggled.
     */
    private boolean isCheck = true;
    private NativeWorksInfo nativeWorksInfo;
    /**
     * Check result shared between onClick and the upload success callback. Each step folds one
     * more condition into it.
     */
    private boolean isUpload = false;

    /**
     * Names of the chosen labels, at most two, joined with commas into the work's label on
     * confirm.
     */
    private List<String> selectTags = new ArrayList<>(0);
    private List<String> notSelectTags = new ArrayList<>(0);
    /**
     * Selected state per label index. It is filled with false for every label when the list loads
     * and flipped by bindPositionView.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>(0);
    private Activity mActivity;
    /**
     * OSS object key for the audio, built as a dated folder plus the file name before uploadAvatar
     * is called.
     */
    private String mAvatarName;
    /**
     * Holds the local audio path before the upload, the public audio URL after a successful put,
     * and an empty string after a failure.
     */
    private String mServerPath;
    /**
     * Created in initViews on the thread running it, so the upload callbacks can post UI work back
     * to that thread.
     */
    private Handler handler = null;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_published_works);
    }

    @Override
    protected void initViews() {
        mActivity = this;
        ButterKnife.bind(this);

        titleRightButton.setVisibility(View.VISIBLE);

        // The intent must carry the work under this key. A missing extra leaves nativeWorksInfo
        // null, and the next line throws.
        nativeWorksInfo = (NativeWorksInfo) getIntent().getSerializableExtra("nativeWorksInfo");
        // The stored time is turned into a display string once here, so later checks only test
        // that it is non-empty. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        if (UtilString.isNotEmpty(nativeWorksInfo.getTime())) {
            String time = TimeUtils.convertMilliSecondToMinute(Integer.valueOf(nativeWorksInfo.getTime()));
            nativeWorksInfo.setTime(time);
        }
        handler = new Handler();

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);

        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleRight.setVisibility(View.GONE);
        titleText.setText(R.string.published_works_title);
        setFontStyle(publishedWorksHittext, OuerApplication.countenttype);
        setFontStyle(published_xiyi, OuerApplication.countenttype);
        setFontStyle(published_xiyi2, OuerApplication.countenttype);
        setFontStyle(publishedWorksLabletitletext, OuerApplication.countenttype);
        setFontStyle(publishedWorksHittext, OuerApplication.countenttype);
        setFontStyle(publishedWorksTitletext, OuerApplication.countenttype);
        setFontStyle(publishedWorksLablehittext, OuerApplication.countenttype);
        setFontStyle(titleRightButton, OuerApplication.countenttype);
        setFontStyle(publishedCancel, OuerApplication.countenttype);
        layoutLableKey.setOnTagClickListener(this);

        // Starts the asynchronous label request; tags appear only when it completes.
        getLableInfo();

        // The stored title is only a hint, so an empty field keeps the original title at submit
        // time.
        publishedWorksTitletext.setHint(nativeWorksInfo.getTitle());
        publishedWorksCheckAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = isChecked;
                } else {
                    isCheck = isChecked;
                }
            }
        });
    }

    @Override
    protected void initSystem() {

    }

    @Override
    @OnClick({R.id.published_works_check_agreement, R.id.published_cancel, R.id.title_back, R.id.published_xiyi, R.id.published_xiyi2,
            R.id.title_right_button})
    public void onClick(View v) {
        // The agreement checkbox is bound here too but falls to default, because its state is
        // tracked by the change listener instead.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.published_xiyi:
            case R.id.published_xiyi2:
                //协议
                OuerDispatcher.startAgreementActivity(mActivity);
                break;
            case R.id.published_cancel:
                finish();
                break;
            case R.id.title_right_button:
                if (isCheck) {
                    // A non-empty feeling text is stored as the work's feeling; otherwise a
                    // default string from resources is used.
                    String hitLable = publishedWorksLablehittext.getText().toString();
                    if (UtilString.isNotEmpty(hitLable)) {
                        nativeWorksInfo.setWorksFeeling(hitLable);
                    } else {
                        String text = getResources().getString(R.string.published_works_feelingdefaulttext);
                        nativeWorksInfo.setWorksFeeling(text);
                    }

                    // Each check below narrows isUpload. Once it is false it stays false, because
                    // every later condition tests isUpload first.
                    if (UtilString.isNotEmpty(nativeWorksInfo.getUserId())) {
                        isUpload = true;
                    } else {
                        isUpload = false;
                    }

                    // A typed title replaces the stored one. With an empty field the stored title
                    // is kept, and isUpload again depends on the user id alone.
                    if (isUpload && UtilString.isNotEmpty(publishedWorksTitletext.getText().toString())) {
                        nativeWorksInfo.setTitle(publishedWorksTitletext.getText().toString());
                        isUpload = true;
                    } else {
                        isUpload = UtilString.isNotEmpty(nativeWorksInfo.getUserId());
                    }

                    // The type must be present. Only type "1" also needs a program id, a poetry id
                    // and an author id.
                    if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getType())) {
                        isUpload = true;
                        if ("1".equals(nativeWorksInfo.getType())) {
                            if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getProgramId() )) {
                                isUpload = true;
                            } else {
                                isUpload = false;
                            }
                            if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getPoetryId())) {
                                isUpload = true;
                            } else {
                                isUpload = false;
                            }
                            if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getAuthorId())) {
                                isUpload = true;
                            } else {
                                isUpload = false;
                            }
                        }
                    } else {
                        isUpload = false;
                    }
                    // The title must be 1 to 30 characters. The empty-title message appears
                    // whenever isUpload is already false here, whether the title or an earlier
                    // check caused it.
                    if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getTitle())) {
                        if (nativeWorksInfo.getTitle().length()<=30){
                            isUpload = true;
                        }else{
                            isUpload = false;
                            UtilOuer.toast(mActivity, "作品名称不能超过30字");
                        }
                    } else {
                        isUpload = false;
                        UtilOuer.toast(mActivity, "作品名称不能为空");
                    }
                    if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getTime())) {
                        isUpload = true;
                    } else {
                        isUpload = false;
                    }
                    // A zero or negative size fails the check.
                    if (isUpload && nativeWorksInfo.getSize() > 0) {
                        isUpload = true;
                    } else {
                        isUpload = false;
                    }
                    // Example: selected labels a and b give "a,b," and then "a,b" once the last
                    // comma is cut. With no selection, the label on nativeWorksInfo is left as it
                    // was.
                    String lable = "";
                    for (String ques : selectTags) {
                        lable += ques + ",";
                    }
                    if (UtilString.isNotEmpty(lable)) {
                        lable = lable.substring(0, lable.length() - 1);
                        nativeWorksInfo.setLable(lable);
                    }
                    if (isUpload) {
                        // The waiting dialog is hidden again by runnableUiMissDialog, which either
                        // upload callback posts.
                        setWaitingDialog(true);
                        // Example: millis 12345 and user id 42 give the name 1234542.mp3, placed
                        // under the WORKSVIDEOPATH folder formatted with today's yyyyMMdd date.
                        // The bare name is also kept as the record's audio name.
                        String name = String.valueOf(UtilDate.getTimeInMillis()) + nativeWorksInfo
                                .getUserId() + ".mp3";
                        mAvatarName = String.format(CstOuer.UPLOADPATH.WORKSVIDEOPATH, getFormatStringyyyyMMdd(new
                                Date())) + name;
                        mServerPath = nativeWorksInfo.getFilePath();
                        nativeWorksInfo.setAudioName(name);
                        uploadAvatar(mAvatarName, mServerPath);
                    }
                    break;
                } else {
                    UtilOuer.toast(mActivity, "必须勾选协议");
                }
                break;
            default:
                break;
        }
    }



    private void getLableInfo() {
        // Requests the label list. On completion each label name is appended to tags and marked
        // unselected in map, then the cloud is redrawn. The loading indicator is toggled only
        // while lableListInfo is null.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPublishedWorksLable(1, 100, new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (lableListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (lableListInfo == null) {
                    setLoading(false);
                }
                // The attachment may replace the list with null; then no tags are added, but
                // refreshView still runs.
                lableListInfo = (List<PublishedWorksLableListInfo>) result.getAttach();
                if (lableListInfo != null && lableListInfo.size() > 0) {
                    for (int i = 0; i < lableListInfo.size(); i++) {
                        tags.add(lableListInfo.get(i).getLableName());
                        map.put(i, false);
                    }
                }
                refreshView();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        }));
    }

    private void uploadNativeWorks() {
        // Submits the filled nativeWorksInfo. It runs only from runnableUi, after the audio has
        // reached OSS and the audio URL and name are set.
        attachDestroyFutures(OuerApplication.mOuerFuture.putPublishedWorks(nativeWorksInfo, new OuerFutureListener
                (mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);

            }

            @Override
            public void onComplete(AgnettyResult result) {
                setLoading(false);
                // A local flag that shadows the field. The attachment must be a Boolean, and true
                // means the server saved the work.
                boolean isUpload = (Boolean) result.getAttach();
                if (isUpload) {
                    //上传成功，删除本地库
                    OuerApplication.mDaoFactory.getNativeWorksDao().delNativeWorks(nativeWorksInfo);
                    UtilFile.deleteFile(nativeWorksInfo.getFilePath());
                    //发送广播通知Works发起刷新
                    OuerDispatcher.sendWorksUpdateBroadcast(mActivity);
                    finish();
                } else {
                    UtilOuer.toast(mActivity, "上传作品失败！");
                }
                refreshView();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                UtilOuer.toast(mActivity, "上传作品失败！");
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        }));
    }

    /**
     * Description:填充或刷新界面<br/>
     */
    protected void refreshView() {
        layoutLableKey.setTags(tags);
    }

    @Override
    public void onTagClick(int position) {

        // An already chosen label is deselected. Otherwise the label is selected only while fewer
        // than two are chosen, so a third tap shows a toast and changes nothing. bindPositionView
        // runs in both of the first two cases to flip that index.
        if (position >= 0) {
            if (selectTags.contains(tags.get(position)) && selectTags.size() <= 2) {
                selectTags.remove(tags.get(position));
                bindPositionView(position);
            } else if (selectTags.size() < 2) {
                bindPositionView(position);
                selectTags.add(tags.get(position));
            } else {
                UtilOuer.toast(mActivity, "标签不能超过两个哦");
            }
        }
    }

    /**
     * Description:相同的view刷新<br/>
     *
     * @param position
     */
    private void bindPositionView(int position) {
        // Flips map at position and rewrites every other entry with its own value, so only one
        // entry changes. map must hold an entry for every tag index, or unboxing fails.
        for (int i = 0; i < tags.size(); i++) {
            if (i == position) {
                if (map.get(i)) {
                    map.put(i, false);
                } else {
                    map.put(i, true);
                }
            } else {
                if (map.get(i)) {
                    map.put(i, true);
                } else {
                    map.put(i, false);
                }
            }
        }
        // The cloud is rebuilt from map and tags, then the selected background is set on each
        // selected child by its index.
        layoutLableKey.setTagsByPosition(map, tags);
        for (int i = 0; i < tags.size(); i++) {
            if (map.get(i)) {
                layoutLableKey.getChildAt(i).setBackgroundResource(R.drawable.tag_background);
            }
        }
    }

    public static String getFormatStringyyyyMMdd(Date date) {
        // A new formatter per call means no SimpleDateFormat is shared between threads. It yields
        // eight digits for year, month and day, or an empty string for a null date.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return date == null ? "" : format.format(date);
    }


    private void uploadAvatar(String avatarName, final String avatarPath) {
        // Puts the local file at avatarPath into the works bucket under the key avatarName,
        // asynchronously; results arrive in the listener below.
        PutObjectOSS mAPutObjectOSS = new PutObjectOSS(OuerApplication.mOssInstance, "works-bucket", avatarName, avatarPath);
        mAPutObjectOSS.asyncPutObjectFromLocalFile(new OnUpLoadFinshListener() {
            @Override
            public void onStart(Boolean success) {
                UtilLog.d("uploadStation onStart=" + success);
            }

            @Override
            public void onSuccess(Boolean success) {
                UtilLog.d("uploadStation onSuccess=" + success);
                // After a successful put, the works record is posted; the local audio file is
                // deleted only once the record is saved. isUpload is then recomputed from the
                // audio URL and the audio name alone.
                if (success) {
                    handler.post(runnableUiMissDialog);
                    // The public URL is a fixed bucket address followed by the object key, so it
                    // names exactly the object just written.
                    mServerPath = "http://works-bucket.oss.example/" + avatarName;
                    nativeWorksInfo.setAudio(mServerPath);
                    if (UtilString.isNotEmpty(nativeWorksInfo.getAudio())){
                        isUpload =true;
                    }else {
                        isUpload =false;
                        UtilOuer.toast(mActivity, "无音频文件");
                    }
                    if (isUpload && UtilString.isNotEmpty(nativeWorksInfo.getAudioName())){
                        isUpload =true;
                    }else {
                        isUpload =false;
                        UtilOuer.toast(mActivity, "没有音频名称");
                    }
                    // The record is submitted only when both audio fields are set, and the submit
                    // is posted through handler rather than called directly.
                    if (isUpload){
                        handler.post(runnableUi);
                    }
                    Log.d("filepath---",mServerPath);
                }
            }

            @Override
            public void onFail(Boolean success) {
                // Clears the path so no stale local or remote path remains; the record is not
                // submitted.
                mServerPath = "";
                handler.post(runnableUiMissDialog);
                UtilOuer.toast(mActivity, "音频上传失败");
                UtilLog.d("uploadStation onFail=" + success);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }

    /**
     * Posted by the upload success callback so that uploadNativeWorks runs on the handler's
     * thread.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            uploadNativeWorks();
        }
    };

    /**
     * Posted from both upload callbacks to hide the dialog opened in onClick.
     */
    Runnable runnableUiMissDialog = new Runnable() {
        @Override
        public void run() {
            setWaitingDialog(false);
        }
    };

}
