/*
 * Shows followed stations in a ListView, one row per StationInfo. Each row has an image, the
 * station name, a description and the comment and follow counts. Tapping a row opens that station
 * by its id. refresh swaps the held list and addData appends to it or replaces it, and both notify
 * the view.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class MyFollowStationAdapter extends BaseAdapter {
    private Context mContext;
    private List<StationInfo> mList;

    public MyFollowStationAdapter(Context context, List<StationInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so getView is not called for any position.
        return mList != null && UtilList.isNotEmpty(mList) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of indexing when no stations are held.
        return mList != null && UtilList.isNotEmpty(mList) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the caller's list by reference; later appends by addData change that same list.
     */
    public void refresh(List<StationInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended in place, starting a new list when none is held. A null or
     * empty batch replaces the list, leaving zero rows.
     */
    public void addData(List<StationInfo> list) {
        // addData(null) also lands in the else branch, which stores null and leaves getCount at
        // zero.
        if (list != null && list.size() > 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }
    }

    /**
     * ButterKnife fills these fields when the holder is built, so every one of them is set before
     * getView uses it.
     */
    public static class ViewHolder {
        @BindView(R.id.list_item_img)
        SimpleDraweeView listItemImg;
        @BindView(R.id.list_item_title)
        TextView listItemTitle;
        @BindView(R.id.list_item_author)
        TextView listItemAuthor;
        @BindView(R.id.list_item_desc)
        TextView listItemDesc;
        @BindView(R.id.list_item_btn_play)
        ImageButton listItemBtnPlay;
        @BindView(R.id.list_item_listen_count)
        TextView listItemListenCount;
        @BindView(R.id.list_item_ll_play)
        LinearLayout listItemLlPlay;
        @BindView(R.id.list_item_rl_top)
        RelativeLayout listItemRlTop;
        @BindView(R.id.list_item_bottom_line)
        View listItemBottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row and holder are made on every call and convertView is ignored, so no row view
        // is reused.
        View ret = LayoutInflater.from(mContext).inflate(R.layout.layout_common_list_item, parent, false);
        ViewHolder vh = new ViewHolder(ret);
        // The play area is hidden for every station row.
        vh.listItemLlPlay.setVisibility(View.GONE);
        vh.listItemTitle.setTypeface(OuerApplication.titletype);
        vh.listItemAuthor.setTypeface(OuerApplication.countenttype);
        vh.listItemAuthor.setTypeface(OuerApplication.countenttype);
        vh.listItemDesc.setTypeface(OuerApplication.countenttype);
        // The row image comes from the station's extend1 value.
        OuerApplication.mImageLoader.loadImage(vh.listItemImg, mList.get(position).getExtend1());
        vh.listItemTitle.setText(mList.get(position).getStationName());
        vh.listItemAuthor.setText(mList.get(position).getStationDesc());
        vh.listItemAuthor.setTypeface(OuerApplication.countenttype);
        // Each resource pattern gets one count, and the two results are joined with nothing
        // between them, so any spacing has to come from the patterns.
        String numString = String.format(mContext.getResources().getString(R.string.station_comment_count), mList.get(position).getCommentCount()) +
                String.format(mContext.getResources().getString(R.string.station_follow_count), mList.get(position).getNoticeCount());
        vh.listItemDesc.setText(numString);
        vh.listItemDesc.setTypeface(OuerApplication.countenttype);
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up by the captured position at click time, and its id is
                // turned into a string by appending an empty string.
                OuerDispatcher.startStationActivity(mContext, mList.get(position).getId() + "");
            }
        });
        return ret;
    }
}
