/*
 * Shows poem station programs as list rows with a cover image, title, description, date, like and
 * listen counts, and a play button driven by a Player that the caller supplies. Data arrives
 * through the constructor, through refresh, which replaces the list, or through addData, which
 * appends to it; the last two then call notifyDataSetChanged. getView inflates a new row each
 * time, binds it through ViewHolder and picks the play icon from the item's isPlay flag. A click
 * pauses and clears every flag if the player is playing; otherwise it marks the item and plays its
 * URL. A callback installed on the player then swaps the icon as playback prepares, pauses or
 * completes.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.MyPlayerCallback;
import com.fenvitro.app.utils.Player;

import java.util.List;

public class StationAudioListAdapter extends BaseAdapter {

    /**
     * This is the caller's Player; each click replaces its callback, so player events update only
     * the most recently clicked row.
     */
    private Player player;
    private int playPosition;
    private Context mContext;
    /**
     * Held by reference, not copied; addData appends into it, so it must be mutable and non-null
     * once items are appended.
     */
    private List<PoemStationProgramInfo> mList;

    public StationAudioListAdapter(Context mContext, List<PoemStationProgramInfo> mItems,Player player) {
        this.mContext = mContext;
        mList = mItems;
        this.player = player;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself boxed as an Integer, not the program: getItem(3) on a
        // ten-item list gives 3, and it gives null when the list is null or empty.
        return mList != null && mList.size() > 0 ? position : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 不带分页
     *
     * @param mItems
     */
    public void refresh(List<PoemStationProgramInfo> mItems) {
        // The caller's list becomes the backing list, so later changes to it by the caller also
        // change what the adapter shows.
        mList = mItems;
        notifyDataSetChanged();
    }

    /**
     * 带分页
     *
     * @param mItems
     */
    public void addData(List<PoemStationProgramInfo> mItems) {
        // A null or empty batch still triggers a redraw, so a final empty page refreshes the list
        // just as a full one does.
        if (mItems != null && mItems.size() > 0) {
            mList.addAll(mItems);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup arg2) {
        // The recycled contentView is ignored, so each call builds a new row and holder and leaves
        // no state behind from earlier rows; passing the parent with false gives correct layout
        // params without attaching.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_station_audio_item,arg2, false);
        final ViewHolder viewHolder = new ViewHolder(contentView);
        // position must be within mList, which getCount guarantees while the list is unchanged.
        final PoemStationProgramInfo programInfo = mList.get(position);

        viewHolder.stationItemTvTitle.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvContent.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvDate.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvLike.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvBrowse.setTypeface(OuerApplication.countenttype);

        //设置图片
        OuerApplication.mImageLoader.loadImage(viewHolder.stationItemImg,
                programInfo.getPoemProgram().getPoemPicture().getImgNew());
        //设置蒙版
        viewHolder.stationItemViewBg.setBackgroundColor(mContext.getResources().getColor(R.color.common_black));
        // Black at alpha 0.1 gives a faint darkening, and bringToFront keeps this mask above the
        // cover image within their parent.
        viewHolder.stationItemViewBg.setAlpha(0.1f);
        viewHolder.stationItemViewBg.bringToFront();
        //设置标题内容
        viewHolder.stationItemTvTitle.setText(programInfo.getTitle());
        viewHolder.stationItemTvContent.setText(programInfo.getDescribe());
        //设置喜欢和阅读人数
        viewHolder.stationItemTvLike.setText(programInfo.getLikeCount()+"人喜欢");
        viewHolder.stationItemTvBrowse.setText(programInfo.getPoemProgram().getListenCount()+"人阅读");
        // The creation time string is reformatted by DateStrUtil into a month, day and time form.
        viewHolder.stationItemTvDate.setText(DateStrUtil.getDateMMddhhmm(programInfo.getCreateAtStr()));
        viewHolder.stationItemTvTitle.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvContent.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvLike.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvBrowse.setTypeface(OuerApplication.countenttype);
        viewHolder.stationItemTvDate.setTypeface(OuerApplication.countenttype);

        // The button is hidden when there is no audio object or its URL is blank; because rows are
        // never reused, no branch has to make it visible again.
        if(programInfo.getPoemProgram().getAudio() == null
                || UtilString.isBlank(programInfo.getPoemProgram().getAudio().getAudioNew())){
            viewHolder.stationItemBtnPlay.setVisibility(View.GONE);
        }
        // The stored isPlay flag restores the playing animation when the list redraws, since each
        // redraw builds fresh rows.
        if(programInfo.isPlay()){
            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.station_gif_play_audio);
        }else{
            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.listen_playicon);
        }
        // The listener captures this row's position, program and holder, so every later icon
        // change applies to this row.
        viewHolder.stationItemBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UtilString.isNotEmpty(programInfo.getPoemProgram().getAudio().getAudioNew())){
                    // The check is on the player as a whole, so clicking any row while audio plays
                    // pauses it, clears every item's flag and resets only this row's icon.
                    if(player.mediaPlayer.isPlaying()){
                        for (PoemStationProgramInfo info : mList) {
                            info.setPlay(false);
                        }
                        player.pause();
                        OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.listen_playicon);
                    }else{
                        // The loading animation shows until the player reports onPrepared.
                        mList.get(position).setPlay(true);
                        player.playUrl(programInfo.getPoemProgram().getAudio().getAudioNew());
                        OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.station_gif_load_audio);
                    }
                    // The callback is installed after every click, whether it paused or played.
                    player.setMyPlayerCallback(new MyPlayerCallback() {
                        @Override
                        public void onPrepared() {
                            // Setting the flag again on prepare keeps the playing state when the
                            // list is redrawn while audio plays.
                            programInfo.setPlay(true);
                            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.station_gif_play_audio);
                        }

                        @Override
                        public void onSecondBuffer(int postion) {}

                        @Override
                        public void onCompletion() {
                            // On completion the flag is cleared and the static play icon returns,
                            // ready for another click.
                            programInfo.setPlay(false);
                            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.listen_playicon);
                        }

                        @Override
                        public void onPause() {
                            programInfo.setPlay(false);
                            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.listen_playicon);
                        }

                        @Override
                        public void onPlaying(int currentTime) {
                            OuerApplication.mImageLoader.loadGifImage(viewHolder.stationItemBtnPlay,R.drawable.station_gif_play_audio);
                        }
                    });
                }
            }
        });

        return contentView;
    }

    /**
     * The fields stay package-private so that StationAudioListAdapter$ViewHolder$$ViewBinder can
     * assign them directly.
     */
    static class ViewHolder {
        @Bind(R.id.station_item_img)
        SimpleDraweeView stationItemImg;
        @Bind(R.id.station_item_btn_play)
        SimpleDraweeView stationItemBtnPlay;
        @Bind(R.id.station_item_tv_title)
        TextView stationItemTvTitle;
        @Bind(R.id.station_item_tv_content)
        TextView stationItemTvContent;
        @Bind(R.id.station_item_tv_date)
        TextView stationItemTvDate;
        @Bind(R.id.station_item_btn_like)
        ImageView stationItemBtnLike;
        @Bind(R.id.station_item_tv_like)
        TextView stationItemTvLike;
        @Bind(R.id.station_item_btn_browse)
        ImageView stationItemBtnBrowse;
        @Bind(R.id.station_item_tv_browse)
        TextView stationItemTvBrowse;
        @Bind(R.id.station_item_rl_bottom)
        RelativeLayout stationItemRlBottom;
        @Bind(R.id.station_item_pb_play)
        ProgressBar stationItemPbPlay;
        /**
         * This plain View serves as the translucent mask that getView tints and brings to the
         * front.
         */
        @Bind(R.id.station_item_view_bg)
        View stationItemViewBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
