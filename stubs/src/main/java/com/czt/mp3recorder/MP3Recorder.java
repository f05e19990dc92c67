/*
 * Stand-in for the MP3 recorder library (no registry package serves it). The microphone is a device this
 * host lacks, so the recorder hears digital silence: between start() and stop() it writes MPEG-1 Layer III
 * frames of silence (48 kHz mono, 32 kbit/s, 24 ms each) to the record file as time passes, and reports
 * volume 0 to onRecording. A start after a stop goes on in the same file. Like the microphone it needs the
 * RECORD_AUDIO permission. The surface keeps what the app drew on it: silence draws a flat line.
 */
package com.czt.mp3recorder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    public interface onRecordingListener {

        void onStart();

        void onRecording(int voiceValue);

        void onPause();

        void onStop();

        void onException(Exception e);
    }

    private static final int FRAME_MILLIS = 24;
    private static final int FRAME_BYTES = 96;
    private static final int TICK_MILLIS = 100;
    /** Header FF FB 14 C4 (MPEG-1 Layer III, no CRC, 32 kbit/s, 48 kHz, mono), then zero side info and no audio data. */
    private static final byte[] SILENT_FRAME = new byte[FRAME_BYTES];

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x14;
        SILENT_FRAME[3] = (byte) 0xC4;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private onRecordingListener mListener;
    private File mRecordFile;
    private FileOutputStream mOutput;
    private long mStartedAt;
    private long mFramesWritten;
    private boolean mRecording;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (writeFramesDue()) {
                mListener.onRecording(0);
                mHandler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public void setOnRecordingListener(onRecordingListener listener) {
        mListener = listener;
    }

    public void setRecordFile(File recordFile) {
        mRecordFile = recordFile;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** Starts hearing; throws IllegalStateException without the microphone permission or a record file. */
    public void start(SurfaceView view) throws IOException {
        if (mRecording) {
            return;
        }
        if (view.getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException("no permission to record audio");
        }
        if (mRecordFile == null) {
            throw new IllegalStateException("no record file set");
        }
        mOutput = new FileOutputStream(mRecordFile, true);
        mStartedAt = SystemClock.uptimeMillis();
        mFramesWritten = 0;
        mRecording = true;
        mListener.onStart();
        mHandler.postDelayed(mTick, TICK_MILLIS);
    }

    /** Writes the frames still due and closes the file; a later start appends to it. */
    public void stop() {
        if (mRecording && writeFramesDue()) {
            close();
            mListener.onStop();
        }
    }

    /** Ends the take without writing more. */
    public void resetRecord() {
        close();
    }

    /** Writes one silent frame for each 24 ms since start not yet written; on a write failure ends the take and reports it. */
    private boolean writeFramesDue() {
        long due = (SystemClock.uptimeMillis() - mStartedAt) / FRAME_MILLIS;
        try {
            for (; mFramesWritten < due; mFramesWritten++) {
                mOutput.write(SILENT_FRAME);
            }
            return true;
        } catch (IOException e) {
            close();
            mListener.onException(e);
            return false;
        }
    }

    private void close() {
        mHandler.removeCallbacks(mTick);
        mRecording = false;
        if (mOutput != null) {
            try {
                mOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mOutput = null;
        }
    }
}
