/*
 * Supplies list rows for ProgramInfo items. Each row shows the uploader's round avatar and name,
 * the program title, a poem-and-author line, the date, and like and listen counts, and tapping a
 * row opens the works detail screen. The list reference is held directly: refresh swaps it,
 * addData appends to it in place, and both then call notifyDataSetChanged to redraw. getView keeps
 * a ViewHolder in the row's tag, so view lookups happen once per inflated row and recycled rows
 * reuse them.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ProgramInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：免费福利 adpter
 */

public class SoundGiftAdapter extends BaseAdapter {

    /*上下文*/
    private Context mContext;

    /*列表数据*/
    private List<ProgramInfo> list;

    /**
     * The list is stored as given, not copied, so appends made by addData also land in the
     * caller's list. A null list is allowed and shows as zero rows.
     */
    public SoundGiftAdapter(Context context, List<ProgramInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list. For a non-empty list the position goes straight
        // to get, without a bounds check.
        if (list != null && list.size() > 0) {
            return list.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own id rather than its position.
        return list.get(position).getId();
    }

    public void refresh(List<ProgramInfo> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void addData(List<ProgramInfo> list) {
        if (list != null && list.size() > 0) {
            // Creates a backing list on first use when none was given, so appends still work after
            // a null start.
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            // An empty or null batch does not leave the rows as they were. It goes through refresh
            // and replaces the whole list with that batch, so the adapter then shows zero rows.
            this.refresh(list);
        }
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder holder;
        if (converView == null) {
            // The row is inflated against the parent with attachToRoot false. It takes its layout
            // params from the list, but the list adds it itself.
            converView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_sound_gift_item, parent, false);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }

        holder.giftItemUserName.setTypeface(OuerApplication.countenttype);
        holder.giftItemTitle.setTypeface(OuerApplication.countenttype);
        holder.giftItemAuthors.setTypeface(OuerApplication.countenttype);
        holder.giftItemTvDate.setTypeface(OuerApplication.countenttype);
        holder.giftItemTvLike.setTypeface(OuerApplication.countenttype);
        holder.giftItemTvBrowse.setTypeface(OuerApplication.countenttype);

        // The item is read by position on every bind, so recycled rows always show the data of
        // their current position.
        final ProgramInfo programInfo = list.get(position);
        OuerApplication.mImageLoader.loadCircleImage(holder.giftItemHeadImg, programInfo.getUserPhotoNew());
        holder.giftItemUserName.setText(programInfo.getUserName());
        holder.giftItemTitle.setText(programInfo.getPoemUserProgram().getTitle());
        // The author line is the poetry-title format string filled with the poem title, then the
        // author, then a nationality part. For example, a blank nationality leaves nat as "", so
        // only the title and author appear.
        String auth = String.format(mContext.getResources().getString(R.string.sound_gift_poetry_title), programInfo.getPoetryTitle()) + programInfo.getAuthor();
        String nat = "";
        if (UtilString.isNotBlank(programInfo.getAuthorNationality())) {
            nat = String.format(mContext.getResources().getString(R.string.common_nationality), programInfo.getAuthorNationality());
        }
        auth = auth + nat;
        holder.giftItemAuthors.setText(auth);
        holder.giftItemTvDate.setText(programInfo.getCreateAtStr());
        // Like and listen counts are passed through UtilOuer.getThousandStr before they are
        // inserted into their format strings.
        holder.giftItemTvLike.setText(String.format(mContext.getResources().getString(R.string.common_like_count), UtilOuer.getThousandStr(programInfo.getPoemUserProgram().getLikeCount())));
        holder.giftItemTvBrowse.setText(String.format(mContext.getResources().getString(R.string.common_listen_count), UtilOuer.getThousandStr(programInfo.getPoemUserProgram().getListenCount())));
        // A new listener is set on each bind, so a recycled row opens the detail screen for the
        // item it now shows, through the captured final programInfo.
        converView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the literal "1", the user program id turned into a string, and null for
                // the third argument.
                OuerDispatcher.startWorksDetailsActivity("1", programInfo.getUserProgramId() + "", null, mContext);
            }
        });
        return converView;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor, and every
     * annotated id must exist in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.gift_item_head_img)
        SimpleDraweeView giftItemHeadImg;
        @BindView(R.id.gift_item_user_name)
        TextView giftItemUserName;
        @BindView(R.id.gift_item_title)
        TextView giftItemTitle;
        @BindView(R.id.gift_item_authors)
        TextView giftItemAuthors;
        @BindView(R.id.gift_item_tv_date)
        TextView giftItemTvDate;
        @BindView(R.id.gift_item_btn_like)
        ImageView giftItemBtnLike;
        @BindView(R.id.gift_item_tv_like)
        TextView giftItemTvLike;
        @BindView(R.id.station_item_btn_browse)
        ImageView stationItemBtnBrowse;
        @BindView(R.id.gift_item_tv_browse)
        TextView giftItemTvBrowse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
