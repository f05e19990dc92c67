/*
 * Shows a form for replying to a station: a title, a body and an optional audio recording picked
 * from local files. On start it fills the author and date header, reads the station id from the
 * intent and scans the record folder for .mp3 files. When a recording comes back from the picker,
 * it is uploaded to OSS in the background, and mServerPath changes from the local path to the
 * remote URL. The release button checks the title and content, then sends the reply together with
 * mServerPath and the recording's size and duration. When the server reports success, the success
 * screen opens and this screen closes.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OnUpLoadFinshListener;
import com.alibaba.sdk.android.oss.PutObjectOSS;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeVideoBean;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Layout, view binding and setup run through the base activity's initLayout and initViews hooks.
 */
public class WriteStationReplyActivity extends BaseSystemActivity {

	public final static String KEY_FILEPATH = "KEY_FILEPATH";
	public final static String KEY_FILESIZE = "KEY_FILESIZE";
	public final static String KEY_FILETIME = "KEY_FILETIME";
	public final static String KEY_FILENAME = "KEY_FILENAME";
	/**
	 * Request code used to start the recording picker; onActivityResult acts only on this code.
	 */
	public static final int     SELECT_READ_POEM_CODE  = 203;

	@Bind(R.id.writenote_close)
	ImageButton         writenoteClose;
	@Bind(R.id.writenote_release)
	TextView writenoteRelease;
	@Bind(R.id.writenote_top)
	RelativeLayout      writenoteTop;
	@Bind(R.id.writenote_bottom_img)
	ImageView writenoteBottomImg;
	@Bind(R.id.writestation_addmypoem)
	TextView            writestationAddmypoem;
	@Bind(R.id.writenote_ll_select)
	LinearLayout        writenoteLlSelect;
	@Bind(R.id.writestation_playmypoem)
	ImageButton         writestationPlaymypoem;
	@Bind(R.id.writestation_mypoemtime)
	TextView            writestationMypoemtime;
	@Bind(R.id.writestation_mypoemname)
	TextView            writestationMypoemname;
	@Bind(R.id.layout_mypoem)
	LinearLayout        layoutMypoem;
	@Bind(R.id.writenote_time)
	TextView            writenoteTime;
	@Bind(R.id.writenote_authordesc)
	TextView writenoteAuthordesc;
	@Bind(R.id.writenote_authorname)
	TextView            writenoteAuthorname;
	@Bind(R.id.writenote_authorimg)
	SimpleDraweeView    writenoteAuthorimg;
	@Bind(R.id.layout_writenote_bottom)
	RelativeLayout      layoutWritenoteBottom;
	@Bind(R.id.writestation_title)
	EditText            writestationTitle;
	@Bind(R.id.writestation_content)
	EditText            writestationContent;
	@Bind(R.id.station_text_hint)
	TextView            stationTextHint;
	@Bind(R.id.station_btn_left)
	Button              stationBtnLeft;
	@Bind(R.id.station_btn_right)
	Button              stationBtnRight;
	@Bind(R.id.station_file_big_hint)
	RelativeLayout      stationFileBigHint;
	/**
	 * Null until the picker returns a recording; while null, a reply is sent with an empty audio
	 * path and size and a time of "0".
	 */
	private NativeVideoBean nativeVideoBean;
	private String          mStationId;
	private String          stationTitle;
	private String          stationCountent;
	/**
	 * OSS object key for the chosen recording, rebuilt on every pick, so each upload gets a new
	 * key.
	 */
	private String          mAvatarName;
	private String          mServerPath;

	/**
	 * Set from the server's reply; only true leads to the success screen.
	 */
	boolean userSaveResult = false;//保存结果
	String userid = "";            //发表者
	String sdCardPath = "";        //手机的根目录路径
	/**
	 * Filled by readFile with the recordings found; here only its size is read.
	 */
	private ArrayList<NativeVideoBean> arrayList = null;

