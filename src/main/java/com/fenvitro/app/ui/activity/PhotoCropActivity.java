/*
 * Lets the user crop one image, given either as a file path extra or as the intent's data URI, and
 * returns the cropped file's path to the caller. init reads the image source and the crop-frame
 * ratio from the intent. initViews loads the image into the crop view, and it compresses URI
 * images larger than 512 KB first. The save button runs crop, which writes the cropped bitmap as a
 * JPEG under a random name and sets the result. getRealFilePath turns a URI into a file path and
 * copies the image to local storage when no path can be found.
 */
package com.fenvitro.app.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.BitmapUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class PhotoCropActivity extends BaseSystemActivity {

    //图像原始路径
    private String mPhotoPath;
    //取消按钮
    private TextView mTvCancel;
    //保存按钮
    private TextView mTvSave;
    //裁剪ImageView
    private CropImageView mCivPhoto;
    //图片Uri路径（系统或其他App图库图片路径）
    private Uri imgUrl;
    /**
     * Random name chosen by processImage and returned with the result under "fileName".
     */
    private String fileName;

    /**
     * Intent extra and saved-state keys for the crop frame's width ratio, its height ratio and
     * whether that ratio is fixed.
     */
    public static final String ASPECT_RATIO_X="ASPECT_RATIO_X";
    public static final String ASPECT_RATIO_Y="ASPECT_RATIO_Y";
    public static final String ASCEPT_FIXABLE="ASCEPT_FIXABLE";

    /**
     * The defaults of 10 by 10 give a square frame when no ratio is passed.
     */
    private int mAspectRatioX=10;
    private int mAspectRatioY=10;
    private boolean mAspectFixable =false ;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPhotoPath = getIntent().getStringExtra("imgPath");
        imgUrl = getIntent().getData();
        mAspectRatioX = getIntent().getIntExtra(ASPECT_RATIO_X, 10);
        mAspectRatioY= getIntent().getIntExtra(ASPECT_RATIO_Y, 10);
        // When this extra is absent the ratio is fixed (true), unlike the field's initial false.
        mAspectFixable =getIntent().getBooleanExtra(ASCEPT_FIXABLE, true);

        // With neither a path nor a URI there is nothing to crop, so the activity finishes and
        // shows a toast.
        if(UtilString.isBlank(mPhotoPath) && null==imgUrl) {
            finish();
            UtilOuer.toast(this, R.string.avatar_photo_null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two ratio values go into the saved state; the fixed flag is not saved here.
        outState.putInt(ASPECT_RATIO_X, mAspectRatioX);
        outState.putInt(ASPECT_RATIO_Y, mAspectRatioY);

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mAspectRatioX = savedInstanceState.getInt(ASPECT_RATIO_X);
        mAspectRatioY = savedInstanceState.getInt(ASPECT_RATIO_Y);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_photo_crop);
    }

    @Override
    protected void initViews() {
        mCivPhoto = ((CropImageView) findViewById(R.id.picture_crop_id_imageview));
        mTvCancel = (TextView) findViewById(R.id.picture_crop_id_cancel);
        mTvSave = (TextView) findViewById(R.id.picture_crop_id_save);

        setFontStyle(mTvCancel,OuerApplication.countenttype);
        setFontStyle(mTvSave,OuerApplication.countenttype);


        //设置剪裁框比例
        mCivPhoto.setAspectRatio(mAspectRatioX, mAspectRatioY);
        mCivPhoto.setFixedAspectRatio(mAspectFixable);

        // A path extra is loaded directly; if a URI is also present, the URI image below replaces
        // it in the crop view.
        if(UtilString.isNotBlank(mPhotoPath)){
            mCivPhoto.setImageBitmap(BitmapUtils.getBitmap(mPhotoPath,1));
        }

        if (null != imgUrl) {
            String realFilePath = getRealFilePath(this, imgUrl);
            // Index 2 of the returned info array is compared against 512 * 1024 = 524288. A larger
            // image is compressed toward that bound as JPEG, and the returned path is loaded
            // instead.
            long currentSize = BitmapUtils.getImageInfo(realFilePath)[2];
            // 超过512KB的图片先压缩
            if(currentSize > 512 * 1024){
                realFilePath = BitmapUtils.compressImage(this,realFilePath,Bitmap.CompressFormat.JPEG,512 * 1024);
                mCivPhoto.setImageBitmap(BitmapUtils.getBitmap(realFilePath,1));
            }else{
                mCivPhoto.setImageBitmap(BitmapUtils.getBitmap(realFilePath,1));
            }
        }
        // Both buttons use this activity as their listener and are told apart by id in onClick.
        mTvCancel.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    /**
     * Returns the URI's path when it has no scheme or a file scheme, the MediaStore DATA column
     * for a content scheme, and null for a null URI. Any other scheme, or a content query with no
     * row or column, falls through to the copy step below.
     */
    public String getRealFilePath(Context context, Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        // 无法取得文件路径时，将图片另存为本地文件
        if(UtilString.isBlank(data)){
            try{
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                data = UtilStorage.createFilePath(context, System.currentTimeMillis() + ".jpg");
                File checkFile = new File(data);
                if(checkFile.exists()){
                    checkFile.delete();
                }
                FileOutputStream fos = new FileOutputStream( new File( data ) );
                try {
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos );
                    fos.flush();
                } finally {
                    fos.close();
                }
                if(null != bitmap){
                    if(!bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                }
                System.gc();
            }catch (OutOfMemoryError e){
                data = null;
                UtilOuer.toast(this, R.string.avatar_photo_big);
            }catch(Exception e){
                data = null;
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Cancel finishes without setting a result; save shows loading and then crops.
        switch (view.getId()) {
            case R.id.picture_crop_id_cancel:
                finish();
                break;
            case R.id.picture_crop_id_save:
                setLoading(true);
                crop();
                break;
        }
    }

    private void crop() {
        Bitmap bitmap = mCivPhoto.getCroppedImage();
        Intent intent = new Intent();
        // A missing or zero-width crop ends the activity without a result. Otherwise RESULT_OK is
        // set even if saving failed, and then the intent carries no extras, so callers must check
        // for "output".
        if (null != bitmap && bitmap.getWidth() > 0) {
            try {
                String strPicPath = processImage(bitmap);

                if (UtilString.isNotBlank(strPicPath)) {
                    intent.putExtra("output", strPicPath);
                    intent.putExtra("fileName",fileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    private String processImage(Bitmap bitmap) {
        // A UUID with its four dashes removed leaves 32 hex characters, to which ".jpg" is added.
        fileName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        String strPicPath = UtilStorage.getFilePath(this, fileName);
        File oldFile = new File(strPicPath);
        // The parent directory of the target path is created when absent, so the file can be
        // opened for writing below.
        oldFile = oldFile.getParentFile();
        String path = oldFile.getAbsolutePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (UtilString.isNotBlank(strPicPath)) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The JPEG is encoded fully into memory first and then written to the file in one
                // call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                FileOutputStream fos = new FileOutputStream(strPicPath, true);
                try {
                    fos.write(baos.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return strPicPath;
        } else {
            return null;
        }
    }

    /**
     * 根据Uri路径获取Bitmap
     * @param uri   Uri路径
     * @return  bitmap
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        // Returns null on any failure, after logging the message and the URI.
        try {
            // 读取uri所在的图片
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
            return null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void initSystem() {

    }

}
