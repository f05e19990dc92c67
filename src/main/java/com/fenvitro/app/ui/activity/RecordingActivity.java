/*
 * Screen for recording a poem reading to an MP3 file, previewing it and saving it under a chosen
 * name. The record button toggles MP3Recorder, and the recorder's listener switches button images,
 * shows or hides listen and save, and starts or cancels a 100 ms Handler tick that advances
 * currentTime and the time label. audioRecordFileName marks an unsaved recording: it is set on the
 * first start, cleared by a reset, and decides whether leaving asks before deleting the file. One
 * overlay hosts either the Player preview panel or the naming panel.
 */
package com.fenvitro.app.ui.activity;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.FirstRecordingDialog;
import com.fenvitro.app.ui.view.LyricView;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.MyPlayerCallback;
import com.fenvitro.app.utils.Player;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.io.IOException;

public class RecordingActivity extends BaseTopActivity {

    @Bind(R.id.record_btn_add_poems)
    TextView recordBtnAddPoems;
    @Bind(R.id.record_lrc_view)
    LyricView recordLrcView;
    @Bind(R.id.record_rl_poems)
    RelativeLayout recordRlPoems;
    @Bind(R.id.recording_text_select)
    TextView recordingTextSelect;
    @Bind(R.id.record_rl_audio)
    RelativeLayout recordRlAudio;
    @Bind(R.id.record_view_img)
    SimpleDraweeView recordViewImg;
    @Bind(R.id.record_text_time)
    TextView recordTextTime;
    @Bind(R.id.record_rl_spectrum)
    RelativeLayout recordRlSpectrum;
    @Bind(R.id.record_btn_listen)
    Button recordBtnListen;
    @Bind(R.id.record_btn_record)
    ImageView recordBtnRecord;
    @Bind(R.id.record_btn_save)
    Button recordBtnSave;
    @Bind(R.id.record_sfv)
    SurfaceView recordSfv;
    @Bind(R.id.layout_recordover)
    RelativeLayout layoutRecordover;
    @Bind(R.id.layout_recording_listen_play)
    LinearLayout layoutRecordingListenPlay;
    @Bind(R.id.recording_listen_test)
    TextView recordingListenTest;
    @Bind(R.id.record_seek_bar)
    SeekBar recordSeekBar;
    @Bind(R.id.recording_listen_start)
    TextView recordingListenStart;
    @Bind(R.id.recording_listen_end)
    TextView recordingListenEnd;
    @Bind(R.id.recording_listen_play_imgbtn)
    ImageButton recordingListenPlayImgbtn;
    @Bind(R.id.layout_recording_save)
    LinearLayout layoutRecordingSave;
    @Bind(R.id.reading_file_name)
    EditText readingFileName;//文件名称
    @Bind(R.id.recordlisten_btn_re_recording)
    Button recordlistenBtnReRecording;
    @Bind(R.id.recordlisten_btn_continue)
    Button recordlistenBtnContinue;
    @Bind(R.id.recordover_btn_continue)
    Button recordoverBtnContinue;
    @Bind(R.id.recordover_btn_complete)
    Button recordoverBtnComplete;

    /**
     * Created once in initRecord; its target file is assigned only when a new recording begins, so
     * resuming after a pause calls start again without a new file.
     */
    private MP3Recorder mRecorder;
    /**
     * The pending timer tick, or null when none is scheduled; pause, stop and onDestroy cancel and
     * null it, so the next onStart creates a fresh one.
     */
    private Runnable runnable;
    /**
     * Null until the first preview; each preview replaces it with a new Player, and stopPlay and
     * onDestroy skip it while it is null.
     */
    private Player player;

    //当前录制时间
    private int currentTime;
    //是否已经保存  当前录制
    private boolean isSvae = false;
    /**
     * Resolved to a path by FileUtils.getMp3FilePath; non-null means a recording file exists that
     * has not yet been renamed or deleted.
     */
    private String audioRecordFileName; //录音文件名称
    /**
     * Constructed with the activity on the main thread, so ticks posted to it run on the UI thread
     * and can update recordTextTime directly.
     */
    private Handler handler = new Handler();
    //最大的录制时间  单位 毫秒
    public int MAX_LENGTH = (15 * 60 * 1000);
    //当前播放是否完成
    private boolean isCompletion = false;

