/*
 * Lets the user pick an avatar source: take a photo, choose from the gallery, or cancel. Both
 * picks are started as activities for result on the activity given to the two-argument
 * constructor, so that activity's result handling receives them. The gallery uses request code
 * 200, and 201 is passed along with the camera request. The camera writes to one fixed temporary
 * file in app storage.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.io.File;

public class AvatarSelectedDialog extends Dialog implements View.OnClickListener {

    /*===========================================
    =               成员变量区        =
    ===========================================*/
    private Activity mAct;

    /**
     * Bound in onCreate and given the app-wide content typeface.
     */
    TextView         avatarIdTakePhoto, avatarIdPhotoAlbum;

    TextView         avatarIdPhotoCancel;

    public AvatarSelectedDialog(Context context) {
        super(context);
    }

    /**
     * This constructor is the one that stores the activity used to launch the camera and gallery.
     */
    public AvatarSelectedDialog(Activity mct, int themeResId) {
        super(mct, themeResId);

        this.mAct = mct;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar_selected);
        avatarIdTakePhoto = (TextView) findViewById(R.id.avatar_id_take_photo);
        avatarIdPhotoAlbum = (TextView) findViewById(R.id.avatar_id_photo_album);
        avatarIdPhotoCancel = (TextView) findViewById(R.id.avatar_id_photo_cancel);

        // The shared typeface is applied to all three entries.
        setFontStyle(avatarIdTakePhoto, OuerApplication.countenttype);
        setFontStyle(avatarIdPhotoAlbum, OuerApplication.countenttype);
        setFontStyle(avatarIdPhotoCancel, OuerApplication.countenttype);

        avatarIdTakePhoto.setOnClickListener(this);
        avatarIdPhotoAlbum.setOnClickListener(this);
        avatarIdPhotoCancel.setOnClickListener(this);
    }

    private void setFontStyle(TextView tv, Typeface typeface) {
        tv.setTypeface(typeface);
    }

    /**
     * Only the cancel entry closes the dialog; the photo and album entries leave it open while the
     * launched activity runs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_id_take_photo:
                // The URI tells the camera where to write the picture, and 201 is handed to the
                // dispatcher with it.
                OuerDispatcher.starTakePhoto(mAct, getImageURI(),
                                             201);
                break;
            case R.id.avatar_id_photo_album:
                Intent gallery = new Intent();
                gallery.setType("image/*");
                gallery.setAction(Intent.ACTION_GET_CONTENT);
                mAct.startActivityForResult(gallery,
                                            200);
                break;
            case R.id.avatar_id_photo_cancel:
                cancel();
                break;
        }
    }

    /**
     * 拍照临时文件的Uri，同时确保其目录存在
     */
    private Uri getImageURI() {
        // The name is fixed, so each new photo overwrites the previous temporary file.
        File f = new File(UtilStorage.getFilePath(
                                         mAct, "take_photo_temp.jpg"));
        // The directory is created before the URI is handed out, so the camera has somewhere to
        // write.
        UtilStorage.createFileDir(mAct, "take_photo_temp.jpg");
        Uri uri = Uri.fromFile(f);
        return uri;
    }

}
