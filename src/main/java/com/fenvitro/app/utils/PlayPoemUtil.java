/*
 * Plays poem audio through one shared Android MediaPlayer, obtained with getInstance, and reports
 * progress to up to two listeners. Callers choose a source and item with one of the play(int,
 * Object...) overloads, which store the matching info object and a list of display titles.
 * startPlay then picks a cached file or a network URL, and play(String) resets and prepares the
 * player on a new thread. onPrepared starts playback, and a Timer posts a tick every 100 ms to the
 * handler, whose seekTo() turns the position into a 0–1000 progress value, a lyric index and time
 * strings. onCompletion hands off to autoNext, which repeats the item, advances through favorites
 * or courses, or starts nothing; every change of the static PLAYERTYPE is followed by a broadcast
 * through OuerDispatcher.
 */
package com.fenvitro.app.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.CourseInfo;
import com.fenvitro.app.data.bean.base.LyricContent;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.data.bean.base.ReplyAudioCommentInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the buffering, prepared, completion and error listener of each MediaPlayer
 * that initMediaPlayer builds.
 */
public class PlayPoemUtil implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    /** 播放对象 */
    public MediaPlayer mediaPlayer;
    /**
     * Built lazily by getInstance; the Context from that first call is kept for the life of the
     * instance.
     */
    private static PlayPoemUtil mInstance;
    private Context context;
    /**
     * Each initTimer call adds another 100 ms task to this Timer, until stopTimer cancels them all
     * and drops the Timer.
     */
    private Timer mTimer;
    private NativeWorksInfo draftInfo;
    private WorksListInfo worksInfo;
    private PoemStationProgramInfo stationInfo;
    private ReplyAudioCommentInfo stationReplyInfo;

    private TodayInfo todayInfo;
    /** 歌词列表 */
    private List<LyricContent> lyricList = new ArrayList<LyricContent>();
    /** 我的收藏列表 */
    private List<TodayInfo> myFavoriteList = new ArrayList<TodayInfo>();
    /** 我的课程列表 */
    private List<CourseInfo> courseInfoList = new ArrayList<CourseInfo>();
    /**
     * Index into myFavoriteList or courseInfoList for those two sources; play(int, Object) resets
     * it to 0 for the others.
     */
    private int playPosition = 0;
    /**
     * Last progress value on the 0..1000 scale, written by seekTo() and reset to 0 by
     * play(String).
     */
    public int seekPrg;
    /** 播放类型，是正常播放，还是暂停或停止 */
    public static int PLAYERTYPE = -1;
    /** 总进度 */
    public static final int SEEKBARMAX = 1000;
    /** 正在播放 */
    public static final int PLAYERTYPE_PLAYING = 1000;
    /** 正在加载 */
    public static final int PLAYERTYPE_LOADING = 1001;
    /** 暂停 */
    public static final int PLAYERTYPE_PAUSE = 2000;
    /** 停止 */
    public static final int PLAYERTYPE_STOP = 3000;
    /** 获取歌词类 */
    private LrcRead mLrcRead;
    /** 播放来源 */
    public static int PLAYERFROM;
    /** 诗即将发布页面 */
    public static final int PLAYERFROM_ISSUE = 4000;
    /** 我的收藏页面 */
    public static final int PLAYERFROM_MYFAVORITE = 9000;
    /** 我的草稿页面 */
    public static final int PLAYERFROM_DRAFTDETAIL = 6000;
    /** 我的作品页面 */
    public static final int PLAYERFROM_WORKDETAIL = 7000;
    /** 电台页面 */
    public static final int PLAYERFROM_STATION = 5000;
    /** 电台回复语音 */
    public static final int PLAYERFROM_STATIONREPLY = 8000;
    /** 我的课程页面 */
    public static final int PLAYERFROM_COURSELIST = 10000;
    /** 我的下载页面 */
    public static final int PLAYERFROM_DOWNLOAD = 11000;
    /**
     * Cached position and duration in ms, refreshed by getLrcIndex only while the player is
     * playing.
     */
    private int CurrentTime = 0;
    private int CountTime = 0;
    /**
     * Last lyric line found by getLrcIndex; -1 means playback is before the first line.
     */
    private int index = -1;
    /**
     * When true, autoNext restarts the current item, and startPlay does not skip an offline item.
     */
    public boolean isRepeat = false;
    /**
     * Titles for display only; startPlay takes its audio from the info fields, never from this
     * list.
     */
    private List<String> playList;

    /**
     * Handler() binds to the Looper of the thread that constructs the instance, so seekTo() and
     * onPlaying run there rather than on the Timer thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            seekTo();
        }
    };

    /**
     * Both listeners receive the same callbacks; clearOnPoemReadListener only clears this first
     * one.
     */
    private OnPoemReadListenter onPoemReadListenter;
    private OnPoemReadListenter onCourseReadListener;

    /**
     * getInstance returns the shared instance; an instance built here gets its own MediaPlayer but
     * shares the static PLAYERTYPE and PLAYERFROM.
     */
    public PlayPoemUtil(Context context) {
        this.context = context;
        playList = new ArrayList<String>();
        initMediaPlayer();
    }

    public List<LyricContent> getLyricList() {
        return lyricList;
    }

    /**
     * Clears the list in place, so a list handed in through setLyricList(List) is emptied as well.
     */
    public void clearLyricList() {
        if (lyricList != null) {
            lyricList.clear();
        }
    }

    public void setLyricList(List<LyricContent> lyricList) {
        this.lyricList = lyricList;
    }

    /** 当前播放诗词信息 */
    public TodayInfo getTodayInfo() {
        return todayInfo;
    }
    
    public void setTodayInfo(TodayInfo todayInfo) {
        this.todayInfo = todayInfo;
    }

    /** 作品信息 */
    public WorksListInfo getWorksInfo() {
        return worksInfo;
    }

    public void setWorksInfo(WorksListInfo worksInfo) {
        this.worksInfo = worksInfo;
    }
    
    /** 电台信息 */
    public PoemStationProgramInfo getStationInfo() {
        return stationInfo;
    }

    public void setStationInfo(PoemStationProgramInfo stationInfo) {
        this.stationInfo = stationInfo;
    }
    
    /** 电台回复语音信息 */
    public ReplyAudioCommentInfo getStationReplyInfo() {
        return stationReplyInfo;
    }

    public void setStationReplyInfo(ReplyAudioCommentInfo stationReplyInfo) {
        this.stationReplyInfo = stationReplyInfo;
    }

    /** 草稿信息 */
    public NativeWorksInfo getDraftInfo() {
        return draftInfo;
    }

    public void setDraftInfo(NativeWorksInfo draftInfo) {
        this.draftInfo = draftInfo;
    }

    /** 我的收藏列表 */
    public List<TodayInfo> getMyFavoriteList() {
        return myFavoriteList;
    }

    public void setMyFavoriteList(List<TodayInfo> myFavoriteList) {
        this.myFavoriteList = myFavoriteList;
    }

    /** 我的课程列表 */
    public List<CourseInfo> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(List<CourseInfo> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }

    /** 播放位置 */
    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Besides storing the index, starts playback at once with the current PLAYERFROM; for
     * favorites or courses the index must be inside the list or the get in startPlay throws.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        startPlay();
    }
    
    public List<String> getPlayList() {
        return playList;
    }

    public void setPlayList(List<String> playList) {
        this.playList = playList;
    }

    /** 初始化播放类 */
    private void initMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();//实例化
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置播放的类型
                mediaPlayer.setOnBufferingUpdateListener(this);// 设置缓冲监听
                mediaPlayer.setOnPreparedListener(this);// 设置准备监听
                mediaPlayer.setOnCompletionListener(this); // 设置播放结束监听
                mediaPlayer.setOnErrorListener(this);//播放错误监听
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A null path leaves the list unchanged. After a read error, the list is still replaced with
     * whatever LrcRead holds. Each read starts a new LrcRead, whose list only grows.
     */
    public void setLyricList(String path) {
        if (path == null) {
            return;
        }
        mLrcRead = new LrcRead();
        try {
            mLrcRead.readLrc(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        lyricList = mLrcRead.getLyricContent();
    }

    /** 获取播放实例 */
    public synchronized static PlayPoemUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PlayPoemUtil(context);
        }
        return mInstance;
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion, and autoNext does not run after an error.
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        UtilLog.e("PlayPoemUtil" + "-onError" + "-what=" + what + "-extra=" + extra);
        return true;
    }
    
    /** 初始化定时器 */
    private void initTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        try {
            // Zero delay makes the first tick run at once, then every 100 ms.
            mTimer.schedule(new RequestTimerTask(), 0, 100);
        } catch (Exception e) {
            UtilLog.e(e.getMessage());
        } catch (Error e) {
            UtilLog.e(e.getMessage());
        }
    }

    /** 停止定时器 */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /** 定时器，反复执行输出 */
    class RequestTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread and only posts a message; the work happens in seekTo() on
            // the handler thread.
            if (mediaPlayer == null) {
                return;
            }
            try {
                // isPlaying throws IllegalStateException in some player states, hence the catch.
                if (mediaPlayer.isPlaying()) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                UtilLog.e(e.getMessage());
            }
        }
    }

    /**
     * 滚动条更新时
     */
    public void seekTo() {
        // Called on each tick; a non-positive duration, such as before preparation finishes,
        // leaves seekPrg and the listeners untouched.
        if (mediaPlayer == null) {
            initMediaPlayer();
        }

        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();

        if (duration > 0) {
            // 计算进度（获取进度条最大刻度*当前音乐播放位置 / 当前音乐时长）
            long pos = 1000L * position / duration;
            seekPrg = (int) pos;
            if (onPoemReadListenter != null) {
                onPoemReadListenter.onPlaying(getLrcIndex(), pos, getMusicCurrentTime(), getMusicTime());
            }
            if (onCourseReadListener != null) {
                onCourseReadListener.onPlaying(getLrcIndex(), pos, getMusicCurrentTime(), getMusicTime());
            }
        }
    }

    /** 跳转到进度条指定刻度 */
    public void seekTo(int position) {
        // Takes a value on the 0..1000 scale: 250 on a 180,000 ms track gives 250 * 180000 / 1000
        // = 45,000 ms.
        if (mediaPlayer != null) {
            // 计算进度（当前音乐时长 * 进度条的刻度 / 进度条最大刻度）
            position = (int) ((long) position * mediaPlayer.getDuration() / 1000);
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * 获取当前歌曲播放时间
     */
    public String getMusicCurrentTime() {
        // Formats as m:ss with unpadded minutes, so 125,400 ms gives 125 s and then "2:05", while
        // 9,000 ms gives "0:09"; with no player it returns "00:00".
        if (mediaPlayer == null) {
            return "00:00";
        }
        // 获得当前播放位置，单位毫秒
        int musicAllTimeS = mediaPlayer.getCurrentPosition();

        int mMusicMinute = 0;
        int mMusicSecond = 0;
        // 换算成秒
        mMusicSecond = musicAllTimeS / 1000;

        if (mMusicSecond >= 60) {
            // 求出分钟数
            mMusicMinute = mMusicSecond / 60;
            // 求余，算出剩余秒数
            mMusicSecond = mMusicSecond % 60;
        }

        return mMusicMinute + ":" + String.format("%02d", mMusicSecond);
    }

    /**
     * 获取歌曲总时长
     */
    public String getMusicTime() {
        // Same m:ss formatting as getMusicCurrentTime, applied to the duration; with no player it
        // returns a fixed string.
        if (mediaPlayer == null) {
            return "06:00";
        }
        int musicAllTimeS = mediaPlayer.getDuration();
        // 获得歌曲总时长
        int mMusicMinute = 0;
        int mMusicSecond = 0;

        // 获取歌曲总时长秒钟
        mMusicSecond = musicAllTimeS / 1000;

        if (mMusicSecond >= 60) {
            // 求出分钟数
            mMusicMinute = mMusicSecond / 60;
            // 求余，算出剩余秒数
            mMusicSecond = mMusicSecond % 60;
        }

        return mMusicMinute + ":" + String.format("%02d", mMusicSecond);
    }
    
    /**
     * 获取当前播放剩余的时间
     */
    public long getLeftMusicTime() {
        // Both operands are parsed back from the m:ss strings above, so sub-second parts are
        // dropped before the subtraction.
        return TimeUtils.getTimeLong(getMusicTime()) - TimeUtils.getTimeLong(getMusicCurrentTime());
    }

    /**
     * 获取歌词滚动条位置
     */
    public int getLrcIndex() {
        // Picks the lyric line whose time span holds CurrentTime, using strict comparisons. With
        // times 1000, 5000, 9000: 6000 gives 1, 10000 gives 2, 500 gives -1. An empty list, a time
        // equal to a line time, or CurrentTime >= CountTime keeps the previous index. Times are
        // only refreshed while playing, so a paused or stopped player reports the last index.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            CurrentTime = mediaPlayer.getCurrentPosition();
            CountTime = mediaPlayer.getDuration();
        }
        if (CurrentTime < CountTime) {
            // For i == 0 the branch at the first check may set 0, but the final check resets it to
            // -1 in the same pass, so a time before the first line ends as -1.
            for (int i = 0; i < lyricList.size(); i++) {
                if (i < lyricList.size() - 1) {
                    if (CurrentTime < lyricList.get(i).getLyricTime() && i == 0) {
                        index = i;
                    }
                    if (CurrentTime > lyricList.get(i).getLyricTime() && CurrentTime < lyricList.get(i + 1).getLyricTime()) {
                        index = i;
                    }
                }
                if (i == lyricList.size() - 1 && CurrentTime > lyricList.get(i).getLyricTime()) {
                    index = i;
                }
                if (i == 0 && CurrentTime < lyricList.get(i).getLyricTime()) {
                    index = -1;
                }
            }
        }
        return index;
    }

    /** 继续播放 */
    public void play() {
        // Resumes the prepared player; the timer that pause() cancelled is rebuilt first so ticks
        // start again.
        PLAYERTYPE = PLAYERTYPE_PLAYING;//命令为播放状态
        initMediaPlayer();
        initTimer();
        mediaPlayer.start();
        OuerDispatcher.sendPlayTypeChangedBroadcast(context);
        if (onPoemReadListenter != null) {
            onPoemReadListenter.onPoemStart();
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onPoemStart();
        }
    }
    
    /** 播放 */
    public void play(final String path) {
        // A blank path returns with no state change, leaving PLAYERTYPE as startPlay set it.
        if (UtilString.isBlank(path)) {
            return;
        }
        seekPrg = 0;
        // reset, setDataSource and prepareAsync run on this new thread, so the caller returns
        // before any of them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initMediaPlayer();
                    // The local reference keeps the remaining calls on one player even if stop()
                    // nulls the field meanwhile; a released player then throws
                    // IllegalStateException, which is caught.
                    MediaPlayer player = mediaPlayer;
                    if (player == null) {
                        return;
                    }
                    // setDataSource is only allowed in the Idle state, which reset restores from
                    // any earlier track.
                    player.reset();// 把各项参数恢复到初始状态  
                    player.setDataSource(path);
                    player.prepareAsync();// 进行缓冲 
                    // Ticks begin before preparation ends but post nothing until isPlaying turns
                    // true.
                    initTimer();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    };

    /** 暂停播放 */
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        PLAYERTYPE = PLAYERTYPE_PAUSE;//命令为播放暂停状态
        // The timer is cancelled before pausing so no further ticks reach the listeners.
        stopTimer();
        mediaPlayer.pause();//暂停播放
        OuerDispatcher.sendPlayTypeChangedBroadcast(context);
        if (onPoemReadListenter != null) {
            onPoemReadListenter.onPoemPause();
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onPoemPause();
        }
        Log.e("mediaPlayer", "onPause");
    }

    /** 停止播放 */
    public void stop() {
        // Releases and nulls the player; the next play(String) or play() builds a new one through
        // initMediaPlayer.
        if (mediaPlayer != null) {
            stopTimer();
            PLAYERTYPE = PLAYERTYPE_STOP;//命令为停止播放状态
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            OuerDispatcher.sendPlayTypeChangedBroadcast(context);
            if (onPoemReadListenter != null) {
                onPoemReadListenter.onPoemStop();
            }
            if (onCourseReadListener != null) {
                onCourseReadListener.onPoemStop();
            }
            Log.e("mediaPlayer", "onStop");
        }
    }
    
    /** 上一首 */
    public void last() {
        UtilLog.e("PlayPoemUtil" + "-" + "last");
        // Only favorites move and wrap: at 0 of 3 items, position becomes 2. Other sources keep
        // the position, so startPlay replays the current item.
        if (PLAYERFROM == PLAYERFROM_MYFAVORITE) {
            playPosition--;
            if (playPosition < 0) {
                playPosition = myFavoriteList.size() - 1;
            }
        }
        // onLast gets the new position before playback of that item starts.
        if (onCourseReadListener != null) {
            onCourseReadListener.onLast(playPosition);
        }
        startPlay();
    }

    /** 下一首 */
    public void next() {
        UtilLog.e("PlayPoemUtil" + "-" + "next");
        // Wraps at the end: at 2 of 3 favorites, position becomes 0.
        if (PLAYERFROM == PLAYERFROM_MYFAVORITE) {
            playPosition++;
            if (playPosition >= myFavoriteList.size()) {
                playPosition = 0;
            }
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onNext(playPosition);
        }
        startPlay();
    }

    /** 自动播放下一首 */
    public void autoNext() {
        UtilLog.e("PlayPoemUtil" + "-" + "autoNext");
        
        if (isRepeat) {//单曲循环
            startPlay();
            return;
        }
        // Favorites and courses advance without wrapping. Past the end, playPosition is put back
        // to the last index and nothing starts. When offline and not repeating, startPlay calls
        // back here, so unplayable items are skipped forward.
        if (PLAYERFROM == PLAYERFROM_MYFAVORITE) {
            playPosition++;
            if (playPosition < myFavoriteList.size()) {
                if (onCourseReadListener != null) {
                    onCourseReadListener.onNext(playPosition);
                }
                startPlay();
            } else {
                playPosition--;
            }
        }
        if (PLAYERFROM == PLAYERFROM_COURSELIST) {
            playPosition++;
            if (playPosition < courseInfoList.size()) {
                if (onCourseReadListener != null) {
                    onCourseReadListener.onNext(playPosition);
                }
                startPlay();
            } else {
                playPosition--;
            }
        }
    }

    /** 开始播放 */
    public void startPlay() {
        // LOADING is set and broadcast before the path is chosen; a source with nothing to play,
        // such as a download without a cached file or a reply without audio, stays in LOADING.
        PLAYERTYPE = PLAYERTYPE_LOADING;
        OuerDispatcher.sendPlayTypeChangedBroadcast(context);
        switch (PLAYERFROM) {
            case PLAYERFROM_ISSUE:
                // Prefers the cached copy under getPoemSDPath, named from splitStr of the audio
                // URL, and streams the URL only when that file is absent.
                String fpath = getPoemSDPath(context, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));
                if (UtilFile.isFileExist(fpath)) {
                    play(fpath);
                } else {
                    play(todayInfo.getAudio().getAudioNew());
                }
                break;
            case PLAYERFROM_STATION:
                // Station programs always stream from their URL.
                play(stationInfo.getPoemProgram().getAudio().getAudioNew());
                break;
            case PLAYERFROM_STATIONREPLY:
                if (stationReplyInfo != null && UtilString.isNotBlank(stationReplyInfo.getCommentAudio())) {
                    play(stationReplyInfo.getCommentAudio());
                }
                break;
            case PLAYERFROM_DRAFTDETAIL:
                play(draftInfo.getFilePath());
                break;
            case PLAYERFROM_WORKDETAIL:
                play(worksInfo.getAudio());
                break;
            case PLAYERFROM_MYFAVORITE:
                // Order of choice: cached file, then the URL when the network is up, otherwise
                // autoNext moves on; with repeat on, nothing starts.
                String mpath = getPoemSDPath(context, UtilString.splitStr(myFavoriteList.get(playPosition).getAudio().getAudioNew()));
                if (UtilFile.isFileExist(mpath)) {
                    play(mpath);
                } else {
                    if (UtilNetwork.isNetAvailable(context)) {
                        play(myFavoriteList.get(playPosition).getAudio().getAudioNew());
                    } else if (!isRepeat) {
                        autoNext();
                    }
                }
                break;
            case PLAYERFROM_COURSELIST:
                // Courses have no cache lookup and need the network.
                if (UtilNetwork.isNetAvailable(context)) {
                    play(courseInfoList.get(playPosition).getAudio());
                } else if (!isRepeat) {
                    autoNext();
                }
                break;
            case PLAYERFROM_DOWNLOAD:
                // Downloads play only from the cached file.
                String dfpath = getPoemSDPath(context, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));
                if (UtilFile.isFileExist(dfpath)) {
                    play(dfpath);
                }
                break;
            default:
                break;
        }
    }

    /** 设置播放位置并列表 */
    public void play(int playerFrom, Object info) {
        // Source and title list are reset before the cast, so an info object of the wrong type
        // throws ClassCastException after PLAYERFROM has already changed.
        PLAYERFROM = playerFrom;
        playList.clear();
        switch (PLAYERFROM) {
            case PLAYERFROM_ISSUE:
                todayInfo = (TodayInfo) info;
                // Uses the poetry title of the first getAudioGps() entry; with no entry, or no
                // poem in it, the program title stands in.
                AudioGpsInfo[] issueGps = todayInfo.getAudio().getAudioGps();
                playList.add(issueGps.length > 0 && issueGps[0].getPoetry() != null ? issueGps[0].getPoetry().getTitle() : todayInfo.getTitle());
                break;
            // Favorites and courses add no titles here; the three-argument overload fills their
            // lists.
            case PLAYERFROM_MYFAVORITE:
                break;
            case PLAYERFROM_DOWNLOAD:
                todayInfo = (TodayInfo) info;
                // Requires at least one getAudioGps entry with a poem; an empty array throws
                // ArrayIndexOutOfBoundsException.
                playList.add(todayInfo.getAudio().getAudioGps()[0].getPoetry().getTitle());
                break;
            case PLAYERFROM_STATION:
                stationInfo = (PoemStationProgramInfo) info;
                playList.add(stationInfo.getPoemOfficeStation().getStationName());
                break;
            case PLAYERFROM_STATIONREPLY:
                stationReplyInfo = (ReplyAudioCommentInfo) info;
                if (stationReplyInfo.getCommentTitle() != null) {
                    playList.add(stationReplyInfo.getCommentTitle());
                }
                break;
            case PLAYERFROM_COURSELIST:
                break;
            case PLAYERFROM_DRAFTDETAIL:
                draftInfo = (NativeWorksInfo) info;
                playList.add(draftInfo.getTitle());
                break;
            case PLAYERFROM_WORKDETAIL:
                worksInfo = (WorksListInfo) info;
                if (worksInfo.getTitle() != null) {
                    playList.add(worksInfo.getTitle());
                }
                break;
            default:
                break;
        }
        // Single-item sources always start from position 0.
        playPosition = 0;
        startPlay();
    }

    /** 设置播放位置并列表 */
    public void play(int playerFrom, Object info, int playPosition) {
        PLAYERFROM = playerFrom;
        playList.clear();
        switch (PLAYERFROM) {
            case PLAYERFROM_MYFAVORITE:
                // The cast checks only that info is an ArrayList; element types are checked when
                // elements are used. The list is kept by reference, not copied.
                myFavoriteList = (ArrayList<TodayInfo>) info;
                for (int i = 0; i < myFavoriteList.size(); i++) {
                    // Each favorite needs a first getAudioGps entry with a poem for its title.
                    playList.add(myFavoriteList.get(i).getAudio().getAudioGps()[0].getPoetry().getTitle());
                }
                break;
            case PLAYERFROM_COURSELIST:
                courseInfoList = (ArrayList<CourseInfo>) info;
                for (int i = 0; i < courseInfoList.size(); i++) {
                    playList.add(courseInfoList.get(i).getTitle());
                }
                break;
            default:
                break;
        }
        // The position is not range-checked here; startPlay reads the list at this index.
        this.playPosition = playPosition;
        startPlay();
    }

    /** 当前准备完毕 */
    public void onPrepared(MediaPlayer player) {
        // Starts as soon as preparation ends; the timer that play(String) set up then begins
        // posting ticks.
        PLAYERTYPE = PLAYERTYPE_PLAYING;//命令为播放状态
        player.start();
        OuerDispatcher.sendPlayTypeChangedBroadcast(context);
        if (onPoemReadListenter != null) {
            onPoemReadListenter.onPoemStart();
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onPoemStart();
        }
        UtilLog.e("PlayPoemUtil" + "-" + "onPrepared");
    }

    /** 播放完毕停止 */
    public void onCompletion(MediaPlayer player) {
        UtilLog.e("PlayPoemUtil" + "-" + "onCompletion");
        // Listeners see STOP and onPoemCompletion before autoNext may set LOADING for the next
        // item; the timer keeps running across the change.
        PLAYERTYPE = PLAYERTYPE_STOP;//命令为停止播放状态
        OuerDispatcher.sendPlayTypeChangedBroadcast(context);
        if (onPoemReadListenter != null) {
            onPoemReadListenter.onPoemCompletion();
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onPoemCompletion();
        }
        autoNext();
    }

    /** 缓存更新 */
    public void onBufferingUpdate(MediaPlayer player, int i) {
        // MediaPlayer reports percent 0..100; multiplying by 10 maps it to the 0..1000 seek scale,
        // so 37 becomes 370.
        int seekBarHuancunMax = i * 10;
        if (onPoemReadListenter != null) {
            onPoemReadListenter.onBufferingUpdate(seekBarHuancunMax);
        }
        if (onCourseReadListener != null) {
            onCourseReadListener.onBufferingUpdate(seekBarHuancunMax);
        }
    }

    /**
     * Callbacks arrive on the thread that calls into this class or delivers MediaPlayer events,
     * except onPlaying, which comes from the handler on each 100 ms tick.
     */
    public interface OnPoemReadListenter {
        /** 开始播放 */
        public void onPoemStart();
        /** 暂停播放 */
        public void onPoemPause();
        /** 停止播放 */
        public void onPoemStop();
        /** 播放中 */
        public void onPlaying(int index, long seekPrg, String currentTime, String musicTime);

        /** 单诗播放结束 */
        public void onPoemCompletion();
        /** 重复播放 */
        public void onPoemRepeat();
        /** 缓冲进度 */
        public void onBufferingUpdate(int percent);
        /** 上一首 */
        public void onLast(int playPosition);
        /** 下一首 */
        public void onNext(int playPosition);
    }

    /** 设置播放监听 */
    public void setOnPoemReadListener(OnPoemReadListenter onReadListener) {
        this.onPoemReadListenter = onReadListener;
    }

    /** 设置课程播放监听 */
    public void setOnCourseReadListener(OnPoemReadListenter onCourseReadListener) {
        // A separate slot, so a course screen and a poem screen can listen at the same time.
        this.onCourseReadListener = onCourseReadListener;
    }

    public void clearOnPoemReadListener() {
        this.onPoemReadListenter = null;
    }

    public static String getPoemSDPath(Context context, String poemName) {
        // The cache directory that startPlay checks for local copies of audio files.
        return UtilStorage.getRootDir(context) + File.separator + CstOuer.SDPATH.CACHEPATH + File.separator + poemName;
    }

    public static String getLrcSDPath(Context context, String poemName) {
        // Same layout as getPoemSDPath, but under the lyric directory.
        return UtilStorage.getRootDir(context) + File.separator + CstOuer.SDPATH.LRCPATH + File.separator + poemName;
    }

    public boolean isPlaying() {
        // False after stop(), since the player is then null.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

}
