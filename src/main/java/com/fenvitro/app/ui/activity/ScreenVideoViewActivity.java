/*
 * Plays a full-screen video from an android.resource URI built from the package name. The media
 * controller is attached but hidden. When playback ends, it opens the listen screen and closes
 * itself. Playback starts in onResume and pauses in onPause, so it follows whether the activity is
 * in the foreground.
 */
package com.fenvitro.app.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseFullActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.FullScreenVideoView;

/**
 * Description：视频播放Activity
 */
public class ScreenVideoViewActivity extends BaseFullActivity {

    @BindView(R.id.videoView)
    protected FullScreenVideoView fullScreenVideoView;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_screen_video_view);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        MediaController mediaController = new MediaController(ScreenVideoViewActivity.this);
        // The controller stays attached as the view's controller but is hidden, so no on-screen
        // controls appear.
        mediaController.setVisibility(View.GONE);
        String path = "android.resource://" + getPackageName() + "/";
        // The path is logged before parsing, so the exact URI can be checked in the log.
        UtilLog.d(path);
        Uri uri = Uri.parse(path);
        fullScreenVideoView.setVideoURI(uri);
        fullScreenVideoView.setMediaController(mediaController);
        // The two refer to each other: the view holds the controller, and the controller drives
        // the view as its player.
        mediaController.setMediaPlayer(fullScreenVideoView);
        fullScreenVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束
                OuerDispatcher.startListenActivity(ScreenVideoViewActivity.this, -1, null, false);
                // Finishing after starting the listen screen keeps this video screen out of the
                // back stack.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume rather than initViews, so playback begins each time the activity
        // returns to the foreground.
        fullScreenVideoView.start();
        fullScreenVideoView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused whenever the activity leaves the foreground; the next onResume calls start again.
        fullScreenVideoView.pause();
    }

}
