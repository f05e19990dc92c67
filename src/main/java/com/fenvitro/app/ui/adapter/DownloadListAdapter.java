/*
 * Lists downloaded poem items, one row per TodayInfo, in the caller's list, which the adapter
 * changes in place. Each row shows a title, a chapter line, joined reader names and a formatted
 * size. Tapping a row makes it the only selected item, redraws the list so just that row shows its
 * line, and starts playback through the shared player. The delete button opens a confirmation
 * dialog. Confirming deletes the item's files, removes it from the current user's download cache,
 * and then removes it from this list.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.DownloadListInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class DownloadListAdapter extends BaseAdapter {
    private List<TodayInfo> mList;
    private Context mContext;

    public DownloadListAdapter(Context context, List<TodayInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a position.
        if (UtilList.isNotEmpty(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (UtilList.isNotEmpty(mList)) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids of later rows shift down after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation, holder creation and typeface setup happen only for new rows. Recycled rows
        // reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_download_list_item, parent, false);
            holder = new ViewHolder(convertView);
            holder.title.setTypeface(OuerApplication.titletype);
            holder.chapter.setTypeface(OuerApplication.titletype);
            holder.reader.setTypeface(OuerApplication.titletype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TodayInfo todayInfo = mList.get(position);
        holder.title.setText(todayInfo.getTitle());
        // Takes the title from the first audio group's poetry, so every item needs at least one
        // group.
        String chapter = String.format(mContext.getResources().getString(R.string.sound_gift_poetry_title),todayInfo.getAudio().getAudioGps()[0].getPoetry().getTitle());
        holder.chapter.setText(chapter);
        PoemProgramGuestVosInfo[] poemProgramGuestVosInfos = todayInfo.getPoemProgramGuestVos();
        int length = poemProgramGuestVosInfos.length;
        String reader = "";
        // Guests "A" and "B" build "A/B/", and the trim below yields "A/B". With no guests the
        // string stays empty and is not trimmed.
        for (int i = 0; i < length; i++) {
            reader += poemProgramGuestVosInfos[i].getGName() + "/";
        }
        if (UtilString.isNotEmpty(reader)) {
            reader = reader.substring(0, reader.length() - 1);
        }
        holder.reader.setText(String.format(mContext.getString(R.string.playpoem_weinidushi), reader));
        // The relation size and the audio size are added as ints, and the sum goes through
        // bytes2KB before formatting.
        int audio = todayInfo.getAudio().getRelationSize() + todayInfo.getAudio().getSize();
        String format = String.format(mContext.getResources().getString(R.string.playpoem_download_file_size), UtilOuer.bytes2KB(audio));
        holder.size.setText(format);
        // Both branches set visibility because a recycled row may still show another item's state.
        if (todayInfo.isSelected()) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that they capture this row's position and item,
        // not those of an earlier use of the view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(position);
                OuerApplication.playPoemUtil.play(11000, todayInfo);
            }
        });
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(todayInfo);
            }
        });
        return convertView;
    }

    /**
     * Clearing every flag before setting one leaves exactly one selected item. The notify call
     * then redraws all rows.
     */
    private void setSelected(int position) {
        for (TodayInfo todayInfo : mList) {
            todayInfo.setSelected(false);
        }
        mList.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    private void showDeleteDialog(final TodayInfo todayInfo) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext, R.style.common_dialog_theme);
        deleteDialog.setTitle(mContext.getString(R.string.myfav_dialog_delete_poem));
        deleteDialog.setMessage(mContext.getString(R.string.myfav_dailog_delete_poem_confirm));
        deleteDialog.show();
        deleteDialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {
            @Override
            public void onLeft() {
            }
        }, new DeleteDialog.OnRightListener() {
            @Override
            public void onRight() {
                // Files go first, then the cache, then the in-memory list. If the cache holds
                // nothing, a fresh DownloadListInfo without this item is saved.
                clear(todayInfo);
                // The cache is looked up by the current user id, both here and when saving.
                DownloadListInfo downloadListInfo = OuerApplication.mCacheFactory.
                        getCache(DataCacheImpl.DownloadListCache.class, OuerApplication.mPreferences.getUserId()).getData();
                if (downloadListInfo == null) {
                    downloadListInfo = new DownloadListInfo();
                }
                downloadListInfo.delTodayInfo(todayInfo);
                OuerApplication.mCacheFactory.getCache(DataCacheImpl.DownloadListCache.class, OuerApplication.mPreferences.getUserId()).save(downloadListInfo);
                // Removes the same object the row was bound to, and then redraws so the remaining
                // rows re-bind with new positions.
                mList.remove(todayInfo);
                notifyDataSetChanged();
            }
        });
    }

    private void clear(TodayInfo todayInfo) {
        // The audio address is passed through splitStr to build the local path of the poem file.
        UtilFile.deleteFile(PlayPoemUtil.getPoemSDPath(mContext, UtilString.splitStr(todayInfo.getAudio().getAudioNew())));
        // The lyric file is deleted only when the item has a lyric address.
        if (UtilString.isNotBlank(todayInfo.getAudio().getAudioRelation())) {
            UtilFile.deleteFile(PlayPoemUtil.getLrcSDPath(mContext, UtilString.splitStr(todayInfo.getAudio().getAudioRelation())));
        }
    }

    /**
     * Its fields are filled by DownloadListAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.list_item_title)
        TextView title;
        @BindView(R.id.list_item_chapter)
        TextView chapter;
        @BindView(R.id.list_item_author)
        TextView reader;
        @BindView(R.id.tv_selected_line)
        TextView line;
        @BindView(R.id.list_item_video_size)
        TextView size;
        @BindView(R.id.list_item_btn_delete)
        ImageButton deleteBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
