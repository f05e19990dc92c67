/*
 * Shows a full-screen player for whatever audio the shared OuerApplication.playPoemUtil holds,
 * filling title, author, reader, cover and a lyric or text pane from the item chosen by
 * PlayPoemUtil.PLAYERFROM. onResume calls initPlayFrom, which picks one init...View method; each
 * one refreshes the play controls, fills the text views and points the source icon and title at
 * that item's detail screen. Playback events arrive through the listener set in initListener,
 * while seek, repeat, next and last call back into the shared player. A sleep timer lives in three
 * places kept in step: a "type-expiration" preference string, an AlarmManager broadcast and an
 * on-screen CountDownTimer. Favorite, share and download act only on mTodayInfo, which only
 * issue-type items set.
 */
package com.fenvitro.app.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseFullActivity;
import com.torbeno.android.agm.lib.ui.base.util.CommonUtil;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.AudioInfo;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.CourseInfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ReplyAudioCommentInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.system.receiver.TimeOffAlarmReceiver;
import com.fenvitro.app.ui.fragment.TimeOffFragment;
import com.fenvitro.app.ui.view.LyricView;
import com.fenvitro.app.utils.DownloadUtil;
import com.fenvitro.app.utils.FavoriteUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.ShareUtil;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

/**
 * The shown methods take the item to display from OuerApplication.playPoemUtil and the static
 * PlayPoemUtil fields, reading them again on every resume and every playback start.
 */
public class PlayPoemActivity extends BaseFullActivity{

	@BindView(R.id.top_back)
	ImageView topBack;

	@BindView(R.id.poem_bg)
	SimpleDraweeView poem_bg;

	@BindView(R.id.playpoem_lrcview)
	LyricView lyricView;
	@BindView(R.id.playpoem_lrctv)
	TextView playpoemLrctv;
	@BindView(R.id.playpoem_noplayviewtitletv)
	TextView playpoemNoplayviewtitletv;
	@BindView(R.id.playpoem_noplayviewdesctv)
	TextView playpoemNoplayviewdesctv;

	@BindView(R.id.playpoem_noplaylayout)
	RelativeLayout playpoemNoplaylayout;
	@BindView(R.id.playpoem_palylayout)
	RelativeLayout playpoemPalylayout;

	@BindView(R.id.playpoem_poemduration)
	TextView playpoemPoemduration;
	@BindView(R.id.playpoem_seekbar)
	SeekBar seekBar;
	@BindView(R.id.playpoem_poemtime)
	TextView poemTimetv;
	@BindView(R.id.playpoem_poemtitle)
	TextView poemTitletv;
	@BindView(R.id.playpoem_poemauthor)
	TextView poemAuthortv;
	@BindView(R.id.playpoem_poemreadauthor)
	TextView poemReadAuthortv;

	@BindView(R.id.playpoem_last)
	ImageButton playpoemLast;
	@BindView(R.id.playpoem_play)
	ImageButton playbtn;
	@BindView(R.id.playpoem_next)
	ImageButton playpoemNext;

	@BindView(R.id.playpoem_poemdesctitle)
	TextView playpoem_poemdesctitle;
	@BindView(R.id.playpoem_poemdesccountent)
	TextView poemDescCountent;

	@BindView(R.id.playpoem_poemimg)
	SimpleDraweeView playpoem_poemimg;
	@BindView(R.id.playpoem_favi)
	ImageButton playpoemFaviImageBtn;
	@BindView(R.id.playpoem_download)
	ImageView iv_download;
	@BindView(R.id.playpoem_tofrom)
	ImageView playpoemTofrom;

	@BindView(R.id.playpoem_poemdesc)
	ImageButton poemdescbtn;
	@BindView(R.id.playpoem_playlist)
	ImageButton playpoemPlaylist;

	@BindView(R.id.layout_nolrc)
	LinearLayout layout_nolrc;
	@BindView(R.id.tv_nolrc)
	TextView tv_nolrc;

	@BindView(R.id.layout_recommend)
	RelativeLayout layout_recommend;
	@BindView(R.id.layout_poemlrc)
	RelativeLayout layout_poemlrc;
	@BindView(R.id.layout_poemdesc)
	RelativeLayout layout_poemdesc;
	@BindView(R.id.playpoem_repeat)
	ImageButton repeatbtn;
	@BindView(R.id.playpoem_lrcsv)
	ScrollView playpoemLrcSv;


	@BindView(R.id.playpoem_count_down)
	TextView playpoemCountDownTv;
	@BindView(R.id.playpoem_recommend_tv)
	TextView playpoem_recommend_tv;

	@BindView(R.id.recommend_listview)
	ListView recommend_listview;


	@BindView(R.id.playpoem_footer_action_bar)
	LinearLayout footerActionLayout;

	/**
	 * Issue item currently on screen; initPlayFrom resets it to null and only initIssueView sets
	 * it again, so favorite, share and download do nothing for station, draft, works, reply and
	 * course items.
	 */
	private TodayInfo mTodayInfo;

	/**
	 * Local lyric path for the current issue item; dowmLoadPoemLRC downloads to it and its
	 * listener reads it back on completion, so it must be set before a download starts.
	 */
	private String lrcSDPath;

