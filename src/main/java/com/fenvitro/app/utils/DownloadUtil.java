/*
 * Downloads a poem's audio to local storage and records it in a per-user download list. If the
 * target file already exists, downloadPoem skips the network and only sets the local path.
 * Otherwise it starts a download future whose completion callback calls saveToDownloadCache and
 * then sends a download-success broadcast. The shared instance holds a context cast to
 * BaseActivity, and each future it starts is handed to that activity through attachDestroyFutures.
 */
package com.fenvitro.app.utils;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseActivity;
import com.fenvitro.app.data.bean.base.DownloadListInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class DownloadUtil {

    private Context mContext;
    private BaseActivity mBaseActivity;

    private static DownloadUtil mInstance;

    /**
     * A call with a BaseActivity context replaces the instance; other calls reuse the current one.
     */
    public static synchronized DownloadUtil getInstance(Context context) {
        // The constructor casts the context to BaseActivity, so the first call must pass one.
        // Later calls with a non-activity context fall through and reuse the stored instance.
        if (mInstance == null || context instanceof BaseActivity) {
            mInstance = new DownloadUtil(context);
        }
        return mInstance;
    }

    public DownloadUtil(Context context) {
        mContext = context;
        mBaseActivity = (BaseActivity) mContext;
    }

    /**
     * from must be non-null. Only the value playPoemPage turns on the start and finish toasts and
     * sets the download flag; saving to the cache and the broadcast happen for any caller.
     */
    public void downloadPoem(final TodayInfo todayInfo, final String from) {

        final String downloadSDPath = PlayPoemUtil.getPoemSDPath(mContext, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));

        // An existing file is reused without adding the item to the download list and without
        // broadcasting.
        if (UtilFile.isFileExist(downloadSDPath)) {
            todayInfo.getAudio().setPoemMusicSDPath(downloadSDPath);
        } else {
            AgnettyFuture future = OuerApplication.mOuerFuture.execDownloadFuture(todayInfo.getAudio().getAudioNew(), downloadSDPath, new OuerFutureListener(mContext) {

                @Override
                public void onStart(AgnettyResult result) {
                    super.onStart(result);
                    if (from.equals("playPoemPage")) {
                        UtilOuer.toast(mContext, "开始下载");
                    }
                }

                @Override
                public void onProgress(AgnettyResult result) {
                    super.onProgress(result);
                    result.getProgress();
                }

                @Override
                public void onComplete(AgnettyResult result) {
                    super.onComplete(result);
                    if (from.equals("playPoemPage")) {
                        todayInfo.setDownload(true);
                        UtilOuer.toast(mContext, "已经下载完成");
                    }

                    saveToDownloadCache(todayInfo);
                    //发送下载成功广播
                    OuerDispatcher.sendDownloadSuccessBroadcast(mContext);
                }

                @Override
                public void onNetUnavaiable(AgnettyResult result) {
                    super.onNetUnavaiable(result);
                }

                @Override
                public void onException(AgnettyResult result) {
                    super.onException(result);
                    UtilOuer.toast(mContext, "下载失败，请重新下载");
                }
            });

            // Ties the future to the activity held by this instance, which is not necessarily the
            // caller's own context.
            mBaseActivity.attachDestroyFutures(future);
        }
    }

    /**
     * Reading, adding and saving all use the cache keyed by the current user id, so the list is
     * per user; a missing list starts empty.
     */
    public void saveToDownloadCache(TodayInfo todayInfo) {
        //1.Get the downloadlistinfo
        DownloadListInfo info = OuerApplication.mCacheFactory.getCache(DataCacheImpl.DownloadListCache.class, OuerApplication.mPreferences.getUserId()).getData();

        if (info == null) {
            info = new DownloadListInfo();
        }
        //2.Add todayinfo
        info.addTodayInfo(todayInfo);
        //3.Save the downloadlistinfo
        OuerApplication.mCacheFactory.getCache(DataCacheImpl.DownloadListCache.class, OuerApplication.mPreferences.getUserId()).save(info);
    }

    /**
     * Returns whatever the user's cache holds, which can be null when nothing has been saved yet.
     */
    public DownloadListInfo getDownloadListInfo() {
        //1.Get the downloadlistinfo
        DownloadListInfo info = OuerApplication.mCacheFactory.getCache(DataCacheImpl.DownloadListCache.class, OuerApplication.mPreferences.getUserId()).getData();
        return info;
    }
}
