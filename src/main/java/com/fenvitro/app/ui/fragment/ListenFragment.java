/*
 * Displays one day's poem program: the title page, author line, picture, guest rows, read-poem
 * rows, music notes, an optional topic banner, and a play button whose animation follows the
 * shared player state. Data arrives through setTodayinfo and setTodayinfoTopic, which may be
 * called before the views are bound. A non-null mAct marks the views as bound: it is set in
 * initViews and cleared in onDestroyView, so the setters only store their value and onResume
 * renders it later. setData runs setData1 first and then fills in the rest. The PLAYTYPE_CACHE
 * broadcast, registered in initViews and removed in onDestroyView, keeps the play icon current
 * through onReceive.
 */
package com.fenvitro.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.AudioInfo;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.PoemPictureInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.PoemProgramMenjoysInfo;
import com.fenvitro.app.data.bean.base.PoemProgramPenjoysInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.TodayInfoTopic;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DownloadUtil;
import com.fenvitro.app.utils.PlayPoemUtil;

public class ListenFragment extends BaseSystemFragment {
    @BindView(R.id.listen_guests)
    LinearLayout listenGuests;
    /**
     * Set from getActivity in initViews and nulled in onDestroyView; setTodayinfo and
     * setTodayinfoTopic treat null as "views not bound yet" and defer drawing to onResume.
     */
    private Context mAct;
    @BindView(R.id.titlepage_issuetitle)
    protected TextView titlepage_poemtitle;
    @BindView(R.id.listen_tew)
    protected TextView listen_tew;
    @BindView(R.id.titlepage_issuesummary)
    protected TextView titlepage_titlecountent;
    @BindView(R.id.titlepage_authorcountent)
    protected TextView titlepage_authorcountent;
    @BindView(R.id.listen_poemsaid)
    protected TextView listen_poemsaid;
    @BindView(R.id.listen_tewtext)
    protected TextView listen_tewtext;
    @BindView(R.id.listen_poemimg)
    protected SimpleDraweeView listenPoemimg;
    @BindView(R.id.listen_poemimgname)
    TextView listenPoemimgname;
    @BindView(R.id.listen_poemimauthor)
    TextView listenPoemimauthor;
    @BindView(R.id.readpoem_poemtitle)
    protected TextView readpoem_poemtitle;
    @BindView(R.id.readpoem_poemauthor)
    protected TextView readpoem_poemauthor;
    @BindView(R.id.readpoem_lrc)
    protected TextView readpoem_lrc;
    @BindView(R.id.layout_listen_poemsaid)
    protected RelativeLayout layout_listen_poemsaid;
    @BindView(R.id.listen_playpoem)
    protected SimpleDraweeView listenPlaypoem;
    @BindView(R.id.readpoem_trailerbtn)
    protected ImageView readpoem_trailerbtn;
    @BindView(R.id.readpoems)
    LinearLayout readpoems;
    /**
     * These row fields and the two row views below are overwritten on each pass of the guest and
     * read-poem loops, so afterwards they refer only to the last inflated row.
     */
    protected SimpleDraweeView listen_guestimg;
    protected TextView listen_guest;
    protected TextView listen_guesttitle;
    protected SimpleDraweeView readpoem_poemdescimg;
    protected TextView readpoem_poemdesc;
    private View readpoemsview;
    private View guestview;
    /**
     * Filled in toPlay by a read-modify-write of the recently-listened cache.
     */
    private RecentlyListenListInfo recentlyListenListInfo;
    @BindView(R.id.titlepage_translatorcountent)
    TextView titlepageTranslatorcountent;
    @BindView(R.id.titlepage_sourcecountent)
    TextView titlepageSourcecountent;
    @BindView(R.id.readpoem_figuretext)
    TextView readpoemFiguretext;
    @BindView(R.id.readpoem_descimg)
    SimpleDraweeView readpoemDescimg;
    @BindView(R.id.readpoem_musictext)
    TextView readpoemMusictext;
    @BindView(R.id.readpoem_descimg1)
    SimpleDraweeView readpoemDescimg1;
    @BindView(R.id.readpoem_descimg2)
    SimpleDraweeView readpoemDescimg2;
    @BindView(R.id.readpoem_topic_tv)
    TextView readpoemTopicTv;
    @BindView(R.id.readpoem_topic_img)
    SimpleDraweeView readpoemTopicImg;
    @BindView(R.id.readpoem_topic_ll)
    LinearLayout readpoemTopicLl;

