/*
 * Edits a locally saved draft work that arrives as a NativeWorksInfo in the intent extra
 * "nativeWorksInfo". It fills the form from the draft and lets the user change the title and pick
 * a cover picture. The add-picture view opens AvatarSelectedDialog. Gallery and camera results
 * that come back under the select and take request codes are sent to a crop screen, and the crop's
 * output is shown and stored on worksInfo. Saving writes worksInfo to the local DAO directly, or
 * first uploads the cropped file when a crop supplied a file name. Temporary files collect in
 * mTempImgs and are deleted in onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OnUpLoadFinshListener;
import com.alibaba.sdk.android.oss.PutObjectOSS;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.AvatarSelectedDialog;
import com.fenvitro.app.utils.BitmapUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DraftEditActivity extends BaseSystemActivity {
    /**
     * Same object as this, set in initViews. It is used as the Context for dialogs, toasts and
     * launches.
     */
    private Activity mAct;
    /**
     * Must arrive in the intent, because initLayoutViews uses it with no null check.
     */
    private NativeWorksInfo worksInfo;
    /**
     * Null, or an upload key built from the crop's file name. When it is non-blank, saving goes
     * through uploadAvatar.
     */
    private String mAvatarName;
    /**
     * File path of the latest crop result and the source file for the upload.
     */
    private String mLocalPath;
    private AvatarSelectedDialog mSelectDialog; // 头像选择对话框
    private String mServerPath;             // 作品服务器保存路径
    private List<String> mTempImgs = new ArrayList<>();                      // 临时图片，退出时删除
    /**
     * Set when getRealFilePath ran out of memory and has already shown the too-big toast.
     * onActivityResult then skips its own toast and clears the flag.
     */
    private boolean isPhotoBig;

    public static final int PHOTO_SELECT_RESULT_CODE = 200; // 本地选择图片CODE
    public static final int PHOTO_TAKE_RESULT_CODE = 201; // 拍照CODE
    public static final int PHOTO_CROP_RESULT_CODE = 202; // 裁剪图片CODE

    @BindView(R.id.writing_btn_back)
    ImageView writingBtnBack;
    @BindView(R.id.writing_btn_read)
    ImageView writingBtnRead;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.writing_my_poetry_title)
    EditText writingMyPoetryTitle;
    @BindView(R.id.writing_img_add)
    SimpleDraweeView writingImgAdd;
    @BindView(R.id.writing_poetry_title)
    TextView writingPoetryTitle;
    @BindView(R.id.writing_author)
    TextView writingAuthor;
    @BindView(R.id.writing_original)
    TextView writingOriginal;
    @BindView(R.id.writing_translator_text)
    TextView writingTranslatorText;
    @BindView(R.id.writing_translator)
    TextView writingTranslator;
    @BindView(R.id.writing_source)
    TextView writingSource;
    @BindView(R.id.writing_source_title)
    EditText writingSourceTitle;
    @BindView(R.id.writing_img_translator)
    TextView writingImgTranslator;
    @BindView(R.id.writing_img_source)
    TextView writingImgSource;
    @BindView(R.id.writing_btn_save)
    TextView writingBtnSave;
    @BindView(R.id.writing_btn_preview)
    TextView writingBtnPreview;
    @BindView(R.id.writing_btn_share)
    ImageView writingBtnShare;

    @Override
    protected void onDestroy() {
        // Entries may be null, because a crop result without an output path is still added to the
        // list.
        super.onDestroy();
        // 删除临时图片
        for (String path : mTempImgs) {
            UtilFile.deleteFile(path);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_draft_writing);
    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initViews() {
        // Must run before any field read below; every @BindView field is null until then.
        ButterKnife.bind(this);
        mAct = DraftEditActivity.this;
        // Read before initLayoutViews, which needs it.
        worksInfo = (NativeWorksInfo) getIntent().getSerializableExtra("nativeWorksInfo");
        // Applies the application-wide font setting to each text view, including both EditTexts.
        setFontStyle(writingMyPoetryTitle, OuerApplication.countenttype);
        setFontStyle(writingSourceTitle, OuerApplication.countenttype);
        setFontStyle(writingPoetryTitle, OuerApplication.countenttype);
        setFontStyle(writingAuthor, OuerApplication.countenttype);
        setFontStyle(writingOriginal, OuerApplication.countenttype);
        setFontStyle(writingTranslatorText, OuerApplication.countenttype);
        setFontStyle(writingTranslator, OuerApplication.countenttype);
        setFontStyle(writingSource, OuerApplication.countenttype);
        setFontStyle(writingImgTranslator, OuerApplication.countenttype);
        setFontStyle(titleText, OuerApplication.countenttype);
        setFontStyle(writingBtnPreview, OuerApplication.countenttype);
        setFontStyle(writingBtnSave, OuerApplication.countenttype);
        setFontStyle(writingImgSource, OuerApplication.countenttype);
        initLayoutViews();
    }

    private void initLayoutViews() {
        // The picture and its source are optional; when they are blank, those views keep their
        // layout defaults.
        if (UtilString.isNotBlank(worksInfo.getPicture())) {
            OuerApplication.mImageLoader.loadImage(writingImgAdd, worksInfo.getPicture());
        }
        if (UtilString.isNotBlank(worksInfo.getPicSource())) {
            writingImgSource.setText(String.format(getString(R.string.draft_writing_img_source_txt), worksInfo.getPicSource()));
        }
        writingMyPoetryTitle.setText(worksInfo.getTitle());
        writingPoetryTitle.setText(worksInfo.getPoetryName());
        if (UtilString.isNotBlank(worksInfo.getAuthorCountry())) {
            // The nationality part is appended only when a country is set. Otherwise only the
            // author line is shown.
            writingAuthor.setText(String.format(getString(R.string.reading_details_author), worksInfo.getAuthorName()) + String.format(getString(R.string.common_nationality), worksInfo.getAuthorCountry()));
        } else {
            writingAuthor.setText(String.format(getString(R.string.reading_details_author), worksInfo.getAuthorName()));
        }
        writingOriginal.setText(worksInfo.getPoetryContent());
        // Both translator fields are always emptied rather than filled from the draft.
        writingTranslatorText.setText("");
        writingTranslator.setText("");
        writingSource.setText(String.format(getString(R.string.draft_writing_img_source), worksInfo.getAuthorName()));
        writingImgTranslator.setText(String.format(getString(R.string.draft_writing_bg_music_source), worksInfo.getMusicAuthor()));
    }

    @OnClick({R.id.writing_btn_back, R.id.writing_btn_save, R.id.writing_btn_preview, R.id.writing_btn_share, R.id.writing_btn_read, R.id.writing_img_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writing_btn_back:
                finish();
                break;
            case R.id.writing_btn_save:
                // A blank title field leaves the draft's stored title unchanged instead of
                // clearing it.
                if (UtilString.isNotBlank(writingMyPoetryTitle.getText().toString())) {
                    worksInfo.setTitle(writingMyPoetryTitle.getText().toString());
                }
                setUserProgramSave();
                break;
            case R.id.writing_btn_preview:
                // Passes the in-memory draft, so unsaved changes such as a newly cropped picture
                // appear in the preview.
                OuerDispatcher.startWorksDetailsActivity("2", worksInfo.getPoetryId(), worksInfo, DraftEditActivity.this);
                break;
            case R.id.writing_btn_share:
                break;
            case R.id.writing_btn_read:
                OuerDispatcher.startDraftEditRecordActivity(DraftEditActivity.this, worksInfo);
                break;
            case R.id.writing_img_add:
                // A new dialog is created on each tap. Only the latest one is kept, and a crop
                // result cancels it.
                mSelectDialog = new AvatarSelectedDialog(mAct, R.style.common_dialog_theme);
                mSelectDialog.show();
                break;
            default:
                break;
        }
    }

    private void setUserProgramSave() {
        // mAvatarName is non-blank once a crop result with an output path and file name has
        // arrived. From then on, saving goes through the upload.
        if (UtilString.isNotBlank(mAvatarName)) {
            uploadAvatar(mLocalPath, mAvatarName);
        } else {
            OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(worksInfo);
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result changes no state, and the selection dialog stays open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String selectPhotoPath = null;
        switch (requestCode) {
            case PHOTO_SELECT_RESULT_CODE:// 本地图片选择
                if (data == null) {
                    return;
                }
                Uri photoUri = data.getData(); // 获取图片的uri
                // 获取图片的绝对路径
                selectPhotoPath = getRealFilePath(mAct, photoUri);
                // 如果获取成功直接对图片进行切割
                if (UtilString.isNotBlank(selectPhotoPath)) {
                    // The gallery and camera branches both launch the crop screen with the same
                    // arguments and request code, so the crop case below handles either source.
                    OuerDispatcher.startPhotoCropActivity(DraftEditActivity.this, selectPhotoPath,
                            null, 1, 1, true, PHOTO_CROP_RESULT_CODE);
                } else {
                    // A blank path means either an out-of-memory failure that getRealFilePath has
                    // already reported, or another failure that still needs a message.
                    if (isPhotoBig) {
                        // 图片过大时已经提示过，只重置标记
                        isPhotoBig = false;
                    } else {
                        // 其它原因导致无法获取图片绝对路径，提示用户
                        UtilOuer.toast(mAct, R.string.avatar_photo_null);
                    }
                }
                break;
            case PHOTO_TAKE_RESULT_CODE:// 拍照
                // The photo is read from this fixed storage path, not from data, so this case
                // works even when data is null.
                String takePhotoTempPath = UtilStorage.getFilePath(mAct,
                        "take_photo_temp.jpg"); // 拍照结果地址
                mTempImgs.add(takePhotoTempPath);
                // 判断是否对图片进行压缩
                int[] imgInfo = BitmapUtils.getImageInfo(takePhotoTempPath);
                String compressPhotoTempPath = takePhotoTempPath;
                // 512 << 10 is 524,288. When the third value from getImageInfo exceeds it, a
                // compressed copy is requested with that as the target. The copy is tracked for
                // deletion alongside the original.
                if (imgInfo[2] > (512 << 10)) {
                    compressPhotoTempPath = BitmapUtils.compressImage(mAct,
                            takePhotoTempPath, Bitmap.CompressFormat.JPEG, 512 << 10);
                    mTempImgs.add(compressPhotoTempPath);
                }
                // 判断拍照结果地址或是压缩结果是否有效
                if (UtilFile.isFileExist(compressPhotoTempPath)) {
                    OuerDispatcher.startPhotoCropActivity(mAct, compressPhotoTempPath,
                            null, 1, 1, true, PHOTO_CROP_RESULT_CODE);
                }
                break;
            case PHOTO_CROP_RESULT_CODE:// 裁剪头像
                // The dialog is cancelled even when data is null, so a crop result always closes
                // it.
                if (mSelectDialog != null) {
                    mSelectDialog.cancel();
                }
                if (data == null) {
                    return;
                }
                mLocalPath = data.getStringExtra(MediaStore.EXTRA_OUTPUT); // 结果图片存储位置
                mAvatarName = data.getStringExtra("fileName");
                // The upload key is built only when both extras are present. For example, fileName
                // "a.jpg" becomes program/user/<today as yyyyMMdd>/img/a.jpg.
                if (UtilString.isNotBlank(mAvatarName) && UtilString.isNotBlank(mLocalPath)) {
                    mAvatarName = "program/user/" + getFormatStringyyyyMMdd(new Date()) + "/img/" + mAvatarName;
                } else {
                    // Clearing the key makes a later save skip the upload, even if an earlier crop
                    // had set it.
                    mAvatarName = null;
                }
                mTempImgs.add(mLocalPath); // 添加至临时图片列表，以便删除
                if (UtilString.isNotBlank(mLocalPath)) {
                    OuerApplication.mImageLoader.loadImage(writingImgAdd, "file://" + mLocalPath);
                    worksInfo.setPicture("file://" + mLocalPath);
                } else {
                    UtilOuer.toast(mAct, R.string.avatar_photo_null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats with the default locale and time zone, and a null date gives an empty string. A new
     * formatter is made on each call, so no SimpleDateFormat instance (which is not thread-safe)
     * is shared.
     */
    public static String getFormatStringyyyyMMdd(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String str = "";
        if (date == null) {
            str = "";
        } else {
            str = formatter.format(date);
        }
        return str;

    }

    private void uploadAvatar(final String filePath, final String fileName) {

        // The upload is asynchronous. onStart shows the waiting dialog. A successful upload hides
        // it and saves; a failed one hides it and tells the user.
        PutObjectOSS object = new PutObjectOSS(OuerApplication.mOssInstance, "poem-bucket", fileName, filePath);
        object.asyncPutObjectFromLocalFile(new OnUpLoadFinshListener() {

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    setWaitingDialog(false);
                    // 上传成功后使用网络图片保存作品
                    mServerPath = "http://poem-bucket.oss.example/" + fileName;
                    // Credits the picture to the current user's nickname, which needs a logged-in
                    // user that has a member object.
                    worksInfo.setPicSource(OuerApplication.mUser.getMember().getNickname());
                    worksInfo.setPicture(mServerPath);
                    // The local crop file is deleted right after the upload. It is also in
                    // mTempImgs, so onDestroy may try to delete it again.
                    UtilFile.deleteFile(filePath);
                    OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(worksInfo);
                    Log.d("filepath---", mServerPath);
                    // Only on this path does the upload flow save and finish. After onFail the
                    // activity stays open, so the user can press save again.
                    finish();
                }
            }

            @Override
            public void onStart(Boolean b) {
                setWaitingDialog(true);
            }

            @Override
            public void onProgress(long bytes, long total) {

            }

            @Override
            public void onFail(Boolean b) {
                Log.d("------图片上传失败---------", b.toString());
                setWaitingDialog(false);
                UtilOuer.toast(mAct, R.string.common_net_not_good);

            }
        });
    }

    // 返回文件的真实路径 截取图片时使用
    private String getRealFilePath(Context c, Uri uri) {
        if (null == uri) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null)
            path = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = c.getContentResolver().query(
                    uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }

            // 无法从媒体库取得绝对路径时，将图片另存为临时文件
            if (UtilString.isBlank(path)) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                            c.getContentResolver(), uri);
                    path = UtilStorage.createFilePath(c,
                            System.currentTimeMillis() + ".jpg");
                    mTempImgs.add(path);
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream os = new FileOutputStream(file);
                    // The stream is closed even if compress or flush throws; the outer catch then
                    // returns null.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                    } finally {
                        os.close();
                    }
                } catch (OutOfMemoryError e) {
                    path = null;
                    UtilOuer.toast(this, R.string.avatar_photo_big);
                    isPhotoBig = true;
                } catch (Exception e) {
                    // Any other failure returns null without a message here, so the caller shows
                    // its generic toast.
                    path = null;
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
}
