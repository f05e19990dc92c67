/*
 * Shows locally saved voice drafts as list rows and routes each row's actions. getView reuses rows
 * through ViewHolder tags and fills them from a NativeWorksInfo: date labels, title and a composed
 * subtitle. It picks the play icon from the static player state and the loadingId field that a
 * play tap sets. Upload and row taps open other activities. Delete asks for confirmation, then
 * removes the file, the database record and the list entry. refresh and addData replace or extend
 * the backing list and redraw.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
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
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.NoticeDialog;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.TimeUtils;
import com.fenvitro.app.utils.UtilOuer;

import java.util.Date;
import java.util.List;

public class VoiceDraftAdapter extends BaseAdapter
{
    /**
     * Used to inflate rows, build dialogs and start other activities.
     */
    Activity       mContext;
    /**
     * Shared with the caller. refresh stores the passed reference, and delete and addData change
     * it in place. A null list shows zero rows.
     */
    List<NativeWorksInfo> mData;

    /**
     * Holds the nine row views. It is stored as the row's tag, so a recycled row skips the
     * lookups.
     */
    static class ViewHolder
    {
        @BindView(R.id.newitem_dateday)
        TextView            newitemDateday;
        @BindView(R.id.newitem_datemonth)
        TextView            newitemDatemonth;
        @BindView(R.id.newitem_works_titletext)
        TextView            newitemWorksTitletext;
        @BindView(R.id.newitem_potery_titletext)
        TextView            newitemPoteryTitletext;
        @BindView(R.id.newitem_works_menu)
        SimpleDraweeView    newitemWorksMenu;
        @BindView(R.id.newitem_works_statustext)
        TextView            newitemWorksStatustext;
        @BindView(R.id.newitem_menu_play)
        RelativeLayout      newitemMenuPlay;
        @BindView(R.id.newitem_works_upload)
        ImageView           newitemWorksUpload;
        @BindView(R.id.newitem_works_delete)
        ImageView           newitemWorksDelete;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public VoiceDraftAdapter(Activity context, List<NativeWorksInfo> data)
    {
        this.mContext = context;
        this.mData = data;
        // -1 means no row is waiting for playback; positions are never negative.
        loadingId = -1;
    }

    @Override public int getCount()
    {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Null for a null or empty list; a position past the end of a non-empty list still throws from
     * List.get.
     */
    @Override public Object getItem(int position)
    {
        if (mData != null && mData.size() > 0)
        {
            return mData.get(position);
        }
        return null;
    }

    @Override public long getItemId(int position)
    {
        // Ids are positions, so they shift after a delete.
        return position;
    }

    /**
     * Position of the row whose play button was tapped, before the player reports that draft as
     * playing; that row shows the loading animation meanwhile.
     */
    private int loadingId;

    @Override public View getView(final int position, View convertView, ViewGroup parent)
    {
        final NativeWorksInfo nativeWorksInfo = mData.get(position);
        final ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_works_newitem, parent, false);
            holder = new ViewHolder(convertView);
            holder.newitemDateday.setTypeface(OuerApplication.titletype);
            holder.newitemDatemonth.setTypeface(OuerApplication.countenttype);
            holder.newitemWorksTitletext.setTypeface(OuerApplication.countenttype);
            holder.newitemPoteryTitletext.setTypeface(OuerApplication.countenttype);
            holder.newitemWorksStatustext.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // The nid is read as a millisecond timestamp with Long.valueOf and feeds both the day and
        // the month labels.
        if (UtilString.isNotEmpty(nativeWorksInfo.getNid()))
        {
            holder.newitemDateday.setText(UtilDate.formatDate(Long.valueOf(nativeWorksInfo.getNid()), "dd"));
            holder.newitemDatemonth.setText(DateStrUtil
                    .replaceCharMonth(DateStrUtil.getDateMM(new Date(Long.valueOf(nativeWorksInfo.getNid()))), "月"));
        }
        holder.newitemWorksTitletext.setText(nativeWorksInfo.getTitle());
        // The subtitle is duration, then poem part, then bracketed country. For example, with a
        // time, poem Spring, author Li and country Tang it is the duration text, a space,
        // 《Spring》Li, then [Tang].
        String poteryTitletextStr = "";
        String artistName = "";
        String artistTime = "";
        String vipName = "";
        if (UtilString.isNotEmpty(nativeWorksInfo.getTime()))
        {
            // getTime must parse as an int; Integer.parseInt throws otherwise.
            artistTime = TimeUtils.convertMilliSecondToMinute1(Integer.parseInt(nativeWorksInfo.getTime())) + " ";
            poteryTitletextStr = poteryTitletextStr + artistTime;
        }
        if (UtilString.isNotEmpty(nativeWorksInfo.getPoetryName()) && UtilString.isNotEmpty(nativeWorksInfo.getAuthorName()))
        {
            artistName = String.format("《%s》%s", UtilString.nullToEmpty(nativeWorksInfo.getPoetryName()),
                    UtilString.nullToEmpty(nativeWorksInfo.getAuthorName()), UtilString.nullToEmpty(nativeWorksInfo.getAuthorCountry()));
            poteryTitletextStr = poteryTitletextStr + artistName;
        }
        else if (UtilString.isNotEmpty(nativeWorksInfo.getPoetryName()) && UtilString.isEmpty(nativeWorksInfo.getAuthorName()))
        {
            // With a poem name but no author, only the poem title in 《》 is added.
            artistName = String.format("%s", "《" + UtilString.nullToEmpty(nativeWorksInfo.getPoetryName() + "》"));
            poteryTitletextStr = poteryTitletextStr + artistName;
        }
        else
        {
            // Without a poem name, the subtitle is the duration alone, or empty when there is no
            // time.
            poteryTitletextStr = "" + artistTime;
        }
        if (UtilString.isNotEmpty(nativeWorksInfo.getAuthorCountry()))
        {
            vipName = String.format("[%s]", UtilString.nullToEmpty(nativeWorksInfo.getAuthorCountry()));
            poteryTitletextStr = poteryTitletextStr + vipName;
        }
        holder.newitemPoteryTitletext.setText(poteryTitletextStr);
        // Listeners are set again on every bind, so a recycled row acts on its current draft and
        // position.
        holder.newitemWorksUpload.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                OuerDispatcher.startPublishedWorksActivity(mContext, nativeWorksInfo);
            }
        });
        holder.newitemWorksDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                showDeletDialog(nativeWorksInfo);
            }
        });
        holder.newitemWorksMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Marks the row as loading before the shared player is asked to play; the icon
                // changes only at the next redraw.
                loadingId = position;
                OuerApplication.playPoemUtil.play(6000, nativeWorksInfo);
            }
        });

        // Show the playing icon for the draft currently being played
        if (PlayPoemUtil.PLAYERFROM == 6000 && PlayPoemUtil.PLAYERTYPE == 1000)
        {
            // When the player's current draft has this row's nid, the pending mark is cleared so
            // the check below keeps the playing icon. Example: tapping row 2 sets loadingId to 2.
            // A later redraw where the nids match resets it to -1, and row 2 shows playing.
            if (OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(nativeWorksInfo.getNid()))
            {
                loadingId = -1;
                OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu, R.drawable.icon_dynamic_play_playing);
            }
            else
            {
                OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu, R.drawable.icon_dynamic_play_play);
            }
        }
        else
        {
            OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu, R.drawable.icon_dynamic_play_play);

        }
        // Runs after the play/playing choice, so it overrides that choice for the tapped row.
        if (loadingId == position)
        {
            OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu, R.drawable.icon_dynamic_play_loading);
        }
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // 草稿详情
                OuerDispatcher.startDraftDetailsActivity(mContext, nativeWorksInfo);
            }
        });
        return convertView;
    }

    private void showDeletDialog(final NativeWorksInfo nativeWorksInfo)
    {
        // Only the right button gets an action; the left listener is null.
        DeleteDialog dialog = new DeleteDialog(mContext, R.style.common_dialog_theme);
        dialog.show();
        dialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener()
        {
            @Override public void onRight()
            {
                //删除本地草稿
                UtilFile.deleteFile(nativeWorksInfo.getFilePath());
                // The file goes first, then the database record, then the in-memory entry and the
                // redraw.
                OuerApplication.mDaoFactory.getNativeWorksDao().delNativeWorks(nativeWorksInfo);
                mData.remove(nativeWorksInfo);
                VoiceDraftAdapter.this.notifyDataSetChanged();
                UtilOuer.toast(mContext, "删除成功");
            }
        });
    }

    private void showSuccessDialog()
    {
        NoticeDialog dialog = new NoticeDialog(mContext, R.style.common_dialog_theme);
        dialog.setIsShowTitle(false);
        dialog.setMessage(mContext.getResources().getString(R.string.notice_status));
        dialog.show();
    }

    /**
     * 更新数据
     */
    public void refresh(List<NativeWorksInfo> data)
    {
        // Keeps the caller's list itself rather than a copy.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<NativeWorksInfo> data)
    {
        if (data == null)
        {
            return;
        }
        // A non-empty list is extended in place. A null or empty one is replaced through refresh,
        // and the incoming list becomes the shared backing list.
        if (mData != null && mData.size() > 0)
        {
            mData.addAll(data);
            notifyDataSetChanged();
        }
        else
        {
            refresh(data);
        }

    }
}
