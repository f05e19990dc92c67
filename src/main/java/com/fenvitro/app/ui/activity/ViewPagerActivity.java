/*
 * Shows one program in a two-page pager, a listen page and a reading-notes page, under a bottom
 * bar for notes, favorites, reading aloud, sharing and a mood popup. The program comes from one of
 * two places. It can be the static contentTodayInfo set before the screen opens, or a network
 * fetch in onResume while isrefresh is set: mProgramId above zero picks searchData, and anything
 * else picks initData for today's program. Each load hands the program to the fragments and, when
 * a user id is stored, asks the server whether it is favorited, which sets the like button.
 * Broadcasts registered in initViews and unregistered in onDestroy keep the favorite flag and the
 * spinning play icon in step.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.AudioInfo;
import com.fenvitro.app.data.bean.base.PoemPictureInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.TodayInfoTopic;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.fragment.ListenFragment;
import com.fenvitro.app.ui.fragment.ReadPoemFragment;
import com.fenvitro.app.ui.fragment.ReadingNotesFragment;
import com.fenvitro.app.ui.view.ViewPageIndicator;
import com.fenvitro.app.utils.FavoriteUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.PopupWindowHelper;
import com.fenvitro.app.utils.ShareUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseSystemActivity {

	/**
	 * When this is non-null at onResume it wins over any network load: it becomes todayinfo, and
	 * onResume returns before looking at isrefresh.
	 */
	public static TodayInfo contentTodayInfo;
	@BindView(R.id.layout_title_back)
	ImageButton layoutTitleBack;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	@BindView(R.id.viewpager_indicator)
	ViewPageIndicator viewpager_indicator;
	@BindView(R.id.viewpager_title)
	TextView viewpager_title;
	@BindView(R.id.layout_note_writenote)
	LinearLayout layoutNoteWritenote;
	@BindView(R.id.layout_note_like)
	ImageButton layoutNoteLike;
	@BindView(R.id.layout_note_toread)
	ImageButton layoutNoteToread;
	@BindView(R.id.layout_note_share)
	ImageButton layoutNoteShare;
	@BindView(R.id.layout_note_back)
	ImageButton layoutNoteBack;
	@BindView(R.id.layout_note_text)
	TextView layoutNoteText;
	@BindView(R.id.layout_note_writenoteimg)
	ImageButton layoutNoteWritenoteimg;
	@BindView(R.id.layout_note_mood)
	ImageButton layoutNoteMood;

	private Unbinder unbinder;

	/**
	 * The program on screen. It is filled from contentTodayInfo, a fetch or the cache.
	 * getIsProgramUserLike and saveUserDiary return early while it is null, and the bottom-bar
	 * actions pass it on as is.
	 */
	public TodayInfo todayinfo;
	private List<Fragment> mFragments = new ArrayList<Fragment>();
	private FragmentPagerAdapter mAdapter;
	/**
	 * Indexed by pager position, so its order must match mFragments: 0 for listen, 1 for notes. A
	 * page added without a title here would make onPageSelected throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] titlestrs = { R.string.viewpager_title_listen,
			R.string.viewpager_title_notes };
	/**
	 * Last selected pager index, written in onPageSelected. The pull-to-right gesture closes the
	 * screen only while it is 0.
	 */
	public static int page = 0;
	/**
	 * One-shot flag read in onResume. It is cleared before the fetch starts, so a later resume
	 * does not fetch again unless something sets it again.
	 */
	public static boolean isrefresh = false;
	/**
	 * Favorite state of the current program. It is set by the server check and by the collect and
	 * cancel broadcasts, and the like button reads it to choose between saving and cancelling.
	 */
	public static boolean isuserlike = false;
	/**
	 * Values above zero make onResume load that program through searchData. Zero, -1 or any
	 * negative value loads today's program through initData.
	 */
	public static int mProgramId = -1;
	// 尝试激活听学界面
	ListenFragment listenFragment;
	// 尝试激活诵读界面
	ReadPoemFragment poetryFragment;
	// 尝试激活笔记
	ReadingNotesFragment readingNotesFragment;
	/**
	 * Rotation for the play icon, built lazily in initPlayTypeView with a linear interpolator and
	 * reused by the broadcast handler.
	 */
	Animation operatingAnim;
	@BindView(R.id.play_type)
	ImageView play_type;

	private View popView;
	private PopupWindowHelper popupWindowHelper;
	private String guestName;
	private String guest;
	private String pName;
	private String programName;
	private String poetryName;
	public int id = -1;
	private String authorName;
	private String picture;
	private String imgurl;
	private String pid;
	/**
	 * cId and diaryImg are set by a mood popup button just before saveUserDiary, which sends them
	 * along with the program.
	 */
	private String cId;
	private String diaryImg;
	private String titletext;
	private String periods;

	@Override
	protected void initSystem() {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_viewpager);
	}

	@Override
	protected void initViews() {
		// Binding has to come first, because every @BindView field used below is null until it
		// runs.
		unbinder = ButterKnife.bind(this);
		setFontStyle(viewpager_title, OuerApplication.titletype);
		setFontStyle(layoutNoteText, OuerApplication.titletype);
		// Builds the mood popup now, so popupWindowHelper exists before the mood button can be
		// clicked.
		initPopupWindow();
		listenFragment = new ListenFragment();
		poetryFragment = new ReadPoemFragment();
		readingNotesFragment = new ReadingNotesFragment();
		// Only these two fragments are paged, at positions 0 and 1. poetryFragment is not paged
		// but still receives program data from initData and searchData.
		mFragments.add(listenFragment);
		mFragments.add(readingNotesFragment);
		// Each action registered here is unregistered in onDestroy, so an action added or removed
		// must change in both places.
		registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_PROGRAM_SUCCESS");// 成功收藏节目
		registerAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_PROGRAM_SUCCESS");// 取消收藏节目
		// The adapter returns the fragment instances already held in mFragments instead of
		// creating one per position.
		mAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

			@Override
			public int getCount() {
				return mFragments.size();
			}
		};
		mViewPager.setAdapter(mAdapter);
		// page is static and can still hold a value from an earlier instance, so it is reset to
		// match the first page shown.
		page = 0;
		initListener();
		// Starts on dot 0, with one dot per fragment; onPageSelected moves the selection.
		viewpager_indicator.initIndicator(0, mFragments.size(),
				R.drawable.viewpager_indicator_dot_normal,
				R.drawable.viewpager_indicator_dot_select);
		// The swipe-right gesture finishes the screen only on the first page; on page 1 it does
		// nothing.
		setOnPullToRightListener(new BaseUIActivity.OnPullToRightListener() {

			@Override
			public void toRight() {
				if (page == 0) {
					finish();
				}
			}
		});
		// The topic is fetched once per creation, whichever program loads, and goes only to
		// listenFragment.
		getTodayTopic();
	}

	@Override
	protected void onReceive(Intent intent) {
		super.onReceive(intent);
		final String action = intent.getAction();
		// After a login the favorite state is checked again for the current program, since it
		// depends on the user id.
		if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
			getIsProgramUserLike();
		} else if ("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(action)) {
		} else if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {// 播放状态改变的广播
			// The background is set to the normal icon before the switch, so any play broadcast
			// replaces the gray icon that initPlayTypeView shows for -1.
			play_type.setBackgroundResource(R.drawable.viewpager_playtype);
			switch (PlayPoemUtil.PLAYERTYPE) {
			// 1001 makes the icon visible and restarts the rotation from the beginning.
			case 1001:
				if (play_type == null)
					return;
				if (play_type.getVisibility() == View.GONE) {
					play_type.setVisibility(View.VISIBLE);
				}
				play_type.clearAnimation();
				play_type.setAnimation(operatingAnim);
				break;
			// 2000 and 3000 stop the rotation but leave the icon visible. Any value not listed
			// leaves the animation as it is.
			case 2000:
			case 3000:
				if (play_type == null)
					return;
				play_type.clearAnimation();
				break;
			case 1000:
				// 正在播放
				if (play_type == null)
					return;
				if (play_type.getVisibility() == View.GONE) {
					play_type.setVisibility(View.VISIBLE);
				}
				// The rotation is attached only when none is set, so repeated 1000 broadcasts do
				// not restart it.
				if (play_type.getAnimation() == null) {
					play_type.clearAnimation();
					play_type.setAnimation(operatingAnim);
				}
				break;
			default:
				break;
			}
		} 
		else if ("com.fenvitro.app.BROADCAST_ACTION.COLLECT_PROGRAM_SUCCESS"
				.equals(action)) { // 成功收藏节目
			// Only the flag changes here. The button image is redrawn later, by onResume when
			// contentTodayInfo is set or by getIsProgramUserLike.
			isuserlike = true;
		} else if ("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_PROGRAM_SUCCESS"
				.equals(action)) {// 取消收藏节目
			isuserlike = false;
		}
	}

	/**
	 * 判断当前节目是否收藏
	 */
	private void getIsProgramUserLike() {
		if (todayinfo == null) {
			return;
		}
		// The program id is sent as a string, for example id 42 becomes "42"; the user id comes
		// from preferences.
		attachDestroyFutures(OuerApplication.mOuerFuture.getIsProgramUserLike(
				OuerApplication.mPreferences.getUserId(), "" + todayinfo.getId(), new OuerFutureListener(this) {
					@Override
					public void onNetUnavaiable(AgnettyResult result) {

					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						// The attach is cast and unboxed as a Boolean. The static flag, then the
						// button image, follow the server's answer.
						isuserlike = (Boolean) result.getAttach();
						if (isuserlike) {
							// 是否收藏
							layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi_yes);
						} else {
							layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi);
						}
						// The favorite broadcast goes out on every completion, whether or not the
						// flag changed.
						OuerDispatcher.sendFavoriteBroadcast(ViewPagerActivity.this);
					}
				}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// PLAYERTYPE is read again on every resume, so the icon matches the player state at that
		// moment.
		initPlayTypeView();
		// Uses the program handed in statically: listenFragment and readingNotesFragment get it,
		// and the button is drawn from the current isuserlike before the server check refines it.
		// The return skips the isrefresh branch, which leaves that flag set.
		if (contentTodayInfo != null) {
			todayinfo = contentTodayInfo;
			listenFragment.setTodayinfo(todayinfo);
			readingNotesFragment.setTodayinfo(todayinfo);
			if (isuserlike) {
				// 是否收藏
				layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi_yes);
			} else {
				layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi);
			}
			if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
				getIsProgramUserLike();
			}
			return;
		}
		if (isrefresh) {
			isrefresh = false;
			// Example: mProgramId 15 fetches program 15 through searchData; -1 fetches today's
			// program through initData.
			if (mProgramId > 0) {
				searchData(listenFragment, poetryFragment, readingNotesFragment);
			} else {
				initData(listenFragment, poetryFragment, readingNotesFragment);
			}
		}
	}

	private void initPlayTypeView() {
		if (operatingAnim == null) {
			operatingAnim = AnimationUtils.loadAnimation(ViewPagerActivity.this,
					R.anim.rotation);
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
		}
		play_type.setVisibility(View.VISIBLE);
		// -1 shows the gray icon, and any other player state shows the normal one.
		if (PlayPoemUtil.PLAYERTYPE == -1) {
			play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
		} else {
			play_type.setBackgroundResource(R.drawable.viewpager_playtype);
		}
		if (PlayPoemUtil.PLAYERTYPE == 1000) {
			// 正在播放时显示旋转动画
			if (play_type.getAnimation() == null) {
				play_type.setAnimation(operatingAnim);
			}

		} else {
			// 非播放状态停止动画
			play_type.clearAnimation();
		}
	}

	@OnClick(R.id.play_type)
	protected void toPlayPoem() {
		OuerDispatcher.startPlayPoemActivity(this);
	}

	private void initListener() {
		// Each page change keeps three things in step: the indicator dot, the title text and the
		// static page.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				viewpager_indicator.refreshIndicator(position);
				viewpager_title.setText(titlestrs[position]);
				page = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Loads today's program. On success it stores the result in todayinfo, saves it to
	 * TodayInfoCache, passes it to all three fragments and records id, imgurl, programName and
	 * poetryName. On an exception or no network it keeps any todayinfo already loaded, and
	 * otherwise falls back to the cached copy.
	 */
	protected void initData(final ListenFragment listenFragment,
							final ReadPoemFragment poetryFragment,
							final ReadingNotesFragment readingNotesFragment) {
		attachDestroyFutures(OuerApplication.mOuerFuture.getTodayInfo(new OuerFutureListener(
				ViewPagerActivity.this) {

			@Override
			public void onException(AgnettyResult result) {

				super.onException(result);
				// Each final callback calls setLoading(false) to close the setLoading(true) from
				// onStart.
				setLoading(false);
				// A program already loaded is kept in preference to the cached one.
				if (todayinfo == null) {
					todayinfo = OuerApplication.mCacheFactory
							.getCache(DataCacheImpl.TodayInfoCache.class).getData();
				}
				listenFragment.setTodayinfo(todayinfo);
				poetryFragment.setTodayinfo(todayinfo);
				readingNotesFragment.setTodayinfo(todayinfo);
				// The exception path runs the favorite check; the no-network path below does not.
				if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
					getIsProgramUserLike();
				}
			}

			@Override
			public void onComplete(AgnettyResult result) {
				super.onComplete(result);
				setLoading(false);
				todayinfo = (TodayInfo) result.getAttach();
				// Only initData writes the cache, so the fallback in both loaders reads what the
				// last successful initData saved.
				OuerApplication.mCacheFactory.getCache(DataCacheImpl.TodayInfoCache.class).save(
						todayinfo);
				listenFragment.setTodayinfo(todayinfo);
				poetryFragment.setTodayinfo(todayinfo);
				readingNotesFragment.setTodayinfo(todayinfo);
				PoemPictureInfo poemPictures = todayinfo.getPoemPicture();
				id = todayinfo.getId();
				// With no picture, imgurl keeps whatever value it had before.
				if (poemPictures != null) {
					imgurl = UtilString.nullToEmpty(poemPictures.getImgNew());
				}
				AudioInfo audio = todayinfo.getAudio();
				programName = todayinfo.getTitle();
				PoemPictureInfo poemPicture = todayinfo.getPoemPicture();
				if (audio != null) {
					AudioGpsInfo[] audioGps = audio.getAudioGps();
					// Only the first audioGps entry supplies poetryName; an empty array or a null
					// poetry leaves the previous name in place.
					if (audioGps.length > 0) {
						PoetryInfo poetryInfo = audioGps[0].getPoetry();
						if (poetryInfo != null) {
							poetryName = poetryInfo.getTitle();
						}
					}
				}
				// 获取此节目是否收藏
				if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
					getIsProgramUserLike();
				}
			}

			@Override
			public void onNetUnavaiable(AgnettyResult result) {

				super.onNetUnavaiable(result);
				// No favorite check on this path, unlike onException.
				setLoading(false);
				if (todayinfo == null) {
					todayinfo = OuerApplication.mCacheFactory
							.getCache(DataCacheImpl.TodayInfoCache.class).getData();
				}
				listenFragment.setTodayinfo(todayinfo);
				poetryFragment.setTodayinfo(todayinfo);
				readingNotesFragment.setTodayinfo(todayinfo);
			}

			@Override
			public void onStart(AgnettyResult result) {
				super.onStart(result);
				setLoading(true);
			}

		}));
	}

	/*
	 * 获取今日话题
	 */
	private void getTodayTopic() {
		// Only onComplete is overridden, so every other outcome uses the OuerFutureListener
		// defaults.
		attachDestroyFutures(
				OuerApplication.mOuerFuture.getTodayInfoTopic(new OuerFutureListener(this) {

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						TodayInfoTopic todayInfoTopic = (TodayInfoTopic) result.getAttach();
						listenFragment.setTodayinfoTopic(todayInfoTopic);
					}
				}));
	}

	/**
	 * Same flow as initData, but for program mProgramId, sent as a string (15 becomes "15"). Its
	 * success path does not save the result to TodayInfoCache.
	 */
	protected void searchData(final ListenFragment listenFragment,
			final ReadPoemFragment poetryFragment,
			final ReadingNotesFragment readingNotesFragment) {
		attachDestroyFutures(OuerApplication.mOuerFuture.getOtherTodayInfo(mProgramId + "",
				new OuerFutureListener(ViewPagerActivity.this) {

					@Override
					public void onException(AgnettyResult result) {

						super.onException(result);
						setLoading(false);
						if (todayinfo == null) {
							todayinfo = OuerApplication.mCacheFactory
									.getCache(DataCacheImpl.TodayInfoCache.class).getData();
						}
						listenFragment.setTodayinfo(todayinfo);
						poetryFragment.setTodayinfo(todayinfo);
						readingNotesFragment.setTodayinfo(todayinfo);
						if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
							getIsProgramUserLike();
						}
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						setLoading(false);
						todayinfo = (TodayInfo) result.getAttach();
						listenFragment.setTodayinfo(todayinfo);
						poetryFragment.setTodayinfo(todayinfo);
						readingNotesFragment.setTodayinfo(todayinfo);
						PoemPictureInfo poemPictures = todayinfo.getPoemPicture();
						id = todayinfo.getId();
						if (poemPictures != null) {
							imgurl = UtilString.nullToEmpty(poemPictures.getImgNew());
						}
						AudioInfo audio = todayinfo.getAudio();
						programName = todayinfo.getTitle();
						PoemPictureInfo poemPicture = todayinfo.getPoemPicture();
						if (audio != null) {
							AudioGpsInfo[] audioGps = audio.getAudioGps();
							if (audioGps.length > 0) {
								PoetryInfo poetryInfo = audioGps[0].getPoetry();
								if (poetryInfo != null) {
									poetryName = poetryInfo.getTitle();
								}
							}
						}
						// 获取此节目是否收藏
						if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
							getIsProgramUserLike();
						}
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {

						super.onNetUnavaiable(result);
						setLoading(false);
						if (todayinfo == null) {
							todayinfo = OuerApplication.mCacheFactory
									.getCache(DataCacheImpl.TodayInfoCache.class).getData();
						}
						listenFragment.setTodayinfo(todayinfo);
						poetryFragment.setTodayinfo(todayinfo);
						readingNotesFragment.setTodayinfo(todayinfo);
					}

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						setLoading(true);
					}

				}));
	}

	@OnClick({ R.id.layout_note_back, R.id.layout_note_like, R.id.layout_note_toread,
			R.id.layout_note_share, R.id.layout_title_back, R.id.layout_note_mood,
			R.id.layout_note_writenote, R.id.layout_note_writenoteimg })
	@Override
	public void onClick(View v) {
		// Writing a note, reading aloud, the like button and the mood popup all need a stored user
		// id; with a blank id they open the login screen instead.
		switch (v.getId()) {
		case R.id.layout_title_back:
			finish();
			break;
		case R.id.layout_note_writenote:
		case R.id.layout_note_writenoteimg:
			// 写笔记
			if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
				OuerDispatcher.startWriteReadingNoteActivity(this, todayinfo);
			} else {
				OuerDispatcher.startLoginActivity(this);
			}
			break;
		case R.id.layout_note_like:
			// 收藏--
			if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
				// The image flips right away, before the request finishes. isuserlike is not
				// changed here; it follows the collect or cancel broadcasts or the next server
				// check.
				if (isuserlike) {
					layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi);
					cancelLike();
				} else {
					// 收藏
					layoutNoteLike.setBackgroundResource(R.drawable.layout_note_favi_yes);
					saveLike();
				}
			} else {
				OuerDispatcher.startLoginActivity(this);
			}
			break;
		case R.id.layout_note_share:
			// Sharing needs no login and passes todayinfo as it stands.
			ShareUtil.getInstance(this).share(todayinfo);
			break;
		case R.id.layout_note_back:
			finish();
			break;
		case R.id.layout_note_toread:
			// 诵读模块
			if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
				// 诵读
				OuerDispatcher.startRecordPoemActivity(this, todayinfo, null);
			} else {
				OuerDispatcher.startLoginActivity(this);
			}
			break;
		case R.id.layout_note_mood:
			if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
				// The mood popup is anchored to the button that was tapped.
				popupWindowHelper.showAsPopUp(v);
			} else {
				OuerDispatcher.startLoginActivity(this);
			}
			break;
		}
	}

	/**
	 * 收藏
	 */
	private void saveLike() {
		FavoriteUtil.getInstance(this).saveLike(todayinfo);
	}

	/**
	 * 取消收藏
	 */
	private void cancelLike() {
		FavoriteUtil.getInstance(this).cancelLike(todayinfo, "favouriteProgram");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The unbind is wrapped in try/catch so that an exception there cannot skip the
		// unregistering below.
		try {
			unbinder.unbind();
		} catch (Exception e) {
			e.printStackTrace();
		}
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_PROGRAM_SUCCESS");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_PROGRAM_SUCCESS");
	}

	/**
	 * Sends the mood picked in the popup, cId and diaryImg, with the current program's id and
	 * title. A true result shows a toast, false shows nothing, and an exception shows its message.
	 */
	private void saveUserDiary() {
		if (todayinfo == null) {
			return;
		}
		pName = todayinfo.getTitle();
		// The id is turned into a string here, for example 42 becomes "42".
		pid = todayinfo.getId() + "";
		attachDestroyFutures(OuerApplication.mOuerFuture.saveUserDiary(pid, pName, diaryImg, cId,
				"", new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						// The attach is unboxed as a Boolean to decide whether to confirm.
						boolean success = (Boolean) result.getAttach();
						if (success) {
							UtilOuer.toast(ViewPagerActivity.this, "心情添加成功");
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						UtilOuer.toast(ViewPagerActivity.this, result.getException().getMessage());
					}
				}));
	}

	/**
	 * Inflates the mood layout once and wraps it in PopupWindowHelper. A single listener serves
	 * the three buttons: each sets cId to its own number and diaryImg to its own image, starts
	 * saveUserDiary, then closes the popup.
	 */
	public void initPopupWindow() {
		popView = LayoutInflater.from(this).inflate(R.layout.popupviewmood, null);
		popupWindowHelper = new PopupWindowHelper(popView);
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.button1:
					cId = "1";
					diaryImg = "http://cdn.example/1.png";
					saveUserDiary();
					popupWindowHelper.dismiss();
					break;
				case R.id.button2:
					cId = "2";
					diaryImg = "http://cdn.example/2.png";
					saveUserDiary();
					popupWindowHelper.dismiss();
					break;
				case R.id.button3:
					cId = "3";
					diaryImg = "http://cdn.example/3.png";
					saveUserDiary();
					popupWindowHelper.dismiss();
					break;
				}
			}
		};
		// Each button needs the same listener attached, or its clicks never reach the switch
		// above.
		popView.findViewById(R.id.button1).setOnClickListener(clickListener);
		popView.findViewById(R.id.button2).setOnClickListener(clickListener);
		popView.findViewById(R.id.button3).setOnClickListener(clickListener);
	}
}
