/*
 * Lists the mp3 recordings in the audio record folder as a vertical timeline, with one inflated
 * row per recording. initViews creates the shared Player and list, then calls readFile. readFile
 * scans the folder, builds and sorts the beans, and calls loadPageData to rebuild the rows. Each
 * row can play or pause its file, open the contribute screen, or, on a long press, confirm a
 * delete. A delete removes the file and calls readFile again, so the screen always matches the
 * disk. The single Player is shared by every row and is stopped in onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeVideoBean;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.MyPlayerCallback;
import com.fenvitro.app.utils.Player;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Description : 本地录音列表Activity
 */
public class MyReadPoemActivity extends BaseTopActivity {

    /**
     * Filled by ButterKnife.bind in initViews; it holds one inflated row per recording, and
     * loadPageData empties it before each rebuild.
     */
    @Bind(R.id.native_viedo_lay)
   LinearLayout nativeViedoLay;
    private Activity mActivity;
    /**
     * Scratch reference used by readFile; each scanned file gets a new instance, so rows never
     * share a bean.
     */
    private NativeVideoBean nativeVideoBean;
    String sdCardPath = "";
    /**
     * One player serves every row, so a tap on any row's play icon toggles the same playback.
     */
    private Player player;
    // 本地录音文件
    private ArrayList<NativeVideoBean> arrayList = null;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.mypoem_title_my);
        // Only a non-null title view gets the app's title typeface.
        if (returnTitle() != null) {
            TextView headTitleTv = (TextView) returnTitle();
            setFontStyle(headTitleTv, OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.native_video_list);
    }

    @Override
    protected void initViews() {
        // Binding must happen before readFile, because loadPageData writes into nativeViedoLay.
        ButterKnife.bind(this);
        mActivity = this;
        player = new Player();
        // The list must exist before readFile, which clears it first.
        arrayList = new ArrayList<NativeVideoBean>();
        readFile(FileUtils.getAudioRecordFilePath());
    }

    public void loadPageData() throws Exception {
        // Removing old rows first keeps a rescan after a delete from showing duplicates.
        nativeViedoLay.removeAllViews();
        for (int i = 0; i < arrayList.size(); i++) {
            final NativeVideoBean nativeVideoBeans = arrayList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_my_read_item, null);
            TextView readItemDay = (TextView) view.findViewById(R.id.read_item_day);
            TextView readItemMonth = (TextView) view.findViewById(R.id.read_item_month);
            TextView readItemTitle = (TextView) view.findViewById(R.id.read_item_title);
            TextView readItemNameAndAuthor = (TextView) view.findViewById(R.id.read_item_name_and_author);
            final SimpleDraweeView readItemImgPlay = (SimpleDraweeView) view.findViewById(R.id.read_item_img_play);
            TextView readItemImgTimeLong = (TextView) view.findViewById(R.id.read_item_img_time_long);
            TextView readItemImgContent = (TextView) view.findViewById(R.id.read_item_img_content);
            TextView readItemImgWriteTime = (TextView) view.findViewById(R.id.read_item_img_write_time);
            TextView readItemImgSource = (TextView) view.findViewById(R.id.read_item_img_source);
            ImageView timeline = (ImageView) view.findViewById(R.id.timeline);
            View readItemTop = (View) view.findViewById(R.id.read_item_top);
            final TextView readItemContribute = (TextView) view.findViewById(R.id.read_item_contribute);
            // The last row hides its timeline connector; with three recordings, only index 2 hides
            // it.
            if (i == arrayList.size() - 1) {
                timeline.setVisibility(View.GONE);
            }

            readItemDay.setTypeface(OuerApplication.titletype);
            readItemMonth.setTypeface(OuerApplication.countenttype);
            readItemTitle.setTypeface(OuerApplication.countenttype);
            readItemNameAndAuthor.setTypeface(OuerApplication.titletype);
            readItemImgTimeLong.setTypeface(OuerApplication.countenttype);
            readItemImgContent.setTypeface(OuerApplication.countenttype);
            readItemImgWriteTime.setTypeface(OuerApplication.countenttype);
            readItemTitle.setTypeface(OuerApplication.countenttype);
            readItemImgSource.setTypeface(OuerApplication.countenttype);
            readItemContribute.setTypeface(OuerApplication.countenttype);
            // readFile sets both the create and modified time from file.lastModified(), so the
            // day, month and write time all show the same moment.
            readItemDay.setText(UtilDate.formatDate(nativeVideoBeans.getLastModifiedTime(), "dd"));
            readItemMonth.setText(DateStrUtil.replaceCharMonth(DateStrUtil.getDateMM(new Date(nativeVideoBeans.getLastModifiedTime())), "月"));
            readItemImgWriteTime.setText(getString(R.string.writenote_time) + DateStrUtil.getDateAMhhmm(nativeVideoBeans.getFileCreateTime()));
            readItemTitle.setText(arrayList.get(i).getFileName());
            readItemImgTimeLong.setText(arrayList.get(i).getTime());

            // The listener captures this row's bean and icon, so each row plays its own file and
            // playerAudio redraws only this icon.
            readItemImgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playerAudio(nativeVideoBeans.getFilePath(), readItemImgPlay);
                }
            });

            readItemContribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startContributeVideoActivity(mActivity);
                }
            });

            // A long press asks to delete this row's recording; returning false leaves the event
            // unconsumed.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDeletDialog(nativeVideoBeans);
                    return false;
                }
            });

            nativeViedoLay.addView(view);
        }
    }

    /**
     * On confirm, the dialog deletes the file and rescans the folder, which rebuilds every row;
     * cancel only dismisses.
     */
    private void showDeletDialog(final NativeVideoBean nativeVideoBeans) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您好，是否删除当首读诗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
                FileUtils.deleteRecordingFile(new File(nativeVideoBeans.getFilePath()));
                // The rescan keeps the list in step with what is left on disk after the delete.
                readFile(FileUtils.getAudioRecordFilePath());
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
     * The scan always reads FileUtils.getAudioRecordFilePath() plus a slash and clears arrayList
     * first, so repeated calls never accumulate entries.
     */
    protected void readFile(String path) {
        arrayList.clear();
        File[] currentFiles;
        currentFiles = UtilFile.readFilePathToList(FileUtils.getAudioRecordFilePath() + "/");// 直接取录音的路径
        for (File file : currentFiles) {
            // A fresh bean per file keeps each row's data separate.
            nativeVideoBean = new NativeVideoBean();
            String filename = file.getName();

            // 只添加带时长分隔符的mp3录音
            if (filename.endsWith(".mp3") && filename.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY) != -1) {
                nativeVideoBean.setFileCreateTime(file.lastModified());
                nativeVideoBean.setLastModifiedTime(file.lastModified());
                nativeVideoBean.setFileSize(file.length());
                nativeVideoBean.setFileLength(UtilOuer.bytes2KB(file.length()));
                nativeVideoBean.setFilePath(file.getAbsolutePath());
                if (UtilString.isNotEmpty(filename)) {
                    // For a file named title + KEY + 65000 + .mp3, where KEY is
                    // RECORDINGNAMESPLITKEY, filename becomes title and timestr becomes KEY +
                    // 65000, which is cut at the first KEY.
                    String timestr = filename.replace(".mp3", "");
                    filename = timestr.substring(0, timestr.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY));
                    timestr = timestr.substring(timestr.indexOf(CstOuer.SDPATH.RECORDINGNAMESPLITKEY));
                    // After the key is removed, the remainder must be decimal digits that fit in
                    // an int. Otherwise the file is skipped.
                    int millis;
                    try {
                        millis = Integer.valueOf(timestr.replace(CstOuer.SDPATH.RECORDINGNAMESPLITKEY, ""));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    // The parsed number, 65000 in the example, is turned into the duration text
                    // shown on the row.
                    String time = TimeUtils.convertMilliSecondToMinute(millis);
                    nativeVideoBean.setTime(time);
                    nativeVideoBean.setFileName(filename);
                }
                arrayList.add(nativeVideoBean);
            }

        }
        try {
            if (arrayList != null) {
                // Collections.sort uses NativeVideoBean's natural ordering, so the order of the
                // rows comes from that class's compareTo.
                Collections.sort(arrayList);
                // Any exception from rendering is caught and printed; rows already added stay on
                // screen.
                loadPageData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles playback. If the shared player is playing anything, even another row's file, it
     * pauses and this row's icon is reset; otherwise this row's file starts playing.
     */
    private void playerAudio(String audioUrl, final SimpleDraweeView imgView) {

        if (UtilString.isNotEmpty(audioUrl)) {
            if (player.mediaPlayer.isPlaying()) {
                player.pause();
                OuerApplication.mImageLoader.loadGifImage(imgView, R.drawable.icon_station_play);

            } else {
                player.playUrl(audioUrl);
            }
            // The callback is set again on every tap and captures the tapped row's icon, so player
            // events redraw that icon.
            player.setMyPlayerCallback(new MyPlayerCallback() {
                @Override
                public void onSecondBuffer(int i) {

                }

                @Override
                public void onPrepared() {
                    // The animated icon shows while audio is prepared or playing; the static play
                    // icon returns on completion or pause.
                    OuerApplication.mImageLoader.loadGifImage(imgView, R.drawable.station_gif_play_audio);
                }

                @Override
                public void onCompletion() {
                    OuerApplication.mImageLoader.loadGifImage(imgView, R.drawable.icon_station_play);
                }

                @Override
                public void onPause() {
                    OuerApplication.mImageLoader.loadGifImage(imgView, R.drawable.icon_station_play);
                }

                @Override
                public void onPlaying(int currTime) {
                    OuerApplication.mImageLoader.loadGifImage(imgView, R.drawable.station_gif_play_audio);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the shared player when the screen is destroyed keeps playback from going on
        // without this activity.
        player.stop();
    }
}