    private int id;//这首诗的id
    /**
     * True when the player's current poem has this program's id. initPlayView and toPlay set it,
     * and toPlay uses it to choose between opening the player, resuming, or starting this program
     * fresh.
     */
    private boolean isSelfPlaying = false;//正在播放的是不是自己
    private Unbinder unbinder;
    /**
     * Null until setTodayinfo is called; setData, setData1 and initPlayView all return early while
     * it is null.
     */
    TodayInfo todayinfo;
    /**
     * The topic handed in before the views exist; onResume shows it.
     */
    private TodayInfoTopic todayinfoTopic;
    private String imgurl;
    /**
     * setData1 stores the poetry title here, then setData overwrites it with the program title, so
     * when both run the program title is what remains.
     */
    private String titletext;
    private Bitmap bitmap;
    /**
     * Kept as fields because initReadPoemsView and initGuestView read these arrays rather than
     * taking them as parameters.
     */
    PoemProgramPenjoysInfo[] poemProgramPenjoysInfo;
    PoemProgramGuestVosInfo[] poemProgramGuestVosInfo;


    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_layout_listen);
    }


    @Override
    protected void initViews() {
        // Binds to the view inflated from initLayout's layout; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, getView());
        mAct = getActivity();
        // The action string must match the one tested in onReceive and the one passed to
        // unregisterAction in onDestroyView.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        setFontStyle(titlepage_poemtitle, OuerApplication.titletype);
        setFontStyle(listen_tew, OuerApplication.titletype);
        setFontStyle(titlepage_titlecountent, OuerApplication.countenttype);
        setFontStyle(titlepage_authorcountent, OuerApplication.countenttype);
        setFontStyle(listen_poemsaid, OuerApplication.countenttype);
        setFontStyle(listen_tewtext, OuerApplication.countenttype);
        setFontStyle(readpoem_poemtitle, OuerApplication.titletype);
        setFontStyle(readpoem_poemauthor, OuerApplication.countenttype);
        setFontStyle(readpoem_lrc, OuerApplication.countenttype);

        setFontStyle(titlepageTranslatorcountent, OuerApplication.countenttype);
        setFontStyle(titlepageSourcecountent, OuerApplication.countenttype);
        setFontStyle(listenPoemimgname, OuerApplication.countenttype);
        setFontStyle(listenPoemimauthor, OuerApplication.countenttype);
        setFontStyle(readpoemFiguretext, OuerApplication.countenttype);
        setFontStyle(readpoemMusictext, OuerApplication.countenttype);
        setFontStyle(readpoemTopicTv, OuerApplication.countenttype);
        // A ratio of 15/3.4, about 4.41, makes a view 300 px wide about 68 px tall (300 / 4.41).
        readpoemDescimg.setAspectRatio(15.0f / 3.4f);
        readpoemDescimg1.setAspectRatio(15.0f / 3.4f);
        readpoemDescimg2.setAspectRatio(15.0f / 3.4f);

        // requestFocus only succeeds on a focusable view, and in touch mode the view must also be
        // focusable in touch mode, so both flags are set before the request.
        titlepage_poemtitle.setFocusable(true);// 设置一个获得焦点的属性
        titlepage_poemtitle.setFocusableInTouchMode(true);// 设置此属性
        titlepage_poemtitle.requestFocus();// 请求焦点

    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws whatever setTodayinfo stored while the views were unbound, and then replays the
        // stored topic. setTodayinfoTopic returns at once when no topic was ever stored.
        setData();
        setTodayinfoTopic(todayinfoTopic);
    }

    public void setData() {
        // setData1 has its own null and view checks, so it runs before this method's null check.
        // It handles the trailer button, the poetry text and the read-poem rows.
        setData1();
        if (todayinfo == null) {
            return;
        }
        // Runs before the titlepage_poemtitle check, so the play button is refreshed even when the
        // check below returns early.
        initPlayView();
        id = todayinfo.getId();
        AudioInfo audio = todayinfo.getAudio();
        PoemPictureInfo poemPicture = todayinfo.getPoemPicture();
        poemProgramGuestVosInfo = todayinfo.getPoemProgramGuestVos();
        todayinfo.getPoemProgramRelations();
        PoemProgramMenjoysInfo[] poemProgramMenjoys = todayinfo.getPoemProgramMenjoys();
        // ButterKnife's unbind clears bound fields, so a null title view after onDestroyView stops
        // any view access below.
        if (titlepage_poemtitle == null) {
            return;
        }
        if (audio != null) {
            AudioGpsInfo[] audioGps = audio.getAudioGps();
            audio.getMusics();
            // Only the first audio entry supplies the title and author. With nationality N, one
            // entry gives author + "[N]", and two or more entries give author + "[N]等".
            if (audioGps.length > 0) {
                AudioGpsInfo gpsInfo = audioGps[0];
                PoetryInfo poetry = gpsInfo.getPoetry();
                if (poetry != null) {
                    // The title page shows the program title, while setData1 puts the poetry title
                    // on the read-poem section.
                    titletext = todayinfo.getTitle();
                    titlepage_poemtitle.setText(UtilString.nullToEmpty(titletext));
                    Authorsinfo authors = poetry.getAuthors();
                    if (authors != null) {
                        String nationality = "";
                        if (UtilString.isNotEmpty(authors.getNationality())) {
                            if (audioGps.length > 1) {
                                nationality = "[" + authors.getNationality() + "]等";
                            } else {
                                nationality = "[" + authors.getNationality() + "]";
                            }
                        }

                        titlepage_authorcountent.setText((UtilString.nullToEmpty(authors.getAuthor()) + nationality));
                    }

                }
            }
            // Nested inside the audio check, so the music text changes only when audio is present.
            // Two entries "a" and "b" produce "a\n\nb\n\n".
            if (poemProgramMenjoys != null && poemProgramMenjoys.length > 0) {
                String menjoys = "";
                for (int i = 0; i < poemProgramMenjoys.length; i++) {
                    menjoys = menjoys + UtilString.nullToEmpty(poemProgramMenjoys[i].getMenjoy()) + "\n\n";
                }
                readpoemMusictext.setText(UtilString.nullToEmpty(menjoys));
            }


        }
        listen_poemsaid.setText(UtilString.nullToEmpty(todayinfo.getStamp()));
        // A null or empty guest array leaves listenGuests as it was. initGuestView also rebuilds
        // the read-poem rows that setData1 already built.
        if (poemProgramGuestVosInfo != null && poemProgramGuestVosInfo.length > 0) {
            initGuestView();
        }
        if (poemPicture != null) {
            imgurl = UtilString.nullToEmpty(poemPicture.getImgNew());
            listen_tewtext.setText(UtilString.nullToEmpty(poemPicture.getCaption()));
            readpoemFiguretext.setText(UtilString.nullToEmpty(poemPicture.getCaption()));
            float imgWidth = poemPicture.getImgWidth();
            float imgHeight = poemPicture.getImgHeight();
            // The width-to-height ratio sets the picture's shape before the image loads; for
            // example, an 800 by 600 image gives 1.33.
            listenPoemimg.setAspectRatio(imgWidth / imgHeight);
            OuerApplication.mImageLoader.loadWrapImage(listenPoemimg, imgurl);
            // The painter label is only ever made visible here, never hidden, so it keeps the
            // visibility set in the layout or by an earlier program.
            if (UtilString.isNotEmpty(poemPicture.getPainter())) {
                listenPoemimauthor.setVisibility(View.VISIBLE);
            }


            // Built from the title, or from an empty string when the title is null, so setText
            // below also clears the caption when there is no title.
            Spannable spannable = new SpannableString(UtilString.nullToEmpty(poemPicture.getTitle()));
            if (UtilString.isNotEmpty(poemPicture.getTitle())) {
                listenPoemimgname.setVisibility(View.VISIBLE);
                //判断是否为英文诗，如果是，加上斜体
                if (poemPicture.isTitileIsEnglish()) {
                    int length = poemPicture.getTitle().length();
                    // The italic span covers the whole title, from index 0 to its length.
                    spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            listenPoemimgname.setText(spannable);
            listenPoemimauthor.setText(UtilString.nullToEmpty(poemPicture.getPainter()));
        }
    }

    public TodayInfo getTodayinfo() {
        return todayinfo;
    }

    /**
     * 传入今日推荐实体
     *
     * @param todayinfo
     */
    public void setTodayinfo(TodayInfo todayinfo) {
        // The program is stored first, so onResume can draw it if the views are not bound yet.
        this.todayinfo = todayinfo;
        if (mAct == null) {
            return;
        }
        setData();
    }

    public void setTodayinfoTopic(final TodayInfoTopic todayinfotopic) {
        if (todayinfotopic == null) {
            return;
        }
        // A topic with id -1 is dropped before it is stored, so any earlier topic and its banner
        // stay as they were.
        if (todayinfotopic.getId() == -1) {
            return;
        }
        // Kept until the views exist, as setTodayinfo keeps its program.
        todayinfoTopic = todayinfotopic;
        if (mAct == null) {
            return;
        }
        readpoemTopicLl.setVisibility(View.VISIBLE);
        // The float cast on the height keeps the ratio from truncating when both sizes are
        // integers, for example 750/300 gives 2.5 rather than 2.
        readpoemTopicImg.setAspectRatio(todayinfotopic.getImgWidth() / (float) todayinfotopic.getImgHeight());
        OuerApplication.mImageLoader.loadWrapImage(readpoemTopicImg, todayinfotopic.getImgUrl());
        // The destination screens receive the topic's typeId, not its id.
        final String topicId = String.valueOf(todayinfotopic.getTypeId());

        readpoemTopicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic type chooses the screen to open. Types outside 1, 2, 3, 4, 6 and 7 do
                // nothing. The listener reads mAct when clicked, and calling this method again
                // replaces it with one bound to the new topic.
                int type = todayinfotopic.getType();
                switch (type) {
                    case 1:
                        OuerDispatcher.startStationActivity(mAct, topicId);
                        break;
                    case 2:
                        OuerDispatcher.startStationReplyDetailsActivity(null, topicId, null, mAct);
                        break;
                    case 3:
                        // The event screen takes an ActivityList, so one is built from the topic's
                        // VO fields, with topicId as its id.
                        ActivityList activityList = new ActivityList();
                        activityList.setTitle(todayinfotopic.getTitleVO());
                        activityList.setId(topicId);
                        activityList.setImgNew(todayinfotopic.getImgVO());
                        activityList.setAddress(todayinfotopic.getAddressVO());
                        activityList.setRemark(todayinfotopic.getRemarkVO());
                        OuerDispatcher.startEventDetailsActivity(mAct, activityList);
                        break;
                    case 4:
                        OuerDispatcher.startTopicInfoActivity(mAct, topicId);
                        break;
                    case 6:
                        // The casts rely on mAct coming from getActivity in initViews.
                        OuerDispatcher.startReadingTopicActivity(String.valueOf(todayinfotopic.getTypeId()), todayinfotopic.getTitleVO(),
                                0, false, (Activity) mAct);
                        break;
                    case 7:
                        OuerDispatcher.startReadingDetailsActivity(String.valueOf(todayinfotopic.getTypeId()),
                                0, false, (Activity) mAct);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the read-poem rows first, then replaces every guest row with one inflated row per
     * guest, in array order.
     */
    private void initGuestView() {
        initReadPoemsView();
        if (poemProgramGuestVosInfo != null && poemProgramGuestVosInfo.length > 0) {
            listenGuests.removeAllViews();
            for (int i = 0; i < poemProgramGuestVosInfo.length; i++) {
                // With a null parent the row root's layout attributes are not applied; addView
                // gives the row the container's default parameters.
                guestview = LayoutInflater.from(mAct).inflate(R.layout.item_listenguest, null);
                listen_guestimg = guestview.findViewById(R.id.listen_guestimg);
                listen_guest = guestview.findViewById(R.id.listen_guest);
                listen_guesttitle = guestview.findViewById(R.id.listen_guesttitle);
                setFontStyle(listen_guest, OuerApplication.titletype);
                setFontStyle(listen_guesttitle, OuerApplication.countenttype);
                OuerApplication.mImageLoader.loadCircleImage(listen_guestimg, UtilString.nullToEmpty(poemProgramGuestVosInfo[i].getImgNew()));
                listen_guest.setText("" + UtilString.nullToEmpty(poemProgramGuestVosInfo[i].getGName()));
                listen_guesttitle.setText("" + UtilString.nullToEmpty(poemProgramGuestVosInfo[i].getTitle()));
                // The row's guest and program id are copied to final locals so each row's
                // listener opens its own guest.
                final PoemProgramGuestVosInfo guestInfo = poemProgramGuestVosInfo[i];
                // Read from todayinfo when the row is built, so a row keeps the program id it was
                // created with.
                final int programId = todayinfo.getId();
                guestview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OuerDispatcher.startGuestActivity(mAct, guestInfo.getGuestId(), programId + "");
                    }
                });
                listenGuests.addView(guestview);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The catch lets unregisterAction and the mAct reset below run even if unbind throws, for
        // example on a second unbind.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        // Afterwards setTodayinfo and setTodayinfoTopic only store their values until the views
        // are bound again.
        mAct = null;
    }


    /**
     * There are three paths. If this poem is playing (1000), the player is simply opened. If this
     * poem is paused (2000), playback resumes. Otherwise this program starts from the listen page
     * (4000), is added to the recently-listened cache and has its listen count reported.
     */
    @OnClick({R.id.listen_poemimg, R.id.layout_listen_poemsaid})
    protected void toPlay() {
        if (PlayPoemUtil.PLAYERTYPE == 1000 && isSelfPlaying) {
            // 正在播放此诗，直接进入播放页
        } else {
            if (PlayPoemUtil.PLAYERTYPE == 2000 && isSelfPlaying) {
                OuerApplication.playPoemUtil.play();
            } else {
                isSelfPlaying = true;
                // Playing from source 4000 is what lets initPlayView later recognise this program
                // as the current poem through PLAYERFROM and getTodayInfo.
                OuerApplication.playPoemUtil.play(4000, todayinfo);

                // A missing cache entry is replaced by an empty list, so addTodayInfo always has a
                // list to add to before the save.
                recentlyListenListInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.RecentlyListenListCache.class).getData();
                if (recentlyListenListInfo == null) {
                    recentlyListenListInfo = new RecentlyListenListInfo();
                }
                recentlyListenListInfo.addTodayInfo(todayinfo);
                OuerApplication.mCacheFactory.getCache(DataCacheImpl.RecentlyListenListCache.class).save(recentlyListenListInfo);

                OuerApplication.mOuerFuture.addListentCount(todayinfo.getId() + "", new OuerFutureListener(getActivity()));
            }
        }

        // Runs on every path, so a tap always ends on the player screen.
        OuerDispatcher.startPlayPoemActivity((mActivity));

    }

    @OnClick(R.id.readpoem_trailerbtn)
    protected void toTrailer() {
        // The button is only visible when setData1 found a tomorrow notice on the program.
        OuerDispatcher.startTomorrowTrailerActivity(mActivity);
    }

    private void initPlayView() {
        // The default icon and flag are reset first, so a program that matches none of the cases
        // below shows the plain play icon.
        isSelfPlaying = false;
        OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.listen_playicon);
        if (todayinfo == null) {
            return;
        }
        int playerType = PlayPoemUtil.PLAYERTYPE;//播放状态
        if (playerType == 1001) {//加载中
            if (PlayPoemUtil.PLAYERFROM == 4000) {//从收听页播放
                if (OuerApplication.playPoemUtil.getTodayInfo().getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_loading);
                    isSelfPlaying = true;
                }
            }
            // For the favorites source the current poem is the favorites list entry at the play
            // position, cast to TodayInfo and compared by id.
            if (PlayPoemUtil.PLAYERFROM == 9000) {//我的收藏
                List myFavoriteList = OuerApplication.playPoemUtil.getMyFavoriteList();
                if (((TodayInfo) myFavoriteList.get(OuerApplication.playPoemUtil.getPlayPosition())).getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_loading);
                    isSelfPlaying = true;
                }
            }
        } else if (playerType == 1000) {//播放中
            if (PlayPoemUtil.PLAYERFROM == 4000) {//从收听页播放
                if (OuerApplication.playPoemUtil.getTodayInfo().getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_playing);
                    isSelfPlaying = true;
                }
            }
            if (PlayPoemUtil.PLAYERFROM == 9000) {//我的收藏
                List myFavoriteList = OuerApplication.playPoemUtil.getMyFavoriteList();
                if (((TodayInfo) myFavoriteList.get(OuerApplication.playPoemUtil.getPlayPosition())).getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_playing);
                    isSelfPlaying = true;
                }
            }
        } else if (playerType == 2000) {//暂停
            if (PlayPoemUtil.PLAYERFROM == 4000) {//从收听页播放
                if (OuerApplication.playPoemUtil.getTodayInfo().getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.listen_playicon);
                    // When paused, the icon stays the plain play icon but the flag is still set,
                    // so toPlay resumes this poem instead of restarting it.
                    isSelfPlaying = true;
                }
            }
            if (PlayPoemUtil.PLAYERFROM == 9000) {//我的收藏
                List myFavoriteList = OuerApplication.playPoemUtil.getMyFavoriteList();
                if (((TodayInfo) myFavoriteList.get(OuerApplication.playPoemUtil.getPlayPosition())).getId() == todayinfo.getId()) {//播放的正是此诗，更换播放动画
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.listen_playicon);
                    isSelfPlaying = true;
                }
            }
        } else {
            OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.listen_playicon);
            isSelfPlaying = false;
        }
    }


    /**
     * Only the PLAYTYPE_CACHE action is handled; it reacts to the global PLAYERTYPE rather than to
     * any extra in the intent.
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1001:
                    // initPlayView recomputes isSelfPlaying for the loading state, and the
                    // matching animation is loaded only when this program is the one loading.
                    initPlayView();
                    if (isSelfPlaying) {
                        OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_loading);
                    }
                    break;
                case 1000:
                    initPlayView();
                    if (isSelfPlaying) {
                        OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.soundtrack_audio_playing);
                    }
                    break;
                case 2000:
                // States 2000 and 3000 reset the icon but leave isSelfPlaying as it was, so toPlay
                // still sees the last match. Any other state leaves the icon unchanged.
                case 3000:
                    OuerApplication.mImageLoader.loadGifImage(listenPlaypoem, R.drawable.listen_playicon);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Fills the read-poem section and the translator and source lines of the title page. The
     * trailer-button null check stands in for "views bound".
     */
    public void setData1() {
        if (todayinfo == null) {
            return;
        }
        if (readpoem_trailerbtn == null) {
            return;
        }
        // The button is gone when there is no tomorrow notice and visible when there is one.
        if (todayinfo.getPoemTomowerNotice() == null) {
            readpoem_trailerbtn.setVisibility(View.GONE);
        } else if (todayinfo.getPoemTomowerNotice() != null) {
            readpoem_trailerbtn.setVisibility(View.VISIBLE);
        }

        id = todayinfo.getId();
        AudioInfo audio = todayinfo.getAudio();
        PoemPictureInfo poemPicture = todayinfo.getPoemPicture();
        todayinfo.getPoemProgramGuestVos();
        todayinfo.getPoemProgramRelations();
        // Stored so that initReadPoemsView, also called from initGuestView, renders the same
        // array.
        poemProgramPenjoysInfo = todayinfo.getPoemProgramPenjoys();
        if (audio != null) {
            AudioGpsInfo[] audioGps = audio.getAudioGps();
            if (audioGps.length > 0) {
                PoetryInfo poetry = audioGps[0].getPoetry();
                if (poetry != null) {
                    readpoem_poemtitle.setText(UtilString.nullToEmpty(poetry.getTitle()));
                    String translator = poetry.getTranslator();
                    if (UtilString.isNotEmpty(translator)) {
                        // The translator line is shown only for a non-empty translator and is
                        // hidden otherwise, so an earlier program's translator never stays
                        // visible.
                        titlepageTranslatorcountent.setText(String.format(mActivity.getString(
                                R.string.viewpager_listen_translator), translator));
                        titlepageTranslatorcountent.setVisibility(View.VISIBLE);
                    } else {
                        titlepageTranslatorcountent.setVisibility(View.GONE);
                    }
                    String source = poetry.getSource();
                    if (UtilString.isNotEmpty(source)) {
                        titlepageSourcecountent.setText("出自：" + UtilString.nullToEmpty(source));
                        titlepageSourcecountent.setVisibility(View.VISIBLE);
                    } else {
                        titlepageSourcecountent.setVisibility(View.GONE);
                    }

                    titletext = poetry.getTitle();
                    String translation = poetry.getTranslation();
                    if (UtilString.isNotEmpty(translation)) {
                        // An original "O" with translation "T" produces "O\n\nT"; without a
                        // translation only the original is shown.
                        String lrctext = UtilString.nullToEmpty(poetry.getOriginal()) + "\n\n" + translation;
                        readpoem_lrc.setText(UtilString.nullToEmpty(lrctext));
                    } else {
                        readpoem_lrc.setText(UtilString.nullToEmpty(poetry.getOriginal()));
                    }
                    Authorsinfo authors = poetry.getAuthors();
                    if (authors != null) {
                        String nationality = "";
                        if (UtilString.isNotEmpty(authors.getNationality())) {
                            // The same nationality suffix rule as in setData, here passed through
                            // the playpoem_poemauthor format string.
                            if (audioGps.length > 1) {
                                nationality = "[" + authors.getNationality() + "]等";
                            } else {
                                nationality = "[" + authors.getNationality() + "]";
                            }
                        }
                        readpoem_poemauthor.setText(String.format(mActivity.getString(
                                R.string.playpoem_poemauthor), UtilString.nullToEmpty(authors.getAuthor()) + nationality));
                    }
                }
            }
        }
        if (poemPicture != null) {
            imgurl = UtilString.nullToEmpty(poemPicture.getImgNew());
        }
        // A null or empty array clears earlier read-poem rows.
        if (poemProgramPenjoysInfo != null && poemProgramPenjoysInfo.length > 0) {
            initReadPoemsView();
        } else {
            readpoems.removeAllViews();
        }
    }

    /**
     * Clears the container and inflates one row per read-poem entry, in array order. It does
     * nothing when the array is null or empty.
     */
    private void initReadPoemsView() {
        if (poemProgramPenjoysInfo != null && poemProgramPenjoysInfo.length > 0) {
            readpoems.removeAllViews();
            for (int i = 0; i < poemProgramPenjoysInfo.length; i++) {
                readpoemsview = LayoutInflater.from(mAct).inflate(R.layout.item_readpoem, null);
                readpoem_poemdescimg = readpoemsview.findViewById(R.id.readpoem_poemdescimg);
                readpoem_poemdesc = readpoemsview.findViewById(R.id.readpoem_poemdesc);
                setFontStyle(readpoem_poemdesc, OuerApplication.countenttype);
                // A row whose image URL UtilString.isBlank reports as blank hides its image view;
                // any other row loads the image.
                if (UtilString.isBlank(poemProgramPenjoysInfo[i].getEnjoyImgn())) {
                    readpoem_poemdescimg.setVisibility(View.GONE);
                } else {
                    OuerApplication.mImageLoader.loadImage(readpoem_poemdescimg, UtilString.nullToEmpty(poemProgramPenjoysInfo[i].getEnjoyImgn()));
                }
                // Each text gets "\n\r" appended, which adds trailing space below the row's text.
                readpoem_poemdesc.setText(UtilString.nullToEmpty(poemProgramPenjoysInfo[i].getPoetryEnjoy()) + "\n\r");
                readpoems.addView(readpoemsview);
            }
        }
    }

    /**
     * Hands the whole current program to DownloadUtil, tagged "listenFragment".
     */
    public void  dowmLoadPoem(){
        DownloadUtil.getInstance(getActivity()).downloadPoem(todayinfo,"listenFragment");
    }
}
