/*
 * Feeds a ListView with favourite items, each a TodayInfo, and draws an image, title, poem line
 * and guest names for each row. It also handles selection, local audio and lyric files, and
 * removing favourites. Row state lives in flags on the items (show, selected, cache,
 * showDownloadImg); public methods change these flags and call notifyDataSetChanged, and getView
 * reads them back and rechecks the audio file on disk. Downloads and cancel requests go through
 * OuerApplication.mOuerFuture, and their callbacks update those flags, the per-user favourite
 * cache and mList. batchDeleteAudio sets isLastDeleteItem so that a completion in
 * setCancelUserLike shows one success toast.
 */
package com.fenvitro.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenvitro.app.ui.activity.MyLikeActivity;
import com.fenvitro.app.ui.dialog.MyFavoriteDialog;
import com.fenvitro.app.ui.fragment.PoemOperationFragment;
import com.fenvitro.app.utils.DownloadUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class MyLikeAdapter extends BaseAdapter {

    /**
     * The hosting activity supplies the inflater context, the resources, the fragment manager and
     * the context for toasts and broadcasts.
     */
    private MyLikeActivity myLikeActivity;
    /**
     * Holds the caller's list by reference, without a copy. Every toggle, append or removal here
     * therefore also changes the caller's list, and refresh or addData may swap the reference.
     */
    private List<TodayInfo> mList;
    /**
     * Reused by getCacheList, which clears and refills it on each call, so a list obtained earlier
     * changes when getCacheList runs again.
     */
    private ArrayList<TodayInfo> cacheList;
    /**
     * Sent with the cancel request and compared with "favouriteProgram" in setCancelUserLike to
     * choose which per-user cache to update. That comparison needs it to be non-null.
     */
    private String favouriteType;//收藏项的类型

    /**
     * Set by batchDeleteAudio just before it issues its final cancel request. It is cleared by the
     * completion that shows the success toast.
     */
    private boolean isLastDeleteItem;//标记是否是最后一项.

    public MyLikeAdapter(MyLikeActivity myLikeActivity,
                         List<TodayInfo> list,
                         String favouriteType) {
        this.myLikeActivity = myLikeActivity;
        this.mList = list;
        cacheList = new ArrayList<>();
        this.favouriteType = favouriteType;
    }

    /**
     * methods-name:     setOnCheckedChanged
     * methods-describe: 改变某一项的选择状态,pos 从 1 开始
     * methods-return  : void
     */
    public void setOnCheckedChanged(int pos) {
        // Example: pos 3 flips the item at index 2. A pos of 0, or one above the list size, makes
        // List.get throw.
        mList.get(pos - 1).setSelected(!mList.get(pos - 1).isSelected());
        notifyDataSetChanged();
    }

    /**
     * methods-name:     showCheckbox
     * methods-describe: 显示checkbox
     * methods-return  : void
     */
    public void showCheckbox() {
        // Only the flags on the items change here. getView reads isShow on each redraw to make the
        // checkbox VISIBLE or GONE, which is why notifyDataSetChanged follows.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setShow(true);
        }
        notifyDataSetChanged();
    }

    /**
     * methods-name:     hideCheckbox
     * methods-describe: 隐藏checkbox
     * methods-return  : void
     */
    public void hideCheckbox() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setShow(false);
        }
        notifyDataSetChanged();
    }

    /**
     * methods-name:     setSelectAll
     * methods-describe: 设置全选状态
     * methods-return  : void
     */
    public void setSelectAll() {
        // Selection is stored on each TodayInfo rather than on the row view, so it survives row
        // recycling; getView copies it into the checkbox.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * methods-name:     cancelSelectAll
     * methods-describe: 设置取消全选状态
     * methods-return  : void
     */
    public void cancelSelectAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 返回所有选择项
     */
    public List getSelectedList() {
        // Builds a new list on each call, in mList order. The result is empty when nothing is
        // selected.
        List<TodayInfo> list = new ArrayList<>();
        for (TodayInfo todayInfo : mList) {
            if (todayInfo.isSelected()) {
                list.add(todayInfo);
            }

        }
        return list;
    }

    /**
     * 返回所有缓存项  //悬浮图标
     */
    public List getCacheList() {
        // Collects the items whose cache flag is set. getView, downLoadPoem and the delete paths
        // set that flag, so the result reflects the last time those ran, not a fresh check of the
        // files.
        cacheList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCache()) {
                cacheList.add(mList.get(i));
            }
        }
        return cacheList;
    }

    /**
     * 返回item的数量
     */
    @Override
    public int getCount() {
        // Reports 0 whenever UtilList.isNotEmpty is false for mList, so the ListView draws no rows
        // and asks getView for no items.
        return UtilList.isNotEmpty(mList) ? mList.size() : 0;
    }

    /**
     * 返回list的item项
     */
    @Override
    public Object getItem(int i) {
        // Returns null in the same case as getCount's zero; otherwise i must be a valid index.
        return UtilList.isNotEmpty(mList) ? mList.get(i) : null;
    }

    /**
     * 刷新列表
     */
    public void refresh(List<TodayInfo> list) {
        // Replaces the reference rather than copying, so later in-place edits reach the caller's
        // new list.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加内容
     */
    public void addData(List<TodayInfo> list, boolean isFilter) {
        // A non-empty batch is appended to the current list. A null or empty batch instead becomes
        // the whole list through refresh, so an empty page empties the adapter.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }
    }

    public List<TodayInfo> getFavoriteList() {
        // Returns the live backing list, not a copy.
        return mList;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so the ids shift when items are removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A new row is inflated, with its ViewHolder stored as the tag, only when no recycled view
        // arrives. Recycled rows reuse the tag's holder, so every view state below must be set
        // again on each call.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(myLikeActivity).inflate(R.layout.layout_my_like_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The lines below dereference getPoemPicture, getAudio and the first entry of getAudioGps
        // without checks, so each of these must exist for the item.
        final TodayInfo info = mList.get(position);

        //当弹出筛选框时,checkbox全部显示
        if (info.isShow()) {
            holder.favoriteItemCheckbox.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteItemCheckbox.setVisibility(View.GONE);
        }
        holder.favoriteItemCheckbox.setChecked(info.isSelected());

        holder.favoriteItemTvProgramTitle.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvProgramName.setTypeface(OuerApplication.countenttype);
        holder.favoriteItemTvAuthor.setTypeface(OuerApplication.countenttype);
        OuerApplication.mImageLoader.loadImage(holder.favoriteItemImg, info.getPoemPicture().getImgNew());

        holder.favoriteItemTvProgramTitle.setText(info.getTitle());

        // The poem line is the formatted poem title followed directly by the poem's author, both
        // taken from the first audio group.
        String titleName = String.format(myLikeActivity.getResources().getString(R.string.sound_gift_poetry_title, info.getAudio().getAudioGps()[0].getPoetry().getTitle()));
        holder.favoriteItemTvProgramName.setText(titleName + info.getAudio().getAudioGps()[0].getPoetry().getAuthors().getAuthor());

        PoemProgramGuestVosInfo[] poemProgramGuesetVos = info.getPoemProgramGuestVos();
        // Examples: a null array or zero guests gives "", one guest A gives "A", two give "A/B",
        // and three or more give "A/B等". Only the first two names ever show.
        String guestName = "";
        if (poemProgramGuesetVos != null) {
            if (poemProgramGuesetVos.length == 1) {
                guestName = poemProgramGuesetVos[0].getGName();
            } else if (poemProgramGuesetVos.length == 2) {
                guestName = poemProgramGuesetVos[0].getGName()
                        + "/" + poemProgramGuesetVos[1].getGName();
            } else if (poemProgramGuesetVos.length > 2) {
                guestName = poemProgramGuesetVos[0].getGName()
                        + "/" + poemProgramGuesetVos[1].getGName()
                        + "等";
            }

        }
        holder.favoriteItemTvAuthor.setText(String.format(myLikeActivity.getResources().getString(R.string.playpoem_weinidushi), guestName));

        // The local audio path comes from the audio URL through UtilString.splitStr. downLoadPoem
        // and clear use the same derivation, so this file check matches the file they write and
        // delete.
        String poemPath = PlayPoemUtil.getPoemSDPath(myLikeActivity, UtilString.splitStr(info.getAudio().getAudioNew()));
        //显示当前正在下载的项目
        holder.favoriteItemImgDownload.setVisibility(info.isShowDownloadImg() ? View.VISIBLE : View.GONE);

        //显示下载图标
        if (info.isShowDownloadImg()) {
            holder.favoriteItemImgDownload.setVisibility(View.VISIBLE);
            holder.favoriteItemImgDownload.setBackgroundResource(R.drawable.fav_cache_icon);
        } else {
            holder.favoriteItemImgDownload.setVisibility(View.GONE);
        }


        //相互绑定  UI和数据
        if (UtilFile.isFileExist(poemPath)) {
            // The file check decides the final icon. If the audio file exists, the item is marked
            // cached and the already-cached icon shows. Otherwise the cache flag is cleared and
            // the pending icon shows only while isShowDownloadImg is set. This brings the cache
            // flag back in step with the disk each time the row is drawn.
            mList.get(position).setCache(true);
            info.setCache(true);
            holder.favoriteItemImgDownload.setVisibility(View.VISIBLE);
            holder.favoriteItemImgDownload.setBackgroundResource(R.drawable.fav_already_cache_icon);
        } else {
            info.setCache(false);
            holder.favoriteItemImgDownload.setVisibility(info.isShowDownloadImg() ? View.VISIBLE : View.GONE);
        }

        final ViewHolder viewHolder = holder;
        holder.favoriteItemLlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A click on the right-hand area opens the operation sheet for this item, with its
                // position and the whole list. The sheet's two callbacks route to
                // setCancelUserLike or to download for the same captured item.
                PoemOperationFragment fragment = PoemOperationFragment.newInstance(info, position, mList);
                fragment.show(myLikeActivity.getFragmentManager(), "PoemOperationFragment");
                fragment.setOnPoemOperationListenter(new PoemOperationFragment.OnPoemOperationListener() {
                    @Override
                    public void onCancelFavorite() {
                        setCancelUserLike(info);
                    }

                    @Override
                    public void onDownload() {
                        download(info, position, viewHolder.favoriteItemImgDownload);
                    }
                });
            }
        });

        return view;
    }

    /**
     * An item already cached only gets a toast. Otherwise the pending icon is shown on the given
     * row view before the download reports back. The audio is then requested, and the lyrics too
     * when a lyric URL exists.
     */
    private void download(TodayInfo info, int position, ImageView imgDownload) {
        if (info.isCache()) {
            UtilOuer.toast(myLikeActivity, "已下载");
        } else {
            //-----------设置当前行需要显示的动画--------------
            info.setDownload(false);
            info.setShowDownloadImg(true);
            imgDownload.setVisibility(View.VISIBLE);
            imgDownload.setBackgroundResource(R.drawable.fav_cache_icon);
            downLoadPoem(info, position);
            //---------------------------------
            //只要有歌词,就需要下载
            if (UtilString.isNotBlank(info.getAudio().getAudioRelation())) {
                downLoadPoemLRC(info);
            }
        }
    }


    /**
     * Builds a two-action dialog for one item. Its first action is labelled delete when the item
     * is cached and cache otherwise, and the dialog shows the combined file size.
     */
    private void showDialog(final TodayInfo todayInfo, final int position, final ImageView imageView) {
        final MyFavoriteDialog dialog = new MyFavoriteDialog(myLikeActivity, R.style.common_dialog_theme);
        //缓存
        if (todayInfo.isCache()) {
            dialog.setCacheText(myLikeActivity.getResources().getString(R.string.my_favorite_menu_delete));
        } else {
            dialog.setCacheText(myLikeActivity.getResources().getString(R.string.my_favorite_menu_cache));
        }
        //获取文件大小
        int poemSize = todayInfo.getAudio().getRelationSize() +
                todayInfo.getAudio().getSize();
        // The size is lyric bytes plus audio bytes, handed to bytes2KB; for example 2048 + 10240
        // gives 12288 bytes.
        dialog.setFileSizeText(String.format(
                myLikeActivity.getResources().getString(R.string.my_favorite_file_size),
                UtilOuer.bytes2KB(poemSize)));
        dialog.show();

        dialog.setOnDoubleListener(new MyFavoriteDialog.OnDownLoadListener() {
            @Override
            public void onDownLoad() {


                //如果已缓存,则显示已删除
                if (todayInfo.isCache()) {
                    // For a cached item, the files are deleted and the flag is cleared through the
                    // stored position. Otherwise the icon and download steps of download() run,
                    // without that method's flag updates on the item.
                    clear(todayInfo);
                    mList.get(position).setCache(false);
                    notifyDataSetChanged();
                } else {

                    //-----------设置当前行需要显示的动画--------------
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setBackgroundResource(R.drawable.fav_cache_icon);
                    downLoadPoem(todayInfo, position);
                    //---------------------------------

                    //只要有歌词,就需要下载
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

    /**
     * 取消收藏
     */
    private void setCancelUserLike(final TodayInfo info) {
        // The id is sent as a string. The list and the caches change only after the request
        // completes with a true attachment, so a refused cancel leaves the row in place.
        OuerApplication.mOuerFuture.cancelUserLike(favouriteType, "" + info.getId(), "", new OuerFutureListener(myLikeActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // The attachment is unboxed to boolean, so this completion expects a non-null
                // Boolean.
                boolean b = (Boolean) result.getAttach();
                if (b) {
                    OuerDispatcher.sendFavoriteBroadcast(mContext);
                    MyFavoriteInfo favoriteInfo;

                    // favouriteType decides which per-user store holds this favourite:
                    // "favouriteProgram" uses MyFavoriteCache and any other value uses
                    // MyFavoritePoemCache, both keyed by the current user id. The stored copy is
                    // read, the item is removed from it, and the result is saved back to the same
                    // store. A missing copy is replaced by an empty MyFavoriteInfo, so the save
                    // still happens.
                    if (favouriteType.equals("favouriteProgram")) {//判断收藏类型，因为这里有两种类型
                        favoriteInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                                OuerApplication.mPreferences.getUserId()).getData();
                    } else {
                        favoriteInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoritePoemCache.class,
                                OuerApplication.mPreferences.getUserId()).getData();
                    }
                    if (favoriteInfo == null) {
                        favoriteInfo = new MyFavoriteInfo();
                    }
                    //先删除之前的缓存。
                    favoriteInfo.delTodayInfo(info);

                    if (favouriteType.equals("favouriteProgram")) {
                        //再次保存，保存的都是最新数据。
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                                OuerApplication.mPreferences.getUserId()).save(favoriteInfo);
                    } else {
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoritePoemCache.class,
                                OuerApplication.mPreferences.getUserId()).save(favoriteInfo);
                    }
                    // Removal goes through List.remove(Object), so it does not depend on the
                    // position the row had when the request was sent.
                    mList.remove(info);
                    notifyDataSetChanged();

                    // A batch delete sets the flag before its last request. Whichever successful
                    // completion sees the flag set shows the success toast and clears it. Single
                    // cancels from the operation sheet never set the flag, so they show no toast.
                    if (isLastDeleteItem) {
                        UtilOuer.toast(mContext, "删除成功", Toast.LENGTH_SHORT, R.drawable.icon_delete_success);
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

    /**
     * 删除已缓存的音频
     */
    private void clear(TodayInfo info) {
        // Deletes the audio file, and the lyric file when a lyric URL exists, using the same path
        // derivation as the downloads. Only showDownloadImg is reset here, so callers must clear
        // the cache flag themselves.
        UtilFile.deleteFile(PlayPoemUtil.getPoemSDPath(myLikeActivity, UtilString.splitStr(info.getAudio().getAudioNew())));
        if (UtilString.isNotBlank(info.getAudio().getAudioRelation())) {
            UtilFile.deleteFile(PlayPoemUtil.getLrcSDPath(myLikeActivity, UtilString.splitStr(info.getAudio().getAudioRelation())));
        }
        info.setShowDownloadImg(false);
        OuerDispatcher.sendDelLikeCacheBroadcast(myLikeActivity);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills each annotated field through the generated
     * binding, so every id here must exist in layout_my_like_item.
     */
    static class ViewHolder {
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
        @BindView(R.id.favorite_item_ll_right)
        LinearLayout favoriteItemLlRight;
        @BindView(R.id.favorite_item_rl_top)
        RelativeLayout favoriteItemRlTop;
        @BindView(R.id.favorite_item_checkbox)
        CheckBox favoriteItemCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 批量删除音频
     */
    public void batchDeleteAudio() {
        //遍历收集所选项
        List<TodayInfo> list = new ArrayList<>();
        // The selected items are copied out first, because each successful cancel removes its item
        // from mList, and that must not disturb this loop.
        for (TodayInfo info : mList) {
            if (info.isSelected()) {
                list.add(info);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            // Local files are deleted before the remote cancel is sent, whether or not that cancel
            // later succeeds.
            if (list.get(i).isCache()) {
                clear(list.get(i));
                list.get(i).setCache(false);
            }

            //标记是否是最后一项.
            if (i == list.size() - 1) {
                isLastDeleteItem = true;
            }
            //接口调用,删除云端数据
            setCancelUserLike(list.get(i));
        }
    }

    /**
     * 批量下载音频
     */
    public void batchDownloadAudio(List<TodayInfo> todayInfos) {
        // The index i is handed to downLoadPoem, whose completion marks the item itself, so the
        // list may change while downloads run. Items already cached are skipped.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected() && !mList.get(i).isCache()) {
                mList.get(i).setShowDownloadImg(true);//显示下载图标
                downLoadPoem(mList.get(i), i);
                //只要有歌词,就需要下载
                if (UtilString.isNotBlank(mList.get(i).getAudio().getAudioRelation())) {
                    downLoadPoemLRC(mList.get(i));
                }
            }
        }
    }


    public void downLoadPoemLRC(final TodayInfo todayInfo) {
        // Returns without a request when the item has no lyric URL or the lyric file already
        // exists, so a lyric file already on disk is not fetched again.
        if (UtilString.isBlank(todayInfo.getAudio().getAudioRelation())) {
            return;
        }
        String lrc = todayInfo.getAudio().getAudioRelation();
        String lrcName = UtilString.splitStr(lrc);
        String lrcPath = PlayPoemUtil.getLrcSDPath(myLikeActivity, lrcName);
        if (UtilFile.isFileExist(lrcPath)) {
            return;
        }

        // Each callback only defers to OuerFutureListener. A finished lyric download updates no
        // item flag and causes no redraw.
        OuerApplication.mOuerFuture.execDownloadFuture(
                todayInfo.getAudio().getAudioRelation(), lrcPath,
                new OuerFutureListener(myLikeActivity) {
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

    public void downLoadPoem(final TodayInfo todayInfo, final int position) {
        // position is used only when the audio file is already on disk. In that case the item at
        // that index is marked cached, the list is redrawn and the cache broadcast is sent, with
        // no network call. position must therefore be a valid index of mList.
        String poemPath = PlayPoemUtil.getPoemSDPath(myLikeActivity, UtilString.splitStr(todayInfo.getAudio().getAudioNew()));
        if (UtilFile.isFileExist(poemPath)) {
            mList.get(position).setCache(true);
            notifyDataSetChanged();
            OuerDispatcher.sendDelLikeCacheBroadcast(myLikeActivity);
            return;
        }


        // Otherwise the audio URL is fetched into the same path that getView and clear compute.
        OuerApplication.mOuerFuture.execDownloadFuture(
                todayInfo.getAudio().getAudioNew(), poemPath,
                new OuerFutureListener(myLikeActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onProgress(AgnettyResult result) {
                        super.onProgress(result);
                        result.getProgress();
                    }

                    // Flags go on todayInfo itself, so they stay with this item even if the list
                    // has shifted. The finished item is then recorded through DownloadUtil.
                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        todayInfo.setDownload(true);//下载图标不显示
                        todayInfo.setCache(true);
                        notifyDataSetChanged();
                        OuerDispatcher.sendDelLikeCacheBroadcast(myLikeActivity);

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
                });
    }

}