    @Override
    protected void initTop() {
        // The toolbar back icon goes through onBackPressed, so it gets the same unsaved-recording
        // prompt as the back key.
        setNavigation(R.drawable.common_top_back, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onBackPressed();
                return false;
            }
        });
        setTitle(R.string.myinfo_myreadpoem);
        if (returnTitle() != null) {
            TextView textView = (TextView) returnTitle();
            setFontStyle(textView, OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recording);
    }

    @Override
    protected void initViews() {
        // Must run before any use of the annotated fields, including the two helpers that follow.
        ButterKnife.bind(this);
        initSurfaceView();
        initRecord();

        recordingListenTest.setTypeface(OuerApplication.countenttype);
        recordingListenStart.setTypeface(OuerApplication.countenttype);
        recordingListenEnd.setTypeface(OuerApplication.countenttype);
        readingFileName.setTypeface(OuerApplication.countenttype);
        recordTextTime.setTypeface(OuerApplication.countenttype);
        recordBtnListen.setTypeface(OuerApplication.countenttype);
        recordBtnSave.setTypeface(OuerApplication.countenttype);
        recordlistenBtnReRecording.setTypeface(OuerApplication.countenttype);
        recordlistenBtnContinue.setTypeface(OuerApplication.countenttype);
        recordoverBtnContinue.setTypeface(OuerApplication.countenttype);
        recordoverBtnComplete.setTypeface(OuerApplication.countenttype);
        //设置宽高比
        recordViewImg.setAspectRatio(1.0f);
        // The preference is cleared right after the dialog is shown, so later visits skip it.
        if(OuerApplication.mPreferences.getFirstRecording()){
            FirstRecordingDialog dialog=new FirstRecordingDialog(this,R.style.dialog_fullscreen_theme);
            dialog.show();
            OuerApplication.mPreferences.setFirstRecording(false);
        }
    }

    private void initSurfaceView() {
        SurfaceHolder surfaceHolder = recordSfv.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Canvas canvas = surfaceHolder.lockCanvas();
                canvas.drawColor(Color.parseColor("#f4f6f8"));
                surfaceHolder.unlockCanvasAndPost(canvas);

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * 初始化音频录制
     */
    private void initRecord() {
        mRecorder = new MP3Recorder();
        mRecorder.setOnRecordingListener(new MP3Recorder.onRecordingListener() {
            @Override
            public void onRecording(int time) {

            }

            @Override
            public void onPause() {
                recordBtnRecord.setBackgroundResource(R.drawable.common_btn_record);
                recordBtnListen.setVisibility(View.VISIBLE);
                recordBtnSave.setVisibility(View.VISIBLE);
                // Cancelling the tick freezes currentTime rather than zeroing it, so a later
                // onStart resumes counting from the same value.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                }
            }

            @Override
            public void onStop() {
                recordBtnRecord.setBackgroundResource(R.drawable.common_btn_record);
                recordBtnListen.setVisibility(View.VISIBLE);
                recordBtnSave.setVisibility(View.VISIBLE);
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                }
            }

            // Listen and save are hidden while recording, so preview and saving are reachable only
            // after a pause or stop.
            @Override
            public void onStart() {
                recordBtnRecord.setBackgroundResource(R.drawable.recording_btn_stop);
                recordBtnListen.setVisibility(View.INVISIBLE);
                recordBtnSave.setVisibility(View.INVISIBLE);
                initTimer();
            }
        });
    }

    /**
     * 计时器
     */
    private void initTimer() {
        // Each tick adds 100 ms and reschedules itself, so the count follows wall time only as
        // closely as the Handler keeps to the delays.
        runnable = new Runnable() {
            @Override
            public void run() {
                currentTime += 100;
                // With MAX_LENGTH = 15 * 60 * 1000 = 900000 ms, the check trips when currentTime
                // reaches 900100, on the 9001st tick from zero. That tick stops the recorder and
                // returns without reposting, which ends the chain.
                if (currentTime > MAX_LENGTH) {
                    //达到最大录制时间  停止录制
                    stopRecord();
                    return;
                }
                //更新进度值
                String playingTime = TimeUtils.convertMilliSecondToMinute2(currentTime);
                String structTime = TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
                String totalTime = playingTime + "/" + structTime;
                recordTextTime.setText(totalTime);
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnable, 100);
    }


    @Override
    @OnClick({R.id.record_btn_add_poems, R.id.recording_text_select, R.id.record_btn_record, R.id.record_btn_save,
            R.id.layout_recordover, R.id.recording_listen_play_imgbtn, R.id.recordlisten_btn_re_recording,
            R.id.recordlisten_btn_continue, R.id.recordover_btn_continue, R.id.recordover_btn_complete, R.id.record_btn_listen})
    public void onClick(View v) {
        // Dispatch is by view id; ids with no case fall to default and do nothing.
        switch (v.getId()) {
            // One button both starts and stops; the listener callbacks, not this code, then update
            // its image and the other buttons.
            case R.id.record_btn_record:
                //录制音频   暂停 开始
                if (!mRecorder.isRecording()) {
                    startRecord();
                } else {
                    stopRecord();
                }
                break;
            // showListen must run first because it shows the panel and creates the Player that
            // playUrl is called on.
            case R.id.record_btn_listen://试听
                showListen();
                player.playUrl(FileUtils.getMp3FilePath(audioRecordFileName));
                break;
            case R.id.record_btn_save://保存
                showSave();
                break;
            case R.id.layout_recordover://弹出框外
                layoutRecordover.setVisibility(View.GONE);
                stopPlay();
                break;
            case R.id.recording_listen_play_imgbtn://开始播放或暂停
                playRecord();
                break;
            case R.id.recordlisten_btn_re_recording://重新录制
                layoutRecordover.setVisibility(View.GONE);
                resetRecord();
                break;
            // Both continue buttons resume into the same file, because startRecord picks a new
            // name only while audioRecordFileName is null.
            case R.id.recordlisten_btn_continue://继续录制
                layoutRecordover.setVisibility(View.GONE);
                startRecord();
                break;
            case R.id.recordover_btn_continue://继续录制
                layoutRecordover.setVisibility(View.GONE);
                startRecord();
                break;
            case R.id.recordover_btn_complete://完成录制  保存音频文件
                saveRecordVoice();
                break;
            default:
                break;
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        stopPlay();
        // Only when no file is in progress is a name chosen and the recorder pointed at it;
        // otherwise start carries on with the existing target.
        boolean isNewFile = audioRecordFileName == null;
        if (isNewFile) {
            // The pattern yyyyMMddHHmmss gives names from different seconds different suffixes.
            // The member's name, a fixed text and a '|' separator are prepended. With no user,
            // every recording gets the same fixed name from CstOuer.
            String fileName = UtilDate.formatDate(UtilDate.getTimeInMillis(), "yyyyMMddHHmmss");
            if (OuerApplication.mUser != null) {
                audioRecordFileName = OuerApplication.mUser.getMember().getName() + "为你读诗|" + fileName;
            } else {
                audioRecordFileName = CstOuer.SDPATH.RECORDINGNAME;
            }
            mRecorder.setRecordFile(new File(FileUtils.getMp3FilePath(audioRecordFileName)));
        }
        try {
            mRecorder.start(recordSfv);
        } catch (IOException e) {
            e.printStackTrace();
            // The name is rolled back only if this call created it, so a failure while resuming
            // keeps the existing recording and its back-key prompt.
            if (isNewFile) {
                audioRecordFileName = null;
            }
            UtilOuer.toast(this, "录音启动失败");
        }
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        mRecorder.stop();
    }

    /**
     * 重新录制
     * 重新录制  为一个新音频文件
     */
    private void resetRecord() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("删除已录制的部分，重新开始录制？");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only on confirmation: elapsed time, file, recorder state and name are all
                // cleared, so the next start builds a new file from zero.
                currentTime = 0;
                FileUtils.deleteRecordingFile(audioRecordFileName);
                mRecorder.resetRecord();
                audioRecordFileName = null;
                stopPlay();
                recordBtnRecord.setBackgroundResource(R.drawable.common_btn_record);
                recordBtnListen.setVisibility(View.INVISIBLE);
                recordBtnSave.setVisibility(View.INVISIBLE);
                String playingTime = TimeUtils.convertMilliSecondToMinute2(currentTime);
                // This label reads the maximum from mRecorder.MAX_LENGTH, while the timer tick
                // formats this activity's own MAX_LENGTH.
                String structTime = TimeUtils.convertMilliSecondToMinute2(mRecorder.MAX_LENGTH);
                String totalTime = playingTime + "/" + structTime;
                recordTextTime.setText(totalTime);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * 播放录音文件
     */
    private void playRecord() {
        // After playback has finished, the file is reloaded through playUrl; otherwise the tap
        // toggles pause and play. For example: playback finishes, a tap reloads it and clears the
        // flag, and the next tap pauses.
        if (isCompletion) {
            player.playUrl(FileUtils.getMp3FilePath(audioRecordFileName));
            isCompletion = false;
        } else {
            if (player.mediaPlayer.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }
    }

    /**
     * 保存录音文件
     * 修改路径
     */
    private void saveRecordVoice() {
        // The typed name is trimmed, so input made only of spaces counts as blank and shows the
        // empty-name toast.
        if (UtilString.isNotBlank(readingFileName.getText().toString().trim())) {
            // currentTime, the accumulated recording length in milliseconds, is passed with the
            // old and new names. If the rename reports failure, the overlay stays open and nothing
            // else changes.
            boolean isRename = FileUtils.renameFile(this, audioRecordFileName, readingFileName.getText().toString().trim(), currentTime);
            if (isRename) {
                layoutRecordover.setVisibility(View.GONE);
                OuerDispatcher.startMyReadPoemActivity(this);
                finish();
            }
        } else {
            UtilOuer.toast(this, "读诗名不能为空");
        }
    }

    /**
     * 试听
     */
    private void showListen() {
        // Both panels share one overlay: this shows listen and hides save, and showSave does the
        // reverse.
        layoutRecordover.setVisibility(View.VISIBLE);
        layoutRecordingListenPlay.setVisibility(View.VISIBLE);
        layoutRecordingSave.setVisibility(View.GONE);
        isCompletion = false;
        // Player receives the seek bar and the start and end labels and drives them itself; the
        // callbacks below only switch the play image and record completion.
        player = new Player(recordSeekBar, recordingListenStart, recordingListenEnd);
        player.setMyPlayerCallback(new MyPlayerCallback() {
            @Override
            public void onPrepared() {//准备完成
                recordingListenPlayImgbtn.setBackgroundResource(R.drawable.station_icon_play);
            }

            @Override
            public void onCompletion() {//播放完成
                // Sets the flag that makes the next play tap reload the file in playRecord instead
                // of resuming.
                isCompletion = true;
                recordingListenPlayImgbtn.setBackgroundResource(R.drawable.icon_station_play);
            }

            @Override
            public void onPause() {
                recordingListenPlayImgbtn.setBackgroundResource(R.drawable.icon_station_play);
            }

            @Override
            public void onSecondBuffer(int postion) {

            }

            @Override
            public void onPlaying(int position) {

            }
        });

    }

    /**
     * 保存
     */
    private void showSave() {
        layoutRecordover.setVisibility(View.VISIBLE);
        layoutRecordingSave.setVisibility(View.VISIBLE);
        layoutRecordingListenPlay.setVisibility(View.GONE);
        // Prefills the current base name, so saving without editing keeps the generated name.
        readingFileName.setText(audioRecordFileName);
    }

    @Override
    public void onBackPressed() {
        // Leaving with a recording file in progress asks first; with no file the activity closes
        // normally.
        if (audioRecordFileName != null) {
            deleteDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 删除录音文件提示框
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您好，您还没有保存节目，是否现在就离开？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Recorder and player are stopped before the file is deleted; the activity then
                // finishes without saving.
                stopRecord();
                stopPlay();
                FileUtils.deleteRecordingFile(audioRecordFileName);
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        // The tick is cancelled explicitly because it reposts itself and would otherwise keep
        // running after the activity is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
