/*
 * Edits a member profile, either the signed-in user's own ("pagetype" true) or one being completed
 * for a new member. initViews picks the mode. In own mode it fetches the member from the server,
 * stores it in the global user and the user DAO, and refreshView fills the form. In add mode it
 * fills the form from a passed MemberInfo. A picked or shot photo goes through onActivityResult to
 * crop and then to uploadAvatar, which sets mServerPath. updateMemberInfo later sends that path,
 * and every temporary image path collected in mTempImgs is deleted in onDestroy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OnUpLoadFinshListener;
import com.alibaba.sdk.android.oss.PutObjectOSS;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.AgeArrayAdapter;
import com.fenvitro.app.ui.dialog.AvatarSelectedDialog;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.utils.BitmapUtils;
import com.fenvitro.app.utils.UtilOuer;
import com.fenvitro.app.utils.UtilValidate;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * State here is shared across callbacks: mServerPath is written by initViews (add mode), by a
 * successful upload or as a fallback during save, and is read when saving.
 */
public class MyInfoEditActivity extends BaseSystemActivity {
	// 相册
	public static final int PHOTO_SELECT_RESULT_CODE = 200;
	// 拍照
	public static final int PHOTO_TAKE_RESULT_CODE = 201;
	// 裁剪
	public static final int PHOTO_CROP_RESULT_CODE = 202;
	// 标题部分
	@BindView(R.id.title_back)
	ImageButton titleBack;
	@BindView(R.id.title_text)
	TextView titleText;
	@BindView(R.id.title_right)
	TextView titleRight;
	@BindView(R.id.title_right_img)
	ImageView titleRightImg;
	@BindView(R.id.title_right_button)
	TextView titleRightButton;
	@BindView(R.id.title_close)
	ImageButton titleClose;
	@BindView(R.id.title_search)
	ImageView titleSearch;
	@BindView(R.id.title_bottom_view)
	View titleBottomView;
	// 其他
	@BindView(R.id.edit_nickname)
	MyEditText editNickname;
	@BindView(R.id.edit_vocation)
	MyEditText editVocation;
	@BindView(R.id.edit_signature)
	MyEditText editSignature;
	@BindView(R.id.play_type)
	ImageView playType;
	@BindView(R.id.edit_btn_save)
	Button editBtnSave;
	@BindView(R.id.edit_id_nickname_clear)
	ImageButton editIdNicknameClear; // 清空昵称
	@BindView(R.id.edit_id_dv_headimg)
	SimpleDraweeView editIdDvHeadimg; // 头像
	@BindView(R.id.edit_apply_info)
	RelativeLayout editApplyInfo; // 申请资料
	@BindView(R.id.edit_apply_id_ll)
	LinearLayout editApplyIdLl; // 申请资料内容
	@BindView(R.id.edit_user_name)
	MyEditText editUserName; // 姓名
	@BindView(R.id.edit_tv_age)
	TextView editTvAge; // 年龄
	@BindView(R.id.edit_apply_age)
	Spinner editApplyAge;
	@BindView(R.id.edit_apply_famale)
	ImageButton editApplyFamale; // 女
	@BindView(R.id.edit_apply_male)
	ImageButton editApplyMale; // 男
	@BindView(R.id.edit_apply_id_email)
	MyEditText editApplyIdEmail; // 邮箱
	@BindView(R.id.edit_apply_id_wchat)
	MyEditText editApplyIdWchat; // 微信
	@BindView(R.id.edit_apply_id_address)
	MyEditText editApplyIdAddress; // 注册地址
	/**
	 * Spinner positions equal indexes of this array, so the stored birth label maps back to a
	 * position through getBirthSelect, and index 0 is the fallback entry.
	 */
	private static final String[] mBirthArray = {"其他","50后","60后","70后","80后","90后","00后"};
	/**
	 * Set only by getRealFilePath on OutOfMemoryError and cleared by the gallery branch, which
	 * then skips its "no photo" toast once.
	 */
	private boolean isPhotoBig;
	private Activity mAct;
	private String mUid; // 用户ＩＤ
	private AvatarSelectedDialog mSelectDialog; // 选择Dialog
	// 判断是我的还是添加
	private boolean mType = false; // T:我的 F:添加
	// 头像保存路径
	private String mAvatarPath;
	/**
	 * Object key for the upload, built in the crop branch as "<yyyyMMdd>/img/user/<fileName>".
	 */
	private String mAvatarName;
	/**
	 * Avatar address sent on save; it comes from the passed MemberInfo, from a successful upload,
	 * or from the stored member when still blank at save time.
	 */
	private String mServerPath;
	// 缓存文件
	private List<String> mTempImgs = new ArrayList<String>();
	private MemberInfo memberInfo;
	private AgeArrayAdapter mAdapter;
	private boolean mGender = true;
	/**
	 * Stays null until genderSelect runs, and is sent to the server as is.
	 */
	private String mSex;
	private TextView textViewBirth;
	/**
	 * True only when the member has a non-blank nickname; it gates reading and checking the extra
	 * profile fields on save.
	 */
	private boolean mIsMember = false;
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_myinfo_edit);
	}

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		mAct = this;
		// The login guard must run before any view setup, because own mode dereferences
		// OuerApplication.mUser right after.
		mType = getIntent().getBooleanExtra("pagetype", false);
		if (mType && OuerApplication.mUser == null) {
			OuerDispatcher.startLoginActivity(mAct);
			return;
		}
		titleBack.setBackgroundResource(R.drawable.common_top_back);
		titleRight.setText(R.string.common_save);
		editNickname.setFocusable(true);
		editNickname.setFocusableInTouchMode(true);
		editNickname.requestFocus();
		// Shows an empty placeholder avatar until a real image address is known.
		OuerApplication.mImageLoader.loadCircleImage(editIdDvHeadimg,
				"file://");
		mType = getIntent().getBooleanExtra("pagetype", false);
		// 个人我的
		if (mType) {
			titleText.setText(R.string.edit_profile);
			mUid = OuerApplication.mUser.getMember().getId();
			getMemberInfo();
			// The extra section is revealed only for members whose nickname is non-blank; the same
			// rule is applied again in refreshView once server data arrives.
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember()
					.getNickname())){
				editApplyInfo.setVisibility(View.VISIBLE);
				mIsMember = true;
			}
		} else {
			mUid = getIntent().getStringExtra("uid");
			titleText.setText(R.string.add_profile);
			memberInfo = (MemberInfo) getIntent().getSerializableExtra(
					"memberinfo");
			if (memberInfo != null) {
				OuerApplication.mImageLoader.loadCircleImage(editIdDvHeadimg,
						memberInfo.getImgNew());
				mServerPath = memberInfo.getImgNew();
				editNickname.setText(memberInfo.getName());
			}
		}
		// 执行字体改变
		setFontStyle(titleRight, OuerApplication.countenttype);
		setFontStyle(titleText, OuerApplication.titletype);
		setFontStyle(editNickname, OuerApplication.countenttype);
		setFontStyle(editVocation, OuerApplication.countenttype);
		setFontStyle(editSignature, OuerApplication.countenttype);
		setFontStyle(editBtnSave, OuerApplication.countenttype);
		setFontStyle(editUserName, OuerApplication.countenttype);
		setFontStyle(editApplyIdEmail, OuerApplication.countenttype);
		setFontStyle(editApplyIdWchat, OuerApplication.countenttype);
		setFontStyle(editApplyIdAddress, OuerApplication.countenttype);
		View view = LayoutInflater.from(mAct).inflate(
				R.layout.layout_spinner_item, null);
		textViewBirth = (TextView) view
				.findViewById(R.id.apply_spinner_text);
		setFontStyle(textViewBirth, OuerApplication.countenttype);
		// The adapter is built over mBirthArray so selected items and getBirthSelect indexes line
		// up.
		mAdapter = new AgeArrayAdapter(this, mBirthArray);
		editApplyAge.setAdapter(mAdapter);
		editApplyAge.setPrompt("您的年龄");
		
	}
	
	/**
	 * Asynchronous fetch of the signed-in member; on success it replaces the global member,
	 * persists it, then redraws the form from the global copy, so refreshView must not run before
	 * this completes.
	 */
	private void getMemberInfo() {
		attachDestroyFutures(OuerApplication.mOuerFuture.getMemberInfo(
				OuerApplication.mUser.getMember().getId(),
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult attach) {
						super.onStart(attach);
						setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult attach) {
						super.onComplete(attach);
						setLoading(false);
						// Assumes the result payload is a MemberInfo; refreshView reads it back
						// through OuerApplication.mUser, not through this field.
						memberInfo = (MemberInfo) attach.getAttach();
						OuerApplication.mUser.setMember(memberInfo);
						OuerApplication.mDaoFactory.getUserDao().addUser(
								OuerApplication.mUser.getMember());
						refreshView();
					}

					@Override
					public void onException(AgnettyResult attach) {
						super.onException(attach);
						setLoading(false);
						// A toast appears only when the exception carries a non-blank message;
						// otherwise the failure is silent apart from hiding the loading state.
						if (attach != null
								&& attach.getException() != null
								&& UtilString.isNotBlank(attach.getException()
										.getMessage())) {
							UtilOuer.toast(MyInfoEditActivity.this, attach
									.getException().getMessage());
						}
					}

					@Override
					public void onNetUnavaiable(AgnettyResult attach) {
						super.onNetUnavaiable(attach);
						setLoading(false);
					}

				}));
	}

	@Override
	@OnClick({ 2131231111, 2131231112, 2131231110, 2131231102, 2131231108,
			2131231116, 2131232311, 2131232315 })
	public void onClick(View v) {
		// Both the title action and the save button lead to the same save path; male maps to
		// genderSelect(false) and female to genderSelect(true).
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.edit_apply_male:
			UtilOuer.toast(mAct,"男");
			genderSelect(false);
			break;
		case R.id.edit_apply_famale:
			UtilOuer.toast(mAct,"女");
			genderSelect(true);
			break;
		case R.id.title_right:
		case R.id.edit_btn_save:
			// Repeats the login guard so a save in own mode never reaches code that needs the
			// global user.
			if (mType && OuerApplication.mUser == null) {
				OuerDispatcher.startLoginActivity(mAct);
				return;
			}
			updateMemberInfo();
			break;
		case R.id.edit_id_dv_headimg:
			// The dialog is kept in a field so the crop result can cancel it later.
			mSelectDialog = new AvatarSelectedDialog(this,
					R.style.common_dialog_theme);
			mSelectDialog.show();
			break;
		case R.id.edit_id_nickname_clear:
			editNickname.setText("");
			break;
		}
	}

	// 界面更新
		protected void refreshView() {
			// Requires OuerApplication.mUser with a member. Optional fields are overwritten only
			// when the server value is non-blank, so blank server values leave the current field
			// text.
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getImgNew())) {
				OuerApplication.mImageLoader.loadCircleImage(editIdDvHeadimg,
						OuerApplication.mUser.getMember().getImgNew());
			}
			editNickname.setText(OuerApplication.mUser.getMember().getName());
			editVocation.setText(OuerApplication.mUser.getMember().getTitle());
			editSignature.setText(OuerApplication.mUser.getMember()
					.getSignature());
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember()
					.getNickname())){
				editApplyInfo.setVisibility(View.VISIBLE);
				mIsMember = true;
				editUserName.setText(OuerApplication.mUser.getMember()
						.getNickname());
			}
			// An unknown birth label selects position 0 via getBirthSelect.
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getBirth())){
				editApplyAge.setSelection(getBirthSelect(OuerApplication
						.mUser.getMember().getBirth()));
			}
			// Any non-blank sex other than "男" selects female.
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember().getSex())){
				if (OuerApplication.mUser.getMember().getSex().equals("男")) {
					genderSelect(false);
				} else {
					genderSelect(true);
				}
			}
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember()
					.getEmail()))
				editApplyIdEmail.setText(OuerApplication.mUser.getMember()
						.getEmail());
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember()
					.getWeixin()))
				editApplyIdWchat.setText(OuerApplication.mUser.getMember()
						.getWeixin());
			if (UtilString.isNotBlank(OuerApplication.mUser.getMember()
					.getAddress()))
				editApplyIdAddress.setText(OuerApplication.mUser.getMember()
						.getAddress());
		}
		
		/**
		 * Keeps the two icons, mGender and mSex in step; true means female ("女"), false means male
		 * ("男").
		 */
		private void genderSelect(boolean gender) {
			if (gender) {// true代表女性
				mGender = true;
				editApplyFamale
						.setImageResource(R.drawable.female_selected);
				editApplyMale
						.setImageResource(R.drawable.male_unselected);
				mSex = "女";
			} else {
				editApplyFamale
						.setImageResource(R.drawable.female_unselected);
				editApplyMale
						.setImageResource(R.drawable.male_selected);
				mGender = false;
				mSex = "男";
			}
		}
		
		/**
		 * Exact-match linear search; for example "80后" returns 4, while any unlisted text returns
		 * 0.
		 */
		private int getBirthSelect(String birth) {
			int position = 0;
			for (int i = 0; i < mBirthArray.length; i++) {
				if (birth.equals(mBirthArray[i])) {
					position = i;
					break;
				}
			}
			return position;
		}

	@Override
	protected void initSystem() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes every temporary image gathered during the session: camera originals, compressed
		// copies, crop outputs and copies made by getRealFilePath.
		UtilOuer.hideInputManager(mAct);
		for (String imgs : mTempImgs) {
			UtilFile.deleteFile(imgs);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Gallery result: a returned Uri is sent to cropping with a 1:1 aspect and the crop
		// request code; the empty path argument is used because the Uri carries the source.
		if (requestCode == PHOTO_SELECT_RESULT_CODE) {
			if (data == null) {
				return;
			}

			Uri uri = data.getData();
			if (uri != null) {
				OuerDispatcher.startPhotoCropActivity(this, "", uri, 1, 1,
						true, PHOTO_CROP_RESULT_CODE);
			} else {
				// A null Uri right after an out-of-memory toast is swallowed once instead of
				// showing a second message.
				if (isPhotoBig) {
					isPhotoBig = false;
				} else {
					UtilOuer.toast(mAct, R.string.avatar_photo_null);
				}
			}
		} else if (requestCode == PHOTO_TAKE_RESULT_CODE) {
			if (resultCode != Activity.RESULT_OK) {
				return;
			}
			// The camera writes to a fixed file name, which is registered for deletion before any
			// further work.
			String path = UtilStorage.getFilePath(mAct,
					"take_photo_temp.jpg");

			mTempImgs.add(path);
			// 图片不大时直接裁剪原图
			String newPath = path;
			int[] info = BitmapUtils.getImageInfo(path);
			// When the third value from getImageInfo exceeds 524288 (512 × 1024), a JPEG copy
			// compressed to that limit is made, tracked and cropped instead of the original.
			if (info[2] > 512 * 1024) {
				newPath = BitmapUtils.compressImage(mAct, path,
						Bitmap.CompressFormat.JPEG, 512 * 1024);
				mTempImgs.add(newPath);
			}
			// Cropping starts only when the chosen file exists; otherwise nothing further happens.
			if (UtilFile.isFileExist(newPath)) {
				OuerDispatcher.startPhotoCropActivity(mAct, newPath, null,
						1, 1, true, PHOTO_CROP_RESULT_CODE);
			}
		} else if (requestCode == PHOTO_CROP_RESULT_CODE) {
			// The picker dialog is closed before the null check, so it also closes when cropping
			// returns no data.
			if (mSelectDialog != null)
				mSelectDialog.cancel();
			
			if (data == null) {
				return;
			}
			
			mAvatarPath = data.getStringExtra("output");
			mAvatarName = data.getStringExtra("fileName");
			// For example, a crop file name "a.jpg" becomes "<today as yyyyMMdd>/img/user/a.jpg"
			// as the upload key.
			mAvatarName = getFormatStringyyyyMMdd(new Date()) + "/img/user/" + mAvatarName;

			// The crop output is tracked for deletion even if the path turns out blank.
			mTempImgs.add(mAvatarPath);
			if (UtilString.isNotBlank(mAvatarPath)) {
				// The local file is previewed at once, before the upload result is known.
				OuerApplication.mImageLoader.loadCircleImage(editIdDvHeadimg,
						"file://" + mAvatarPath);
				uploadAvatar(mAvatarPath, mAvatarName);
			} else {
				UtilOuer.toast(mAct, R.string.avatar_photo_null);
			}
		}
	}
	
	/**
	 * Builds a new formatter on each call; a null date yields an empty string.
	 */
	public static String getFormatStringyyyyMMdd(Date date){
		String result = "";
		SimpleDateFormat format_old = new SimpleDateFormat("yyyyMMdd");
		if(date != null){
			result =format_old.format(date);
		}
		return result;
	}

	/**
	 * Uploads the local file asynchronously under the given key. mServerPath changes only on
	 * success, so a save made before that sends the previous value. The waiting dialog opens in
	 * onStart and closes on either outcome.
	 */
	private void uploadAvatar(final String path, final String name) {
		PutObjectOSS put = new PutObjectOSS(OuerApplication.mOssInstance,
				"fenvitro", name, path);
		put.asyncPutObjectFromLocalFile(new OnUpLoadFinshListener() {
			@Override
			public void onSuccess(Boolean success) {
				setWaitingDialog(false);
				if (success) {
					UtilFile.deleteFile(path);
					// The stored avatar address is a fixed base followed by the object key.
					mServerPath = "http://oss-bucket.example/" + name;
					Log.d("filepath---", mServerPath);
					// The global member and its stored copy are updated only while a user is
					// signed in; in add mode the new address reaches the server only through the
					// later save.
					if (OuerApplication.mUser != null) {
						// 更新当前用户头像
						OuerApplication.mUser.getMember().setImgNew(mServerPath);
						// 持久化信息
						OuerApplication.mDaoFactory.getUserDao().addUser(OuerApplication.mUser.getMember());
					}
				} else {
					UtilOuer.toast(mAct, R.string.common_net_not_good);
				}
			}

			@Override
			public void onStart(Boolean start) {
				setWaitingDialog(true);
			}

			@Override
			public void onProgress(long uploaded, long total) {
			}

			@Override
			public void onFail(Boolean fail) {
				// Failure and an unsuccessful finish give the user the same network toast.
				Log.d("------图片上传失败---------", fail.toString());
				setWaitingDialog(false);
				UtilOuer.toast(mAct, R.string.common_net_not_good);
			}
		});
	}

	/**
	 * Checks the form and sends it. The nickname must be non-blank and at most 8 characters, and
	 * the vocation at most 30. The extra fields are read and checked only for members.
	 */
	private void updateMemberInfo() {
		String username = editNickname.getText().toString();
		String vocation = editVocation.getText().toString();
		String signature = editSignature.getText().toString();

		if (UtilString.isBlank(username)) {
			UtilOuer.toast(mAct, R.string.register_nickname_null);
			return;
		}
		// Lengths count UTF-16 units, so a nine-character nickname is rejected.
		if (username.length() > 8) {
			UtilOuer.toast(mAct, R.string.register_nickname_invaid);
			return;
		}
		if (vocation.length() > 30) {
			UtilOuer.toast(mAct, R.string.register_vocation_invaid);
			return;
		}
		// For non-members these stay null and are sent as nulls.
		String mName = null;
		String mBirth = null;
		String mEmail = null;
		String mWeiXin = null;
		String mAddress = null;
		if (mIsMember) {
			// Without a new upload the stored avatar is reused, so saving never clears an existing
			// image.
			if (UtilString.isBlank(mServerPath)){
				mServerPath = OuerApplication.mUser.getMember().getImgNew();
			}
			
			mName = editUserName.getText().toString();
			mBirth = editApplyAge.getSelectedItem().toString();
			mEmail = editApplyIdEmail.getText().toString();
			mWeiXin = editApplyIdWchat.getText().toString();
			mAddress = editApplyIdAddress.getText().toString();
			// With the section shown, the name must be 1 to 8 characters, the email is optional
			// but must pass UtilValidate when present, and the address is required.
			if (editApplyInfo.getVisibility() == View.VISIBLE) {
				if (UtilString.isBlank(mName)) {
					UtilOuer.toast(mAct, R.string.common_username_null);
					return;
				}
				
				if (mName.length() > 8) {
					UtilOuer.toast(mAct, R.string.common_username_invaid);
					return;
				}
				
				if (UtilString.isNotBlank(mEmail)){
					if(!UtilValidate.isEmail(mEmail)){
						UtilOuer.toast(mAct, R.string.common_isnot_email);
						return;
					}
				}
				
				if (UtilString.isBlank(mAddress)){
					UtilOuer.toast(mAct, R.string.common_address_null);
					return;
				}
			}
		}
		
		
		// mServerPath fills both image arguments; mSex may still be null if no gender was chosen
		// or loaded.
		attachDestroyFutures(OuerApplication.mOuerFuture.getUpdateMemberInfo(
				mUid, username, vocation, signature, mServerPath, mServerPath,
				mName, mSex, mBirth, mEmail, mWeiXin, mAddress, new OuerFutureListener(
						this) {

					@Override
					public void onStart(AgnettyResult attach) {
						super.onStart(attach);
						setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult attach) {
						super.onComplete(attach);
						setLoading(false);
						// The payload is cast to Boolean; false is treated like a network problem.
						if ((Boolean) attach.getAttach()) {
							UtilOuer.toast(mAct, R.string.common_success);
							UtilOuer.hideInputManager(mAct);
							// 我的
							if (mType) {
								// Own mode: other screens are told to refresh the user before this
								// screen closes.
								OuerDispatcher.sendUpdateUserBroadcast(mAct);
								finish();
							} else {
								// Add mode: a fresh MemberInfo holding only id, name, title,
								// signature and image becomes the global user. The login time and
								// user id are stored and the member is persisted; then login and
								// main-tab (index 3) broadcasts are sent before closing.
								memberInfo = new MemberInfo();
								memberInfo.setId(mUid);
								// 进行用户数据的初始化
								memberInfo.setName(username);
								memberInfo.setTitle(vocation);
								memberInfo.setSignature(signature);
								memberInfo.setImgNew(mServerPath);
								OuerApplication.mUser = new User();
								OuerApplication.mUser.setMember(memberInfo);
								OuerApplication.mPreferences
										.setLastTime(String.valueOf(UtilDate
												.getTimeInMillis()));
								OuerApplication.mPreferences.setUserId(mUid
										+ "");
								// 持久化信息
								OuerApplication.mDaoFactory.getUserDao()
										.addUser(OuerApplication.mUser.getMember());
								OuerDispatcher.sendLoginedBroadcast(mContext);
								OuerDispatcher.sendMainTabChangedBroadcast(
										mAct, 3);
								finish();
							}
						} else {
							UtilOuer.toast(mAct, R.string.common_net_not_good);
						}
					}

					@Override
					public void onException(AgnettyResult attach) {
						super.onException(attach);
						setLoading(false);
						if (attach != null
								&& attach.getException() != null
								&& UtilString.isNotBlank(attach.getException()
										.getMessage())) {
							UtilOuer.toast(MyInfoEditActivity.this, attach
									.getException().getMessage());
						}
					}

					@Override
					public void onNetUnavaiable(AgnettyResult attach) {
						super.onNetUnavaiable(attach);
						setLoading(false);
					}
				}));
	}

	/**
	 * Resolves a Uri to a file path. With no scheme or a file scheme it uses the Uri path; with a
	 * content scheme it reads the MediaStore DATA column. Any other scheme returns null.
	 */
	private String getRealFilePath(final Context context, final Uri uri) {
		if (null == uri) {
			return null;
		}
		final String scheme = uri.getScheme();
		String data = null;
		if (scheme == null) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.ImageColumns.DATA }, null,
					null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor
							.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						data = cursor.getString(index);
					}
				}
				cursor.close();
			}

			// When no path is available, the image is decoded and rewritten as a quality-100 JPEG
			// under a timestamp name, which is tracked for deletion.
			if (UtilString.isBlank(data)) {
				try {
					// 将bitmap刷写到手机的存储器上
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
					data = UtilStorage.createFilePath(context,
							System.currentTimeMillis() + ".jpg");
					mTempImgs.add(data);
					FileOutputStream out = null;
					File file = new File(data);
					// Any file already at that name is removed before writing.
					if (file.exists()) {
						file.delete();
					}
					out = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.flush();
					out.close();
					if (bitmap != null) {
						if (bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
					System.gc();
				} catch (OutOfMemoryError err) {
					UtilOuer.toast(this, R.string.avatar_photo_big);
					isPhotoBig = true;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return data;
	}
	
	

}
