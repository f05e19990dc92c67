/*
 * Lists local image folders and passes the chosen images back to the caller. initViews starts a
 * background scan of MediaStore JPEG and PNG images, which groups the paths by folder name into
 * mGruopMap. When the scan ends, the handler builds one summary per folder and shows them. Tapping
 * a folder opens the image list for that folder's paths, and the images selected there are
 * returned through onActivityResult.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ImageFloder;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.PictureFolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//本地相册图片扫描，数据结构设计：Map<文件夹名称, 文件夹下包含的所有图片>，
// 实际显示时，点击某一项时才传递对应的该文件夹下所有图片的List
public class PictureFolderActivity extends BaseSystemActivity{

	/**
	 * Message code that the scan thread posts to the handler once mGruopMap is complete.
	 */
	private final static int SCAN_OK = 1;
	private Activity mActivity;
	private PictureFolderAdapter mAdapter;
	//ArrayList保存某文件夹下的所有图片的全路径
	private List<String> mImgs;
	private int mPicsSize;
	private int totalCount = 0;
	//Map<文件夹名称, 文件夹下包含的所有图片路径>
	private HashMap<String, List<String>> mGruopMap = new HashMap<>();
	private List<ImageFloder> list = new ArrayList<>();

	public static final int IMAGE_SELECT_RESULT_CODE = 210;

	/**标题文字*/
	@BindView(R.id.title_text)
	TextView titleText;
	/**标题取消*/
	@BindView(R.id.title_right)
	TextView titleRight;
	/**ListView*/
	@BindView(R.id.picture_id_list_view)
	ListView pictureListView;

	/**
	 * Created along with the activity, so it runs on the main thread's looper. Each SCAN_OK
	 * rebuilds the adapter from the whole map.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == SCAN_OK){
				//为View绑定数据
				list = subGroupOfImage(mGruopMap);
				mAdapter = new PictureFolderAdapter(mActivity, list);
				pictureListView.setAdapter(mAdapter);
			}
		}
	};

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_picture_folder);
	}

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		mActivity = this;

		//顶部标题
		titleText.setText(R.string.photo_title);
		titleRight.setTextColor(getResources().getColor(R.color.common_text_black));
		titleRight.setText(R.string.avatar_photo_cancel);

		setFontStyle(titleText,OuerApplication.titletype);

		//获取相册
		getImages();

		// 打开所选文件夹下的图片列表
		pictureListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the summary list, and that entry's folder name is the key
				// back into the map for the full path list.
				List<String> imgs = mGruopMap.get(list.get(position).getFolderName());
				OuerDispatcher.startImageListActivity(mActivity,imgs,IMAGE_SELECT_RESULT_CODE);
			}
		});
	}

	@Override
	protected void initSystem() {

	}

	/**
	 * 获取手机上面的所有图片
	 */
	private void getImages() {
		// Without mounted external storage, a toast is shown and no scan runs, so the list stays
		// empty.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver cr = mActivity.getContentResolver();
				// Only JPEG and PNG rows are read, sorted by modification date in ascending order,
				// so each folder's list starts with its earliest-modified image.
				Cursor cursor = cr.query(mImageUri, null,
						MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" }, MediaStore.Images.Media.DATE_MODIFIED);
				if(cursor == null){
					return;
				}
				while (cursor.moveToNext()) {
					// 根据列部索引获取图片的路径
					String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
					File parentFile = new File(path).getParentFile();
					// Folders are keyed by their own name, not their full path, so two directories
					// both named Camera merge into one entry.
					String folderName = parentFile.getName();
					if (!mGruopMap.containsKey(folderName)) {
						List<String> chileList = new ArrayList<String>();
						chileList.add(path);
						mGruopMap.put(folderName, chileList);
					} else {
						List<String> chileList = mGruopMap.get(folderName);
						chileList.add(path);
					}
				}
				// The message is sent before the cursor is closed; the handler reads only the map,
				// not the cursor.
				mHandler.sendEmptyMessage(SCAN_OK);
				cursor.close();
			}
		}).start();
	}

	/**
	 * 每个文件夹及其下面的图片的集合
	 *
	 */
	private  List<ImageFloder> subGroupOfImage(HashMap<String, List<String>> gruopMap){
		// An empty map yields null rather than an empty list, and that null goes straight to the
		// adapter.
		if(gruopMap.size() == 0){
			return null;
		}
		List<ImageFloder> list = new ArrayList<ImageFloder>();
		Iterator<Map.Entry<String, List<String>>> it = gruopMap.entrySet().iterator();
		while (it.hasNext()) {
			ImageFloder mImageFloder = new ImageFloder();


			Map.Entry<String, List<String>> entry = it.next();
			String key = entry.getKey();
			List<String> value = entry.getValue();
			mImageFloder.setFolderName(key);
			mImageFloder.setImageCounts(value.size());
			// Each list holds at least one path, because a key is added only together with its
			// first path, so get(0) gives the cover image.
			mImageFloder.setFirstImagePath(value.get(0));
			list.add(mImageFloder);
		}
		return list;

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==IMAGE_SELECT_RESULT_CODE) {
			// A null intent means nothing came back, and the activity stays open.
			if(data==null){
				return;
			}
			final ArrayList<String> images =  data.getStringArrayListExtra("select_images");//获得选择的图片列表
			final  Intent intent=new Intent();
			intent.putStringArrayListExtra("select_images",images);
			// The request code 210 is also used as the result code, so the caller sees 210 here
			// rather than RESULT_OK.
			setResult(requestCode,intent);//返回选择的图片
			finish();
		}
	}
}
