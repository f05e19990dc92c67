package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking pictures from the device's folders: folders from MediaStore, then pictures, back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PictureFolderActivityTest {

    /** The device's media index: rows as a scan puts them, answered to the screen's own query. */
    public static class Media extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("create table images (_data text, mime_type text, date_modified integer)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query("images", columns, where, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "" + db.insert("images", null, values));
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    private String picture(String folder, String name, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        Robolectric.setupActivity(Activity.class).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    @Test
    public void picksPicturesFromAFolder() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        String first = picture("DCIM/Walks", "a.png", 1);
        String second = picture("DCIM/Walks", "b.png", 2);
        picture("Download", "c.png", 3);

        Activity caller = Robolectric.setupActivity(Activity.class);
        OuerDispatcher.startPictureFolderActivity(caller, 5);
        PictureFolderActivity folders = Ui.next(caller, PictureFolderActivity.class);
        ListView list = folders.findViewById(R.id.picture_id_list_view);
        Ui.idleUntil(() -> list.getAdapter() != null);
        int walks = Ui.texts(list.getChildAt(0)).contains("Walks") ? 0 : 1;
        list.performItemClick(list.getChildAt(walks), walks, walks);
        ImageListActivity pictures = Ui.next(folders, ImageListActivity.class);
        GridView grid = pictures.findViewById(R.id.photo_grid_view_list);
        Ui.idle(100);
        grid.getChildAt(1).findViewById(R.id.id_item_image).performClick();
        grid.getChildAt(0).findViewById(R.id.id_item_image).performClick();
        Ui.idle(100);
        pictures.findViewById(R.id.photo_btn_complete).performClick();
        ShadowActivity picked = shadowOf(pictures);
        shadowOf(folders).receiveResult(shadowOf(folders).getNextStartedActivityForResult().intent,
                picked.getResultCode(), picked.getResultIntent());
        assertEquals(210, shadowOf(folders).getResultCode());
        Intent result = shadowOf(folders).getResultIntent();
        assertEquals(Arrays.asList(second, first), result.getStringArrayListExtra("select_images"));
    }
}
