/*
 * Registers Media, a content provider backed by SQLite, under the MediaStore authority, so the
 * picker's image query reads rows the test inserts. picture() writes a real PNG to external
 * storage and inserts its path, MIME type and modified time. The test adds two pictures in one
 * folder and one in another, opens the picker, enters the two-picture folder, selects both in
 * reverse order and hands the grid screen's result back to the folder screen, which must pass the
 * paths on in the order they were selected.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking pictures from the device's folders: folders from MediaStore, a folder's pictures, back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PictureFolderActivityTest {

    /** The device's media index, answering the screen's own query. */
    public static class Media extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database, so each provider instance
         * starts empty until onCreate makes the table.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            // Only the three columns that picture() fills.
            db.execSQL("create table images (_data text, mime_type text, date_modified integer)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Ignores the uri, queries the images table with the caller's columns, filter and sort
            // order, and does no grouping.
            return db.query("images", columns, where, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            db.insert("images", null, values);
            // Returns the uri it was given, not a row uri; nothing here reads the value.
            return uri;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** A PNG in external storage, indexed as a media scan does. */
    private String picture(Activity activity, String path, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the folder path first, since DCIM/Walks and Download do not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        // The resolver reaches Media because it is registered for the MediaStore authority before
        // this call.
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The returned path is what the picker later hands back in its result.
        return file.getPath();
    }

    @Test
    public void picksPicturesFromAFolder() throws IOException {
        // Storage is reported as mounted, so the picker reads external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Must be registered before the inserts below and before the picker's query.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Walks gets two pictures, modified at 1 and 2; Download gets one, modified at 3.
        String first = picture(caller, "DCIM/Walks/a.png", 1);
        String second = picture(caller, "DCIM/Walks/b.png", 2);
        picture(caller, "Download/c.png", 3);

        OuerDispatcher.startPictureFolderActivity(caller, 5);
        PictureFolderActivity folders = Ui.next(caller, PictureFolderActivity.class);
        ListView list = folders.findViewById(R.id.picture_id_list_view);
        // Three pictures in two folders should give two rows.
        Ui.idleUntil(() -> list.getChildCount() == 2);
        // Folder order is not assumed: the Walks row is found by its text, the folder name
        // followed by its count.
        int walks = Ui.texts(list.getChildAt(0)).startsWith("Walks\n2") ? 0 : 1;
        assertTrue(Ui.texts(list.getChildAt(1 - walks)).startsWith("Download\n1")); // one row a folder
        list.performItemClick(list.getChildAt(walks), walks, walks);
        ImageListActivity pictures = Ui.next(folders, ImageListActivity.class);
        GridView grid = pictures.findViewById(R.id.photo_grid_view_list);
        // Taps the second cell and then the first; the result asserted below is b.png and then
        // a.png.
        grid.getChildAt(1).findViewById(R.id.id_item_image).performClick();
        grid.getChildAt(0).findViewById(R.id.id_item_image).performClick();
        pictures.findViewById(R.id.photo_btn_complete).performClick();

        // Delivers the grid screen's result to the folder screen through the request the folder
        // screen started.
        shadowOf(folders).receiveResult(shadowOf(folders).getNextStartedActivityForResult().intent,
                shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        // The folder screen passes the choice on to its caller with its own result code and the
        // "select_images" list.
        assertEquals(PictureFolderActivity.IMAGE_SELECT_RESULT_CODE, shadowOf(folders).getResultCode());
        assertEquals(Arrays.asList(second, first), shadowOf(folders).getResultIntent().getStringArrayListExtra("select_images"));
        // A final idle lets work queued by the result run before the test ends.
        Ui.idle(100);
    }
}
