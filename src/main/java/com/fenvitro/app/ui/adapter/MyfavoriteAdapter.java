/*
 * Shows a list of favorited TodayInfo items and handles what the user does on each row. getView
 * reuses rows through a ViewHolder, fills in the picture, titles and guest names, and shows a
 * download icon for cached items. The row's right image opens MyFavoriteDialog, which offers three
 * actions. It can delete an item's cached files through clear, or download its audio and lyrics
 * through downLoadPoem and downLoadPoemLRC. It can also cancel the favorite through a network
 * call. Each finished download goes through addCache, which marks the item cached, rewrites its
 * audio fields, saves the per-user favorite cache and sends a broadcast.
 */
package com.fenvitro.app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFavoriteInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.MyFavoriteDialog;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;
import java.util.List;

public class MyfavoriteAdapter extends BaseAdapter {

    private Context        mContext;
    /**
     * Kept by reference, not copied: addData and removals change the caller's list as well.
     */
    private List<TodayInfo>mList;
    /**
     * When true, every row shows the cached icon, whatever each item's own flag says; only refresh
     * sets it.
     */
    private boolean        isCache          = false;
    /**
     * Directory path ending in a separator; file names derived from the lyrics URL are appended to
     * it.
     */
    private final String lrcSDPath;
    /**
     * Passed unchanged as the type argument when a favorite is cancelled.
     */
    private       String   favouriteType;

    /**
     * Both directories are built as storage root, separator, constant subfolder, separator, so
     * callers only append a file name.
     */
    public MyfavoriteAdapter(Context context, List<TodayInfo> list, String favouriteType) {
        this.mContext = context;
        this.mList = list;
        musicSDPath =
                UtilStorage.getRootDir(mContext) + File.separator + CstOuer.SDPATH.CACHEPATH + File.separator;
        lrcSDPath =
                UtilStorage.getRootDir(mContext) + File.separator + CstOuer.SDPATH.LRCPATH + File.separator;
        this.favouriteType = favouriteType;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list view never calls getView and a null
        // list is tolerated here.
        if (UtilList.isNotEmpty(mList)) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (UtilList.isNotEmpty(mList)) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when an item is removed.
        return position;
    }

    /**
     * Replaces the whole list and the adapter-wide cached flag, then redraws.
     */
    public void refresh(List<TodayInfo> list, boolean loaclCache) {
        mList = list;
        isCache = loaclCache;
        notifyDataSetChanged();
    }

