/*
 * Shows the listening-test screen. After the layout is inflated and bound, initViews applies the
 * shared content typeface to the text views and buttons. It then reads the boolean "listening"
 * extra to choose between a playback layout and a reading layout. Button clicks reach onClick
 * through the generated binder.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class ListeningTestActivity extends Activity{


    /**
     * Starts as true, but initViews replaces it from the intent before any read in this class.
     */
    private boolean mIsRecord = true; //是否显示回放功能的界面

    @Bind(R.id.recording_listen_test)           //试听录音文件
    TextView recordingListenTest;
    @Bind(R.id.record_seek_bar)
    SeekBar recordSeekBar;
    @Bind(R.id.recording_listen_start)          //试听录音开始时间
    TextView recordingListenStart;
    @Bind(R.id.recording_listen_end)            //试听录音结束时间
    TextView recordingListenEnd;
    @Bind(R.id.recording_listen_play)
    LinearLayout recordingListenPlay;

    @Bind(R.id.reading_file_name)               //诗文文件的名字
    TextView readingFileName;

    @Bind(R.id.recording_btn_re_recording)      //重新录音
    Button recordingBtnReRecording;
    @Bind(R.id.recording_btn_continue)          //继续录音
    Button recordingBtnContinue;
    @Bind(R.id.recording_btn_complete)          //完成录音
    Button recordingBtnComplete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view and throws if a required id is missing.
        setContentView(R.layout.activity_listening_test);
        ButterKnife.bind(this);

        initViews();
    }


    protected void initViews() {

        //字体设置
        setFontStyle(recordingListenTest, OuerApplication.countenttype);
        setFontStyle(recordingListenStart, OuerApplication.countenttype);
        setFontStyle(recordingListenEnd, OuerApplication.countenttype);
        setFontStyle(readingFileName, OuerApplication.countenttype);

        setFontStyle(recordingBtnReRecording, OuerApplication.countenttype);
        setFontStyle(recordingBtnContinue, OuerApplication.countenttype);
        setFontStyle(recordingBtnComplete, OuerApplication.countenttype);

        //默认样式
        mIsRecord = getIntent().getBooleanExtra("listening", false);
        // True shows the playback row and the re-record button and hides the complete button and
        // the file name; false does the reverse. In both cases the continue button is left as the
        // layout defines it.
        if (mIsRecord) {
            recordingListenPlay.setVisibility(View.VISIBLE);
            recordingBtnReRecording.setVisibility(View.VISIBLE);
            recordingBtnComplete.setVisibility(View.GONE);
            readingFileName.setVisibility(View.GONE);
        } else {
            recordingListenPlay.setVisibility(View.GONE);
            recordingBtnReRecording.setVisibility(View.GONE);
            recordingBtnComplete.setVisibility(View.VISIBLE);
            readingFileName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置字体样式
     */
    public void setFontStyle(TextView textview, Typeface tf) {
        // Button extends TextView, so the same helper serves the buttons as well.
        textview.setTypeface(tf);
    }


    @OnClick({R.id.recording_btn_continue, R.id.recording_btn_re_recording, R.id.recording_btn_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
