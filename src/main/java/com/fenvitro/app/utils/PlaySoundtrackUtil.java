/*
 * Plays one background soundtrack through a single MediaPlayer and reports progress and the
 * current lyric line to one listener. getInstance hands out a shared instance; play(String) resets
 * the player, loads the source and prepares it, and onPrepared starts playback. A Timer checks the
 * player every 100 ms on its own thread and, while playing, posts to a Handler whose seekTo()
 * computes the percent and lyric index and calls onPlaying. When a track completes, play() starts
 * the player again. stop() releases and clears the player, and initMediaPlayer builds a new one
 * the next time it is called.
 */
package com.fenvitro.app.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.LyricContent;
import com.fenvitro.app.data.bean.base.TodayInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlaySoundtrackUtil implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
	public MediaPlayer mediaPlayer;
	private Context context;
	public static final int PLAYERTYPE_PLAYING = 1000;
	public static final int PLAYERTYPE_PAUSE = 2000;
	public static final int PLAYERTYPE_STOP = 3000;
	/**
	 * 0 right after a new player is built, otherwise one of the three constants above.
	 */
	public int PLAYERTYPE;
	/**
	 * -1 means the position is before the first lyric line; the value is kept when no line
	 * matches.
	 */
	private int index = -1;// 正在读的歌词
	/**
	 * Position and duration in ms, refreshed only while playing, so a paused player keeps its last
	 * lyric index.
	 */
	private int CurrentTime = 0;// 播放位置
	private int CountTime = 0;// 歌曲长度
	public static final int SEEKBARMAX = 100;
	private Timer mTimer;
	/**
	 * Last percent from seekTo(), in the range 0 to SEEKBARMAX.
	 */
	public int seekPrg;
	public boolean isRepeat;
	private LrcRead mLrcRead;
	private TodayInfo todayInfo;
	private String musicname;

	public List<LyricContent> getLyricList() {
		return lyricList;
	}

	public void clearLyricList() {
		if (lyricList != null) {
			lyricList.clear();
		}
	}

	public void setLyricList(List<LyricContent> lyricList) {
		this.lyricList = lyricList;
	}

	private List<LyricContent> lyricList = new ArrayList<LyricContent>();

	public String getMusicname() {
		return musicname;
	}

	public void setMusicname(String musicname) {
		this.musicname = musicname;
	}

	public TodayInfo getTodayInfo() {
		return todayInfo;
	}

	public void setTodayInfo(TodayInfo todayInfo) {
		this.todayInfo = todayInfo;
	}

	public PlaySoundtrackUtil(Context context) {
		this.context = context;
		initMediaPlayer();
		initTimer();
	}

	/**
	 * 进度条 计时器
	 */
	TimerTask timerTask = new TimerTask() {
		@Override
		public void run() {
			// Reads the field once so the null check and isPlaying() use the same player even if
			// stop() clears the field meanwhile.
			MediaPlayer mp = mediaPlayer;
			if (mp == null)
				return;
			boolean sta = false;
			try {
				sta = mp.isPlaying();
			} catch (IllegalStateException e) {
				sta = false;
				initMediaPlayer();
			}
			if (sta) {
				// The timer thread only sends a message; seekTo() and the listener call run on the
				// thread whose looper the Handler was created on.
				handler.sendEmptyMessage(0);
			}
		}

	};

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			seekTo();
		};
	};

	private void initTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
			// Field initializers run before the constructor body, so timerTask and handler already
			// exist here; the task fires at once, then every 100 ms.
			mTimer.schedule(timerTask, 0, 100);
		}
		seekTo();
	}

	private void initMediaPlayer() {
		try {
			if (null == mediaPlayer) {
				PLAYERTYPE = 0;
				mediaPlayer = new MediaPlayer();
				// 设置媒体流类型
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setOnCompletionListener(this);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setLyricList(String lrcText) {
		if (lrcText == null) {
			return;
		}
		// 解析歌词
		if (mLrcRead == null) {
			mLrcRead = new LrcRead();
		}
		try {
			mLrcRead.readLrc(lrcText);
		} catch (IOException e) {
			e.printStackTrace();
		}
		lyricList = mLrcRead.getLyricContent();
	}

	private static PlaySoundtrackUtil mInstance;

	/**
	 * The Context from the first call is kept for the life of the instance.
	 */
	public static synchronized PlaySoundtrackUtil getInstance(Context context) {
		if (null == mInstance) {
			mInstance = new PlaySoundtrackUtil(context);
		}
		return mInstance;
	}

	/**
	 * 歌曲百分比
	 */
	public void seekTo() {
		initMediaPlayer();
		int currentPosition = mediaPlayer.getCurrentPosition();
		int total = mediaPlayer.getDuration();
		// Duration is not positive before a source is prepared; skipping it avoids a division by
		// zero.
		if (total > 0) {
			// Computed in int, e.g. 45000 ms of 180000 ms gives 45000*100/180000 = 25.
			long pro = currentPosition * SEEKBARMAX / total;
			seekPrg = (int) pro;
			if (null != onPoemReadListenter) {
				onPoemReadListenter.onPlaying(getLrcIndex(), pro,getMusicTime());
			}
		}
	}

	public void seekTo(int pro){
		if (mediaPlayer!= null) {
			// E.g. 50 percent of a 180000 ms track seeks to 90000 ms.
			int progress = pro*mediaPlayer.getDuration()/SEEKBARMAX;
			mediaPlayer.seekTo(progress);
		}
	}
	
	/**
	 * 歌曲时长
	 * 
	 * @return 分:秒
	 */
	public String getMusicTime() {
		int total = mediaPlayer.getDuration() / 1000;
		// E.g. 185000 ms becomes 185 s, shown as "3:05".
		return (total / 60) + ":" + String.format("%02d", total % 60);
	}

	/**
	 * 歌词行数
	 * 
	 * @return 当前歌词的下标
	 */
	public int getLrcIndex() {
		if (mediaPlayer.isPlaying()) {
			CurrentTime = mediaPlayer.getCurrentPosition();
			CountTime = mediaPlayer.getDuration();
		}
		if (CurrentTime < CountTime) {
			// With line times 1000, 5000 and 9000, position 6000 sets index 1 at i = 1; position
			// 500 sets 0 and then -1 at i = 0. A position equal to a line time matches no branch,
			// and an empty list leaves index unchanged.
			for (int i = 0; i < lyricList.size(); i++) {
				if (i < lyricList.size() - 1) {
					if (CurrentTime < lyricList.get(i).getLyricTime() && i == 0) {
						index = i;
					}
					if (CurrentTime > lyricList.get(i).getLyricTime()
							&& CurrentTime < lyricList.get(i + 1).getLyricTime()) {
						index = i;
					}
				}
				if (i == lyricList.size() - 1
						&& CurrentTime > lyricList.get(i).getLyricTime()) {
					index = i;
				}
				if (i == 0 && CurrentTime < lyricList.get(i).getLyricTime()) {
					index = -1;
				}
			}
		}
		return index;
	}

	/**
	 * 开始播放
	 * */
	public void play() {
		PLAYERTYPE = PLAYERTYPE_PLAYING;
		if (mediaPlayer == null) {
			// 如果为空，初始化
			initMediaPlayer();
		}
		// Resumes from the paused position, or after completion starts the track again from the
		// beginning.
		mediaPlayer.start();
		if (onPoemReadListenter != null) {
			onPoemReadListenter.onPoemStart();
		}
	}

	/**
	 * 设置播放源并准备播放
	 */
	public void play(String url) {
		if (UtilString.isBlank(url)) {
			return;
		}
		if (mediaPlayer == null) {
			initMediaPlayer();
		}
		try {
			// 重置播放器，并设置播放源
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			// This method does not call start(); in this class starting a prepared player is done
			// in onPrepared.
			mediaPlayer.prepare();
			// Fixed at 0.3 on both channels; reset() discards any earlier setVol value.
			mediaPlayer.setVolume(0.3f, 0.3f);
		} catch (IllegalArgumentException e) {
			// Each failure only shows a toast and logs, leaving the player in its current state.
			UtilOuer.toast(context, "配乐播放异常");
			e.printStackTrace();
		} catch (SecurityException e) {
			UtilOuer.toast(context, "配乐播放异常");
			e.printStackTrace();
		} catch (IllegalStateException e) {
			UtilOuer.toast(context, "配乐播放异常");
			e.printStackTrace();
		} catch (IOException e) {
			UtilOuer.toast(context, "配乐播放异常");
			e.printStackTrace();
		}
	}

	/** 暂停播放 */
	public void pause() {
		if (mediaPlayer == null) {
			return;
		}
		PLAYERTYPE = PLAYERTYPE_PAUSE;
		mediaPlayer.pause();
		if (onPoemReadListenter != null) {
			onPoemReadListenter.onPoemPause();
		}
		Log.e("mediaPlayer", "onPause");

	}

	/** 结束播放 */
	public void stop() {
		if (mediaPlayer != null) {
			PLAYERTYPE = PLAYERTYPE_STOP;
			mediaPlayer.stop();
			mediaPlayer.release();
			// Cleared so that initMediaPlayer and the null checks build a new player next time.
			mediaPlayer = null;
			if (onPoemReadListenter != null) {
				onPoemReadListenter.onPoemStop();
			}
			Log.e("mediaPlayer", "onStop");
		}
	}

	public void setVol(int vol) {
		initMediaPlayer();
		// E.g. vol 50 gives 0.5f on both channels.
		float vo = Float.valueOf(vol) / SEEKBARMAX;
		mediaPlayer.setVolume(vo, vo);
	}

	@Override
	public void onPrepared(android.media.MediaPlayer mp) {
		PLAYERTYPE = PLAYERTYPE_PLAYING;
		mp.start();
		if (onPoemReadListenter != null) {
			onPoemReadListenter.onPoemStart();
		}
		Log.e("mediaPlayer", "onPrepared");

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("mediaPlayer", "onCompletion");
		// Starts the same source again instead of notifying onPoemCompletion, so the soundtrack
		// repeats.
		play();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int bufferingProgress) {
		// bufferingProgress is the percent of a streamed source already buffered.
		if (onPoemReadListenter != null) {
			onPoemReadListenter.onBufferingUpdate(bufferingProgress);
		}
	}

	private OnPoemReadListenter onPoemReadListenter;

	public void setOnPoemReadListener(
			OnPoemReadListenter OnPoemReadListenter) {

		this.onPoemReadListenter = OnPoemReadListenter;
	}

	public interface OnPoemReadListenter {
		void onPoemStart();

		void onPlaying(int lrcIndex, long progress,String timer);

		void onPoemPause();

		void onPoemStop();

		void onPoemCompletion();

		void onPoemRepeat();

		void onBufferingUpdate(int buffering);
	}
}
