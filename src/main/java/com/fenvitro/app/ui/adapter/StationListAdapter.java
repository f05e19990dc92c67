/*
 * Turns a station's audio comments into compact list rows showing avatar, content, author, a best
 * badge and, depending on a mode number, either a like count or a creation time. getView inflates
 * a row and binds a ViewHolder through ButterKnife. It makes both the row and its play control
 * open the reply details screen for that comment, using the stored station id and image URL.
 * refresh replaces the rows, image URL and mode. addData appends a non-empty batch and otherwise
 * falls through to refresh.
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
import com.fenvitro.app.data.bean.base.AudioCommentList;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class StationListAdapter extends BaseAdapter {
    private List<AudioCommentList.AudioCommentInfo> mList;
    private Context mContext;
    private String mStationId;
    /**
     * The mode set by refresh or addData. With the starting value 0, getView makes neither the
     * like count nor the time visible, leaving both to the layout's setting.
     */
    private int type = 0;
    private String imgUrl;

    public StationListAdapter(Context mContext, String mId, List<AudioCommentList.AudioCommentInfo> mList,String imgUrl) {
        this.mContext = mContext;
        this.mStationId = mId;
        this.mList = mList;
        this.imgUrl = imgUrl;
        // A null list becomes an empty one, so later calls never meet a null mList.
        if(mList == null) {
            this.mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        if(mList!= null) {
            return mList.size();
        }
        return 0;
    }


    @Override
    public Object getItem(int i) {
        if(mList != null && mList.size() > 0) {
            return i;
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void refresh(List<AudioCommentList.AudioCommentInfo> list, String imgUrl, int type) {
        this.mList = list != null ? list : new ArrayList<AudioCommentList.AudioCommentInfo>();
        this.imgUrl = imgUrl;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended and leaves imgUrl and type unchanged. A null or empty batch
     * instead replaces the rows with an empty list and takes the new imgUrl and type.
     */
    public void addData(List<AudioCommentList.AudioCommentInfo> list, String imgUrl, int type) {
        if(list != null && list.size() > 0) {
            this.mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list,imgUrl,type);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so the holder and both listeners
        // belong to this row alone.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_station_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        final AudioCommentList.AudioCommentInfo audioCommentList = mList.get(position);

        holder.detailsItemTvContent.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvAuthorName.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvLike.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvTime.setTypeface(OuerApplication.countenttype);

        OuerApplication.mImageLoader.loadCircleImage(holder.detailsItemHeaderImg,audioCommentList.getUserImgNew());
        if(UtilString.isBlank(audioCommentList.getCommentAudio())) {
            holder.detailsItemBtnPlay.setVisibility(View.GONE);
        } else {
            holder.detailsItemBtnPlay.setVisibility(View.GONE);
        }
        // The value 0 uses INVISIBLE, which hides the badge but keeps its space in the row. Values
        // other than 0 and 1 keep the layout's setting.
        if (audioCommentList.getIsBest()==0){
            holder.stationImgIsBest.setVisibility(View.INVISIBLE);
        }else if (audioCommentList.getIsBest()==1){
            holder.stationImgIsBest.setVisibility(View.VISIBLE);
        }
        // A blank name leaves the layout's own text in place, with no fallback string.
        if(UtilString.isNotBlank(audioCommentList.getUserName())) {
            holder.detailsItemTvAuthorName.setText(audioCommentList.getUserName());
        }
        // The play control and the whole row start the same screen. A tap on the control is
        // handled by its own listener.
        holder.detailsItemBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startStationReplyDetailsActivity(mStationId,audioCommentList.getId()+"",imgUrl,mContext);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startStationReplyDetailsActivity(mStationId,audioCommentList.getId()+"",imgUrl,mContext);
            }
        });
        holder.detailsItemTvContent.setText(audioCommentList.getCommentContent());
        // type 1 shows the like count, type 2 the creation time
        if(type == 1) {
            holder.detailsItemTvLike.setVisibility(View.VISIBLE);
            // The count is joined with a fixed suffix, so 5 likes shows as 5 followed by that
            // text.
            holder.detailsItemTvLike.setText(audioCommentList.getLikeCount() + "人喜欢");
        } else if(type == 2) {
            holder.detailsItemTvTime.setVisibility(View.VISIBLE);
            holder.detailsItemTvTime.setText(audioCommentList.getNewCreateAt());
        }
        return view;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills these fields, so they must
     * not be private.
     */
    static class ViewHolder {

        @BindView(R.id.station_img_is_best)
        ImageView stationImgIsBest;
        @BindView(R.id.details_item_btn_play)
        ImageView detailsItemBtnPlay;
        @BindView(R.id.details_item_tv_content)
        TextView detailsItemTvContent;
        @BindView(R.id.details_item_header_img)
        SimpleDraweeView detailsItemHeaderImg;
        @BindView(R.id.details_item_tv_author_name)
        TextView detailsItemTvAuthorName;
        @BindView(R.id.details_item_tv_like)
        TextView detailsItemTvLike;
        @BindView(R.id.details_item_tv_time)
        TextView detailsItemTvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
