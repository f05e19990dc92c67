/*
 * Shows a full-screen player for the audio held by the application-wide
 * OuerApplication.playPoemUtil; it mirrors that object's state rather than owning playback. On
 * each resume, initPlayFrom reads the static PlayPoemUtil.PLAYERTYPE and PLAYERFROM codes and
 * picks one init*View method. That method fills the title, author, reader, background, lyrics and
 * the stamp and title click targets for that source. A listener registered in initViews pushes
 * progress, play/pause, buffering and completion events back into the views, and is cleared in
 * onDestroy. Lyrics appear in one of three mutually exclusive panels: a timed LyricView fed from a
 * local file that may first be downloaded, a plain scrolling text, or a no-lyric panel.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.os.Build;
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
import com.fenvitro.app.ui.view.LyricView;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

public class UserPlayPoemActivity extends BaseFullActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in initViews, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.playpoem_seekbar)
    SeekBar seekBar;
    @BindView(R.id.playpoem_last)
    ImageButton playpoemLast;
    @BindView(R.id.playpoem_play)
    ImageButton playbtn;
    @BindView(R.id.playpoem_next)
    ImageButton playpoemNext;
    @BindView(R.id.playpoem_repeat)
    ImageButton repeatbtn;
    @BindView(R.id.playpoem_playlist)
    ImageButton playpoemPlaylist;
    @BindView(R.id.playpoem_poemauthor)
    TextView poemAuthortv;

    @BindView(R.id.playpoem_lrctv)
    TextView playpoemLrctv;
    @BindView(R.id.playpoem_lrcview)
    LyricView lyricView;
    @BindView(R.id.playpoem_lrcsv)
    ScrollView playpoemLrcSv;
    @BindView(R.id.playpoem_poemreadauthor)
    TextView poemReadAuthortv;
    @BindView(R.id.playpoem_poemtitle)
    TextView poemTitletv;
    @BindView(R.id.playpoem_poemduration)
    TextView playpoemPoemduration;
    @BindView(R.id.playpoem_poemtime)
    TextView poemTimetv;
    @BindView(R.id.playpoem_poemdesc)
    ImageButton poemdescbtn;

    @BindView(R.id.layout_recommend)
    RelativeLayout layout_recommend;
    @BindView(R.id.recommend_listview)
    ListView recommend_listview;

    @BindView(R.id.layout_poemdesc)
    RelativeLayout layout_poemdesc;
    @BindView(R.id.layout_poemlrc)
    RelativeLayout layout_poemlrc;

    @BindView(R.id.playpoem_poemdesccountent)
    TextView poemDescCountent;

    @BindView(R.id.poem_bg)
    SimpleDraweeView poem_bg;
    @BindView(R.id.layout_nolrc)
    LinearLayout layout_nolrc;
    @BindView(R.id.tv_nolrc)
    TextView tv_nolrc;

    @BindView(R.id.playpoem_poemdesctitle)
    TextView playpoem_poemdesctitle;
    @BindView(R.id.playpoem_poemimg)
    SimpleDraweeView playpoem_poemimg;

    @BindView(R.id.playpoem_recommend_tv)
    TextView playpoem_recommend_tv;
    @BindView(R.id.playpoem_palylayout)
    RelativeLayout playpoemPalylayout;
    @BindView(R.id.playpoem_noplaylayout)
    RelativeLayout playpoemNoplaylayout;
    @BindView(R.id.playpoem_noplayviewtitletv)
    TextView playpoemNoplayviewtitletv;
    @BindView(R.id.playpoem_noplayviewdesctv)
    TextView playpoemNoplayviewdesctv;
    @BindView(R.id.playpoem_tofrom)
    ImageView playpoemTofrom;

    /**
     * 推荐列表适配器
     */
    private BaseAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_user_playpoem);
        CommonUtil.hideNav2(getWindow().getDecorView());
        // From Android 9 (API 28) on, the window may lay out into a display cutout on the short
        // edges, so the full-screen layout is not kept clear of a notch; older versions do not
        // have this attribute, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void initViews() {
        // Binding has to come first, because every later step in this method reads one of the
        // bound views.
        ButterKnife.bind(this);
        // Records an analytics event each time this screen is built.
        MobclickAgent.onEvent(this, "ListenFullscreen");
        // The slider runs from 0 to 1000. The same scale is handed to seekTo when the user
        // releases the thumb, and is read back from seekPrg in initPlayBtnView.
        seekBar.setMax(1000);
        initRecommendView();
        //设置字体
        setFontStyle(poemTitletv, OuerApplication.titletype);
        setFontStyle(playpoem_poemdesctitle, OuerApplication.titletype);
        setFontStyle(poemAuthortv, OuerApplication.countenttype);
        setFontStyle(playpoemLrctv, OuerApplication.countenttype);
        setFontStyle(playpoemPoemduration, OuerApplication.countenttype);
        setFontStyle(poemTimetv, OuerApplication.countenttype);
        setFontStyle(poemReadAuthortv, OuerApplication.countenttype);
        setFontStyle(poemDescCountent, OuerApplication.countenttype);
        setFontStyle(tv_nolrc, OuerApplication.countenttype);
        setFontStyle(playpoem_recommend_tv, OuerApplication.titletype);
        postIsManager();
        // Registers the seek bar handler and the callbacks on the shared player object;
        // initPlayFrom is not called here but from onResume.
        initListener();
        RelativeLayout playpoem_top = (RelativeLayout) findViewById(R.id.playpoem_top);
        // Pads the top bar by the status bar height so its back button sits below the status bar
        // in this full-screen layout.
        playpoem_top.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the screen from the player's current state every time it becomes visible, so a
        // change made elsewhere, such as a pick on the play list screen, shows on return.
        initPlayFrom();
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen's callbacks from the shared player so later playback events no
        // longer update the views of a destroyed activity.
        OuerApplication.playPoemUtil.setOnPoemReadListener(null);
        super.onDestroy();
    }

    /**
     * Chooses what to show from two static codes on PlayPoemUtil. With no playback, only the
     * placeholder layout and the default background appear. Otherwise PLAYERFROM picks one
     * init*View method. Only the favorites and course sources, which play from a list, show the
     * previous and next buttons. A PLAYERFROM value outside the listed cases shows the player
     * layout without filling it.
     */
    private void initPlayFrom() {
        //PLAYERTYPE -1：无播放；PLAYERFROM 4000：订阅卡片，5000：电台，6000：草稿，7000：作品，8000：电台声音回复，9000：收藏，10000：课程
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            playpoemNoplaylayout.setVisibility(View.VISIBLE);
            playpoemPalylayout.setVisibility(View.GONE);
            // With nothing to play, the default splash background is loaded and the two
            // placeholder texts get the content font.
            OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
            setFontStyle(playpoemNoplayviewtitletv, OuerApplication.countenttype);
            setFontStyle(playpoemNoplayviewdesctv, OuerApplication.countenttype);
        } else {
            playpoemNoplaylayout.setVisibility(View.GONE);
            playpoemPalylayout.setVisibility(View.VISIBLE);
            switch (PlayPoemUtil.PLAYERFROM) {
                case 4000: // 订阅卡片
                    TodayInfo todayInfo = OuerApplication.playPoemUtil.getTodayInfo();
                    initIssueView(todayInfo);
                    initLastAndNextBtn(View.GONE);
                    break;

                case 5000: // 电台
                    initStationView();
                    initLastAndNextBtn(View.GONE);
                    break;

                case 6000: // 草稿
                    initDraftView();
                    initLastAndNextBtn(View.GONE);
                    break;

                case 7000: // 作品
                    initWorksView();
                    initLastAndNextBtn(View.GONE);
                    break;

                case 8000: // 电台声音回复
                    initStationReplyView();
                    initLastAndNextBtn(View.GONE);
                    break;

                case 9000: // 我喜欢的
                    // The play position must be a valid index into the favorites list, whose
                    // entries are cast to TodayInfo; favorites reuse the subscription-card layout.
                    int my_favorite_position = OuerApplication.playPoemUtil.getPlayPosition();
                    Object otodayInfo = OuerApplication.playPoemUtil.getMyFavoriteList().get(my_favorite_position);
                    TodayInfo my_favorite_info = (TodayInfo) otodayInfo;
                    initIssueView(my_favorite_info);
                    initLastAndNextBtn(View.VISIBLE);
                    break;
                case 10000: // 课程
                    // Same list lookup for courses. A null entry leaves every field as it was, but
                    // the previous and next buttons are still shown.
                    int course_position = OuerApplication.playPoemUtil.getPlayPosition();
                    Object course_left_info = OuerApplication.playPoemUtil.getCourseInfoList().get(course_position);
                    CourseInfo courseInfo = (CourseInfo) course_left_info;
                    if (courseInfo != null) {
                        initCourseView(courseInfo);
                    }
                    initLastAndNextBtn(View.VISIBLE);

                    break;
            }
        }
    }


    /**
     * 初始化播放按钮、进度和循环状态
     */
    private void initPlayBtnView() {
        // Code 1000 is the state in which the pause icon shows and play() pauses; every other
        // state shows the play icon.
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            playbtn.setBackgroundResource(R.drawable.playpoem_pause);
        } else {
            playbtn.setBackgroundResource(R.drawable.playpoem_play);
        }
        // Restores the progress stored on the player. The time texts are read only once a
        // MediaPlayer exists, so they keep their old values before that.
        seekBar.setProgress(OuerApplication.playPoemUtil.seekPrg);
        if (OuerApplication.playPoemUtil.mediaPlayer != null) {
            playpoemPoemduration.setText(OuerApplication.playPoemUtil.getMusicCurrentTime());
            poemTimetv.setText(OuerApplication.playPoemUtil.getMusicTime());
        }
        // State 3000 overrides the stored progress afterwards, so the order matters: the display
        // reads 00:00 at position 0 whatever seekPrg held.
        if (PlayPoemUtil.PLAYERTYPE == 3000) {
            playpoemPoemduration.setText("00:00");
            seekBar.setProgress(0);
        }
        // 设置循环状态
        if (OuerApplication.playPoemUtil.isRepeat) {
            repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat1);
        } else {
            repeatbtn.setBackgroundResource(R.drawable.playpoem_repeat0);
        }
    }

    /**
     * Takes a View visibility constant and applies it to the previous and next buttons together,
     * so the two are always shown or hidden as a pair.
     */
    private void initLastAndNextBtn(int initLastAndNextBtnMode) {
        playpoemLast.setVisibility(initLastAndNextBtnMode);
        playpoemNext.setVisibility(initLastAndNextBtnMode);
    }

    /**
     * Copies the player's parsed lyric lines and current line index into the LyricView and forces
     * a redraw. It runs on every onPlaying tick, so the highlighted line follows playback.
     */
    private void resumeLrcData() {
        // 歌词显示
        lyricView.setLyricList(OuerApplication.playPoemUtil.getLyricList());
        // 歌词索引同步为播放器当前索引
        lyricView.setIndex(OuerApplication.playPoemUtil.getLrcIndex());
        lyricView.invalidate();
    }

    /**
     * Local lyric file path for the current subscription item. initIssueView sets it before a
     * download starts, and the download's completion callback reads it again.
     */
    String lrcSDPath;

    // 订阅卡片
    private void initIssueView(final TodayInfo todayInfo) {
        // Fills the screen for a TodayInfo item and is used for both subscription cards and
        // favorites. A null item returns before anything is touched, so the previous item's
        // content stays.
        if (todayInfo == null)
            return;
        initPlayBtnView();
        OuerApplication.mImageLoader.loadImage(poem_bg, todayInfo.getPoemPicture().getImgNew());
        // Default circular head image. It is replaced by the first music entry's image when that
        // entry exists and its image is not blank.
        String headUrl = "res://com.fenvitro.app/2131165584";
        if (todayInfo.getAudio().getMusics() != null && todayInfo.getAudio().getMusics().length > 0 && UtilString.isNotBlank(todayInfo.getAudio().getMusics()[0].getImg())) {
            headUrl = todayInfo.getAudio().getMusics()[0].getImg();
        }
        OuerApplication.mImageLoader.loadCircleImage(playpoem_poemimg, headUrl);

        // Lets the description text scroll inside its own bounds.
        poemDescCountent.setMovementMethod(ScrollingMovementMethod.getInstance());
        StringBuffer stringBuffer = new StringBuffer();
        // Each enjoy line ends with a newline. With no entries the description text is left empty.
        poemDescCountent.setText("");
        if (todayInfo.getPoemProgramMenjoys() != null && todayInfo.getPoemProgramMenjoys().length > 0) {
            for (int i = 0; i < todayInfo.getPoemProgramMenjoys().length; i++) {
                stringBuffer.append(todayInfo.getPoemProgramMenjoys()[i].getMenjoy() + "\n");
            }
            poemDescCountent.setText(stringBuffer.toString());
        }

        // 设置标题
        AudioGpsInfo[] titleGps = todayInfo.getAudio().getAudioGps();
        // The title comes only from the first audio group's poetry; with no groups or no poetry,
        // the title text is not changed.
        if (titleGps.length > 0 && titleGps[0].getPoetry() != null) {
            poemTitletv.setText(titleGps[0].getPoetry().getTitle());
        }
        // 设置作者
        String lrcStr = "", authorName = "";
        // Builds the author label and the fallback lyric text from the first audio group. The
        // nationality is put in brackets and, when there are several groups, followed by 等. For
        // example, author A with nationality B and two groups gives A[B]等, while an empty
        // nationality gives just A even with several groups.
        AudioInfo audioInfo = todayInfo.getAudio();
        if (audioInfo != null) {
            AudioGpsInfo[] audioGpsInfos = audioInfo.getAudioGps();
            if (audioGpsInfos.length > 0) {
                PoetryInfo poetryInfo = audioGpsInfos[0].getPoetry();
                if (poetryInfo != null) {
                    Authorsinfo authorsinfo = poetryInfo.getAuthors();
                    if (authorsinfo != null) {
                        authorName = authorsinfo.getAuthor();
                        if (UtilString.isNotEmpty(authorsinfo.getNationality())) {
                            authorName += audioGpsInfos.length > 1 ? "[" + authorsinfo.getNationality() + "]等" : "[" + authorsinfo.getNationality() + "]";
                        }
                    }
                    // With a translation, the lyric text is the original, a blank line, then the
                    // translation; otherwise it is only the original, with null turned into an
                    // empty string.
                    String translation = poetryInfo.getTranslation();
                    if (UtilString.isNotEmpty(translation)) {
                        lrcStr = UtilString.nullToEmpty(poetryInfo.getOriginal()) + "\n\n" + translation;
                    } else {
                        lrcStr = UtilString.nullToEmpty(poetryInfo.getOriginal());
                    }
                }
            }
        }
        // When no author was found, the label ends right after the colon.
        poemAuthortv.setText("作者 : " + authorName);
        // 朗读者
        poemReadAuthortv.setText("");
        StringBuffer buffer = new StringBuffer();
        if (todayInfo.getPoemProgramGuestVos() != null && todayInfo.getPoemProgramGuestVos().length > 0) {
            // Names are joined with "/" and no trailing slash, so three guests give "X/Y/Z". With
            // no guests the reader text stays empty.
            for (int i = 0; i < todayInfo.getPoemProgramGuestVos().length; i++) {
                if (i == todayInfo.getPoemProgramGuestVos().length - 1) {
                    buffer.append(todayInfo.getPoemProgramGuestVos()[i].getGName());
                } else {
                    buffer.append(todayInfo.getPoemProgramGuestVos()[i].getGName() + "/");
                }
            }
            // The formatted reader line is used only when the joined names are not empty.
            if (UtilString.isNotEmpty(buffer.toString()))
                poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), buffer.toString()));
        }
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        todayInfo.getAudio();
        // Stale lyrics from the previous item were cleared just above. With an audio relation, the
        // timed lyric file is used: it is parsed from local storage when already present, and
        // otherwise downloaded to the same path. Without one, the poem text goes to the plain
        // scrolling view, or the no-lyric panel is shown when that text is empty.
        if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
            // The path must be stored in the field before dowmLoadPoemLRC runs, because the
            // download target and its completion callback both read it.
            lrcSDPath = PlayPoemUtil.getLrcSDPath(this, UtilString.splitStr(todayInfo.getAudio().getAudioRelation()));
            if (UtilFile.isFileExist(lrcSDPath)) {
                setLrcView();
                // 解析本地歌词
                OuerApplication.playPoemUtil.setLyricList(lrcSDPath);
                resumeLrcData();
            } else {
                dowmLoadPoemLRC(todayInfo.getAudio().getAudioRelation());
            }
        } else {
            if (UtilString.isNotEmpty(lrcStr)) {
                playpoemLrctv.setText(lrcStr);
                setLrcTvView();
            } else {
                setNoLrcView();
            }
        }
        /**点击邮票或标题跳转到声音页*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener captures the item, and each init*View call installs new listeners
                // on the stamp and the title, so a tap opens the item shown most recently.
                OuerDispatcher.startListenActivity(UserPlayPoemActivity.this, todayInfo.getId(), todayInfo, false);
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startListenActivity(UserPlayPoemActivity.this, todayInfo.getId(), todayInfo, false);
            }
        });
    }

    /**
     * 电台
     */
    private void initStationView() {
        // 显示声音信息
        final PoemStationProgramInfo stationProgramInfo = OuerApplication.playPoemUtil.getStationInfo();
        if (stationProgramInfo == null)
            return;
        // Station programs carry no poem text or authors here, so the author and reader read as
        // unknown, the default background is used, and the no-lyric panel is shown.
        initPlayBtnView();
        // 设置封面
        OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
        // 设置标题
        poemTitletv.setText(stationProgramInfo.getPoemOfficeStation().getStationName());
        // 设置作者
        poemAuthortv.setText("作者 : " + "未知");
        // 朗读者
        poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        setNoLrcView();

        /**点击邮票或标题跳转到电台*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The station id is passed as a string by concatenating it with an empty string.
                OuerDispatcher.startStationActivity(UserPlayPoemActivity.this, stationProgramInfo.getStationId() + "");
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startStationActivity(UserPlayPoemActivity.this, stationProgramInfo.getStationId() + "");
            }
        });
    }

    private void initCourseView(final CourseInfo courseInfo) {
        // Courses are shown like stations: default background, unknown author and reader, and no
        // lyrics, while the title and the stamp and title taps use the course.
        if (courseInfo == null)
            return;
        initPlayBtnView();
        // 设置封面
        OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
        // 设置标题
        poemTitletv.setText(courseInfo.getTitle());
        // 设置作者
        poemAuthortv.setText("作者 : " + "未知");
        // 朗读者
        poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        setNoLrcView();

        /**点击邮票或标题跳转到课程详情*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startCourseDetailsActivity(UserPlayPoemActivity.this, courseInfo.getId() + "");
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startCourseDetailsActivity(UserPlayPoemActivity.this, courseInfo.getId() + "");
            }
        });
    }

    /**
     * 电台声音回复
     */
    private void initStationReplyView() {
        // 显示声音信息
        final ReplyAudioCommentInfo stationReplyInfo = OuerApplication.playPoemUtil.getStationReplyInfo();
        if (stationReplyInfo == null)
            return;
        // For a station reply, the user name fills both the author and the reader. The comment
        // body is shown as plain lyric text when it is not blank.
        initPlayBtnView();
        // 设置封面
        OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
        // 设置标题
        poemTitletv.setText(stationReplyInfo.getCommentTitle());
        // 设置作者
        poemAuthortv.setText("作者 : " + stationReplyInfo.getUserName());
        // 朗读者
        poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), stationReplyInfo.getUserName()));
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        if (UtilString.isBlank(stationReplyInfo.getCommentContent())) {
            setNoLrcView();
        } else {
            playpoemLrctv.setText(stationReplyInfo.getCommentContent());
            setLrcTvView();
        }

        /**点击邮票或标题跳转到回复详情*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startStationReplyDetailsActivity(null, stationReplyInfo.getId() + "", null, UserPlayPoemActivity.this);
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startStationReplyDetailsActivity(null, stationReplyInfo.getId() + "", null, UserPlayPoemActivity.this);
            }
        });
    }

    private void initWorksView() {
        // 显示声音信息
        final WorksListInfo workInfo = OuerApplication.playPoemUtil.getWorksInfo();
        if (workInfo == null)
            return;
        // The author reads name[nationality] when both are present, or the name alone when only
        // the name is present. The reader is the member's name, a default string when that name is
        // empty, or unknown when there is no member.
        initPlayBtnView();
        // 设置封面
        OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
        // 设置标题
        poemTitletv.setText(workInfo.getTitle());
        // 设置作者
        if (workInfo.getPoetry() != null && workInfo.getPoetry().getAuthors() != null) {
            if (UtilString.isNotEmpty(workInfo.getPoetry().getAuthors().getAuthor()) && UtilString.isNotEmpty(workInfo.getPoetry().getAuthors().getNationality())) {
                poemAuthortv.setText("作者 : " + workInfo.getPoetry().getAuthors().getAuthor() + "[" + workInfo.getPoetry().getAuthors().getNationality() + "]");
            } else if (UtilString.isNotEmpty(workInfo.getPoetry().getAuthors().getAuthor())) {
                poemAuthortv.setText("作者 : " + workInfo.getPoetry().getAuthors().getAuthor());
            }
        } else {
            poemAuthortv.setText("作者 : " + "未知");
        }
        // 朗读者
        if (workInfo.getMember() != null) {
            if (UtilString.isNotEmpty(workInfo.getMember().getName())) {
                poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), workInfo.getMember().getName()));
            } else {
                poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), getResources().getString(R.string.edit_default_text_vocation)));
            }
        } else {
            poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
        }
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        // Without poetry the no-lyric panel shows. Otherwise the original and the optional
        // translation are joined as in initIssueView, and the text panel is shown even if both are
        // empty.
        if (workInfo.getPoetry() == null) {
            setNoLrcView();
        } else {
            String translation = workInfo.getPoetry().getTranslation();
            if (UtilString.isNotEmpty(translation)) {
                playpoemLrctv.setText(UtilString.nullToEmpty(workInfo.getPoetry().getOriginal()) + "\n\n" + translation);
            } else {
                playpoemLrctv.setText(UtilString.nullToEmpty(workInfo.getPoetry().getOriginal()));
            }
            setLrcTvView();
        }

        /**邮票点击事件*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startWorksDetailsActivity("1", workInfo.getId() + "", null, UserPlayPoemActivity.this);
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startWorksDetailsActivity("1", workInfo.getId() + "", null, UserPlayPoemActivity.this);
            }
        });
    }

    private void initDraftView() {
        // 显示声音信息
        final NativeWorksInfo draftInfo = OuerApplication.playPoemUtil.getDraftInfo();
        if (draftInfo == null)
            return;
        // Drafts are read by the signed-in user, so the reader comes from OuerApplication.mUser
        // rather than from the draft, and mUser must not be null here.
        initPlayBtnView();
        // 设置封面
        OuerApplication.mImageLoader.loadImage(poem_bg, R.drawable.splash_bg);
        // 设置标题
        poemTitletv.setText(draftInfo.getTitle());
        // 设置作者
        if (UtilString.isNotBlank(draftInfo.getAuthorName())) {
            if (UtilString.isNotEmpty(draftInfo.getAuthorCountry())) {
                poemAuthortv.setText("作者 : " + draftInfo.getAuthorName() + "[" + draftInfo.getAuthorCountry() + "]");
            } else {
                poemAuthortv.setText("作者 : " + draftInfo.getAuthorName());
            }
        } else {
            poemAuthortv.setText("作者 : " + "未知");
        }
        // 朗读者
        if (OuerApplication.mUser.getMember() != null) {
            if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getName())) {
                poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), OuerApplication.mUser.getMember().getName()));
            } else {
                poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), getResources().getString(R.string.edit_default_text_vocation)));
            }
        } else {
            poemReadAuthortv.setText(String.format(getString(R.string.playpoem_weinidushi), "未知"));
        }
        // 设置歌词
        OuerApplication.playPoemUtil.clearLyricList();
        // The draft's poem text is shown as plain text; blank text shows the no-lyric panel
        // instead.
        if (UtilString.isBlank(draftInfo.getPoetryContent())) {
            setNoLrcView();
        } else {
            playpoemLrctv.setText(draftInfo.getPoetryContent());
            setLrcTvView();
        }

        /**邮票点击事件*/
        playpoemTofrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startDraftDetailsActivity(UserPlayPoemActivity.this, draftInfo);
            }
        });
        poemTitletv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startDraftDetailsActivity(UserPlayPoemActivity.this, draftInfo);
            }
        });
    }

    /**
     * Each of these three methods leaves exactly one lyric panel visible. This one shows the timed
     * LyricView and hides the plain text and the no-lyric panel.
     */
    private void setLrcView() {
        lyricView.setVisibility(View.VISIBLE);
        layout_nolrc.setVisibility(View.GONE);
        playpoemLrcSv.setVisibility(View.GONE);
    }

    /**
     * Shows the scrolling plain-text lyric panel and hides the other two.
     */
    private void setLrcTvView() {
        playpoemLrcSv.setVisibility(View.VISIBLE);
        lyricView.setVisibility(View.GONE);
        layout_nolrc.setVisibility(View.GONE);
    }

    /**
     * Shows the no-lyric panel and hides the other two.
     */
    private void setNoLrcView() {
        layout_nolrc.setVisibility(View.VISIBLE);
        lyricView.setVisibility(View.GONE);
        playpoemLrcSv.setVisibility(View.GONE);
    }

    private void initListener() {
        // The stored value is taken when a drag starts, updated only by moves the user makes, and
        // sent to the player once, on release. Progress that onPlaying sets during a drag
        // therefore moves the thumb but does not change where the seek lands.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress;

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                OuerApplication.playPoemUtil.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
                this.progress = arg0.getProgress();
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress,
                                          boolean arg2) {
                if (arg2) {
                    this.progress = progress;
                }
            }
        });

        // Callbacks from the shared player drive the display while this screen is registered.
        OuerApplication.playPoemUtil.setOnPoemReadListener(new PlayPoemUtil.OnPoemReadListenter() {

            @Override
            public void onPlaying(int max, long currentTime,
                                  String currentTimeText, String maxText) {
                playpoemPoemduration.setText(currentTimeText);
                poemTimetv.setText(maxText);
                // currentTime is cast to int and used directly as the slider position on the 0 to
                // 1000 scale set in initViews.
                seekBar.setProgress((int) currentTime);

                resumeLrcData();
            }

            @Override
            public void onPoemStop() {
                playbtn.setBackgroundResource(R.drawable.playpoem_play);
            }

            @Override
            public void onPoemStart() {
                playbtn.setBackgroundResource(R.drawable.playpoem_pause);
                // A start may come with a different item, such as after next or last, so the whole
                // screen is rebuilt from the player's state.
                initPlayFrom();
            }

            @Override
            public void onPoemRepeat() {
            }

            @Override
            public void onPoemPause() {
                playbtn.setBackgroundResource(R.drawable.playpoem_play);
            }

            @Override
            public void onPoemCompletion() {
                // Completion resets the progress and the play icon. It also returns from the
                // description panel to the lyric panel, leaving isPoemDescVis as a second tap on
                // the description button would.
                seekBar.setProgress(0);
                playpoemPoemduration.setText("00:00");
                playbtn.setBackgroundResource(R.drawable.playpoem_play);
                isPoemDescVis = false;
                poemdescbtn.setBackgroundResource(R.drawable.playpoem_poemdescimg_unselect);
                layout_poemdesc.setVisibility(View.GONE);
                layout_poemlrc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(int position) {
            }

            @Override
            public void onLast(int position) {
            }

            @Override
            public void onBufferingUpdate(int position) {
                // The buffered position is shown as the slider's secondary progress.
                seekBar.setSecondaryProgress(position);
            }
        });
    }

    /**
     * 下载歌词到lrcSDPath，完成后解析并显示，失败则显示无歌词
     */
    public void dowmLoadPoemLRC(String audioRelation) {
        // The lyric file is downloaded from the audio relation straight to lrcSDPath. On success,
        // onComplete parses that same field's path; with no network or on an exception, the
        // no-lyric panel stays in place of lyrics.
        attachDestroyFutures(OuerApplication.mOuerFuture.execDownloadFuture(audioRelation, lrcSDPath, new OuerFutureListener(this) {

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

    /**
     * Only sends a command to the player; the icon changes later through the onPoemPause,
     * onPoemStop or onPoemStart callbacks.
     */
    @OnClick(R.id.playpoem_play)
    protected void play() {
        // 播放--暂停
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            // 播放--》暂停
            OuerApplication.playPoemUtil.pause();
        } else {
            // 暂停-》播放
            OuerApplication.playPoemUtil.play();
        }
    }

    /**
     * Handles back, play list, repeat, next and last. Any other bound id falls through to the
     * default case and does nothing.
     */
    @OnClick({2131231409, 2131231421, 2131231422, 2131231420, 2131231716, 2131231729, 2131231723, 2131232342, 2131231743})
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.top_back:
                this.finish();
                break;
            case R.id.playpoem_playlist: // 播放列表
                OuerDispatcher.startPlayPoemListActivity(this);
                break;
            case R.id.playpoem_repeat:
                // The repeat flag lives on the shared player, so the toggle outlasts this screen
                // and initPlayBtnView reads it back on the next build.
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
            case R.id.playpoem_next:
                // Next and last only move the player. This handler does not redraw the screen;
                // that is left to the listener callbacks, such as onPoemStart rebuilding the view.
                OuerApplication.playPoemUtil.next();
                break;
            case R.id.playpoem_last:
                OuerApplication.playPoemUtil.last();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        if ("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(intent.getAction())) {
        }
    }

    private void postIsManager() {
        attachDestroyFutures(OuerApplication.mOuerFuture.postIsManager("2.3", new OuerFutureListener(this) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                boolean is_manager = (boolean) result.getAttach();
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
            }
        }));
    }

    /**
     * True while the description panel is shown instead of the lyric panel. initPoemDesc toggles
     * it and onPoemCompletion resets it.
     */
    private boolean isPoemDescVis;
    @OnClick(R.id.playpoem_poemdesc)
    protected void initPoemDesc() {
        // Each tap swaps which of the description and lyric panels is visible and flips the button
        // image to match.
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

    private void initRecommendView() {
    }

}