	/**
	 * True while the description pane replaces the lyric pane; initPoemDesc toggles it and
	 * onPoemCompletion resets it to false.
	 */
	private boolean isPoemDescVis;

	/**
	 * Only one countdown runs at a time, because setCountDownTimmer cancels this one before
	 * replacing it.
	 */
	private CountDownTimer mCountDownTimer;

	private BaseAdapter adapter;
	/**
	 * Whether the signed-in user has favorited mTodayInfo; set from the server in
	 * getIsPoemUserLike and by the collect and cancel-collect broadcasts, and read by
	 * handleFavorite to choose between cancelLike and savaLikePoem.
	 */
	public boolean isuserlike = false;


	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_playpoem);
		CommonUtil.hideNav2(getWindow().getDecorView());
		//设置全面屏可用区域的布局模式
		if (Build.VERSION.SDK_INT >= 28) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// SHORT_EDGES lets the window draw into the display cutout; the field exists only from
			// API 28, hence the version check.
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
	}

	@Override
	protected void initViews() {
		// Binding has to come first because every later line in this method touches @BindView
		// fields.
		ButterKnife.bind(this);
		// These five actions are handled in onReceive and unregistered in onDestroy; the two timer
		// actions keep the alarm and the on-screen countdown in step.
		registerAction("com.fenvitro.app.BROADCAST_ACTION.SET_POEM_TIMMER");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_POEM_TIMMER");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_POEM_SUCCESS");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_POEM_SUCCESS");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.DOWNLOAD_POEM_SUCCESS");

		MobclickAgent.onEvent(this, "ListenFullscreen");

		// The bar runs 0 to 1000, so the time passed to onPlaying and the value given to seekTo
		// are both read on this 0 to 1000 scale.
		seekBar.setMax(1000);

		initRecommendView();
		setFontStyle(poemTitletv, OuerApplication.titletype);
		setFontStyle(playpoem_poemdesctitle, OuerApplication.titletype);

		setFontStyle(poemAuthortv, OuerApplication.countenttype);
		setFontStyle(playpoemLrctv, OuerApplication.countenttype);
		setFontStyle(playpoemPoemduration, OuerApplication.countenttype);
		setFontStyle(poemTimetv, OuerApplication.countenttype);
		setFontStyle(poemReadAuthortv, OuerApplication.countenttype);
		setFontStyle(poemDescCountent, OuerApplication.countenttype);
		setFontStyle(tv_nolrc, OuerApplication.countenttype);
		setFontStyle(playpoem_recommend_tv,OuerApplication.titletype);

		postIsManager();
		initListener();

		// mTodayInfo is still null at this point because initPlayFrom first runs in onResume, so
		// this call returns at once; initIssueView calls it again once an issue item is shown.
		if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
			getIsPoemUserLike();
		}
		// Pads the top bar by the status bar height so its content sits below the status bar in
		// this full-screen layout.
		RelativeLayout topbar = (RelativeLayout) findViewById(R.id.playpoem_top);
		int statusBarHeight = CommonUtil.getStatusBarHeight(this);
		topbar.setPadding(0, statusBarHeight, 0, 0);
	}

	/**
	 * Asks the server whether the user favorited mTodayInfo and sets isuserlike and the heart
	 * drawable from the Boolean attached to the result; does nothing when no issue item is shown.
	 */
	private void getIsPoemUserLike() {
		if (mTodayInfo == null) {
			return;
		}
		attachDestroyFutures(OuerApplication.mOuerFuture.isProgramUserLikeByType(OuerApplication.mPreferences.getUserId(),mTodayInfo.getId()+"",new OuerFutureListener(PlayPoemActivity.this) {
			@Override
			public void onComplete(AgnettyResult result) {
				super.onComplete(result);
				isuserlike = (boolean) result.getAttach();
				if (isuserlike) {
					playpoemFaviImageBtn.setBackgroundResource(R.drawable.playpoem_fav);
				} else {
					playpoemFaviImageBtn.setBackgroundResource(R.drawable.playpoem_unfav);
				}
			}

			@Override
			public void onNetUnavaiable(AgnettyResult result) {

			}
		}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the whole screen on every resume so it matches whatever the shared player holds
		// now, even if that changed while this activity was hidden.
		initPlayFrom();
	}

	/**
	 * PLAYERTYPE -1 shows the idle layout over the splash background and stops there; any other
	 * type hands off to the initializer chosen by PLAYERFROM. A PLAYERFROM value matching no case
	 * leaves the views as they were.
	 */
	private void initPlayFrom() {
		if (PlayPoemUtil.PLAYERTYPE==-1) {

			playpoemNoplaylayout.setVisibility(View.VISIBLE);
			playpoemPalylayout.setVisibility(View.GONE);

			OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

			setFontStyle(playpoemNoplayviewtitletv, OuerApplication.countenttype);
			setFontStyle(playpoemNoplayviewdesctv, OuerApplication.countenttype);
			return;
		}
		playpoemNoplaylayout.setVisibility(View.GONE);
		playpoemPalylayout.setVisibility(View.VISIBLE);

		// Cleared before the switch so that only initIssueView can set it; otherwise a previous
		// issue item would stay the target of favorite, share and download after switching to
		// another source.
		mTodayInfo = null;
		switch (PlayPoemUtil.PLAYERFROM) {
		case 4000:
			// Cases 4000 and 11000 both show getTodayInfo through initIssueView; only 9000 and
			// 10000 show the last and next buttons.
			initIssueView(OuerApplication.playPoemUtil.getTodayInfo());
			initLastAndNextBtn(View.GONE);
			break;
		case 5000:
			initStationView();
			initLastAndNextBtn(View.GONE);
			break;
		case 6000:
			initDraftView();
			initLastAndNextBtn(View.GONE);
			break;
		case 7000:
			initWorksView();
			initLastAndNextBtn(View.GONE);
			break;
		case 8000:
			initStationReplyView();
			initLastAndNextBtn(View.GONE);
			footerActionLayout.setVisibility(View.GONE);
			break;
		case 9000:
			// getPlayPosition must be a valid index into the favorite list, or get throws
			// IndexOutOfBoundsException; the course case below has the same rule.
			initIssueView(OuerApplication.playPoemUtil.getMyFavoriteList().get(OuerApplication.playPoemUtil.getPlayPosition()));
			initLastAndNextBtn(View.VISIBLE);
			break;
		case 10000:
			initCourseView(OuerApplication.playPoemUtil.getCourseInfoList().get(OuerApplication.playPoemUtil.getPlayPosition()));
			initLastAndNextBtn(View.VISIBLE);
			break;
		case 11000:
			initIssueView(OuerApplication.playPoemUtil.getTodayInfo());
			initLastAndNextBtn(View.GONE);
			break;
		}
	}

	/**
	 * 初始化播放按钮界面
	 */
	private void initPlayBtnView() {
		// PLAYERTYPE 1000 shows the pause drawable and any other type the play drawable; play()
		// uses the same test to choose between pause and play.
		if (PlayPoemUtil.PLAYERTYPE == 1000) {
			playbtn.setBackgroundResource(R.drawable.playpoem_pause);
		} else {
			playbtn.setBackgroundResource(R.drawable.playpoem_play);
		}
		// seekPrg is the shared player's last progress, so the bar is right before the next
		// onPlaying tick arrives.
		seekBar.setProgress(OuerApplication.playPoemUtil.seekPrg);
		// Times are read only while a MediaPlayer exists; otherwise the two time views keep their
		// previous text.
		if (OuerApplication.playPoemUtil.mediaPlayer != null) {
			playpoemPoemduration.setText(OuerApplication.playPoemUtil.getMusicCurrentTime());
			poemTimetv.setText(OuerApplication.playPoemUtil.getMusicTime());
		}

		// With PLAYERTYPE 3000 the elapsed time and bar are forced back to zero, overriding the
		// values set just above, so this check has to stay after them.
		if (PlayPoemUtil.PLAYERTYPE == 3000) {
			playpoemPoemduration.setText("00:00");
			seekBar.setProgress(0);
		}

		// Uses the same isRepeat-to-drawable mapping as the repeat button in onClick.
		if (OuerApplication.playPoemUtil.isRepeat) {
			repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat1);
		} else {
			repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat0);
		}
	}

	private void initLastAndNextBtn(int visibility) {
		playpoemLast.setVisibility(visibility);
		playpoemNext.setVisibility(visibility);
	}

	/**
	 * Copies the shared lyric list and current line index into the LyricView and redraws it;
	 * onPlaying calls this on every tick, so the highlighted line follows playback.
	 */
	private void resumeLrcData() {
		lyricView.setLyricList(OuerApplication.playPoemUtil.getLyricList());
		lyricView.setIndex(OuerApplication.playPoemUtil.getLrcIndex());
		lyricView.invalidate();
	}

	private void initIssueView(final TodayInfo todayInfo) {
		if (todayInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, todayInfo.getPoemPicture().getImgNew());

		// The disc image comes from the first music entry when it has a non-blank image; otherwise
		// a fixed resource URI is loaded.
		if (todayInfo.getAudio().getMusics()!=null&&todayInfo.getAudio().getMusics().length > 0&&UtilString.isNotBlank(todayInfo.getAudio().getMusics()[0].getImg())) {
			OuerApplication.mImageLoader.loadCircleImage(playpoem_poemimg, todayInfo.getAudio().getMusics()[0].getImg());
		} else {
			OuerApplication.mImageLoader.loadCircleImage(playpoem_poemimg, "res://com.fenvitro.app/2131165584");
		}

		// lrcUrl holds the lyric file URL; lrcOnline collects the poem text that is shown when no
		// lyric file is related.
		final String lrcUrl;
		String lrcOnline = "";
		poemDescCountent.setMovementMethod(ScrollingMovementMethod.getInstance());
		StringBuffer menjoyBuffer = new StringBuffer();
		poemDescCountent.setText("");

		// Each menjoy text gets a trailing newline, so entries "a" and "b" give "a\nb\n"; with no
		// entries the description stays empty from the clear above.
		if (todayInfo.getPoemProgramMenjoys() != null&&todayInfo.getPoemProgramMenjoys().length>0) {
			for (int i = 0; i < todayInfo.getPoemProgramMenjoys().length; i++) {
				menjoyBuffer.append(todayInfo.getPoemProgramMenjoys()[i].getMenjoy()+"\n");
			}
			poemDescCountent.setText(menjoyBuffer.toString());
		}

		// The title comes from the first audioGps entry; with none, or no poem in it, the title
		// is left as it was.
		AudioGpsInfo[] titleGps = todayInfo.getAudio().getAudioGps();
		if (titleGps.length > 0 && titleGps[0].getPoetry() != null) {
			poemTitletv.setText(titleGps[0].getPoetry().getTitle());
		}

		// Author comes from the first audioGps entry's poem: the name, plus the nationality in
		// brackets when present, plus 等 when there is more than one entry. Author A, nationality N
		// and two entries give "A[N]等"; with no authors it stays "".
		String author = "";
		AudioInfo audio = todayInfo.getAudio();
		if (audio != null) {
			AudioGpsInfo[] audioGps = audio.getAudioGps();
			if (audioGps.length > 0) {
				PoetryInfo poetryInfo = audioGps[0].getPoetry();
				if (poetryInfo != null) {
					Authorsinfo authorsinfo = poetryInfo.getAuthors();
					if (authorsinfo != null) {
						author = authorsinfo.getAuthor();
						if (UtilString.isNotEmpty(authorsinfo.getNationality())) {
							if (audioGps.length > 1) {
								author = author +  "[" + authorsinfo.getNationality() + "]等";
							} else {
								author = author + "[" + authorsinfo.getNationality() + "]";
							}
						}
					}
					// With a translation the text is the original, a blank line, then the
					// translation; without one it is only the original, with null turned into "".
					String translation = poetryInfo.getTranslation();
					if (UtilString.isNotEmpty(translation)) {
						lrcOnline = UtilString.nullToEmpty(poetryInfo.getOriginal()) + "\n" + "\n" + translation;
					} else {
						lrcOnline = UtilString.nullToEmpty(poetryInfo.getOriginal());
					}
				}
			}
		}
		poemAuthortv.setText("作者 : " + author);

		poemReadAuthortv.setText("");
		// Guest names are joined by "/" with no trailing slash, so guests A, B, C give "A/B/C",
		// which fills the playpoem_weinidushi format string.
		StringBuffer guestBuffer = new StringBuffer();
		if (todayInfo.getPoemProgramGuestVos() != null&&todayInfo.getPoemProgramGuestVos().length>0) {
			for (int i = 0; i < todayInfo.getPoemProgramGuestVos().length; i++) {
				if(i == todayInfo.getPoemProgramGuestVos().length-1){
					guestBuffer.append(todayInfo.getPoemProgramGuestVos()[i].getGName());
				}else{
					guestBuffer.append(todayInfo.getPoemProgramGuestVos()[i].getGName()+"/");
				}
			}
			if (UtilString.isNotEmpty(guestBuffer.toString())) {
				poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), guestBuffer.toString()));
			}
		}

		// Clears the shared lyric list before a lyric source is chosen, so lines left from the
		// previous item are not shown.
		OuerApplication.playPoemUtil.clearLyricList();

		todayInfo.getAudio();
		// Three-way choice: a related lyric file is used from local storage when already saved,
		// otherwise downloaded; with no relation the poem text fills the scrolling text view; with
		// neither, the no-lyric layout shows.
		if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
			lrcUrl = UtilString.splitStr(todayInfo.getAudio().getAudioRelation());
			// lrcSDPath has to be set here, before dowmLoadPoemLRC, which downloads to that path
			// and reads it back on completion.
			lrcSDPath = PlayPoemUtil.getLrcSDPath(this, lrcUrl);
			if (UtilFile.isFileExist(lrcSDPath)) {
				// setLyricList loads the file into the shared list, which resumeLrcData then
				// copies into the view, so this order is needed.
				setLrcView();
				OuerApplication.playPoemUtil.setLyricList(lrcSDPath);
				resumeLrcData();
			} else {
				// On success the download listener switches to the lyric view; on an exception or
				// no network it shows the no-lyric layout instead.
				dowmLoadPoemLRC(todayInfo.getAudio().getAudioRelation());
			}
		} else {
			if (UtilString.isNotEmpty(lrcOnline)) {
				playpoemLrctv.setText(lrcOnline);
				setLrcTvView();
			} else {
				setNoLrcView();
			}
		}

		// The source icon and the title both open this item's listen screen; every init method
		// binds these two listeners again so they always target the item on screen.
		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startListenActivity(PlayPoemActivity.this,todayInfo.getId(),todayInfo,false);
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startListenActivity(PlayPoemActivity.this,todayInfo.getId(),todayInfo,false);
			}
		});

		// Set to a poem only here. share, download and handleFavorite all act on this poem.
		mTodayInfo = todayInfo;

		// The download icon shows as finished when the item is marked cached or its audio already
		// exists at the local path derived from getAudioNew.
		String audioUrl = UtilString.splitStr(mTodayInfo.getAudio().getAudioNew());
		String poemSDPath = PlayPoemUtil.getPoemSDPath(this, audioUrl);

		if(mTodayInfo.isCache() || UtilFile.isFileExist(poemSDPath)) {
			iv_download.setBackgroundResource(R.drawable.icon_download_success);
		} else {
			iv_download.setBackgroundResource(R.drawable.playpoem_download_bcg);
		}

		// Refreshes the favorite state now that mTodayInfo is set.
		getIsPoemUserLike();
		handleTimmerOffSetting();
	}

	/**
	 * Restores only the on-screen countdown from the saved timer and does not arm the alarm again;
	 * the preference holds "type-expiration", an empty value means no timer, and only the part
	 * after the dash is used here.
	 */
	private void handleTimmerOffSetting() {
		String timmerOff = OuerApplication.mPreferences.getTimmerOff();
		if (!TextUtils.isEmpty(timmerOff)) {
			String[] strings = timmerOff.split("-");
			long expirationTime = Long.parseLong(strings[1]);
			playpoemCountDownTv.setVisibility(View.VISIBLE);
			setCountDownTimmer(expirationTime); // 设置读秒倒计时
		}
	}

	/**
	 * Station items show the station name as title, fixed 未知 placeholders for author and reader,
	 * the splash background and the no-lyric layout; the links open the station screen by station
	 * id.
	 */
	private void initStationView() {
		final PoemStationProgramInfo stationInfo = OuerApplication.playPoemUtil.getStationInfo();
		if (stationInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

		poemTitletv.setText(stationInfo.getPoemOfficeStation().getStationName());
		poemAuthortv.setText("作者 : " + "未知");
		poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));

		OuerApplication.playPoemUtil.clearLyricList();
		setNoLrcView();

		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startStationActivity(PlayPoemActivity.this, stationInfo.getStationId() + "");
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startStationActivity(PlayPoemActivity.this, stationInfo.getStationId() + "");
			}
		});
	}

	/**
	 * Course items are shown like station items, but titled from the course and linked to the
	 * course detail screen by course id.
	 */
	private void initCourseView(final CourseInfo courseInfo) {
		if (courseInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

		poemTitletv.setText(courseInfo.getTitle());
		poemAuthortv.setText("作者 : " + "未知");
		poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));

		OuerApplication.playPoemUtil.clearLyricList();
		setNoLrcView();

		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startCourseDetailsActivity(PlayPoemActivity.this, courseInfo.getId() + "");
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startCourseDetailsActivity(PlayPoemActivity.this, courseInfo.getId() + "");
			}
		});
	}

	/**
	 * For a station reply, author and reader both show the commenter's user name, and the comment
	 * content fills the text pane unless it is blank.
	 */
	private void initStationReplyView() {
		final ReplyAudioCommentInfo stationReplyInfo = OuerApplication.playPoemUtil.getStationReplyInfo();
		if (stationReplyInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

		poemTitletv.setText(stationReplyInfo.getCommentTitle());

		poemAuthortv.setText("作者 : " + stationReplyInfo.getUserName());
		poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), stationReplyInfo.getUserName()));

		OuerApplication.playPoemUtil.clearLyricList();

		if (UtilString.isBlank(stationReplyInfo.getCommentContent())) {
			setNoLrcView();
		} else {
			playpoemLrctv.setText(stationReplyInfo.getCommentContent());
			setLrcTvView();
		}

		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startStationReplyDetailsActivity(null,stationReplyInfo.getId()+"",null,PlayPoemActivity.this);
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startStationReplyDetailsActivity(null,stationReplyInfo.getId()+"",null,PlayPoemActivity.this);
			}
		});
	}


	private void initWorksView() {
		// Hidden before the null check, so the footer stays hidden even when no works item is
		// available.
		footerActionLayout.setVisibility(View.GONE);

		final WorksListInfo worksInfo = OuerApplication.playPoemUtil.getWorksInfo();
		if (worksInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

		poemTitletv.setText(worksInfo.getTitle());

		// Author shows "name[nationality]" when both are set and the name alone when only it is
		// set; when the name is empty the view keeps its previous text, and without poetry or
		// authors it shows 未知.
		if(worksInfo.getPoetry() != null && worksInfo.getPoetry().getAuthors() != null ) {
			if (UtilString.isNotEmpty(worksInfo.getPoetry().getAuthors().getAuthor()) && UtilString.isNotEmpty(worksInfo.getPoetry().getAuthors().getNationality())) {
				poemAuthortv.setText("作者 : " + worksInfo.getPoetry().getAuthors().getAuthor() + "[" + worksInfo.getPoetry().getAuthors().getNationality() +"]");
			} else if (UtilString.isNotEmpty(worksInfo.getPoetry().getAuthors().getAuthor())) {
				poemAuthortv.setText("作者 : " + worksInfo.getPoetry().getAuthors().getAuthor());
			}
		} else {
			poemAuthortv.setText("作者 : " + "未知");
		}

		// Reader is the member's name, the edit_default_text_vocation string when that name is
		// empty, or 未知 when there is no member.
		if(worksInfo.getMember() != null) {
			if (UtilString.isNotEmpty(worksInfo.getMember().getName())) {
				poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), worksInfo.getMember().getName()));
			} else {
				poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), getResources().getString(R.string.edit_default_text_vocation)));
			}
		} else {
			poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
		}

		OuerApplication.playPoemUtil.clearLyricList();

		if (worksInfo.getPoetry() == null) {
			setNoLrcView();
		} else {
			// Shows the original, a blank line, then the translation; a null translation becomes
			// "".
			playpoemLrctv.setText(worksInfo.getPoetry().getOriginal() + "\n" + "\n" + UtilString.nullToEmpty(worksInfo.getPoetry().getTranslation()));
			setLrcTvView();
		}

		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startWorksDetailsActivity("1" , worksInfo.getId() + "" , null , PlayPoemActivity.this);
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startWorksDetailsActivity("1" , worksInfo.getId() + "" , null , PlayPoemActivity.this);
			}
		});
	}

	private void initDraftView() {
		final NativeWorksInfo draftInfo = OuerApplication.playPoemUtil.getDraftInfo();
		if (draftInfo == null) {
			return;
		}

		initPlayBtnView();

		OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);

		poemTitletv.setText(draftInfo.getTitle());

		// Author text comes from the draft's own name and country fields, using the same bracket
		// format as the other sources.
		if (UtilString.isNotBlank(draftInfo.getAuthorName())) {
			if (UtilString.isNotEmpty(draftInfo.getAuthorCountry())) {
				poemAuthortv.setText("作者 : " + draftInfo.getAuthorName()+ "[" +draftInfo.getAuthorCountry() + "]");
			} else {
				poemAuthortv.setText("作者 : " + draftInfo.getAuthorName());
			}
		} else {
			poemAuthortv.setText("作者 : " + "未知");
		}

		// For a draft the reader is the signed-in user from OuerApplication.mUser, not a field of
		// the draft.
		if(OuerApplication.mUser.getMember() != null) {
			if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getName())) {
				poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), OuerApplication.mUser.getMember().getName()));
			} else {
				poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), getResources().getString(R.string.edit_default_text_vocation)));
			}
		} else {
			poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
		}

		OuerApplication.playPoemUtil.clearLyricList();

		if (UtilString.isBlank(draftInfo.getPoetryContent())) {
			setNoLrcView();
		} else {
			playpoemLrctv.setText(draftInfo.getPoetryContent());
			setLrcTvView();
		}

		playpoemTofrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startDraftDetailsActivity(PlayPoemActivity.this , draftInfo);
			}
		});
		poemTitletv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OuerDispatcher.startDraftDetailsActivity(PlayPoemActivity.this , draftInfo);
			}
		});
	}

	/**
	 * After each of these three methods exactly one pane is visible: the LyricView for timed
	 * lyrics, the scroll view for plain text, or the no-lyric layout.
	 */
	private void setLrcView() {
		lyricView.setVisibility(View.VISIBLE);
		layout_nolrc.setVisibility(View.GONE);
		playpoemLrcSv.setVisibility(View.GONE);
	}

	private void setLrcTvView() {
		playpoemLrcSv.setVisibility(View.VISIBLE);
		lyricView.setVisibility(View.GONE);
		layout_nolrc.setVisibility(View.GONE);
	}

	private void setNoLrcView() {
		layout_nolrc.setVisibility(View.VISIBLE);
		lyricView.setVisibility(View.GONE);
		playpoemLrcSv.setVisibility(View.GONE);
	}

	private void initListener() {
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Holds the position the user dragged to; playback ticks do not change it. It is
			// applied only when the drag ends.
			int progress;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					this.progress = progress;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Starts from the current position, so a touch without any drag seeks back to
				// where it already was.
				this.progress = seekBar.getProgress();
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// seekTo receives the 0 to 1000 bar value the user let go at.
				OuerApplication.playPoemUtil.seekTo(progress);
				// 设置跳转后，需要处理定时时长。
				String string = OuerApplication.mPreferences.getTimmerOff();
				if (!TextUtils.isEmpty(string)) {
					String[] strings = string.split("-");
					// Only timer type 1 is recomputed from the remaining play time; other types
					// keep their saved expiration.
					int type = Integer.parseInt(strings[0]);
					if (type == 1) {
						// 由于快进，要减少定时器时长。
						long leftPoemTime = OuerApplication.playPoemUtil.getLeftMusicTime();
						long triggerAtTime = SystemClock.elapsedRealtime() + leftPoemTime;
						long expirationTime = System.currentTimeMillis() + leftPoemTime;
						OuerApplication.mPreferences.setTimmerOff(type + "-" + expirationTime);
						// The old alarm is cancelled before the new one is set; both build the
						// same receiver intent with request code 0, so the cancel matches it.
						cancelTimmerAlarm();
						setTimmerAlarm(triggerAtTime);
						setCountDownTimmer(expirationTime);// 设置读秒倒计时
					}
				}
			}
		});

		// onDestroy passes null here, so the player stops calling into this activity's views once
		// it is gone.
		OuerApplication.playPoemUtil.setOnPoemReadListener(new PlayPoemUtil.OnPoemReadListenter() {
			@Override
			public void onPoemRepeat() {
			}

			@Override
			public void onPoemCompletion() {
				seekBar.setProgress(0);
				playpoemPoemduration.setText("00:00");
				playbtn.setBackgroundResource(R.drawable.playpoem_play);
				isPoemDescVis = false;
				poemdescbtn.setBackgroundResource(R.drawable.playpoem_poemdescimg_unselect);
				layout_poemdesc.setVisibility(View.GONE);
				layout_poemlrc.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPoemPause() {
				playbtn.setBackgroundResource(R.drawable.playpoem_play);
			}

			@Override
			public void onPoemStart() {
				playbtn.setBackgroundResource(R.drawable.playpoem_pause);
				initPlayFrom();
			}

			@Override
			public void onPoemStop() {
				playbtn.setBackgroundResource(R.drawable.playpoem_play);
			}

			@Override
			public void onPlaying(int index, long time, String currentDuration, String duration) {
				playpoemPoemduration.setText(currentDuration);
				poemTimetv.setText(duration);
				seekBar.setProgress((int) time);
				resumeLrcData();
			}

			@Override
			public void onBufferingUpdate(int percent) {
				seekBar.setSecondaryProgress(percent);
			}

			@Override
			public void onLast(int position) {
			}

			@Override
			public void onNext(int position) {
			}
			});
	}

	/**
	 * ELAPSED_REALTIME_WAKEUP reads triggerAtTime on the SystemClock.elapsedRealtime clock, so
	 * callers must pass a value from that clock; when fired it broadcasts to TimeOffAlarmReceiver.
	 * set replaces any alarm with a matching PendingIntent.
	 */
	private void setTimmerAlarm(long triggerAtTime) {
		AlarmManager alarmManager;
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(this, TimeOffAlarmReceiver.class);
		PendingIntent operation = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, operation);
	}

	/**
	 * Builds a PendingIntent equal to the one in setTimmerAlarm (same receiver and request code 0)
	 * so AlarmManager.cancel matches that alarm.
	 */
	private void cancelTimmerAlarm() {
		Intent intent = new Intent(this, TimeOffAlarmReceiver.class);
		PendingIntent operation = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(operation);
	}

	/**
	 * Downloads the lyric file to lrcSDPath and, once it completes, loads it into the shared list
	 * and the LyricView; tied to the activity's lifetime through attachDestroyFutures.
	 */
	public void dowmLoadPoemLRC(String lrcUrl) {
		attachDestroyFutures(OuerApplication.mOuerFuture.execDownloadFuture(lrcUrl, lrcSDPath, new OuerFutureListener(this) {
			@Override
			public void onStart(AgnettyResult result) {
				super.onStart(result);
			}

			@Override
			public void onProgress(AgnettyResult result) {
				super.onProgress(result);
				result.getProgress();
			}

			@Override
			public void onComplete(AgnettyResult result) {
				super.onComplete(result);
				setLrcView();
				OuerApplication.playPoemUtil.setLyricList(lrcSDPath);
				resumeLrcData();
			}

			@Override
			public void onNetUnavaiable(AgnettyResult result) {
				super.onNetUnavaiable(result);
				setNoLrcView();
			}

			@Override
			public void onException(AgnettyResult result) {
				super.onException(result);
				setNoLrcView();
			}
		}));
	}

	@OnClick({ R.id.playpoem_play })
	protected void play() {
		// Toggles using the same PLAYERTYPE 1000 test that initPlayBtnView uses for the button
		// drawable.
		if (PlayPoemUtil.PLAYERTYPE == 1000) {
			OuerApplication.playPoemUtil.pause();
		} else {
			OuerApplication.playPoemUtil.play();
		}
	}

	@Override
	@OnClick({ 2131231409, 2131231421, 2131231422, 2131231420, R.id.top_back, R.id.playpoem_next, R.id.playpoem_last, R.id.playpoem_repeat,
			R.id.playpoem_share, R.id.playpoem_favi, R.id.playpoem_download, R.id.playpoem_playlist ,R.id.playpoem_playlist_timer_off})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back:
			finish();
			break;
		case R.id.playpoem_favi:
			handleFavorite();
			break;
		case R.id.playpoem_share:
			share();
			break;
		case R.id.playpoem_download:
			download();
			break;
		case R.id.playpoem_playlist:
			OuerDispatcher.startPlayPoemListActivity(PlayPoemActivity.this);
			break;
		// Flips the shared isRepeat flag, and with it the drawable and a toast, so the setting
		// carries over to the player itself.
		case R.id.playpoem_repeat:
			if (OuerApplication.playPoemUtil.isRepeat) {
				UtilOuer.toast(this, R.string.playpoem_norepeatlist);
				repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat0);
				OuerApplication.playPoemUtil.isRepeat = false;
			} else {
				UtilOuer.toast(this, R.string.playpoem_repeatlist);
				repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat1);
				OuerApplication.playPoemUtil.isRepeat = true;
			}
			break;
		// Next and last are visible only for the favorite and course list sources; the screen
		// updates when the player later reports onPoemStart.
		case R.id.playpoem_next: // 下一首
			OuerApplication.playPoemUtil.next();
			break;

		case R.id.playpoem_last: // 上一首
			OuerApplication.playPoemUtil.last();
			break;
		case R.id.playpoem_playlist_timer_off: // 打开定时关闭弹窗
			new TimeOffFragment().show(getFragmentManager(), "TimeOffFragment");
			break;
		default:
			break;
		}
	}

	/**
	 * Flips the heart drawable at once, while isuserlike changes only when the collect or
	 * cancel-collect broadcast arrives; without a user id it opens login instead.
	 */
	private void handleFavorite() {
		if (mTodayInfo == null) {
			return;
		}
		if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
			if (isuserlike) {
				playpoemFaviImageBtn.setBackgroundResource(R.drawable.playpoem_unfav);
				FavoriteUtil.getInstance(this).cancelLike(mTodayInfo, "favouritePoem");
			} else {
				playpoemFaviImageBtn.setBackgroundResource(R.drawable.playpoem_fav);
				FavoriteUtil.getInstance(this).savaLikePoem(mTodayInfo);
			}
		} else {
			OuerDispatcher.startLoginActivity(PlayPoemActivity.this);
		}
	}

	private void share() {
		if (mTodayInfo == null) {
			return;
		}
		ShareUtil.getInstance(PlayPoemActivity.this).share(mTodayInfo);
	}

	/**
	 * An audio file that already exists only marks the item as downloaded and adds it to the
	 * download cache; otherwise DownloadUtil starts a download tagged "playPoemPage".
	 */
	private void download() {
		if (mTodayInfo == null) {
			return;
		}
		// 采用文件是否存在来判断是否下载过
		if (UtilFile.isFileExist(PlayPoemUtil.getPoemSDPath(this, UtilString.splitStr(mTodayInfo.getAudio().getAudioNew())))) {
			mTodayInfo.setDownload(true);
			DownloadUtil.getInstance(PlayPoemActivity.this).saveToDownloadCache(mTodayInfo);
			UtilOuer.toast(PlayPoemActivity.this, "已经添加到下载列表");
		} else {
			DownloadUtil.getInstance(PlayPoemActivity.this).downloadPoem(mTodayInfo, "playPoemPage");
		}
	}

	@Override
	protected void onReceive(Intent intent) {
		super.onReceive(intent);
		String action = intent.getAction();
		if ("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(action)) {
		} else if ("com.fenvitro.app.BROADCAST_ACTION.SET_POEM_TIMMER".equals(action)) {
			// triggerAtTime is on the elapsedRealtime clock and expirationTime on the wall clock;
			// a missing extra defaults to 0.
			long triggerAtTime = intent.getLongExtra("triggerAtTime", 0);
			long expirationTime = intent.getLongExtra("expirationTime", 0);
			setTimmerAlarm(triggerAtTime);
			playpoemCountDownTv.setVisibility(View.VISIBLE);
			setCountDownTimmer(expirationTime);// 设置读秒倒计时
		} else if ("com.fenvitro.app.BROADCAST_ACTION.CANCEL_POEM_TIMMER".equals(action)) {
			// Cancelling clears the alarm, hides the countdown text and stops the running
			// countdown.
			cancelTimmerAlarm();
			playpoemCountDownTv.setVisibility(View.GONE);
			if (mCountDownTimer != null) {
				mCountDownTimer.cancel();
			}
		} else if ("com.fenvitro.app.BROADCAST_ACTION.COLLECT_POEM_SUCCESS".equals(action)) {
			isuserlike = true;
		} else if ("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_POEM_SUCCESS".equals(action)) {
			isuserlike = false;
		} else if ("com.fenvitro.app.BROADCAST_ACTION.DOWNLOAD_POEM_SUCCESS".equals(action)) {
			iv_download.setBackgroundResource(R.drawable.icon_download_success);
		}
	}

	/**
	 * Counts down from now to expirationTime, ticking every second. For example, an expiration
	 * 125,000 ms away starts at 125,000 and shows the remaining time through
	 * convertMilliSecondToMinute2 on each tick. A time already past gives millisInFuture of zero
	 * or less, and CountDownTimer then calls onFinish at once.
	 */
	private void setCountDownTimmer(long expirationTime) {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		long millisInFuture = expirationTime - System.currentTimeMillis();
		mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				playpoemCountDownTv.setText(TimeUtils.convertMilliSecondToMinute2((int) millisUntilFinished));
			}

			@Override
			public void onFinish() {
				// Clears and hides the text when the countdown ends; the alarm fires on its own.
				playpoemCountDownTv.setText("");
				playpoemCountDownTv.setVisibility(View.GONE);
			}
		}.start();
	}

	private void postIsManager(){
		// The request is tied to the activity's lifetime through attachDestroyFutures.
		attachDestroyFutures(OuerApplication.mOuerFuture.postIsManager("2.3",new OuerFutureListener(this){
			@Override
			public void onComplete(AgnettyResult result) {
				super.onComplete(result);
				boolean model = (boolean) result.getAttach();

			}

			@Override
			public void onNetUnavaiable(AgnettyResult result) {
			}

		}));
	}

	@OnClick({R.id.playpoem_poemdesc})
	protected void initPoemDesc () {
		if (!isPoemDescVis) {
			isPoemDescVis = true;
			poemdescbtn.setBackgroundResource(R.drawable.playpoem_poemdescimg_select);
			layout_poemdesc.setVisibility(View.VISIBLE);
			layout_poemlrc.setVisibility(View.GONE);
		} else {
			isPoemDescVis = false;
			poemdescbtn.setBackgroundResource(R.drawable.playpoem_poemdescimg_unselect);
			layout_poemdesc.setVisibility(View.GONE);
			layout_poemlrc.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The alarm is not cancelled here, so a running sleep timer still fires after this screen
		// closes; only the listener and the on-screen countdown are released.
		OuerApplication.playPoemUtil.setOnPoemReadListener(null);
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		// Unregisters the same five actions that initViews registers.
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.SET_POEM_TIMMER");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_POEM_TIMMER");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_POEM_SUCCESS");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_POEM_SUCCESS");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DOWNLOAD_POEM_SUCCESS");
	}

	private void initRecommendView(){

	}

}
