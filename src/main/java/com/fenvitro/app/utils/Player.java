/*
 * initMediaPlayer creates the MediaPlayer lazily, and release drops it so the next playUrl builds
 * a new one. playUrl resets the player and prepares it asynchronously. onPrepared then starts
 * playback, sets isPrepared and begins a progress loop that reposts itself every 500 ms while
 * playing. isPrepared gates play, the drag time display and seeking; playUrl, stop, release and
 * onError clear it. While the bar is dragged, isTracking stops the loop from moving the bar, and
 * releasing the drag seeks.
 */
package com.fenvitro.app.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilLog;

/**
 * Plays one audio file or URL at a time on a MediaPlayer and reports to a MyPlayerCallback. Built
 * with a SeekBar and two TextViews, it also shows the progress, the time played and the length,
 * and dragging the bar seeks. Everything runs on the main thread.
 */
public class Player implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {

	/** 进度刷新间隔 毫秒 */
	private static final int PROGRESS_INTERVAL = 500;

	/**
	 * Null after release until the next playUrl.
	 */
	public MediaPlayer mediaPlayer;
	private SeekBar skbProgress;
	private TextView currentTimeView;
	private TextView durationView;
	private MyPlayerCallback myPlayerCallback;
	/** Set between onPrepared and the next playUrl, stop or release: only then may start and seekTo run. */
	private boolean isPrepared = false;
	/** 用户拖动进度条时不刷新进度 */
	private boolean isTracking = false;

	/**
	 * Bound to the main looper, so the progress runnable always runs on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {
			// The loop ends itself once playback stops, for example after pause or completion.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				showProgress();
				handler.postDelayed(this, PROGRESS_INTERVAL);
			}
		}
	};

	public Player() {
		// With no views, only the callback is told about progress.
		this(null, null, null);
	}

	public Player(SeekBar skbProgress, TextView currentTimeView, TextView durationView) {
		this.skbProgress = skbProgress;
		this.currentTimeView = currentTimeView;
		this.durationView = durationView;
		if (skbProgress != null) {
			skbProgress.setOnSeekBarChangeListener(this);
		}
		initMediaPlayer();
	}

	public void setMyPlayerCallback(MyPlayerCallback myPlayerCallback) {
		this.myPlayerCallback = myPlayerCallback;
	}

	private void initMediaPlayer() {
		// Builds and wires a player only when there is none, so repeated calls keep the same one.
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
		}
	}

	/**
	 * 播放文件或网络地址
	 * Starts once prepared; onPrepared is reported then. A source that can't be opened is reported
	 * as onCompletion.
	 */
	public void playUrl(String url) {
		initMediaPlayer();
		stopProgress();
		// Cleared so play and seeking are refused until the new source is prepared.
		isPrepared = false;
		try {
			// reset returns a used player to the idle state, the only state in which setDataSource
			// is allowed.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			UtilLog.e("Player-playUrl-" + url + "-" + e.getMessage());
			// Reported as a completion. isPrepared is false here, so the bar and time are not
			// moved to the end.
			onCompletion(mediaPlayer);
		}
	}

	/** 继续播放，未准备好时准备完成后自动播放 */
	public void play() {
		// Before preparation this does nothing; onPrepared starts playback itself.
		if (mediaPlayer != null && isPrepared && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			startProgress();
		}
	}

	/** 暂停 */
	public void pause() {
		// The onPause callback fires only when something was actually playing.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			stopProgress();
			if (myPlayerCallback != null) {
				myPlayerCallback.onPause();
			}
		}
	}

	/** 停止播放，之后可以再 playUrl */
	public void stop() {
		stopProgress();
		isPrepared = false;
		if (mediaPlayer != null) {
			mediaPlayer.reset();
		}
	}

	/** 释放播放器，下次 playUrl 时重建 */
	public void release() {
		stopProgress();
		isPrepared = false;
		if (mediaPlayer != null) {
			// Nulled so initMediaPlayer builds a fresh player next time.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		isPrepared = true;
		mp.start();
		// Shows the length and position at once instead of after the first 500 ms tick.
		showProgress();
		startProgress();
		if (myPlayerCallback != null) {
			myPlayerCallback.onPrepared();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stopProgress();
		// After onError has cleared isPrepared, the bar and time are left as they were.
		if (isPrepared && skbProgress != null) {
			skbProgress.setProgress(skbProgress.getMax());
		}
		if (isPrepared && currentTimeView != null) {
			currentTimeView.setText(TimeUtils.convertMilliSecondToMinute2(mp.getDuration()));
		}
		if (myPlayerCallback != null) {
			myPlayerCallback.onCompletion();
		}
	}

	/** Returning false lets MediaPlayer go on to onCompletion, which resets the screen. */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		UtilLog.e("Player-onError-what=" + what + "-extra=" + extra);
		stopProgress();
		isPrepared = false;
		return false;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if (skbProgress != null) {
			// With max 100 and 40 percent buffered, the secondary progress is 40; with max 1000,
			// it is 400.
			skbProgress.setSecondaryProgress(skbProgress.getMax() * percent / 100);
		}
		if (myPlayerCallback != null) {
			myPlayerCallback.onSecondBuffer(percent);
		}
	}

	private void startProgress() {
		// Removing first keeps at most one pending tick.
		handler.removeCallbacks(progressRunnable);
		handler.postDelayed(progressRunnable, PROGRESS_INTERVAL);
	}

	private void stopProgress() {
		handler.removeCallbacks(progressRunnable);
	}

	/** 刷新进度条、时间并回调当前位置 */
	private void showProgress() {
		int position = mediaPlayer.getCurrentPosition();
		int duration = mediaPlayer.getDuration();
		if (duration > 0) {
			if (skbProgress != null && !isTracking) {
				// The product is computed as a long because max 1000 × 3,000,000 ms would overflow
				// an int. For example, 90 s of 180 s with max 100 gives 50.
				skbProgress.setProgress((int) ((long) skbProgress.getMax() * position / duration));
			}
			if (durationView != null) {
				durationView.setText(TimeUtils.convertMilliSecondToMinute2(duration));
			}
		}
		if (currentTimeView != null) {
			currentTimeView.setText(TimeUtils.convertMilliSecondToMinute2(position));
		}
		if (myPlayerCallback != null) {
			myPlayerCallback.onPlaying(position);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Shows the time for the dragged position. For example, progress 25 of 100 on a 200,000 ms
		// track shows 50,000 ms.
		if (fromUser && isPrepared && currentTimeView != null) {
			currentTimeView.setText(TimeUtils.convertMilliSecondToMinute2(
					(int) ((long) mediaPlayer.getDuration() * progress / seekBar.getMax())));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		isTracking = true;
	}

	/** 拖动结束后跳到对应位置 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		isTracking = false;
		// Seeks only when prepared, using the same progress-to-milliseconds formula as above.
		if (mediaPlayer != null && isPrepared) {
			mediaPlayer.seekTo((int) ((long) mediaPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax()));
		}
	}
}