	@Override
	protected void initSystem() {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_writestationreply);

	}

	@Override
	protected void initViews() {
		// Binding must come before refreshView and the font calls below, which all use the bound
		// views.
		ButterKnife.bind(this);
		refreshView();
		setFontStyle(writenoteAuthorname, OuerApplication.titletype);
		setFontStyle(writenoteAuthordesc, OuerApplication.countenttype);
		setFontStyle(writenoteTime, OuerApplication.countenttype);
		setFontStyle(writestationTitle, OuerApplication.countenttype);
		setFontStyle(writestationContent, OuerApplication.countenttype);
		setFontStyle(writenoteRelease, OuerApplication.countenttype);
		setFontStyle(stationTextHint, OuerApplication.countenttype);
		setFontStyle(stationBtnLeft, OuerApplication.countenttype);
		setFontStyle(stationBtnRight, OuerApplication.countenttype);
		setFontStyle(writestationAddmypoem, OuerApplication.countenttype);

		// The station id comes from the starting intent and is null if the extra is missing; it is
		// passed unchanged to releaseNote.
		mStationId = getIntent().getStringExtra("stationId");
		userid = OuerApplication.mPreferences.getUserId();
		arrayList = new ArrayList<>();
		// The scan must finish before the size check below; with no matching files, the large hint
		// is shown.
		readFile(CstOuer.SDPATH.RECORDPATH);
		stationTextHint.setText(getResources().getString(R.string.reply_dialog_hinttext));
		if (arrayList.size() < 1) {
			// The hint stays until the right-hand button hides it.
			stationFileBigHint.setVisibility(View.VISIBLE);
		}
	}

	private void refreshView() {
		String mLastYear = DateStrUtil.replaceCharYear(DateStrUtil.getDateYYYY1(new Date()));
		String mLastMount = DateStrUtil.replaceCharMonth(DateStrUtil.getDateMM(new Date()),"月");
		String mLastDay = DateStrUtil.replaceCharMonth(DateStrUtil.getDatedd(new Date()),"日");

		// The date is shown as the prefix text followed by year/month/day, each part first passed
		// through the DateStrUtil replace helpers.
		writenoteTime.setText(getString(R.string.writenote_time) + mLastYear + "/" + mLastMount + "/" + mLastDay);

		// With no logged-in user the avatar, name and signature keep their layout defaults.
		if (OuerApplication.mUser != null) {
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getImgNew())) {
				OuerApplication.mImageLoader.loadCircleImage(writenoteAuthorimg, OuerApplication.mUser.getMember().getImgNew());
			} else {
				// Falls back to an image bundled with the app when the member has no image set.
				String url = "res://com.fenvitro.app/2130837594";
				OuerApplication.mImageLoader.loadCircleImage(writenoteAuthorimg, url);
			}
			writenoteAuthorname.setText(OuerApplication.mUser.getMember().getName());
			writenoteAuthordesc.setText(OuerApplication.mUser.getMember().getSignature());
		}

	}

	@Override
	@OnClick({R.id.station_btn_left, R.id.station_btn_right,
			R.id.writenote_close,R.id.writenote_release, R.id.layout_mypoem,R.id.writestation_playmypoem,R.id.writenote_ll_select,R.id.station_text_hint})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.writenote_close:
				finish();
				break;
			// Opens the recording screen; a new recording is not added to arrayList here, since it
			// is filled only once in initViews.
			case R.id.station_btn_left:
				OuerDispatcher.startRecordingActivity(this);
				break;
			case R.id.station_btn_right:
				stationFileBigHint.setVisibility(View.GONE);
				break;
			case R.id.writenote_release:

				String filepath = "";
				String filesize = "";
				// Defaults sent when no recording was chosen: an empty path and size and a
				// duration of "0".
				String filetime = "0";
				if (nativeVideoBean != null) {
					// Holds the local file path until the OSS upload reports success, the
					// remote URL after that, and "" after a failed upload.
					filepath = mServerPath;
					filesize = "" + nativeVideoBean.getFileSize();
					filetime = "" + nativeVideoBean.getTime();
				}
				stationTitle = writestationTitle.getText().toString();
				stationCountent = writestationContent.getText().toString();
				// The title is checked before the content, so with both blank only the title toast
				// appears; the request is sent only when both hold non-blank text.
				if (UtilString.isBlank(stationTitle)) {
					UtilOuer.toast(this, getResources().getString(R.string.writestation_titletoast));
				} else if (UtilString.isBlank(stationCountent)) {
					UtilOuer.toast(this, getResources().getString(R.string.writestation_Contenttoast));
				} else {
					// The suffix is always ".mp3", matching the only file type readFile accepts.
					releaseNote(userid, stationTitle, stationCountent, filepath, filesize, ".mp3", mStationId, filetime);
				}
				break;
			// Both the empty select row and the chosen-recording row reopen the picker, so the
			// user can replace a recording.
			case R.id.writenote_ll_select:
			case R.id.layout_mypoem:
				OuerDispatcher.startSelectMyReadingActivity(this, SELECT_READ_POEM_CODE);
				break;
			default:
				break;
		}
	}

	/**
	 * 发帖
	 */
	private void releaseNote(String userId, String commentTitle, String commentContent, String commentAudio, String size, String suffix, String stationId, String time) {
		// Sends the reply through the app's future layer; the listener receives the server result
		// on completion.
		AgnettyFuture future = OuerApplication.mOuerFuture.getReplyDetailsGuestSave(userId, commentTitle, commentContent, commentAudio, size, suffix, stationId, time, new OuerFutureListener(this) {
			@Override
			public void onStart(AgnettyResult result) {
				super.onStart(result);
			}

			@Override
			public void onComplete(AgnettyResult result) {
				// The attached result is cast straight to boolean; when it is false the screen
				// stays open and the loading state is left as is.
				userSaveResult = (boolean) result.getAttach();
				if (userSaveResult) {
					OuerDispatcher.startReleaseVideoSuccessActivity(WriteStationReplyActivity.this);
					finish();
				}
			}

			@Override
			public void onException(AgnettyResult result) {
				super.onException(result);
				// Clears the loading state so the user can try again after an error.
				setLoading(false);
			}

			@Override
			public void onNetUnavaiable(AgnettyResult result) {
				setLoading(false);
			}
		});
		// Hands the future to the base activity's attachDestroyFutures.
		attachDestroyFutures(future);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is checked; any result with non-null data from the picker is taken
		// as a selection.
		switch (requestCode) {
			case SELECT_READ_POEM_CODE://选择我读诗的音频
				if (data != null) {
					// The picker returns the chosen recording as a serialized NativeVideoBean
					// under "file_url".
					nativeVideoBean = (NativeVideoBean) data.getExtras().getSerializable("file_url");
					writenoteLlSelect.setVisibility(View.GONE);
					layoutMypoem.setVisibility(View.VISIBLE);
					writestationMypoemname.setText("" + nativeVideoBean.getFileName());
					writestationMypoemtime.setText(nativeVideoBean.getTime());

					// The key has the form station/comment/<eight-digit yyyyMMdd
					// date>/video/<current millis>.mp3, so two picks on the same day still get
					// different keys.
					mAvatarName = "station/comment/" + getFormatStringyyyyMMdd(new Date()) + "/video/" + UtilDate.getTimeInMillis() + ".mp3";
					// The local path is stored first; the upload callbacks later replace it with
					// the remote URL or "".
					mServerPath = nativeVideoBean.getFilePath();
					uploadAvatar(mAvatarName, mServerPath);

				}
				break;
		}
	}

	/**
	 * 音频上传到 OSS，成功后把 mServerPath 换成线上地址
	 *
	 */
	private void uploadAvatar(final String avatarName,
	                          String avatarPath) {


		// Uploads the local file at avatarPath to the bucket under avatarName, without blocking
		// the caller.
		PutObjectOSS putObjectOSS = new PutObjectOSS(OuerApplication.mOssInstance, "example-bucket", avatarName, avatarPath);
		putObjectOSS.asyncPutObjectFromLocalFile(new OnUpLoadFinshListener() {
			@Override
			public void onStart(Boolean flag){
				UtilLog.d("uploadStation onStart="+flag);
				// The waiting dialog stays up until a success with a true flag or a failure.
				setWaitingDialog(true);
			}

			@Override
			public void onSuccess(Boolean flag){
				UtilLog.d("uploadStation onSuccess="+flag);
				// The URL is swapped only when flag is true; a false flag is a failed upload.
				if(flag){
					setWaitingDialog(false);
					// The remote URL is the bucket host followed by the object key built in
					// onActivityResult.
					mServerPath = "http://example-bucket.example/" + avatarName;
					Log.d("filepath---", mServerPath);
				}else{
					// A false success flag is handled the same way as a failure.
					onFail(flag);
				}
			}
			@Override
			public void onFail(Boolean flag){
				UtilLog.d("uploadStation onFail="+flag);
				// The local path is never sent as the audio address.
				mServerPath = "";
				setWaitingDialog(false);
				UtilOuer.toast(WriteStationReplyActivity.this, "音频上传失败");
			}
		});
	}

	/**
	 * Formats the date as eight digits, year then month then day, zero padded, in the default
	 * locale; null gives "". A new formatter is made on each call.
	 */
	public  static  String  getFormatStringyyyyMMdd(Date date){
		SimpleDateFormat sdf= new SimpleDateFormat("yyyyMMdd");
		return date==null? "":sdf.format(date);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * The files are listed from FileUtils' audio record folder, while path is used only to build
	 * each bean's stored file path under the storage root.
	 */
	protected void readFile(String path){
		//获取手机根目录路径
		sdCardPath = UtilStorage.getRootDir(this);
		UtilLog.e("==================" + sdCardPath);

		//通过readFilePathToList()方法将指定文件存储至集合，再对它进行遍历，获取每个文件
		File[] currentFiles = UtilFile.readFilePathToList(FileUtils.getAudioRecordFilePath() + "/");
		for (File file : currentFiles) {
			NativeVideoBean nativeVideoBean = new NativeVideoBean();

			String timestr = file.getName();
			// Only .mp3 files whose name contains the split key are kept; any other file is
			// skipped.
			if (timestr.endsWith(".mp3") && timestr.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY) != -1) {
				//获取文件创建时间
				nativeVideoBean.setFileCreateTime(file.lastModified());
				nativeVideoBean.setLastModifiedTime(file.lastModified());

				//获取文件大小
				nativeVideoBean.setFileSize(file.length());
				// The byte size is kept raw and also as a KB value from UtilOuer.bytes2KB.
				nativeVideoBean.setFileLength(UtilOuer.bytes2KB(file.length()));
				//获取文件路径
				nativeVideoBean.setFilePath(sdCardPath + path + timestr);

				if (UtilString.isNotEmpty(timestr)) {
					timestr = timestr.replace(".mp3", "");
					// The name is the text before the first split key: for "poemKEY65000.mp3" with
					// key "KEY", the name is "poem".
					String filename = timestr.substring(0, timestr.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY));
					// 时间
					timestr = timestr.substring(timestr.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY));
					// A file whose text after the key is not a whole number is skipped.
					int millis;
					try {
						millis = Integer.valueOf(timestr.replace(CstOuer.SDPATH.RECORDINGNAMESPLITKEY, ""));
					} catch (NumberFormatException e) {
						continue;
					}
					// The whole number is read as milliseconds and turned into the display time,
					// for example 65000 through TimeUtils.convertMilliSecondToMinute.
					String time = TimeUtils.convertMilliSecondToMinute(millis);
					nativeVideoBean.setTime(time);

					nativeVideoBean.setFileName(filename);
				}
				// Beans are added in the order the folder listing returns the files.
				arrayList.add(nativeVideoBean);
			}
		}
	}
}
