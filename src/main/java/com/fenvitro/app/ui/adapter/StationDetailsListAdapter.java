/*
 * Turns a station's list of audio comments into list view rows, with one freshly inflated row per
 * comment. getView fills a ButterKnife-bound ViewHolder with avatar, name, signature, counts,
 * dates and a best-comment badge. It also wires a row tap that stops the shared Player and opens
 * the reply details screen for that comment. refresh replaces the data and addData appends to it,
 * and both redraw the list. The station id, player and image URL given to the adapter are handed
 * on with each tap.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioCommentList;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.Player;

import java.util.ArrayList;
import java.util.List;

public class StationDetailsListAdapter extends BaseAdapter {
    private List<AudioCommentList.AudioCommentInfo> mList;
    private Context mContext;
    /**
     * Passed unchanged to the reply details screen on every row tap.
     */
    private String mStationId;
    /**
     * Comes from the caller and is stopped whenever any row is tapped.
     */
    private Player player;
    private String imgUrl;

    public StationDetailsListAdapter(Context mContext, String mId, List<AudioCommentList.AudioCommentInfo> mList, Player player,String imgUrl) {
        this.mContext = mContext;
        this.mStationId = mId;
        this.mList = mList;
        this.player = player;
        this.imgUrl = imgUrl;
        // A null list is swapped for an empty one, so getCount, getView and addData can use mList
        // without a null check.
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

    /**
     * Swaps in the given list, or an empty one for null, and redraws. imgUrl is only passed on when
     * a row is tapped.
     */
    public void refresh(List<AudioCommentList.AudioCommentInfo> list,String imgUrl) {
        this.mList = list != null ? list : new ArrayList<AudioCommentList.AudioCommentInfo>();
        this.imgUrl = imgUrl;
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended in place, to what may be a list object the caller passed in
     * earlier, and the old imgUrl is kept. A null or empty batch goes through refresh instead,
     * which replaces the rows with an empty list and takes the new imgUrl. For example, adding an
     * empty page after 20 rows leaves 0 rows.
     */
    public void addData(List<AudioCommentList.AudioCommentInfo> list,String imgUrl) {
        if(list != null && list.size() > 0) {
            this.mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list,imgUrl);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and does not reuse convertView, so every row gets its own
        // holder and listeners.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_station_details_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        // Declared final so the click listener below can capture it. position must be below
        // getCount.
        final AudioCommentList.AudioCommentInfo audioCommentList = mList.get(position);
        OuerApplication.mImageLoader.loadCircleImage(holder.detailsItemHeaderImg,audioCommentList.getUserImgNew());
        // Only the values 0 and 1 are handled. Any other value leaves the badge at the visibility
        // set in the row layout.
        if (audioCommentList.getIsBest()==0){
            holder.stationImgIsBest.setVisibility(View.GONE);
        }else if (audioCommentList.getIsBest()==1){
            holder.stationImgIsBest.setVisibility(View.VISIBLE);
        }
        // A blank name falls back to a string resource. The blank-signature check below does the
        // same with its own resource.
        if(UtilString.isBlank(audioCommentList.getUserName())){
            holder.detailsItemTvUserName.setText(mContext.getResources().getString(R.string.edit_default_text_vocation));
        }else{
            holder.detailsItemTvUserName.setText(audioCommentList.getUserName());
        }
        if(UtilString.isBlank(audioCommentList.getSignature())){
            holder.detailsItemTvSignature.setText(mContext.getResources().getString(R.string.edit_default_signature));
        }else{
            holder.detailsItemTvSignature.setText(audioCommentList.getSignature());
        }
        holder.detailsItemTvContent.setText(audioCommentList.getCommentContent());
        // The count is joined with a fixed suffix, so a like count of 12 shows as 12 followed by
        // that text. The browse count on the next line is built the same way.
        holder.detailsItemTvLike.setText(audioCommentList.getLikeCount()+"人喜欢");
        holder.detailsItemTvBrowse.setText(audioCommentList.getBrowseCount()+"人阅读");
        holder.detailsItemTvLong.setText(audioCommentList.getTime());

        holder.detailsItemTvUserName.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvDate.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvSignature.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvContent.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvLike.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvBrowse.setTypeface(OuerApplication.countenttype);
        holder.detailsItemTvLong.setTypeface(OuerApplication.countenttype);
        // The block holding the play control appears only for comments with a non-blank audio
        // value. GONE also removes its space from the row.
        if(UtilString.isNotBlank(audioCommentList.getCommentAudio())) {
            holder.detailsItemLl1.setVisibility(View.VISIBLE);
        } else {
            holder.detailsItemLl1.setVisibility(View.GONE);
        }
        holder.detailsItemTvDate.setText(audioCommentList.getNewCreateAt());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback stops before the reply screen opens. The comment id becomes a string by
                // concatenation, so id 42 is passed as "42".
                player.stop();
                OuerDispatcher.startStationReplyDetailsActivity(mStationId,audioCommentList.getId()+"",imgUrl,mContext);
            }
        });
        return view;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor sets these fields, so they must
     * not be private.
     */
    static class ViewHolder {

        @BindView(R.id.station_img_is_best)
        ImageView stationImgIsBest;
        @BindView(R.id.details_item_header_img)
        SimpleDraweeView detailsItemHeaderImg;
        @BindView(R.id.details_item_tv_user_name)
        TextView detailsItemTvUserName;
        @BindView(R.id.details_item_tv_signature)
        TextView detailsItemTvSignature;
        @BindView(R.id.details_item_btn_play)
        SimpleDraweeView detailsItemBtnPlay;
        @BindView(R.id.details_item_tv_long)
        TextView detailsItemTvLong;
        @BindView(R.id.details_item_ll_1)
        LinearLayout detailsItemLl1;
        @BindView(R.id.details_item_rl)
        RelativeLayout detailsItemRl;
        @BindView(R.id.details_item_tv_content)
        TextView detailsItemTvContent;
        @BindView(R.id.details_item_tv_date)
        TextView detailsItemTvDate;
        @BindView(R.id.details_item_btn_like)
        ImageView detailsItemBtnLike;
        @BindView(R.id.details_item_tv_like)
        TextView detailsItemTvLike;
        @BindView(R.id.station_item_btn_browse)
        ImageView stationItemBtnBrowse;
        @BindView(R.id.details_item_tv_browse)
        TextView detailsItemTvBrowse;
        @BindView(R.id.details_item_rl_date)
        RelativeLayout detailsItemRlDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
