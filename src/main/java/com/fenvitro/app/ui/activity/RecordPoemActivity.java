/*
 * Records a spoken poem reading to an MP3 file, optionally with poem text on screen and a
 * background soundtrack playing at the same time. Starting data comes from intent extras, and
 * later poem or soundtrack picks arrive through onActivityResult. All of it is gathered in
 * nativeWorkinfo, which saveRecordVoice passes to the next screen. The record button switches
 * between startRecord and stopRecord, and the recorder's start callback launches a 100 ms Handler
 * timer that advances currentTime and stops recording once it passes MAX_LENGTH. The
 * replaceRecord*View methods switch which controls are shown and how they are coloured, and
 * broadcasts for a ringing phone, finish-all and page clean-up pause, close or reset the screen.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.RecordFailDialog;
import com.fenvitro.app.ui.dialog.RoundDialog;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.PlaySoundtrackUtil;
import com.fenvitro.app.utils.Player;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.io.IOException;

/**
 * 录诗
 *
 */
public class RecordPoemActivity extends BaseSystemActivity {

    // 配乐列表页请求码
    public static final int SELECT_POEM_MUSIC_CODE = 2000;
    // 诗词列表页请求码
    public static final int SELECT_POEM_LRC_CODE = 1000;
    /**
     * The annotated view fields stay null until ButterKnife.bind runs in initViews, so no method
     * that touches them may run before that.
     */
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layout_recordpoem_title)
    RelativeLayout layoutRecordpoemTitle;
    @BindView(R.id.recordpoem_addsoundtrack)
    TextView recordpoemAddsoundtrack;
    @BindView(R.id.recordpoem_recordtime)
    TextView recordpoemRecordtime;
    @BindView(R.id.recordpoem_addpoems)
    TextView recordpoemAddpoems;
    @BindView(R.id.layout_recordpoem_spectrum)
    RelativeLayout layoutRecordpoemSpectrum;
    @BindView(R.id.recordpoem_poemtitle)
    TextView recordpoemPoemtitle;
    @BindView(R.id.recordpoem_poemauthor)
    TextView recordpoemPoemauthor;
    @BindView(R.id.recordpoem_deletepoem)
    ImageView recordpoemDeletepoem;
    @BindView(R.id.recordpoem_lrcbottom)
    View recordpoemLrcbottom;
    @BindView(R.id.recordpoem_recordresetbtn)
    TextView recordpoemRecordresetbtn;
    @BindView(R.id.recordpoem_recordsavebtn)
    TextView recordpoemRecordsavebtn;
    @BindView(R.id.recordpoem_recordtypebtn)
    SimpleDraweeView recordpoemRecordtypebtn;
    @BindView(R.id.layout_recordpoem_lrc)
    RelativeLayout layoutRecordpoemLrc;
    @BindView(R.id.recordpoem_lrc)
    TextView recordpoemLrc;
    @BindView(R.id.recordpoem_sfv)
    SurfaceView recordpoemSfv;
    @BindView(R.id.recordpoem_loadtxt)
    TextView recordpoemLoadtxt;
    @BindView(R.id.layout_loading)
    RelativeLayout layoutLoading;
    @BindView(R.id.recordpoem_soundtrackloading)
    SimpleDraweeView recordpoemSoundtrackloading;

    //录音名称
    private String audioRecordFileName;
    //诗词对象
    private PoetryInfo poetryInfo;

    // 配乐对象
    private SoundtrackInfo soundtrackInfo;
    private boolean isSvae = false;
    //当前录制时间
    private int currentTime;
    // 时间的handler
    private Handler handlerUI = new Handler();
    /**
     * handler runs the recording timer, and runnable holds its current tick so that onStop and
     * onPause can remove it; a null runnable means no tick is pending. handlerUI, created with the
     * activity, carries recorder exceptions back to this thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * 录音对象
     */
    private MP3Recorder mRecorder;
    // 录音作品信息
    NativeWorksInfo nativeWorkinfo;

    /**
     * A null value means no soundtrack is selected, and playSoundtrack, pauseSoundtrack and
     * stopSoundtrack each return early on null. dowmLoadPoemSoundtrack sets it before it checks
     * whether the file exists.
     */
    private String musicSDPath; // 配乐的本地路径
    /**
     * 播放器
     */
    private PlaySoundtrackUtil playSoundtrackUtil;
    private Player player;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recordpoem);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Binding must come first, because each init step below reads or writes bound views.
        ButterKnife.bind(this);
        initFontStyle();//初始化
        // Registers the surface callback before any recording starts, so the idle line is drawn as
        // soon as the surface exists.
        initSurfaceView();
        //得到要读的诗词
        initTodayInfoData();
        //得到有底部栏的数据
        initPoetryData();
        //初始化录音对象
        initRecord();
        //停止老师的录音
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            // The pause is gated on the static type code 1000 of the app-wide poem player; the
            // soundtrack player uses the same code for its playing state in stopSoundtrack.
            OuerApplication.playPoemUtil.pause();
        }
        // 动态广播注册监听电话状态
        registerAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);//android.intent.action.PHONE_STATE
        // Each action registered here is unregistered in onDestroy and handled in onReceive.
        registerAction("android.intent.action.FINISH_ACTION");//finish掉所有Activity
        registerAction("com.fenvitro.app.BROADCAST_ACTION.CLEAN_READ_POEM_ACTION");//清理读诗页面
    }

    /**
     * 初始化字体格式
     */
    private void initFontStyle() {
        //设置正式文格式
        setFontStyle(titleText, OuerApplication.countenttype);
        // 发布
        setFontStyle(titleRight, OuerApplication.countenttype);
        //点击增加配乐
        setFontStyle(recordpoemAddsoundtrack, OuerApplication.countenttype);
        // 记录时间
        setFontStyle(recordpoemRecordtime, OuerApplication.countenttype);
        // 添加诗歌
        setFontStyle(recordpoemAddpoems, OuerApplication.countenttype);
        // 诗歌标题
        setFontStyle(recordpoemPoemtitle, OuerApplication.countenttype);
        //作者
        setFontStyle(recordpoemPoemauthor, OuerApplication.countenttype);
        // 歌词
        setFontStyle(recordpoemLrc, OuerApplication.countenttype);
        // 重录按钮
        setFontStyle(recordpoemRecordresetbtn, OuerApplication.countenttype);
        // 保存按钮
        setFontStyle(recordpoemRecordsavebtn, OuerApplication.countenttype);
        // 配乐加载中
        setFontStyle(recordpoemLoadtxt, OuerApplication.countenttype);
    }

    /**
     * 根据读诗编号初始化读诗列表数据
     */
    private void initTodayInfoData() {
        // nativeWorkinfo is created here, before the early returns, so it exists even without a
        // today extra. Type "3" marks a work with no poem; a poem found below sets "1", and
        // initPoetryView sets "2".
        nativeWorkinfo = new NativeWorksInfo();
        nativeWorkinfo.setType("3");//无文件
        TodayInfo todayInfo = (TodayInfo) getIntent().getSerializableExtra("todayinfo");
        if (todayInfo == null) {
            return;
        }
        nativeWorkinfo.setProgramId(todayInfo.getId() + "");
        // Only the first audioGps entry is used. getAudio() is dereferenced with no check, so a
        // today item must carry an audio object.
        if (todayInfo.getAudio().getAudioGps() != null && todayInfo.getAudio().getAudioGps().length > 0) {
            // 诗歌对象有且只有一个，用在界面显示
            poetryInfo = todayInfo.getAudio().getAudioGps()[0].getPoetry();
            if (poetryInfo == null) {
                return;
            }
            layoutRecordpoemLrc.setVisibility(View.VISIBLE);
            recordpoemDeletepoem.setVisibility(View.VISIBLE);
            String translation = poetryInfo.getTranslation(); // 译诗
            if (UtilString.isNotEmpty(translation)) {
                // The original and the translation are joined with a blank line between them; for
                // example, original "A" and translation "B" display as "A", an empty line, then
                // "B".
                String content = UtilString.nullToEmpty(poetryInfo.getOriginal()) + "\n\n" + translation; // 原诗+译诗
                recordpoemLrc.setText(UtilString.nullToEmpty(content));
            } else {
                recordpoemLrc.setText(UtilString.nullToEmpty(poetryInfo.getOriginal()));
            }
            recordpoemPoemtitle.setText(poetryInfo.getTitle());
            // With both an author and a nationality the text is "Author[Nation]" inside the
            // playpoem_poemauthor format. With only an author it is the name alone, and with no
            // author the view keeps its layout text.
            if (UtilString.isNotEmpty(poetryInfo.getAuthors().getAuthor()) && UtilString.isNotEmpty(poetryInfo.getAuthors().getNationality())) {
                recordpoemPoemauthor.setText(String.format(getString(R.string.playpoem_poemauthor), poetryInfo.getAuthors().getAuthor() + "[" + poetryInfo.getAuthors().getNationality() + "]"));
            } else if (UtilString.isNotEmpty(poetryInfo.getAuthors().getAuthor()))//只有作者
            {
                recordpoemPoemauthor.setText(String.format(getString(R.string.playpoem_poemauthor), poetryInfo.getAuthors().getAuthor()));
            }
            // Type "1" marks a poem taken from the today item, as opposed to "2" for one passed in
            // directly or picked from the library.
            nativeWorkinfo.setType("1");
            nativeWorkinfo.setPoetryId(poetryInfo.getId()); // 诗词id
            nativeWorkinfo.setPoetryName(poetryInfo.getTitle());// 诗词名称
            nativeWorkinfo.setPoetrySource(poetryInfo.getSource());// 诗词来源
            nativeWorkinfo.setPoetryContent(poetryInfo.getOriginal());// 诗词内容
            nativeWorkinfo.setAuthorId(poetryInfo.getAuthors().getId() + "");// 作者id
            nativeWorkinfo.setAuthorName(poetryInfo.getAuthors().getAuthor());// 作者名称
            nativeWorkinfo.setAuthorCountry(poetryInfo.getAuthors().getNationality());// 作者国籍
        }
    }

    /**
     * 接收传递过来的诗词
     */
    private void initPoetryData() {
        // initViews runs this after initTodayInfoData, so a "PoetryInfo" extra replaces any poem
        // from the today item and changes the type to "2".
        PoetryInfo extraPoetryInfo = (PoetryInfo) getIntent().getSerializableExtra("PoetryInfo");
        if (extraPoetryInfo == null) {
            return;
        }
        this.poetryInfo = extraPoetryInfo;
        initPoetryView();
    }

    /**
     * 录音时展示效果
     */
    private void initSurfaceView() {
        // The paint draws the idle baseline in the common background colour with a 3-pixel stroke.
        final Paint mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.common_background));
        mPaint.setStrokeWidth(3);
        final SurfaceHolder surfaceHolder = recordpoemSfv.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder arg0) {
                // Fills the surface white and draws one horizontal line at half its height, for
                // example at y = 100 on a 200-pixel-high view. The same SurfaceView is passed to
                // the recorder in startRecord.
                int centerY = recordpoemSfv.getHeight() / 2;
                Canvas canvas = surfaceHolder.lockCanvas();
                canvas.drawColor(getResources().getColor(R.color.common_white));
                canvas.drawLine(0, centerY, recordpoemSfv.getWidth(), centerY, mPaint);
                surfaceHolder.unlockCanvasAndPost(canvas);
            }

            @Override
            public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
            }
        });
    }

    /**
     * 改变录制开始View
     */
    private void replaceRecordStartView() {
        // Recording state: the poem and soundtrack labels turn gray, and the placeholder texts for
        // no poem or no soundtrack replace the "add" prompts. The lyrics panel is hidden only when
        // there is no poem.
        if (poetryInfo == null) {
            layoutRecordpoemLrc.setVisibility(View.GONE);
            recordpoemAddpoems.setTextColor(getResources().getColor(R.color.common_text_gray));
            recordpoemAddpoems.setText(R.string.recordpoem_nopoemlrc);
        }
        // The delete-poem icon and the title's right button are hidden while recording, and the
        // reset and save buttons stay hidden until a pause.
        recordpoemDeletepoem.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        recordpoemAddsoundtrack.setTextColor(getResources().getColor(R.color.common_text_gray));
        if (soundtrackInfo == null) {
            recordpoemAddsoundtrack.setText(R.string.recordpoem_nosoundtrack);
        }
        recordpoemRecordtime.setTextColor(getResources().getColor(R.color.common_text_black));
        OuerApplication.mImageLoader.loadGifImage(recordpoemRecordtypebtn, R.drawable.recordpoem_recordstop);
        recordpoemRecordresetbtn.setVisibility(View.GONE);
        recordpoemRecordsavebtn.setVisibility(View.GONE);
    }

    /**
     * 暂停含有底部按钮View
     */
    private void replaceRecordPauseView() {
        // Paused state: only the record icon and the reset and save buttons change, and the gray
        // pickers from the recording state stay as they are.
        OuerApplication.mImageLoader.loadGifImage(recordpoemRecordtypebtn, R.drawable.recordpoem_recordstartimg);
        recordpoemRecordresetbtn.setVisibility(View.VISIBLE);
        recordpoemRecordsavebtn.setVisibility(View.VISIBLE);
    }

    /**
     * 重置含有底部按钮View
     */
    private void replaceRecordResetView() {
        // Reverses replaceRecordStartView: the pickers turn green again, the "add" prompts come
        // back, and the reset and save buttons are hidden.
        if (poetryInfo == null) {
            layoutRecordpoemLrc.setVisibility(View.GONE);
            recordpoemAddpoems.setTextColor(getResources().getColor(R.color.common_text_green));
            recordpoemAddpoems.setText(R.string.recordpoem_addpoem);
        }
        recordpoemDeletepoem.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        recordpoemAddsoundtrack.setTextColor(getResources().getColor(R.color.common_text_green));
        if (soundtrackInfo == null) {
            recordpoemAddsoundtrack.setText(R.string.recordpoem_addsoundtrack);
        }
        recordpoemRecordtime.setTextColor(getResources().getColor(R.color.common_text_gray));
        OuerApplication.mImageLoader.loadGifImage(recordpoemRecordtypebtn, R.drawable.recordpoem_recordstartimg);
        recordpoemRecordresetbtn.setVisibility(View.GONE);
        recordpoemRecordsavebtn.setVisibility(View.GONE);
    }

    /**
     * 重置录音
     */
    private void resetRecord() {
        // The left button ("删除") discards the take and restores the idle view. The right button
        // has no listener, so the take stays paused.
        RoundDialog dialog = new RoundDialog(this, R.style.common_dialog_theme);
        dialog.setMessage("删除已录制的部分，重新开始录制？");
        dialog.setDoubleBtn("删除", "取消");
        dialog.show();
        dialog.setOnDoubleListener(new RoundDialog.OnLeftListener() {

            @Override
            public void onLeft() {
                deleteRecordData();
                replaceRecordResetView();
            }
        }, null);
    }

    /**
     * 删除文件
     */
    private void deleteRecordData() {
        // Zeroes the timer, deletes the MP3 on disk and resets the recorder. Clearing
        // audioRecordFileName makes the next startRecord build a new file path and lets the picker
        // buttons work again.
        currentTime = 0; // 录制时间
        FileUtils.deleteRecordingFile(nativeWorkinfo.getFilePath());
        mRecorder.resetRecord();
        audioRecordFileName = null;
        stopSoundtrack();
        // The label is rebuilt from currentTime (now 0) and the current MAX_LENGTH, which may
        // still be a soundtrack's length.
        String timeText = TimeUtils.convertMilliSecondToMinute2(currentTime) + "/" + TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
        recordpoemRecordtime.setText(timeText);
    }

    /**
     * 重置
     */
    private void resetAllData() {
        // Runs on the clean-up broadcast and drops the poem, the soundtrack and the whole work
        // record. stopSoundtrack runs before musicSDPath is cleared, because it does nothing once
        // the path is null.
        currentTime = 0;
        audioRecordFileName = null;
        mRecorder.resetRecord();
        stopSoundtrack();
        musicSDPath = null;
        poetryInfo = null;
        soundtrackInfo = null;
        nativeWorkinfo = null;
        nativeWorkinfo = new NativeWorksInfo();
        nativeWorkinfo.setType("3");
        // 10 × 60 × 1000 = 600000 ms, the same 10-minute cap as the field's initial value; it
        // drops any limit taken from a soundtrack.
        MAX_LENGTH = 10 * 60 * 1000;//10分钟
        String timeText = TimeUtils.convertMilliSecondToMinute2(currentTime) + "/" + TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
        recordpoemRecordtime.setText(timeText);
        replaceRecordResetView();
    }

    /**
     * 初始化录音录制对象
     */
    private void initRecord() {
        // Shows the start icon and builds the recorder once; later sessions reuse it through
        // resetRecord.
        OuerApplication.mImageLoader.loadGifImage(recordpoemRecordtypebtn, R.drawable.recordpoem_recordstartimg);
        mRecorder = new MP3Recorder();
        mRecorder.setOnRecordingListener(new MP3Recorder.onRecordingListener() {

            @Override
            public void onStop() {
                // Pausing or stopping removes the pending tick and clears runnable, so currentTime
                // freezes at its last value.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                }
            }

            @Override
            public void onStart() {
                //初始化计时器
                initTimer();
            }

            @Override
            public void onRecording(int voiceValue) {

            }

            @Override
            public void onPause() {
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                }
            }

            @Override
            public void onException(Exception e) {
                // Posted through handlerUI so that stopRecord and the toast run on the thread that
                // owns the views.
                handlerUI.post(new Runnable() {

                    @Override
                    public void run() {
                        stopRecord();
                        UtilOuer.toast(RecordPoemActivity.this, "录音异常");
                    }
                });
            }
        });
    }

    // 可录制的录音长度
    public int MAX_LENGTH = 600000;

    /**
     * 初始化计时器
     */
    private void initTimer() {
        // Each tick adds 100 to currentTime and posts itself again 100 ms later, so elapsed time
        // comes from the tick count rather than a clock. With MAX_LENGTH 600000, the 6001st tick
        // reaches 600100 and stops both the recording and the soundtrack, so the label never shows
        // more than the cap.
        runnable = new Runnable() {

            @Override
            public void run() {
                currentTime = currentTime + 100;
                if (currentTime > MAX_LENGTH) {
                    stopSoundtrack();
                    stopRecord();
                } else {
                    String timeText = TimeUtils.convertMilliSecondToMinute2(currentTime) + "/" + TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
                    recordpoemRecordtime.setText(timeText);
                    handler.postDelayed(this, 100);
                }
            }
        };
        // The first tick runs 100 ms after start, so the label first reads 100 ms.
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消广播注册
        unregisterAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);//android.intent.action.PHONE_STATE
        unregisterAction("android.intent.action.FINISH_ACTION");//finish掉所有Activity
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.CLEAN_READ_POEM_ACTION");//清理诗词页面
        // Stops the recorder only while it is capturing; a paused recorder is left alone.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        // Clearing both handlers drops pending timer ticks and posted exception runnables, so none
        // of them touch views after destroy.
        handler.removeCallbacksAndMessages(null);
        handlerUI.removeCallbacksAndMessages(null);
        // The null check stops stopSoundtrack from creating a player just to stop it.
        if (playSoundtrackUtil != null) {
            stopSoundtrack();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        //退出finish所有页面
        if (intent.getAction().equals("android.intent.action.FINISH_ACTION")) {
            finish();
        }

        //    电话状态监听
        if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // Only the ringing state acts, and it pauses through stopRecord, keeping the take for
            // resume or save; other call states are ignored.
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING: // 响铃，来电话了
                    String incomingNumber = intent
                            .getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    stopRecord();
                    break;
            }
        }
        //清理录制页面
        if (intent.getAction().equals("com.fenvitro.app.BROADCAST_ACTION.CLEAN_READ_POEM_ACTION")) {
            // Resets the screen to a blank recording without closing it.
            resetAllData();
        }
    }

    //开始播放配乐
    private void playSoundtrack() {
        // The code treats type 2000 as paused and resumes with play(); any other type starts
        // playback from the local file path.
        if (musicSDPath == null) {  // 没有配乐
            return;
        }
        if (playSoundtrackUtil == null) {
            playSoundtrackUtil = new PlaySoundtrackUtil(this);
        }

        if (playSoundtrackUtil.PLAYERTYPE != 2000) {
            playSoundtrackUtil.play(musicSDPath);
        } else {
            playSoundtrackUtil.play();
        }
    }

    /**
     * 暂停播放配乐
     */
    private void pauseSoundtrack() {
        if (musicSDPath == null) {  // 没有配乐
            return;
        }
        // The player is created on demand even just to pause, and only type 1000, treated as
        // playing, is paused.
        if (playSoundtrackUtil == null) {
            playSoundtrackUtil = new PlaySoundtrackUtil(this);
        }
        if (playSoundtrackUtil.PLAYERTYPE == 1000) {
            playSoundtrackUtil.pause();
        }
    }

    /**
     * 停止播放音乐
     */
    private void stopSoundtrack() {
        if (musicSDPath == null) { // 没有配乐
            return;
        }
        if (playSoundtrackUtil == null) {
            playSoundtrackUtil = new PlaySoundtrackUtil(this);
        }
        // Types 2000 (paused) and 1000 (playing) are both stopped; any other type is treated as
        // already stopped.
        switch (playSoundtrackUtil.PLAYERTYPE) {
            case 2000:// 暂停
                playSoundtrackUtil.stop();
                break;
            case 1000: // 正在播放
                playSoundtrackUtil.stop();
                break;
            default:
                break;
        }
    }

    /***
     * 开始录音
     */
    private void startRecord() {
        //    判断SD卡剩余空间,剩余<50M不能录音了
        if (UtilStorage.getLeftSpace(OuerApplication.sdCardROOT) < (50 * 1024 * 1024)) {
            // The threshold is 50 × 1024 × 1024 = 52,428,800 bytes. The soundtrack is paused here
            // because onClick has already started it before calling startRecord.
            UtilOuer.toast(this, "存储空间不足，不能录音");
            pauseSoundtrack();
            return;
        }
        // A new file is set up only when no session exists. While audioRecordFileName is set,
        // resumes keep the same file, the picker buttons do nothing, and back opens the exit
        // dialog.
        if (audioRecordFileName == null) {
            if (nativeWorkinfo == null) {
                nativeWorkinfo = new NativeWorksInfo();
            }
            // The current time in milliseconds becomes both the work's nid and the key for the MP3
            // path, and the date is formatted as yyyyMMdd for the title.
            String recordId = UtilDate.getTimeInMillis() + "";
            String dateText = UtilDate.formatDate(UtilDate.getTimeInMillis(), "yyyyMMdd");
            nativeWorkinfo.setNid(recordId);
            if (OuerApplication.mUser != null) {
                if (poetryInfo != null) {
                    audioRecordFileName = OuerApplication.mUser.getMember().getName() + "为你读诗 " + dateText; // 诗歌
                } else {
                    audioRecordFileName = OuerApplication.mUser.getMember().getName() + "为你读诗 " + dateText; // 无诗歌
                }
            } else {
                //set an default audioname
                audioRecordFileName = CstOuer.SDPATH.RECORDINGNAME;
            }
            // The recorder and nativeWorkinfo get the same path, and saveRecordVoice later reads
            // the file's size from it.
            mRecorder.setRecordFile(new File(FileUtils.getMp3FilePath(this, recordId)));
            nativeWorkinfo.setFilePath(FileUtils.getMp3FilePath(this, recordId));
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Whether a wired headset is connected is recorded once, at the start of the session,
            // and not updated on later resumes.
            nativeWorkinfo.setIsWiredHeadsetOn(audioManager.isWiredHeadsetOn());
        }
        // The recording view is shown only if start succeeds. Every failure, including Error,
        // discards the session, and only IllegalStateException also shows the permission dialog.
        try {
            mRecorder.start(recordpoemSfv);
            replaceRecordStartView();
        } catch (IllegalStateException e) {
            showRecordFailDialog();
            deleteRecordData();
            UtilLog.e("startRecord-IllegalStateException 异常" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            deleteRecordData();
            UtilLog.e("startRecord-IOException 异常" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            deleteRecordData();
            UtilLog.e("startRecord-Exception 异常" + e.getMessage());
            e.printStackTrace();
        } catch (Error e) {
            deleteRecordData();
            UtilLog.e("startRecord-Error 错误" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 无法录音提示框
     */
    private void showRecordFailDialog() {
        // Tells the user to grant the recording permission in settings. The right button's
        // listener is empty, and no left listener is set.
        RecordFailDialog dialog = new RecordFailDialog(this, R.style.common_dialog_theme);
        dialog.setTitle("无法录音");
        dialog.setMessage("请到设置中为本应用开启录音权限");
        dialog.show();
        dialog.setOnDoubleListener(null, new RecordFailDialog.OnRightListener() {

            @Override
            public void onRight() {

            }
        });
    }

    /**
     * 暂停录音
     */
    private void stopRecord() {
        // Updates the view to the paused state, stops the recorder and pauses the soundtrack.
        // audioRecordFileName and currentTime are kept, so the take can be resumed, reset or
        // saved. Callers include the button, timer overflow, recorder exceptions, a ringing phone
        // and deleteDialog.
        replaceRecordPauseView();
        mRecorder.stop();
        pauseSoundtrack();
    }

    /**
     * 保存录音
     */
    private void saveRecordVoice() {
        // The duration is stored as milliseconds in a string, and the size is read from the file
        // on disk. This assumes startRecord has set the file path, which the save button, shown
        // only after a pause, relies on.
        nativeWorkinfo.setTime(currentTime + "");
        nativeWorkinfo.setUserId(OuerApplication.mPreferences.getUserId());
        nativeWorkinfo.setTitle(audioRecordFileName);
        nativeWorkinfo.setSize(new File(nativeWorkinfo.getFilePath()).length());
        nativeWorkinfo.setSuffix(".mp3");
        OuerDispatcher.startSaveReadActivity(this, nativeWorkinfo);
    }

    /**
     * 清楚诗词歌词
     */
    private void clearPoemLrc() {
        // Sets the type back to "3" and blanks each poem field, so a saved work carries no poem
        // data, while any soundtrack data remains.
        layoutRecordpoemLrc.setVisibility(View.GONE);
        poetryInfo = null;
        nativeWorkinfo.setType("3");
        nativeWorkinfo.setPoetryId("");
        nativeWorkinfo.setPoetryContent("");
        nativeWorkinfo.setPoetryName("");
        nativeWorkinfo.setPoetrySource("");
        nativeWorkinfo.setAuthorId("");
        nativeWorkinfo.setAuthorName("");
        nativeWorkinfo.setAuthorCountry("");
    }

    /**
     * 弹出录音退出提示
     */
    private void deleteDialog() {
        // Recording and music are stopped before the dialog appears. Confirming deletes the take
        // and closes the screen, and cancelling leaves it paused.
        stopSoundtrack();
        stopRecord();
        RoundDialog dialog = new RoundDialog(this, R.style.common_dialog_theme);
        dialog.show();
        dialog.setOnDoubleListener(new RoundDialog.OnLeftListener() {

            @Override
            public void onLeft() {
                stopRecord();
                stopSoundtrack();
                FileUtils.deleteRecordingFile(nativeWorkinfo.getFilePath());
                finish();
            }
        }, null);
    }

    /**
     * 根据配乐对象下载的音频并且保存到本地
     */
    public void dowmLoadPoemSoundtrack(final SoundtrackInfo soundtrackInfo) {
        // The local file name is derived from the soundtrack's URL with splitStr, and the path
        // becomes root/SOUNDTRACKPATH/name. It is stored in nativeWorkinfo right away, even if the
        // download later fails.
        String fileName = UtilString.splitStr(soundtrackInfo.getAudioNew()); //根据录音的路径名称作为生成录音文件的名称
        try {
            musicSDPath = UtilStorage.getRootDir(this) + File.separator + CstOuer.SDPATH.SOUNDTRACKPATH + File.separator + fileName;
            nativeWorkinfo.setMusicNativeUrl(musicSDPath);
        } catch (Exception e) {
            UtilLog.e(e.getMessage());
        }

        // A file already on disk is reused without a download, and the same metadata as onComplete
        // is applied at once.
        if (UtilFile.isFileExist(musicSDPath)) {
            recordpoemAddsoundtrack.setText(soundtrackInfo.getMusicName());
            // The recording cap becomes the soundtrack's length, so the timer stops recording when
            // the music would end.
            MAX_LENGTH = TimeUtils.getTimeLong(soundtrackInfo.getTime());
            String timeText = TimeUtils.convertMilliSecondToMinute2(currentTime) + "/" + TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
            recordpoemRecordtime.setText(timeText);
            nativeWorkinfo.setMusicId(soundtrackInfo.getId() + ""); // 配乐Id
            nativeWorkinfo.setMusicName(soundtrackInfo.getMusicName()); // 配乐名称
            nativeWorkinfo.setMusicSource(soundtrackInfo.getSource()); // 配乐来源
            nativeWorkinfo.setMusicTime(soundtrackInfo.getTime());// 配乐时长
            nativeWorkinfo.setMusicAuthor(soundtrackInfo.getWriteName());// 配乐作者
            nativeWorkinfo.setMusicUrl(soundtrackInfo.getAudioNew());// 配乐网络地址
            return;
        }
        // The download writes to musicSDPath, and the future is passed to attachDestroyFutures.
        attachDestroyFutures(OuerApplication.mOuerFuture.execDownloadFuture(soundtrackInfo.getAudioNew(), musicSDPath, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // The loading overlay is shown for the whole download and hidden on completion,
                // when the network is unavailable, or on an exception.
                layoutLoading.setVisibility(View.VISIBLE);
                OuerApplication.mImageLoader.loadGifImage(recordpoemSoundtrackloading, R.drawable.recordpoem_loadsoundtrack);
            }

            @Override
            public void onProgress(AgnettyResult result) {
                super.onProgress(result);
                int progress = result.getProgress();
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UtilOuer.toast(RecordPoemActivity.this, "配乐下载完成");
                layoutLoading.setVisibility(View.GONE);
                recordpoemAddsoundtrack.setText(soundtrackInfo.getMusicName());
                // Applied only after a successful download, so a failed download leaves the label,
                // the cap and the music metadata as they were.
                MAX_LENGTH = TimeUtils.getTimeLong(soundtrackInfo.getTime());
                String timeText = TimeUtils.convertMilliSecondToMinute2(currentTime) + "/" + TimeUtils.convertMilliSecondToMinute2(MAX_LENGTH);
                recordpoemRecordtime.setText(timeText);
                nativeWorkinfo.setMusicId(soundtrackInfo.getId() + ""); // 配乐Id
                nativeWorkinfo.setMusicName(soundtrackInfo.getMusicName()); // 配乐名称
                nativeWorkinfo.setMusicSource(soundtrackInfo.getSource()); // 配乐来源
                nativeWorkinfo.setMusicTime(soundtrackInfo.getTime());// 配乐时长
                nativeWorkinfo.setMusicAuthor(soundtrackInfo.getWriteName());// 配乐作者
                nativeWorkinfo.setMusicUrl(soundtrackInfo.getAudioNew());// 配乐网络地址
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                layoutLoading.setVisibility(View.GONE);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                // On failure, the user is asked to choose a soundtrack again.
                UtilOuer.toast(RecordPoemActivity.this, "配乐加载异常，请重新选择");
                layoutLoading.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * 点击事件
     */
    @Override
    @OnClick({R.id.title_back, R.id.title_right, R.id.recordpoem_recordtypebtn, R.id.recordpoem_addsoundtrack, 2131231406, R.id.recordpoem_addpoems, R.id.recordpoem_recordresetbtn, R.id.recordpoem_recordsavebtn, R.id.recordpoem_deletepoem})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:// 返回
                onBackPressed();
                break;
            case R.id.title_right: // 跳转到规则页面
                OuerDispatcher.startRecordNoticeActivity(this);
                break;
            case R.id.recordpoem_addsoundtrack: // 配乐
                // The soundtrack and poem pickers open only while no session exists, so neither
                // can change during a take.
                if (UtilString.isBlank(audioRecordFileName)) {
                    OuerDispatcher.startSoundtrackListActivityForResult(this, SELECT_POEM_MUSIC_CODE);
                }
                break;
            case R.id.recordpoem_addpoems:// 添加诗歌
                if (UtilString.isBlank(audioRecordFileName)) {
                    OuerDispatcher.startReadingLibraryActivity(this, SELECT_POEM_LRC_CODE);
                }
                break;
            case R.id.recordpoem_deletepoem: // 清除诗歌
                clearPoemLrc();
                break;
            case R.id.recordpoem_recordresetbtn:    // 重录
                resetRecord();
                break;
            case R.id.recordpoem_recordsavebtn:// 发布
                saveRecordVoice();
                break;
            case R.id.recordpoem_recordtypebtn:// 开始录制/暂停录制
                // playSoundtrack runs before startRecord so that music and capture begin together;
                // if storage is low, startRecord pauses the music it just started.
                if (!mRecorder.isRecording()) {
                    // 如果配乐不为空就继续播放音频，保持录制与配乐同时播放的状态
                    playSoundtrack();
                    startRecord();
                } else {
                    stopRecord();
                    pauseSoundtrack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With a session in progress, back opens the discard dialog instead of leaving straight
        // away.
        if (audioRecordFileName != null) {
            deleteDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and data is then dereferenced without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_POEM_LRC_CODE: // 获取诗词列表返回
                    this.poetryInfo = (PoetryInfo) data.getSerializableExtra("PoetryInfo");
                    if (poetryInfo == null) {
                        return;
                    }
                    initPoetryView();
                    break;
                case SELECT_POEM_MUSIC_CODE: // 获取配乐列表返回
                    // The chosen soundtrack is downloaded, or reused if already on disk, before
                    // its limit and name apply.
                    soundtrackInfo = (SoundtrackInfo) data.getSerializableExtra("SoundtrackInfo");
                    if (soundtrackInfo == null) {
                        return;
                    }
                    dowmLoadPoemSoundtrack(soundtrackInfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示底部信息
     */
    private void initPoetryView() {
        // Shows the poem the same way initTodayInfoData does, but marks the work as type "2"
        // instead of "1".
        layoutRecordpoemLrc.setVisibility(View.VISIBLE);
        recordpoemDeletepoem.setVisibility(View.VISIBLE);
        String translation = poetryInfo.getTranslation(); // 译诗
        if (UtilString.isNotEmpty(translation)) {
            String content = UtilString.nullToEmpty(poetryInfo.getOriginal()) + "\n\n" + translation; // 原诗+译诗
            recordpoemLrc.setText(UtilString.nullToEmpty(content));
        } else {
            recordpoemLrc.setText(UtilString.nullToEmpty(poetryInfo.getOriginal()));
        }
        recordpoemPoemtitle.setText(poetryInfo.getTitle());
        if (UtilString.isNotEmpty(poetryInfo.getAuthors().getAuthor()) && UtilString.isNotEmpty(poetryInfo.getAuthors().getNationality())) {
            recordpoemPoemauthor.setText(String.format(getString(R.string.playpoem_poemauthor), poetryInfo.getAuthors().getAuthor() + "[" + poetryInfo.getAuthors().getNationality() + "]"));
        } else if (UtilString.isNotEmpty(poetryInfo.getAuthors().getAuthor()))//只有作者
        {
            recordpoemPoemauthor.setText(String.format(getString(R.string.playpoem_poemauthor), poetryInfo.getAuthors().getAuthor()));
        }
        // Type "2" marks a poem passed in directly or picked from the library, as opposed to "1"
        // for one taken from the today item.
        nativeWorkinfo.setType("2"); // 全部数据
        nativeWorkinfo.setPoetryId(poetryInfo.getId()); // 诗词id
        nativeWorkinfo.setPoetryName(poetryInfo.getTitle());// 诗词名称
        nativeWorkinfo.setPoetrySource(poetryInfo.getSource());// 诗词来源
        nativeWorkinfo.setPoetryContent(poetryInfo.getOriginal());// 诗词内容
        nativeWorkinfo.setAuthorId(poetryInfo.getAuthors().getId() + ""); // 作者id
        nativeWorkinfo.setAuthorName(poetryInfo.getAuthors().getAuthor()); // 作者名称
        nativeWorkinfo.setAuthorCountry(poetryInfo.getAuthors().getNationality()); // 作者国籍
    }
}
