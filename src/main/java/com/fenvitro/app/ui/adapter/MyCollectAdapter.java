/*
 * Backs the list on MyCollectActivity with favourites held as TodayInfo items, drawing each row's
 * picture, titles, guest names, checkbox and cache icon. Per-item flags on TodayInfo (show,
 * selected, cache, showDownloadImg) are the shared state: the bulk methods flip them and call
 * notifyDataSetChanged, and getView reads them back and re-derives the cache flag from whether the
 * audio file exists on disk. A row's menu dialog and the batch methods download audio and lyric
 * files through OuerApplication.mOuerFuture, delete those files, or ask the server to drop the
 * favourite. On a successful drop the item also leaves the per-user MyFavoriteCache and mList.
 */
package com.fenvitro.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFavoriteInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.activity.MyCollectActivity;
import com.fenvitro.app.ui.dialog.MyFavoriteDialog;
import com.fenvitro.app.utils.DownloadUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends BaseAdapter {

    /**
     * Context for inflating rows, reading string resources, building file paths and creating the
     * request listeners.
     */
    private MyCollectActivity myCollectActivity;
    /**
     * Backing list; refresh replaces it, addData appends to it, and getFavoriteList hands out this
     * same instance.
     */
    private List<TodayInfo> mList;
    /**
     * Passed unchanged to cancelUserLike with every removal request.
     */
    private String favouriteType;
    /**
     * Set by batchDeleteAudio just before its last request; read and reset in setCancelUserLike's
     * completion.
     */
    private boolean isLastDeleteItem;//是否是最后一个删除项

    public MyCollectAdapter(MyCollectActivity myCollectActivity, List<TodayInfo> mList, String favouriteType) {
        this.myCollectActivity = myCollectActivity;
        this.mList = mList;
        cacheList = new ArrayList<>();
        this.favouriteType = favouriteType;
    }

    /**
     * Toggles the selection of mList.get(position - 1), so position is one greater than the mList
     * index; position 0 gives index -1, which List.get rejects.
     */
    public void setOnCheckedChanged(int position) {
        mList.get(position - 1).setSelected(!mList.get(position - 1).isSelected());
        notifyDataSetChanged();
    }

    /**
     * Sets show on every item so getView makes each row's checkbox visible; hideCheckbox below
     * clears it on every item.
     */
    public void showCheckbox() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setShow(true);
        }
        notifyDataSetChanged();
    }

    public void hideCheckbox() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setShow(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every item selected and redraws; cancelSelectAll undoes it for every item.
     */
    public void setSelectAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void cancelSelectAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected items in mList order, empty when none is selected.
     */
    public List getSelectedList() {
        List selectedList = new ArrayList<>();
        for (TodayInfo todayInfo : mList) {
            if (todayInfo.isSelected()) {
                selectedList.add(todayInfo);
            }
        }
        return selectedList;
    }

    /**
     * Reused by getCacheList, which clears and refills it on each call, so a list returned earlier
     * changes on the next call.
     */
    private ArrayList<TodayInfo> cacheList;

    /**
     * Collects items whose cache flag is set; that flag is set by getView's file check and by
     * downloads, and cleared on deletion.
     */
    public List getCacheList() {
        cacheList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCache()) {
                this.cacheList.add(mList.get(i));
            }
        }
        return this.cacheList;
    }

    @Override
    public int getCount() {
        // Reports the list size, or zero when UtilList.isNotEmpty reports no items.
        return UtilList.isNotEmpty(mList) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return UtilList.isNotEmpty(mList) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // A row's position doubles as its id.
        return position;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show up
     * here.
     */
    public void refresh(List<TodayInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended; a null or empty batch leaves mList as it is.
     */
    public void addData(List<TodayInfo> l, boolean isForce) {
        if (l != null && l.size() > 0) {
            mList.addAll(l);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list; changes made through it affect this adapter.
     */
    public List<TodayInfo> getFavoriteList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, inflate one and keep its holder in the tag; otherwise reuse the
        // holder stored there earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(myCollectActivity).inflate(R.layout.layout_my_favorite_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TodayInfo info = mList.get(position);
        // Checkbox visibility and state are read from the item's show and selected flags on every
        // bind, so recycled rows never keep another item's state.
        holder.favoriteItemCheckbox.setVisibility(info.isShow() ? View.VISIBLE : View.GONE);
        holder.favoriteItemCheckbox.setChecked(info.isSelected());
        holder.favoriteItemTvProgramTitle.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvProgramName.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvAuthor.setTypeface(OuerApplication.countenttype);
        // Loads the picture from getImgNew through the app-wide image loader.
        OuerApplication.mImageLoader.loadImage(holder.favoriteItemImg, info.getPoemPicture().getImgNew());
        holder.favoriteItemTvProgramTitle.setText(info.getTitle());
        // Reads getAudioGps()[0], so each item's audio needs at least one group with poetry; the
        // poetry title fills the resource string and the author is appended after it.
        String programTitle = String.format(myCollectActivity.getResources().getString(R.string.sound_gift_poetry_title, info.getAudio().getAudioGps()[0].getPoetry().getTitle()));
        holder.favoriteItemTvProgramName.setText(programTitle + info.getAudio().getAudioGps()[0].getPoetry().getAuthors().getAuthor());

        PoemProgramGuestVosInfo[] guestVos = info.getPoemProgramGuestVos();
        String combinationName = "";
        // Guest label, e.g. one guest A gives "A", two give "A/B", and three or more give "A/B等"
        // naming only the first two; null or zero guests leave it empty.
        if (guestVos != null) {
            if (guestVos.length == 1) {
                combinationName = guestVos[0].getGName();
            } else if (guestVos.length == 2) {
                combinationName = guestVos[0].getGName() + "/" + guestVos[1].getGName();
            } else if (guestVos.length > 2) {
                combinationName = guestVos[0].getGName() + "/" + guestVos[1].getGName() + "等";
            }
        }


        // The guest label is substituted into the playpoem_weinidushi string by String.format.
        holder.favoriteItemTvAuthor.setText(String.format(myCollectActivity.getResources().getString(R.string.playpoem_weinidushi), combinationName));
        // Path of the local audio file, built from the split name of getAudioNew; clear and
        // downLoadPoem build the same path, so all three refer to one file.
        final String poemSDPath = PlayPoemUtil.getPoemSDPath(myCollectActivity, UtilString.splitStr(info.getAudio().getAudioNew()));
        // This visibility is provisional; the file check below shows the cached icon when the
        // audio file exists.
        holder.favoriteItemImgDownload.setVisibility(info.isShowDownloadImg()?View.VISIBLE:View.GONE);
        if (info.isShowDownloadImg()) {

            holder.favoriteItemImgDownload.setVisibility(View.VISIBLE);
            holder.favoriteItemImgDownload.setBackgroundResource(R.drawable.fav_cache_icon);
        } else {

            holder.favoriteItemImgDownload.setVisibility(View.GONE);
        }
        // The disk check decides last: an existing file sets cache (mList.get(position) and info
        // are the same object) and shows the already-cached icon; otherwise cache is cleared and
        // the icon shows only while a download is marked.
        if (UtilFile.isFileExist(poemSDPath)) {
            mList.get(position).setCache(true);
            info.setCache(true);
            holder.favoriteItemImgDownload.setVisibility(View.VISIBLE);
            holder.favoriteItemImgDownload.setBackgroundResource(R.drawable.fav_already_cache_icon);
        } else {
            info.setCache(false);
            holder.favoriteItemImgDownload.setVisibility(info.isShowDownloadImg() ? View.VISIBLE : View.GONE);
        }

        // Set again on every bind so a recycled row's button acts on the item now shown in it.
        holder.favoriteItemImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(info, position, holder.favoriteItemImgDownload);
            }
        });
        return convertView;
    }

    /**
     * Builds the row menu: the cache entry reads as delete when the item is cached and as cache
     * otherwise.
     */
    private void showDialog(final TodayInfo todayInfo, final int position, final ImageView imageView) {
        MyFavoriteDialog dialog = new MyFavoriteDialog(myCollectActivity, R.style.common_dialog_theme);
        if (todayInfo.isCache()) {
            dialog.setCacheText(myCollectActivity.getResources().getString(R.string.my_favorite_menu_delete));
        } else {
            dialog.setCacheText(myCollectActivity.getResources().getString(R.string.my_favorite_menu_cache));
        }
        // Audio plus lyric bytes, e.g. getSize 10240 and getRelationSize 2048 give totalSize
        // 12288, which bytes2KB turns into the size text.
        int totalSize = todayInfo.getAudio().getRelationSize() + todayInfo.getAudio().getSize();
        dialog.setFileSizeText(String.format(myCollectActivity.getResources().getString(R.string.my_favorite_file_size), UtilOuer.bytes2KB(totalSize)));
        dialog.show();
        // Listeners are attached after show(); the first handles the cache choice and the second
        // the cancel-favourite choice.
        dialog.setOnDoubleListener(new MyFavoriteDialog.OnDownLoadListener() {
            @Override
            public void onDownLoad() {
                // Cached: delete the files and mark the item uncached. Uncached: show the cache
                // icon on this row's ImageView at once, then fetch the audio and, when a lyric
                // address exists, the lyrics.
                if (todayInfo.isCache()) {
                    clear(todayInfo);
                    mList.get(position).setCache(false);
                    notifyDataSetChanged();
                } else {
                    todayInfo.setShowDownloadImg(true);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setBackgroundResource(R.drawable.fav_cache_icon);
                    downLoadPoem(todayInfo, position);
                    if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
                        downLoadPoemLRC(todayInfo);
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

    /*************************************************************
     * 取消喜欢
     *************************************************************/
    private void setCancelUserLike(final TodayInfo info) {
        // Asks the server to drop this favourite; the numeric id is turned into text by
        // concatenation.
        OuerApplication.mOuerFuture.cancelUserLike(favouriteType, info.getId() + "", "", new OuerFutureListener(myCollectActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // result.getAttach() carries the success flag as a Boolean; when it is false
                // nothing local changes.
                if ((boolean) result.getAttach()) {
                    OuerDispatcher.sendFavoriteBroadcast(mContext);
                    //更新本地数据
                    MyFavoriteInfo myFavoriteInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class, OuerApplication.mPreferences.getUserId()).getData();
                    if (myFavoriteInfo == null) {
                        myFavoriteInfo = new MyFavoriteInfo();
                    }
                    myFavoriteInfo.delTodayInfo(info);
                    OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class, OuerApplication.mPreferences.getUserId()).save(myFavoriteInfo);

                    // remove(Object) drops the item by equality, so the rows after it move up one
                    // position.
                    mList.remove(info);
                    notifyDataSetChanged();
                    // Shows one toast per batch: only the completion that finds the flag set shows
                    // it, then resets the flag.
                    if (isLastDeleteItem) {
                        UtilOuer.toast(mContext, "删除成功", 0, R.drawable.icon_delete_success);
                        isLastDeleteItem = false;
                    }

                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        });
    }

    //清除音频 和 歌词
    private void clear(TodayInfo todayInfo) {
        //清除音频
        String poemSDPath = PlayPoemUtil.getPoemSDPath(myCollectActivity, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));
        // Deletes the audio file at the same path getView checks, then the lyric file when a lyric
        // address exists.
        UtilFile.deleteFile(poemSDPath);
        //清除歌词
        if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
            UtilFile.deleteFile(PlayPoemUtil.getLrcSDPath(myCollectActivity, UtilString.splitStr(todayInfo.getAudio().getAudioRelation())));
        }
        // Clears the download marker so getView hides the icon; callers clear the cache flag
        // themselves, as both onDownLoad and batchDeleteAudio do.
        todayInfo.setShowDownloadImg(false);
        // Tells broadcast receivers that the set of cached files changed.
        OuerDispatcher.sendDelFavoriteCacheBroadcast(myCollectActivity);
    }

    public void batchDeleteAudio() {
        // Collects the selected items first, so the loop below walks its own list rather than
        // mList, which setCancelUserLike's completion removes items from.
        List<TodayInfo> list = new ArrayList<>();
        for (TodayInfo todayInfo : mList) {
            if (todayInfo.isSelected()) {
                list.add(todayInfo);
            }
        }

        // Each selected item loses its local files if cached, then gets its own cancel request;
        // the last index sets isLastDeleteItem just before its request, e.g. three items set it at
        // i = 2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCache()) {
                clear(list.get(i));
                list.get(i).setCache(false);
            }
            if (i == list.size() - 1) {
                isLastDeleteItem = true;
            }
            setCancelUserLike(list.get(i));
        }
    }

    public void batchDownloadAudio(List<TodayInfo> list) {
        // The index i is passed as the position that the on-disk path marks cached in mList; the
        // completion callback marks the item itself.
        for (int i = 0; i < mList.size(); i++) {
            // Only selected items without a cache are fetched; the download marker is set first so
            // their rows show the cache icon.
            if (mList.get(i).isSelected() && !mList.get(i).isCache()) {
                mList.get(i).setShowDownloadImg(true);
                downLoadPoem(mList.get(i), i);
                if (UtilString.isNotBlank(mList.get(i).getAudio().getAudioRelation())) {
                    downLoadPoemLRC(mList.get(i));
                }
            }
        }
    }

    //下载歌词
    public void downLoadPoemLRC(TodayInfo info) {
        // Returns without downloading when there is no lyric address.
        if (UtilString.isBlank(info.getAudio().getAudioRelation())) {
            return;
        }
        String audioName = UtilString.splitStr(info.getAudio().getAudioRelation());
        final String pathPoemLRC = PlayPoemUtil.getLrcSDPath(myCollectActivity, audioName);
        // An existing lyric file is kept as is and not fetched again.
        if (UtilFile.isFileExist(pathPoemLRC)) {
            return;
        }
        // The callbacks only pass through to OuerFutureListener; finished lyrics change no adapter
        // state.
        OuerApplication.mOuerFuture.execDownloadFuture(info.getAudio().getAudioRelation(), pathPoemLRC, new OuerFutureListener(myCollectActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }

            @Override
            public void onProgress(AgnettyResult result) {
                super.onProgress(result);
                result.getProgress();
            }
        });
    }

    /**
     * position must index this item in mList, because the on-disk path marks mList.get(position) cached.
     */
    public void downLoadPoem(final TodayInfo todayInfo, final int position) {
        // The same path getView checks, so a finished download shows as cached on the next redraw.
        final String poemSDPath = PlayPoemUtil.getPoemSDPath(myCollectActivity, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));
        // Already on disk: mark the item cached, redraw and broadcast without downloading.
        if (UtilFile.isFileExist(poemSDPath)) {
            mList.get(position).setCache(true);
            notifyDataSetChanged();
            OuerDispatcher.sendDelFavoriteCacheBroadcast(myCollectActivity);
            return;
        }
        OuerApplication.mOuerFuture.execDownloadFuture(todayInfo.getAudio().getAudioNew(), poemSDPath, new OuerFutureListener(myCollectActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // Marks the captured item itself, redraws, broadcasts the change and records the
                // item in DownloadUtil's download cache.
                todayInfo.setCache(true);
                notifyDataSetChanged();
                OuerDispatcher.sendDelFavoriteCacheBroadcast(myCollectActivity);
                DownloadUtil.getInstance(mContext).saveToDownloadCache(todayInfo);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }

            @Override
            public void onProgress(AgnettyResult result) {
                super.onProgress(result);
                result.getProgress();
            }
        });
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * MyCollectAdapter$ViewHolder_ViewBinding, so each id must exist in layout_my_favorite_item.
     */
    static
    class ViewHolder {
        @BindView(R.id.favorite_item_img)
        SimpleDraweeView favoriteItemImg;
        @BindView(R.id.favorite_item_img_download)
        ImageView favoriteItemImgDownload;
        @BindView(R.id.favorite_item_rl_img)
        RelativeLayout favoriteItemRlImg;
        @BindView(R.id.favorite_item_tv_program_title)
        TextView favoriteItemTvProgramTitle;
        @BindView(R.id.favorite_item_tv_program_name)
        TextView favoriteItemTvProgramName;
        @BindView(R.id.favorite_item_tv_author)
        TextView favoriteItemTvAuthor;
        @BindView(R.id.favorite_item_img_right)
        ImageView favoriteItemImgRight;
        @BindView(R.id.favorite_item_rl_top)
        RelativeLayout favoriteItemRlTop;
        @BindView(R.id.favorite_item_checkbox)
        CheckBox favoriteItemCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
