/*
 * Previews a recorded reading, optionally with a backing track, and then publishes it or saves it
 * as a draft. The reading player and the backing player are created, prepared, started, paused and
 * sought together. A timer polls the reading player and posts ticks to the handler, which moves
 * the seekbar and the time text on the UI thread. Saving runs a staged pipeline that
 * upLoadProgress records: decode both tracks to PCM, mix and encode them, upload the file, then
 * send the work info. A retry from the publish dialog resumes at the recorded stage, and the
 * shared progress base drives the dialog's percentage.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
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
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.PublishedWorkDialog;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;
import com.fenvitro.app.utils.audioutils.AudioDecoder;
import com.fenvitro.app.utils.audioutils.AudioEncoder;
import com.fenvitro.app.utils.audioutils.MultiAudioMixer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SaveReadActivity extends BaseSystemActivity implements View.OnClickListener {
    @BindView(R.id.title_back)
    ImageView imag_back;
    @BindView(R.id.title_right)
    TextView text_right;

    @BindView(R.id.id_save_listen_iv)
    ImageView idSaveListenIv;
    @BindView(R.id.id_progress_seekbar)
    SeekBar idProgressSeekbar;
    @BindView(R.id.id_listen_time_tv)
    TextView idListenTimeTv;
    @BindView(R.id.id_save_texttips_tv)
    TextView idSaveTexttipsTv;
    @BindView(R.id.id_save_texttips_read_tv)
    TextView idSaveTexttipsReadTv;
    @BindView(R.id.id_save_texttips_bgm_tv)
    TextView idSaveTexttipsBgmTv;
    @BindView(R.id.id_save_texttips_tips_tv)
    TextView idSaveTexttipsTipsTv;
    @BindView(R.id.id_volume_read_seekbar)
    SeekBar idVolumeReadSeekbar;
    @BindView(R.id.id_volume_bgm_seekbar)
    SeekBar idVolumeBgmSeekbar;
    @BindView(R.id.id_save_texttips_try_tv)
    TextView idSaveTexttipsTryTv;
    @BindView(R.id.layout_loading)
    RelativeLayout layoutLoading;
    @BindView(R.id.recordpoem_soundtrackloading)
    SimpleDraweeView spdv_loading;

	@BindView(R.id.recordpoem_loadtxt)
	TextView text_loadtext;

    @BindView(R.id.id_save_poem_lrctv)
    TextView text_poemLrc;
    @BindView(R.id.sv_save_poem_lrc)
    ScrollView scrollview_poemLrc;

    @BindView(R.id.search_icon)
    ImageView workTitleClean;
    @BindView(R.id.search_text)
    EditText workTitleInput;
    @BindView(R.id.btn_save_to_draft)
    Button saveToDraftBtn;     // 存入草稿箱
    @BindView(R.id.btn_comfirm_uplpad)
    Button confirmUploadBtn;

    /**
     * The reading player drives all timing: its position and duration feed the seekbar and the
     * time text, and the backing player only follows its seeks.
     */
    public MediaPlayer mediaPlayerRead;
    public MediaPlayer mediaPlayerBgm;

    /**
     * saveAudio fills this list with the reading track first and the backing track second, and the
     * mixer receives the whole list.
     */
    private List<AudioMsgMix> addAudioTracks = new ArrayList<>();
    Context mContext;
    NativeWorksInfo nativeWorkinfo;

    /**
     * These are temporary PCM outputs of the decodes and the mix, named in minit from the work's
     * ids.
     */
    String readPcmFileStr;
    String bgmPcmFileStr;
    String mixPcmFileStr;
    private String aacMixPath;

    int SEEKBARMAX = 100;
    /**
     * Each level is the seekbar value divided by 100. It sets the live preview volume and becomes
     * the volume of that track in the mix.
     */
    private double readVolumeLevel = 0.5;
    private double bgmVolumeLevel = 0.5;
    private boolean isPlaying = false;
    /**
     * This decides whether saving goes through decoding and mixing or straight to the upload
     * stage.
     */
    private boolean isBgmAudio = false;
    /**
     * This many decodes must succeed before the mix starts; it becomes 2 when a backing track is
     * mixed.
     */
    private int allAudioCount = 1;            // 所有需要解析的文件数
    /**
     * After listenMediaInit this holds a format such as "%s/3:00", where %s takes the elapsed
     * time. The default has no placeholder, so formatting it yields "00:00".
     */
    private String timeDuration = "00:00";
    private String readAudioPath;
    private String bgmAudioPath;
    /**
     * Stages are 1 decode, 2 mix, 3 upload the file, and 4 send the work info. Each stage writes
     * its own number so that mUpLoad resumes there on a retry.
     */
    private int upLoadProgress = 1;              //上传进度
    private PublishedWorkDialog publishDialog;
    private boolean isSaveToDraft;
    private Timer mTimer;
    /**
     * Runs every 100 ms on the timer's own thread, so it touches no views and only posts a message
     * while the reading player is playing.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayerRead == null) return;
            boolean isPlaying = false;
            try {
                isPlaying = mediaPlayerRead.isPlaying();
            } catch (IllegalStateException e) {
                initMediaPlayer();
            }
            if (isPlaying) {
                handler.sendEmptyMessage(0);
            }

        }
    };
    /**
     * Created on the thread that builds the activity, so each tick from the timer is handled on
     * the UI thread, where seekTo may change views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            seekTo();
        }
    };
    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_save_read);
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped when the screen is destroyed so the audio does not outlive it. The
        // timer and its pending ticks go too, and the players are released.
        super.onDestroy();
        mediaStop();
        if (mTimer != null) {
            mTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        mediaPlayerRead.release();
        mediaPlayerBgm.release();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mContext = this;
        text_right.setVisibility(View.GONE);
        workTitleInput.setHint(R.string.save_read_title_work);
        idVolumeReadSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // A seekbar value of 50 gives 0.5, which is applied to both channels of the
                // reading player.
                readVolumeLevel = Double.valueOf(arg1) / 100;
                UtilLog.i("idVolumeReadSeekbar=/f" + readVolumeLevel);
                if (mediaPlayerRead != null) {
                    mediaPlayerRead.setVolume((float) readVolumeLevel, (float) readVolumeLevel);
                }
            }
        });

        idVolumeBgmSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                bgmVolumeLevel = Double.valueOf(arg1) / 100;
                UtilLog.i("idVolumeBgmSeekbar=" + bgmVolumeLevel);
                if (mediaPlayerBgm != null) {
                    mediaPlayerBgm.setVolume((float) bgmVolumeLevel, (float) bgmVolumeLevel);
                }
            }
        });

        idProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean fromUser) {
                // seekTo() also calls setProgress on this bar from the timer ticks, and those
                // calls arrive with fromUser false. Skipping them keeps playback from being sought
                // on every tick.
                if (fromUser) {
                    seekTo(arg1);
                }
            }
        });
        // minit runs last because it writes into views that the bind call above has only just
        // filled.
        initFontStyle();
        minit();
    }

    @SuppressWarnings("deprecation")
    protected void minit() {
        publishDialog = new PublishedWorkDialog(mContext, R.style.common_dialog_theme, new PublishedWorkDialog.RePublishListener() {
            @Override
            public void onRePublish() {
                // A retry starts the dialog's percentage over from zero. isTryAgian makes the
                // upload stage use the whole 100 range.
                progress = 0;
                isTryAgian = true;
                publishDialog.setProgress(0);
                mUpLoad();
            }
        }, new PublishedWorkDialog.BackRecordListener() {
            @Override
            public void onBack() {
                OuerDispatcher.sendCleanReadPoemBroadcast(mContext);
                OuerDispatcher.startRecordPoemActivity(mContext, null, null);
            }
        });
        // Cancelling the dialog closes this screen. waitTogo cancels it after a successful
        // publish, so the screen closes there too.
        publishDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SaveReadActivity.this.finish();
            }
        });
        // The starting intent must carry the work under the key "data". minit reads it at once and
        // fails without it.
        nativeWorkinfo = (NativeWorksInfo) getIntent().getSerializableExtra("data");

        if (TextUtils.isEmpty(nativeWorkinfo.getPoetryContent())) {
            scrollview_poemLrc.setVisibility(View.GONE);
        } else {
            scrollview_poemLrc.setVisibility(View.VISIBLE);
            text_poemLrc.setText(nativeWorkinfo.getPoetryContent());
        }
        // The reading PCM is named after the work id and the backing PCM after the music id. The
        // mix files add a "mix" or "aacmix" prefix to the work id.
        readPcmFileStr = FileUtils.getPcmFilePath(nativeWorkinfo.getNid());
        bgmPcmFileStr = FileUtils.getPcmFilePath(nativeWorkinfo.getMusicId());
        mixPcmFileStr = FileUtils.getPcmFilePath("mix" + nativeWorkinfo.getNid());
        aacMixPath = FileUtils.getAAcFilePath("aacmix" + nativeWorkinfo.getNid());
        readAudioPath = nativeWorkinfo.getFilePath();
        bgmAudioPath = nativeWorkinfo.getMusicNativeUrl();
        // A backing track is used only when the work records a wired headset and has a non-blank
        // backing path. Otherwise the path is nulled, so the preview plays the reading alone and
        // saving skips decode and mix.
        if (nativeWorkinfo.getIsWiredHeadsetOn() && UtilString.isNotBlank(bgmAudioPath)) {
            isBgmAudio = true;
        } else {
            isBgmAudio = false;
            bgmAudioPath = null;
        }
        listenMediaInit(readAudioPath, bgmAudioPath);
    }

    void initFontStyle() {
        setFontStyle(idListenTimeTv, OuerApplication.countenttype);
        setFontStyle(idSaveTexttipsBgmTv, OuerApplication.countenttype);
        setFontStyle(idSaveTexttipsReadTv, OuerApplication.countenttype);
        setFontStyle(idSaveTexttipsTipsTv, OuerApplication.countenttype);
        setFontStyle(idSaveTexttipsTryTv, OuerApplication.countenttype);
        setFontStyle(idSaveTexttipsTv, OuerApplication.countenttype);

        setFontStyle(text_loadtext, OuerApplication.countenttype);
        setFontStyle(workTitleInput, OuerApplication.countenttype);
        setFontStyle(text_poemLrc, OuerApplication.countenttype);
        setFontStyle(saveToDraftBtn, OuerApplication.countenttype);
        setFontStyle(confirmUploadBtn, OuerApplication.countenttype);
    }

    /**
     * Stops preview playback first and, as when a reading finishes, sets the preview back to its
     * start with the players prepared again. An empty title returns before any dialog or upload
     * starts.
     */
    private void saveAudio() {
        mediaStop();
        resetPreview();
        // The title is read after the preview is reset, so playback has already stopped even when
        // the empty-title toast returns early.
        String inputTitle = workTitleInput.getText().toString();
        if (UtilString.isEmpty(inputTitle)) {
            UtilOuer.toast(this, R.string.save_read_title_nulltip);
            return;
        }
        nativeWorkinfo.setTitle(inputTitle);
        // Drafts show no progress dialog. The draft confirmation comes later, from uploadAvatar.
        if (!isSaveToDraft) {
            publishDialog.show();
            publishDialog.setProgress(0);
        }

        if (!isBgmAudio) { //判断是否使用 伴奏
            // With no backing track the recorded file is uploaded as it stands, so the pipeline
            // jumps to stage 3.
            upLoadProgress = 3;               //上传音频
            mUpLoad();
            return;
        }
        // 伴奏混合
        AudioMsgMix readAudioMsgMix = new AudioMsgMix();
        readAudioMsgMix.setMusicFilePath(readAudioPath);
        readAudioMsgMix.setPcmFilePath(readPcmFileStr);
        readAudioMsgMix.setVolumeLevel(readVolumeLevel);
        // Only the reading track sets isAs.
        readAudioMsgMix.setAs(true);
        addAudioTracks.add(readAudioMsgMix);
        AudioMsgMix bgmAudioMsgMix = new AudioMsgMix();
        bgmAudioMsgMix.setMusicFilePath(bgmAudioPath);
        bgmAudioMsgMix.setPcmFilePath(bgmPcmFileStr);
        bgmAudioMsgMix.setVolumeLevel(bgmVolumeLevel);
        allAudioCount = 2;
        addAudioTracks.add(bgmAudioMsgMix);
        // mUpLoad runs whatever stage upLoadProgress holds. On a first save with a backing track
        // that is still 1, so decoding starts.
        mUpLoad();
    }

    private void mediaStop() {
        // Both players are stopped only when both exist, so an early call before they are created
        // does nothing.
        if (mediaPlayerRead != null && mediaPlayerBgm != null) {
            mediaPlayerRead.stop();
            mediaPlayerBgm.stop();
        }
    }

    /** Sets the preview back to its start: not playing, no time gone, players prepared again. */
    private void resetPreview() {
        isPlaying = false;
        idProgressSeekbar.setProgress(0);
        idSaveListenIv.setImageResource(R.drawable.save_read_play);
        idListenTimeTv.setText(String.format(timeDuration, "00:00"));
        listenMediaInit(readAudioPath, bgmAudioPath);
    }

    /**
     * media 初始化
     */
    void listenMediaInit(String readAudio, String bgmAudio) {
        // The players are created lazily on the first preview. Later calls reuse them and only
        // prepare them again.
        if (mediaPlayerRead == null || mediaPlayerBgm == null) {
            initMediaPlayer();
        }
        // play returns early on an empty path. Without a backing track the backing player is
        // therefore never given a source.
        play(mediaPlayerBgm, bgmAudio);
        play(mediaPlayerRead, readAudio);

        /**
         * 播放完成后调用
         */
        mediaPlayerRead.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                // The backing track can outlast the reading, so it is stopped here. resetPreview
                // then prepares both players from the start again.
                if (mediaPlayerBgm.isPlaying()) {
                    mediaPlayerBgm.stop();
                    mediaPlayerBgm.reset();
                }
                resetPreview();
            }
        });
        try {
            // The work's time is a millisecond string. For "180000", getMusicTime gives "3:00" and
            // the format becomes "%s/3:00".
            timeDuration = "%s/".concat(getMusicTime(Integer.parseInt(nativeWorkinfo.getTime())));
            idListenTimeTv.setText(String.format(timeDuration, "00:00"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A non-numeric time such as "3'05" has its apostrophes turned into colons, giving
            // "%s/3:05". Any other text keeps the previous format.
            if (nativeWorkinfo.getTime() != null && nativeWorkinfo.getTime().contains("'")) {
                timeDuration = "%s/".concat(nativeWorkinfo.getTime().replaceAll("'", ":"));
                idListenTimeTv.setText(String.format(timeDuration, "00:00"));
            }
        }
    }

    /**
     * Only players that are still null are created, so existing players keep their state.
     */
    void initMediaPlayer() {
        if (mediaPlayerRead == null) {
            mediaPlayerRead = new MediaPlayer();
            mediaPlayerRead.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayerBgm == null) {
            mediaPlayerBgm = new MediaPlayer();
            mediaPlayerBgm.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 执行播放
     */
    public void play(MediaPlayer mediaPlayer, String audioPath) {
        if (mediaPlayer == null) {
            initMediaPlayer();
        }
        // An empty path returns before reset, so the player keeps whatever source and state it
        // had.
        if (UtilString.isEmpty(audioPath)) return;
        try {
            mediaPlayer.reset();// 把各项参数恢复到初始状态
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare(); // 进行缓冲
            // Each prepare sets both channels to half volume, whatever the volume seekbars show.
            mediaPlayer.setVolume(0.5f, 0.5f);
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

    /**
     * 播放进程
     */
    public void seekTo() {
        initMediaPlayer();
        int currentPosition = mediaPlayerRead.getCurrentPosition();
        int totalDuration = mediaPlayerRead.getDuration();
        // While no duration is known, getDuration is not positive, the division is skipped, and
        // the views stay as they are.
        if (totalDuration > 0) {
            // For a position of 45000 ms in a duration of 180000 ms this gives 100*45000/180000 =
            // 25, and the text reads "0:45/3:00".
            long pos = SEEKBARMAX * currentPosition / (totalDuration);
            idProgressSeekbar.setProgress((int) pos);
            idListenTimeTv.setText(String.format(timeDuration, getMusicTime(currentPosition)));
        }
    }

    /**
     * 播放进程 根据seekbar
     */
    public void seekTo(int seekProgress) {
        if (mediaPlayerRead != null && mediaPlayerBgm != null) {
            // A seekbar value of 25 in 180000 ms gives 25*180000/100 = 45000 ms. Both players jump
            // there so they stay aligned.
            int position = seekProgress * mediaPlayerRead.getDuration() / (SEEKBARMAX);
            idListenTimeTv.setText(String.format(timeDuration, getMusicTime(position)));
            mediaPlayerRead.seekTo(position);
            mediaPlayerBgm.seekTo(position);
        }
    }

    /**
     * 毫秒转为 分:秒 格式
     */
    public String getMusicTime(int position) {
        // For 125000 ms: 125 seconds, minute 2, remaining second 5, giving "2:05". The seconds are
        // padded to two digits and the minutes are not.
        int sec = position / 1000;
        int minute = sec / 60;
        sec = sec % 60;
        return new StringBuilder().append(minute).append(":").append(String.format("%02d", sec)).toString();
    }

    private void initTimer() {
        // The timer is created and scheduled only once, on the first play. Its ticks keep coming
        // during a pause, but the task posts nothing then.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(timerTask, 0,100);
        }
        // Refreshes the seekbar and time at once instead of waiting for the first tick.
        seekTo();
    }

    @Override
    @OnClick({R.id.title_back, R.id.search_icon,R.id.id_save_listen_iv,
            R.id.btn_save_to_draft,R.id.btn_comfirm_uplpad})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.id_save_listen_iv:
                // Pause and start always act on both players, with the backing player first, and
                // isPlaying tracks the shared state.
                if (isPlaying) {
                    mediaPlayerBgm.pause();
                    mediaPlayerRead.pause();
                    isPlaying = false;
                    ((ImageView) v).setImageResource(R.drawable.save_read_play);
                } else {
                    initTimer();
                    mediaPlayerBgm.start();
                    mediaPlayerRead.start();
                    isPlaying = true;
                    ((ImageView) v).setImageResource(R.drawable.save_read_stop);
                }
                break;
            case R.id.search_icon:
                // Clears the title and opens the soft keyboard on it.
                workTitleInput.setText("");
                workTitleInput.setFocusable(true);
                workTitleInput.setFocusableInTouchMode(true);
                workTitleInput.requestFocus();
                UtilOuer.showInputManager(this);
                break;
            case R.id.btn_save_to_draft:         // 弹出对话框
                // uploadAvatar reads this flag to stop before the network upload and show the
                // draft prompt, and it clears the flag there.
                isSaveToDraft = true;
                saveAudio();

                break;
            case R.id.btn_comfirm_uplpad:       // 确认上传
                saveAudio();
                break;
        }
    }

    // 存入草稿箱提示
    private void showSaveToDraftDialog(){
        DeleteDialog deleteDialog = new DeleteDialog(this,R.style.common_dialog_theme);
        deleteDialog.setTitle("存入草稿");
        deleteDialog.setMessage("您可以在个人声音草稿箱中找到这条音频");
        deleteDialog.setOnLeftListener("取消", new DeleteDialog.OnLeftListener() {
            @Override
            public void onLeft() {

            }
        });
        deleteDialog.setOnRightListener("确认存入", new DeleteDialog.OnRightListener() {
            @Override
            public void onRight() {
                UtilOuer.toast(mContext,"存入草稿成功");
                // Confirming stores the work, with its size and audio name set, in the local works
                // table. The draft screen then lists it from there.
                OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(nativeWorkinfo);
                OuerDispatcher.sendFinishBroadcast(mContext);
                finish();
                OuerDispatcher.startVoiceDraftActivity(SaveReadActivity.this);
            }
        });
        deleteDialog.show();
    }

    /**
     * One mixer input: the source audio, the PCM file it decodes to, and the volume multiplier the
     * mixer applies to it.
     */
    public class AudioMsgMix implements MultiAudioMixer.AudioMixTrack {
        private String MusicFilePath;
        // 输出文件路径
        private String PcmFilePath;
        // 输出文件路径
        private FileInputStream PcmFilePathStream;
        // 放大倍数
        private double VolumeLevel;

        private byte[] allAudioBytes;

        private boolean isAs;

        public String getMusicFilePath() {
            return MusicFilePath;
        }

        public void setMusicFilePath(String musicFilePath) {
            MusicFilePath = musicFilePath;
        }

        public String getPcmFilePath() {
            return PcmFilePath;
        }

        public void setPcmFilePath(String pcmFilePath) {
            PcmFilePath = pcmFilePath;
        }

        public FileInputStream getPcmFilePathStream() {
            return PcmFilePathStream;
        }

        public void setPcmFilePathStream(FileInputStream pcmFilePathStream) {
            PcmFilePathStream = pcmFilePathStream;
        }

        public double getVolumeLevel() {
            return VolumeLevel;
        }

        public void setVolumeLevel(double volumeLevel) {
            VolumeLevel = volumeLevel;
        }

        public byte[] getAllAudioBytes() {
            return allAudioBytes;
        }

        public void setAllAudioBytes(byte[] allAudioBytes) {
            this.allAudioBytes = allAudioBytes;
        }

        public boolean isAs() {
            return isAs;
        }

        public void setAs(boolean as) {
            isAs = as;
        }
    }

    /**
     * Decodes one track to PCM on a plain thread. Whichever decode brings enCodePcmCount up to
     * allAudioCount starts the mix. Both decodes count on the UI thread, so they never race.
     */
    class DecodeAudioThread extends Thread {
        String inputFile;
        String outputFile;

        public DecodeAudioThread(String input, String output) {
            this.inputFile = input;
            this.outputFile = output;
        }

        @Override
        public void run() {
            super.run();

            // The output path is trimmed before use, and the decode is skipped when a non-empty
            // PCM file already exists there. An earlier attempt's output is then reused.
            File f = new File(outputFile.trim());

            if (!f.exists() || f.length() == 0) {
                try {
                    f.createNewFile();
                    AudioDecoder decoder = AudioDecoder.createDefualtDecoder(inputFile);
                    decoder.decodeToFile(f.getPath());
                    decoder.setOnAudioDecoderListener(new AudioDecoder.OnAudioDecoderListener() {
                        @Override
                        public void onDecode(byte[] bytes, double progress) throws IOException {

                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed decode is not counted. Its partial PCM goes, so a retry decodes
                    // again, and the failure goes to the publish dialog.
                    f.delete();
                    setDialog(false);
                    return;
                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is changed only on the UI thread, so the increment here and the
                    // one in DecodeAudioTask cannot interleave. The thread adds its 30 to the
                    // progress only when it is the last decode.
                    enCodePcmCount++;
                    if(enCodePcmCount == allAudioCount){
                        progress+=30L;
                        new MixAudioTask().execute();
                    }
                }
            });
        }
    }


    int enCodePcmCount = 0;

    /**
     * Decodes the other track and reports its progress into the publish dialog. Only a successful
     * decode counts towards starting the mix; a failed one goes to the publish dialog.
     */
    class DecodeAudioTask extends AsyncTask<Void, Double, Boolean> {
        String inputFile;
        String outputFile;

        DecodeAudioTask(String input, String output) {
            this.inputFile = input;
            this.outputFile = output;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // Unlike the thread, this task always decodes again. A failed createNewFile is only
            // logged and decoding still starts.
            File f = new File(outputFile.trim());
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            AudioDecoder decoder = AudioDecoder.createDefualtDecoder(inputFile);
            try {
                decoder.setOnAudioDecoderListener(new AudioDecoder.OnAudioDecoderListener() {
                    @Override
                    public void onDecode(byte[] bytes, double progress) throws IOException {
                        // 用于更新解码进度
                        publishProgress(progress);

                    }
                });
                decoder.decodeToFile(f.getPath());
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Double... values) {
            super.onProgressUpdate(values);
            // The decoder reports a fraction of its work. At 0.5 this adds 15 on top of the
            // progress base.
            long progress = (long) (values[0] * 30);
            mUpLoadProgress(progress);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if(result){
                // A successful decode always adds 30 here. Whichever decode finishes last starts
                // the mix.
                progress+=30L;
                enCodePcmCount++;
                if(enCodePcmCount == allAudioCount){
                    new MixAudioTask().execute();
                }
            } else {
                setDialog(false);
            }
        }
    }

    /**
     * 将解码后的音频混音并编码为 AAC 文件
     */
    class MixAudioTask extends AsyncTask<Void, Double, Boolean> {

        /**
         * The reading PCM length is taken when the task is built, before mixing. It is the
         * denominator that scales the mix progress.
         */
        File file = new File(readPcmFileStr);
        long length = file.length();

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Recording stage 2 first means a failed mix is retried from mixing, without decoding
            // again.
            upLoadProgress = 2;

            String pcmFile = mixPcmFileStr;
            final File mixAudiofile = new File(pcmFile);
            try {
                MultiAudioMixer audioMixer = MultiAudioMixer.createAudioMixer();
                final String finalPcmFile = pcmFile;
                audioMixer.setOnAudioMixListener(new MultiAudioMixer.OnAudioMixListener() {
                    // The output stream opens when the listener is built. A missing path surfaces
                    // as the FileNotFoundException caught below, and the task reports failure.
                    FileOutputStream fosRawMixAudio = new FileOutputStream(finalPcmFile);

                    @Override
                    public void onMixing(byte[] bytes) throws IOException {

                        // Progress is reported as the bytes of mixed PCM written so far.
                        fosRawMixAudio.write(bytes);
                        publishProgress((double) mixAudiofile.length());
                    }

                    @Override
                    public void onMixError(int i) {
                        try {
                            if (fosRawMixAudio != null) {
                                fosRawMixAudio.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMixComplete() {
                        try {
                            if (fosRawMixAudio != null) {
                                fosRawMixAudio.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                audioMixer.mixAudios(addAudioTracks);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            // The mixed PCM is encoded into the file at aacMixPath, which becomes the file to
            // upload.
            AudioEncoder audioEncoder = AudioEncoder.createMp3Encoder(pcmFile);
            audioEncoder.encodeToFile(aacMixPath);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // A failed mix goes to the publish dialog, whose retry mixes again.
            if (!result) {
                setDialog(false);
                return;
            }
            layoutLoading.setVisibility(View.GONE);
            // The count is cleared so a later save starts its decode count from zero.
            enCodePcmCount = 0;
            nativeWorkinfo.setFilePath(aacMixPath);
            nativeWorkinfo.setSuffix(".aac");
            //对临时文件进行删除
            FileUtils.deleteRecordingFile(mixPcmFileStr);
            FileUtils.deleteRecordingFile(bgmPcmFileStr);
            FileUtils.deleteRecordingFile(readPcmFileStr);
            FileUtils.deleteRecordingFile(readAudioPath);
            progress += 30L;
            uploadAvatar();         //上传数据
        }

        @Override
        protected void onProgressUpdate(Double... values) {
            super.onProgressUpdate(values);
            // If the mix file holds 2 MB against a 4 MB reading PCM, the share is 0.5*30 = 15 on
            // top of the base.
            long progress = (long) (values[0] / length * 30);
            SaveReadActivity.this.mUpLoadProgress(progress);
        }
    }

    /**
     * The sum of the completed stages' shares. mUpLoadProgress adds the current stage's share to
     * it.
     */
    private long progress = 0;                      //记录进度
    /**
     * Set by a retry so the upload stage maps its progress onto the full 0–100 range instead of
     * 39.
     */
    private Boolean isTryAgian = false;

    private void mUpLoadProgress(long pro) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // progress is the base from finished stages and pro is the share of the current
                // stage. Once the base reaches 99, updates stop. This runs on the UI thread
                // because callers arrive from background threads. A draft is mixed with no
                // dialog shown, and a dialog never shown has no views to update.
                if (publishDialog != null && publishDialog.isShowing() && progress < 99) {
                    publishDialog.setProgress((int) (progress + pro));
                }
            }
        });
    }

    private void mUpLoad() {
        switch (upLoadProgress) {
            case 1:           //解析音频
                // The two decodes run in parallel, one on a thread and one in an AsyncTask. A retry
                // decodes both again, so the count starts over.
                enCodePcmCount = 0;
                // Both decodes start together, one on a plain thread and one in an AsyncTask that
                // reports progress. The length test decides which track goes to which. This stage
                // runs only with a backing track, since bgmAudioPath must be non-null here.
                File bgmFile = new File(bgmAudioPath);
                if (new File(bgmAudioPath).length() > bgmFile.length()) {
                    new DecodeAudioThread(bgmAudioPath, bgmPcmFileStr).start();
                    new DecodeAudioTask(readAudioPath, readPcmFileStr).execute();
                } else {
                    new DecodeAudioThread(readAudioPath, readPcmFileStr).start();
                    new DecodeAudioTask(bgmAudioPath, bgmPcmFileStr).execute();
                }

                break;
            case 2:                 //伴奏合并
                // Stage 2 mixes the PCM files already on disk from the decode stage.
                new MixAudioTask().execute();

                break;
            case 3:                 //上传作品
                uploadAvatar();
                break;
            case 4:                 //存作品信息
                uploadNativeWorks();
                break;
        }
    }

    /**
     * 上传音频文件
     */
    private void uploadAvatar() {
        upLoadProgress = 3;
        // The uploaded name is the current time in milliseconds followed by the user id and
        // ".mp3".
        final String audioName = UtilDate.getTimeInMillis() + nativeWorkinfo.getUserId() + ".mp3";
        // The remote key is WORKSVIDEOPATH filled with today's yyyyMMdd date, followed by the
        // audio name.
        final String mAvatarName = String.format(CstOuer.UPLOADPATH.WORKSVIDEOPATH, PublishedWorksActivity.getFormatStringyyyyMMdd(new Date())) + audioName;
        final String path = nativeWorkinfo.getFilePath();
        // 更新文件大小
        nativeWorkinfo.setSize(new File(nativeWorkinfo.getFilePath()).length());
        // 语音名字
        nativeWorkinfo.setAudioName(audioName);
        // A draft stops here with size and name set, and shows the confirmation instead of
        // uploading.
        if (isSaveToDraft) {
            isSaveToDraft = false;
            showSaveToDraftDialog();
            return;
        }
        // The work is stored locally before the upload. It stays there if the upload or publish
        // fails, and it is removed once the server accepts the work info.
        OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(nativeWorkinfo);
        new PutObjectOSS(OuerApplication.mOssInstance, "fenvitro", mAvatarName, path).asyncPutObjectFromLocalFile(new OnUpLoadFinshListener() {
            public void onStart(Boolean result) {    }

            public void onProgress(long currentSize, long totalSize) {
                // The fraction of the file uploaded. On a first attempt 0.5 adds 19 to the base,
                // and on a retry it adds 50.
                double pro = currentSize / (double) totalSize;
                if (isTryAgian) {           // 尝试上传
                    mUpLoadProgress((long) (pro * 100));
                    UtilLog.d("uploadprogress" + pro * 100);
                } else {                    // 第一上传
                    mUpLoadProgress((long) (pro * 39));         // 音频上传占39%
                    UtilLog.d("uploadprogress" + pro * 39);
                }

            }

            public void onSuccess(Boolean result) {
                if (result) {
                    // The local audio file is deleted only after a successful upload. The work
                    // then carries the remote address instead.
                    UtilFile.deleteFile(path);
                    String mAvatarUrl = "http://media-bucket.example/" + mAvatarName;
                    nativeWorkinfo.setAudio(mAvatarUrl);
                    uploadNativeWorks();
                }
            }

            public void onFail(Boolean result) {
                UtilLog.d("uploadStation onFail=" + result);
                setDialog(false);
            }
        });
    }

    /**
     * 存储作品信息
     */
    private void uploadNativeWorks() {
        // The time is held as a millisecond string until here and is replaced with the converted
        // text before sending. A retry finds it converted already and sends it as it is.
        if (UtilString.isNotEmpty(nativeWorkinfo.getTime()) && TextUtils.isDigitsOnly(nativeWorkinfo.getTime())) {
            String timeStr = TimeUtils.convertMilliSecondToMinute(Integer.valueOf(nativeWorkinfo.getTime()));
            nativeWorkinfo.setTime(timeStr);
        }
        // Stage 4 is recorded so a retry sends the work info again without uploading the file
        // again.
        upLoadProgress = 4;
        attachDestroyFutures(OuerApplication.mOuerFuture.putPublishedWorksNew(nativeWorkinfo, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                final WorksListInfo resultAttach = (WorksListInfo) result.getAttach();
                // A missing result or a user id of 0 counts as a failed publish.
                if (resultAttach == null || resultAttach.getUserId() == 0) {
                    setDialog(false);
                    return;
                }
                // The local copy stored before the upload is dropped now that the server holds the
                // work.
                OuerApplication.mDaoFactory.getNativeWorksDao().delNativeWorks(
                        nativeWorkinfo);
                setDialog(true);
                OuerDispatcher.sendWorksUpdateBroadcast(mContext);
                OuerDispatcher.sendFinishBroadcast(mContext);
                // The success state is shown first. The next screen opens after the delay in
                // waitTogo.
                waitTogo(resultAttach);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                UtilOuer.toast(mContext, "上传作品失败！");
                setDialog(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setDialog(false);
            }
        }));
    }

    void waitTogo(final WorksListInfo resultAttach) {
        // Waits 4000 ms so the success state stays visible. The future is tied to the activity's
        // destruction.
        attachDestroyFutures(OuerApplication.mOuerFuture.delaySplash(4000, new OuerFutureListener(mContext) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                OuerDispatcher.startPublishedDynamicActivity(SaveReadActivity.this, null, resultAttach);
                // Cancelling fires the dialog's cancel listener set in minit, which finishes this
                // screen after the next one is started.
                publishDialog.cancel();
            }
        }));
    }

    private void setDialog(final Boolean isSuccess) {
        // Network and upload callbacks may arrive off the main thread, so the dialog is updated
        // through the UI thread. A draft is mixed with no dialog shown, and a dialog never shown
        // has no views to update.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (publishDialog.isShowing()) {
                    publishDialog.setPublishResult(isSuccess);
                }
            }
        });
    }
}
