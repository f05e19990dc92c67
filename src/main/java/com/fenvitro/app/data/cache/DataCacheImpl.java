/*
 * Defines one DataCache subclass per cached bean, each fixing the storage key and the Gson type
 * used to read the stored value back. Most keys are the bean's class name, optionally suffixed
 * with "_" and a caller value so several instances can coexist. Each constructor passes a
 * TypeToken built as an anonymous subclass, which is how Gson captures the full generic type at
 * runtime. FeedDetailCache alone uses the four-argument DataCache constructor and overrides disk
 * clearing.
 */
package com.fenvitro.app.data.cache;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenvitro.app.data.bean.base.DownloadListInfo;
import com.fenvitro.app.data.bean.base.Feed;
import com.fenvitro.app.data.bean.base.MyFavoriteInfo;
import com.fenvitro.app.data.bean.base.MyFavoriteInfoAll;
import com.fenvitro.app.data.bean.base.ReadingNoteInfo;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.bean.base.SelectedInfo;
import com.fenvitro.app.data.bean.base.TitlePageInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.UpdateInfo;

public class DataCacheImpl {

    /**
     * Every instance uses the same key, the TitlePageInfo class name, so all instances address the
     * same stored value.
     */
    public static class TitlePageCache extends DataCache<TitlePageInfo> {

        /**
         * Declares throws Exception because the DataCache constructor it calls does, so every
         * caller has to handle construction failures.
         */
        public TitlePageCache(Context context) throws Exception {
            super(context, TitlePageInfo.class.getName(), new TypeToken<TitlePageInfo>() {
            }.getType());
        }
    }

    public static class TodayInfoCache extends DataCache<TodayInfo> {

        public TodayInfoCache(Context context) throws Exception {
            super(context, TodayInfo.class.getName(), new TypeToken<TodayInfo>() {
            }.getType());
        }
    }

    public static class RecentlyListenListCache extends DataCache<RecentlyListenListInfo> {

        public RecentlyListenListCache(Context context) throws Exception {
            super(context, RecentlyListenListInfo.class.getName(), new TypeToken<RecentlyListenListInfo>() {
            }.getType());
        }
    }

    public static class ReadingNoteListCache extends DataCache<ReadingNoteInfo> {

        public ReadingNoteListCache(Context context) throws Exception {
            super(context, ReadingNoteInfo.class.getName(), new TypeToken<ReadingNoteInfo>() {
            }.getType());
        }
    }

    public static class SelectedInfoCache extends DataCache<SelectedInfo> {

        public SelectedInfoCache(Context context) throws Exception {
            super(context, SelectedInfo.class.getName(), new TypeToken<SelectedInfo>() {
            }.getType());
        }
    }

    public static class UpgradeCache extends DataCache<UpdateInfo> {

        public UpgradeCache(Context context) throws Exception {
            super(context, UpdateInfo.class.getName(), new TypeToken<UpdateInfo>() {
            }.getType());
        }
    }

    /**
     * Holds one Feed per pid and bid pair, for example pid "12" and bid "7" give the key
     * FeedDetailCache's class name followed by "_12_7".
     */
    public static class FeedDetailCache extends DataCache<Feed> {

        public FeedDetailCache(Context context, String pid, String bid) throws Exception {
            // The second name argument is the bare class name and is the same for every pid and
            // bid, unlike the first argument.
            super(context, FeedDetailCache.class.getName() + "_" + pid + "_" +bid, FeedDetailCache.class.getName(), new TypeToken<Feed>() {
            }.getType());
        }

        /**
         * Replaces the inherited disk clearing with a clear() call on the inherited mCsp field.
         */
        @Override
        public void clearInDisk() {
            mCsp.clear();
        }
    }

    /**
     * The key appends the caller's key, so each distinct key keeps its own DownloadListInfo; a
     * null key becomes the text "null" through string concatenation.
     */
    public static class DownloadListCache extends DataCache<DownloadListInfo> {

        public DownloadListCache(Context context, String key) throws Exception {
            super(context, DownloadListInfo.class.getName() + "_" + key, new TypeToken<DownloadListInfo>() {
            }.getType());
        }
    }

    /**
     * Shares its key prefix with MyFavoritePoemCache, so a cacheFileName equal to a userId passed
     * there names the same stored entry.
     */
    public static class MyFavoriteCache extends DataCache<MyFavoriteInfo> {

        public MyFavoriteCache(Context context, String cacheFileName) throws Exception {
            super(context, MyFavoriteInfo.class.getName() + "_" + cacheFileName, new TypeToken<MyFavoriteInfo>() {
            }.getType());
        }
    }

    /**
     * Keyed by the MyFavoriteInfoAll class name, so it never shares entries with MyFavoriteCache
     * even for the same cacheFileName.
     */
    public static class MyFavoriteAllCache extends DataCache<MyFavoriteInfoAll> {

        public MyFavoriteAllCache(Context context, String cacheFileName) throws Exception {
            super(context, MyFavoriteInfoAll.class.getName() + "_" + cacheFileName, new TypeToken<MyFavoriteInfoAll>() {
            }.getType());
        }
    }

    /**
     * Keyed by MyFavoriteInfo's class name plus the userId, giving one favourites entry per user.
     */
    public static class MyFavoritePoemCache extends DataCache<MyFavoriteInfo> {

        public MyFavoritePoemCache(Context context, String userId) throws Exception {
            super(context, MyFavoriteInfo.class.getName() + "_" + userId, new TypeToken<MyFavoriteInfo>() {
            }.getType());
        }
    }
}
