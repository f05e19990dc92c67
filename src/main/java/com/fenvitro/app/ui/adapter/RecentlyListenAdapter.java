/*
 * Binds TodayInfo programs to rows of common_list_item, showing picture, title, readers and
 * author, with the row's bottom part hidden. getCount and getItem treat a null or empty list as
 * having no rows, so getView is only asked for positions inside the list. refresh replaces the
 * list and redraws. A tap on either the row or its play button opens the listen screen for that
 * row's program.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.List;

/**
 * 最近收听列表适配器：每一行是一期收听过的节目，点击行或播放按钮进入该期的收听页
 */
public class RecentlyListenAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * Can be null. getCount and getItem check for that before using it, and getView is only
     * reached for positions that getCount reports.
     */
    private List<TodayInfo> mList;

    public RecentlyListenAdapter(Activity context, List<TodayInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return UtilList.isNotEmpty(mList) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return UtilList.isNotEmpty(mList) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 刷新列表
     */
    public void refresh(List<TodayInfo> list) {
        // The adapter holds the caller's list itself; it makes no copy. Passing null leaves the
        // adapter with no rows.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and given their fonts only once. After that they are reused through
        // the ViewHolder kept in the view's tag, so later calls only set this row's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.common_list_item, parent, false);
            holder = new ViewHolder(convertView);
            // 设置字体
            holder.listItemTitle.setTypeface(OuerApplication.titletype);
            holder.listItemAuthor.setTypeface(OuerApplication.countenttype);
            holder.listItemDesc.setTypeface(OuerApplication.countenttype);
            // The bottom part is hidden only at inflation and nothing shows it again, so reused
            // rows keep it hidden as well.
            holder.listItemBottom.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TodayInfo info = mList.get(position);

        if (info.getPoemPicture() != null) {
            OuerApplication.mImageLoader.loadImage(holder.listItemImg, info.getPoemPicture().getImgNew());
        } else {
            // A reused row would otherwise keep the previous program's picture. Setting a null URI
            // clears it.
            holder.listItemImg.setImageURI((Uri) null);
        }
        holder.listItemTitle.setText(info.getTitle());
        // The colour is set on every bind, so a reused row always gets black text whatever colour
        // it had before.
        holder.listItemTitle.setTextColor(mContext.getResources().getColor(R.color.res_color_black));

        // 朗读者：名字以"/"相连
        String readers = "";
        if (info.getPoemProgramGuestVos() != null) {
            for (PoemProgramGuestVosInfo guest : info.getPoemProgramGuestVos()) {
                readers = readers + guest.getGName() + "/";
            }
        }
        if (UtilString.isNotEmpty(readers)) {
            // Drops the trailing "/". For example, guests A and B build "A/B/", which becomes
            // "A/B". With no guests the string stays empty and is not cut.
            readers = readers.substring(0, readers.length() - 1);
        }
        // The joined reader names fill the placeholder in the playpoem_weinidushi string.
        holder.listItemDesc.setText(String.format(mContext.getString(R.string.playpoem_weinidushi), readers));

        // 作者：取第一首诗的作者，多首诗时国籍后加"等"
        String author = "";
        // Each step of the chain is checked, so a program with no audio, no audio entries or no
        // poem on its first entry shows an empty author.
        if (info.getAudio() != null && info.getAudio().getAudioGps() != null && info.getAudio().getAudioGps().length > 0
                && info.getAudio().getAudioGps()[0].getPoetry() != null) {
            Authorsinfo authorsinfo = info.getAudio().getAudioGps()[0].getPoetry().getAuthors();
            if (authorsinfo != null) {
                String nationality = "";
                if (UtilString.isNotEmpty(authorsinfo.getNationality())) {
                    // More than one audio entry adds "等" after the nationality. For example,
                    // author A with nationality N gives "A[N]等" for two entries and "A[N]" for
                    // one. A blank nationality adds nothing.
                    if (info.getAudio().getAudioGps().length > 1) {
                        nationality = "[" + authorsinfo.getNationality() + "]等";
                    } else {
                        nationality = "[" + authorsinfo.getNationality() + "]";
                    }
                }
                // A missing author name becomes "", so the line can show only the bracketed
                // nationality.
                author = UtilString.nullToEmpty(authorsinfo.getAuthor()) + nationality;
            }
        }
        holder.listItemAuthor.setText(String.format(mContext.getString(R.string.playpoem_poemauthor), author));

        // A new listener is made on every bind because it captures this row's info. Setting it
        // again on a reused view replaces the old one, so a tap always opens the program now
        // shown.
        View.OnClickListener listen = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startListenActivity(mContext, info.getId(), info, false);
            }
        };
        convertView.setOnClickListener(listen);
        holder.listItemBtnPlay.setOnClickListener(listen);
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView listItemImg;
        TextView listItemTitle;
        TextView listItemAuthor;
        TextView listItemDesc;
        ImageButton listItemBtnPlay;
        View listItemBottom;

        ViewHolder(View view) {
            listItemImg = (SimpleDraweeView) view.findViewById(R.id.list_item_img);
            listItemTitle = (TextView) view.findViewById(R.id.list_item_title);
            listItemAuthor = (TextView) view.findViewById(R.id.list_item_author);
            listItemDesc = (TextView) view.findViewById(R.id.list_item_desc);
            listItemBtnPlay = (ImageButton) view.findViewById(R.id.list_item_btn_play);
            listItemBottom = view.findViewById(R.id.list_item_bottom);
        }
    }
}