    public void addData(List<TodayInfo> list, boolean loaclCache) {
        // A non-empty batch is appended and keeps the current cached flag, so loaclCache is
        // ignored on this path. A null or empty batch goes to refresh instead, which replaces the
        // list: addData(null, false) empties the adapter and clears the flag.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list, loaclCache);
        }
    }

    /**
     * Returns the live list, so changes the caller makes show up on the next redraw.
     */
    public List<TodayInfo> getFavoriteList() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A new row is inflated with parent but not attached, which leaves attaching to the list
        // view; the holder is stored in the tag so a reused row can skip the view lookups.
        if (null == convertView) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_favorite_item,
                    parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        // Everything below is set again on every call, because a reused row still shows the
        // previous item's values.
        final TodayInfo info = mList.get(position);

        holder.favoriteItemTvProgramTitle.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvProgramName.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvAuthor.setTypeface(OuerApplication.countenttype);

        OuerApplication.mImageLoader.loadImage(holder.favoriteItemImg,
                info.getPoemPicture().getImgNew());

        holder.favoriteItemTvProgramTitle.setText(info.getTitle());

        // Inserts the first poetry title from the audio's array into the resource text. The array
        // must have at least one entry, because index 0 is read here and again for the author.
        String gifttitleauthor = String.format(mContext.getResources()
                .getString(R.string.sound_gift_poetry_title,
                info.getAudio()
                        .getAudioGps()[0].getPoetry().getTitle()));

        holder.favoriteItemTvProgramName.setText(gifttitleauthor + info.getAudio()
                .getAudioGps()[0].getPoetry()
                .getAuthors()
                .getAuthor());

        String selectWenNiAdaText = "";

        // Builds the guest label as follows. No guests or a null array gives an empty label. One
        // guest gives the name alone, and two give "A/B". Three or more give only the first two
        // names plus a fixed suffix: A, B, C becomes "A/B" followed by the suffix, and C is not
        // shown.
        PoemProgramGuestVosInfo[] vosInfos = info.getPoemProgramGuestVos();

        if (vosInfos != null) {
            if (vosInfos.length == 1) {
                selectWenNiAdaText = vosInfos[0].getGName();
            } else if (vosInfos.length == 2) {
                selectWenNiAdaText = vosInfos[0].getGName() + "/" + vosInfos[1].getGName();
            } else if (vosInfos.length > 2) {
                selectWenNiAdaText =
                        vosInfos[0].getGName() + "/" + vosInfos[1].getGName() + "\u7B49";
            }
        }

        holder.favoriteItemTvAuthor.setText(String.format(mContext.getResources()
                .getString(R.string.playpoem_weinidushi), selectWenNiAdaText));

        // The item's own flag comes from a finished download or from the cached list, and the
        // adapter flag comes from refresh; either one shows the done icon.
        if (info.isCache() || isCache) {
            holder.favoriteItemImgDownload.setVisibility(View.VISIBLE);
            holder.favoriteItemImgDownload.setBackgroundResource(R.drawable.fav_already_cache_icon);
        } else {
            // Hidden explicitly so that a reused row does not keep the icon of the item it showed
            // before.
            holder.favoriteItemImgDownload.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so that they capture this call's info, position and
        // holder, not those of an earlier item.
        holder.favoriteItemImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(info, position, holder.favoriteItemImgDownload);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player screen with the item's id and the item itself.
                OuerDispatcher.startListenActivity(mContext, info.getId(), info, true);
            }
        });

        return convertView;

    }

    /**
     * 弹出框
     *
     * @param todayInfo
     * @param position
     */

    private void showDialog(final TodayInfo todayInfo, final int position,
    final ImageView imageView) {
        // The dialog's cache entry changes to the delete text only for items that are already
        // cached; otherwise it keeps its own default.
        final MyFavoriteDialog dr = new MyFavoriteDialog(mContext, R.style.common_dialog_theme);
        if (todayInfo.isCache()) {
            dr.setCacheText(mContext.getResources().getString(R.string.my_favorite_menu_delete));
        }
        // The size shown is the lyrics size plus the audio size in bytes. For example, 2048 and
        // 10240 add up to 12288 bytes, which are then converted to KB for display.
        int totalSize = todayInfo.getAudio().getRelationSize() + todayInfo.getAudio().getSize();

        dr.setFileSizeText(String.format(mContext.getResources()
                .getString(R.string.my_favorite_file_size), UtilOuer.bytes2KB(totalSize)));
        dr.show();
        dr.setOnDoubleListener(new MyFavoriteDialog.OnDownLoadListener() {

            @Override
            public void onDownLoad() {
                // The same dialog action toggles the cache. For a cached item it deletes the
                // files, clears the flag at the bound position and redraws. Otherwise it starts
                // the downloads.
                if (todayInfo.isCache()) {
                    clear(todayInfo);
                    mList.get(position).setCache(false);
                    notifyDataSetChanged();
                } else {
                    // Shows the in-progress icon right away on the row's icon view; the done icon
                    // appears once a download finishes, calls notifyDataSetChanged and rebinds the
                    // row.
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setBackgroundResource(R.drawable.fav_cache_icon);
                    downLoadPoem(todayInfo, musicSDPath, position);
                    // The lyrics download starts only when a lyrics URL exists; the audio download
                    // always starts.
                    if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
                        downLoadPoemLRC(todayInfo, lrcSDPath, position);
                    }
                }
            }
        }, new MyFavoriteDialog.OnCancelFavListener() {
            @Override
            public void onCancelFav() {
                setCancelUserLike(todayInfo);
            }
        });

    }

    private void setCancelUserLike(final TodayInfo vo) {
        // The id is sent as a string, with an empty third argument.
        OuerApplication.mOuerFuture.cancelUserLike(favouriteType, vo.getId() + "", "",
                new OuerFutureListener(mContext) {

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        // The result's attachment is read as a Boolean, and the list changes only
                        // when it is true.
                        Boolean isSuccess = (Boolean) result.getAttach();
                        if (isSuccess) {
                            OuerDispatcher.sendFavoriteBroadcast(mContext);

                            // Local files and the cache entry are removed before the item leaves
                            // the list, while vo still carries the audio paths.
                            if (vo.isCache()) {
                                clear(vo);
                            }
                            // Removes the item by equality, not by position, so a removal made
                            // after the dialog opened still hits the right item.
                            mList.remove(vo);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                    }

                });
    }

    /**
     * 清除缓存文件
     *
     * @param vo
     */
    private void clear(final TodayInfo vo) {
        // Reloads the stored per-user favorite cache each time instead of keeping an earlier copy.
        cacheList = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                OuerApplication.mPreferences.getUserId())
                .getData();
        if (UtilString.isNotBlank(vo.getAudio().getAudioRelation())) {
            // The lyrics file is deleted only when a lyrics path is set, but the audio file is
            // always deleted. Both names come from splitStr on the item's current path fields.
            UtilFile.deleteFile(lrcSDPath + UtilString.splitStr(vo.getAudio().getAudioRelation()));
        }
        UtilFile.deleteFile(musicSDPath + UtilString.splitStr(vo.getAudio().getAudioNew()));
        UtilLog.e(vo.getAudio().getAudioRelation());
        UtilLog.e(vo.getAudio().getAudioNew());
        // The item is removed from the stored cache and saved only if that cache exists and holds
        // items. The broadcast below is sent in every case.
        if (cacheList != null && UtilList.isNotEmpty(cacheList.getTodayInfo())) {
            cacheList.delTodayInfo(vo);
            OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                    OuerApplication.mPreferences.getUserId())
                    .save(cacheList);
        }
        OuerDispatcher.sendDelFavoriteCacheBroadcast(mContext);
    }

    /**
     * 下载的文件
     *
     * @param vo
     * @param lrcSDPath
     * @param audioRelation
     */
    private void addCache(final TodayInfo vo, final String lrcSDPath, final String audioRelation) {
        cacheList = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                OuerApplication.mPreferences.getUserId())
                .getData();
        if (cacheList == null) {
            // With no saved cache yet for this user, a new empty record is started, so the first
            // download still gets stored.
            cacheList = new MyFavoriteInfo();
        }
        vo.setCache(true);
        if (UtilString.isNotBlank(audioRelation)) {
            vo.getAudio().setAudioNew(audioRelation);
        }
        if (UtilString.isNotBlank(lrcSDPath)) {
            vo.getAudio().setAudioRelation(lrcSDPath);
        }
        cacheList.addTodayInfo(vo);
        OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                OuerApplication.mPreferences.getUserId())
                .save(cacheList);
        // The same broadcast is sent as in clear, so listeners are told about additions as well as
        // deletions.
        OuerDispatcher.sendDelFavoriteCacheBroadcast(mContext);
    }

    /**
     * Work field used by clear and addCache; each reloads it first, so no value carries over
     * between calls.
     */
    private MyFavoriteInfo cacheList;

    /**
     * 下载歌词
     */
    public void downLoadPoemLRC(final TodayInfo info, final String sdPath, final int position) {
        // Returns at once when there is no lyrics URL; the caller in showDialog also checks this
        // before calling.
        if (UtilString.isBlank(info.getAudio().getAudioRelation())) {
            return;
        }
        final String finalLrcSDPath =
                sdPath + UtilString.splitStr(info.getAudio().getAudioRelation());
        // When the file already exists nothing happens: the item is not marked cached and the
        // stored cache is not updated.
        if (!UtilFile.isFileExist(finalLrcSDPath)) {

            OuerApplication.mOuerFuture.execDownloadFuture(info.getAudio().getAudioRelation(),
                    finalLrcSDPath,
                    new OuerFutureListener(mContext) {
                        @Override
                        public void onStart(AgnettyResult result) {
                            super.onStart(result);
                        }

                        @Override
                        public void onProgress(AgnettyResult result) {
                            super.onProgress(result);
                            result.getProgress();
                        }

                        @Override
                        public void onComplete(AgnettyResult result) {
                            super.onComplete(result);

                            // The row is marked through its own item, not by list position.
                            info.setCache(true);

                            // The lyrics field is replaced with the local file path, and the audio
                            // field is passed back unchanged.
                            addCache(info, finalLrcSDPath, info.getAudio().getAudioNew());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onNetUnavaiable(AgnettyResult result) {
                            super.onNetUnavaiable(result);
                        }

                        @Override
                        public void onException(AgnettyResult result) {
                            super.onException(result);
                        }

                    });
        }
    }

    public void downLoadPoem(final TodayInfo info, final String sdPath, final int position) {
        // The target is the given directory plus a name from splitStr on the audio URL. Unlike the
        // lyrics download, there is no check for a blank URL.
        final String finalMusicSDPath =
                sdPath + UtilString.splitStr(info.getAudio().getAudioNew());

        // An audio file that already exists is not downloaded again, and the item's cache state is
        // left as it is.
        if (!UtilFile.isFileExist(finalMusicSDPath)) {
            OuerApplication.mOuerFuture.execDownloadFuture(info.getAudio().getAudioNew(),
                    finalMusicSDPath,
                    new OuerFutureListener(mContext) {
                        @Override
                        public void onStart(AgnettyResult result) {
                            super.onStart(result);
                        }

                        @Override
                        public void onProgress(AgnettyResult result) {
                            super.onProgress(result);
                            result.getProgress();
                        }

                        @Override
                        public void onComplete(AgnettyResult result) {
                            super.onComplete(result);
                            info.setCache(true);
                            // The lyrics field is passed back unchanged, and the audio field
                            // becomes the local file path that clear deletes later.
                            addCache(info, info.getAudio().getAudioRelation(), finalMusicSDPath);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onNetUnavaiable(AgnettyResult result) {
                            super.onNetUnavaiable(result);
                        }

                        @Override
                        public void onException(AgnettyResult result) {
                            super.onException(result);
                        }

                    });
        }
    }

    private AlertDialog mWaitDialog;
    /**
     * Assigned once in the constructor, like the lyrics directory.
     */
    private final String musicSDPath;

    /**
     * Holds one row's views. The fields are filled by the binding class keyed to this holder when
     * a row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.favorite_item_img)
        SimpleDraweeView favoriteItemImg;
        @BindView(R.id.favorite_item_img_download)
        ImageView        favoriteItemImgDownload;
        @BindView(R.id.favorite_item_rl_img)
        RelativeLayout   favoriteItemRlImg;
        @BindView(R.id.favorite_item_tv_program_title)
        TextView         favoriteItemTvProgramTitle;
        @BindView(R.id.favorite_item_tv_program_name)
        TextView         favoriteItemTvProgramName;
        @BindView(R.id.favorite_item_tv_author)
        TextView         favoriteItemTvAuthor;
        @BindView(R.id.favorite_item_img_right)
        ImageView        favoriteItemImgRight;
        @BindView(R.id.favorite_item_rl_top)
        RelativeLayout   favoriteItemRlTop;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
