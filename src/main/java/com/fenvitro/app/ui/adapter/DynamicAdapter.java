/*
 * List adapter that turns each DynamicInfo entry into one feed row. The row shows the poster, an
 * audio comment with a play button, up to two replies with clickable names, an optional forward
 * line and an optional poetry card. getView either inflates a row or reuses a recycled one, then
 * resets every part that depends on the entry. Like, comment and "more" taps go to the three
 * listener objects passed in, which read the row position from the tapped view's tag. Other taps
 * open activities through OuerDispatcher. removeByCommentid, cls, FollowUser and LikeUser change
 * entries in mList and, except FollowUser, refresh the list. The play state is shared through
 * loadingId and the static PlayPoemUtil fields.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ReplyAudioCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.activity.MyInfoDetailActivity;
import com.fenvitro.app.utils.PlayPoemUtil;

import java.util.List;

public class DynamicAdapter extends AbsAdapter<DynamicInfo> {

    /**
     * The three listeners are each shared by every row. getView sets the row position as the
     * clicked view's tag just before it attaches the listener.
     */
    DynamicLikeListener likeListener;
    DynamicCommentListener commentListener;
    DynamicMoreListener moreListener;
    /**
     * Stays false unless setTopShow is called. While false, getView never touches topLine, so the
     * separator keeps whatever visibility the layout gives it.
     */
    Boolean isTop=false;

    public DynamicAdapter(Context context, List<DynamicInfo> list,
                          DynamicLikeListener likeListener, DynamicCommentListener commentListener, DynamicMoreListener moreListener) {
        super(context, list);
        this.likeListener = likeListener;
        this.commentListener = commentListener;
        this.moreListener = moreListener;
    }
    /**
     * Does not refresh the list by itself, so the change shows only on rows drawn after the call.
     */
    public void setTopShow(){
        isTop=true;
    }

    /**
     * Matches on the decimal text of the audio comment id, so "42" matches id 42. Only the first
     * match is removed before the loop stops. A null rePlyId throws, and an entry without an audio
     * comment throws when it is reached.
     */
    public void removeByCommentid(String rePlyId){
        for (DynamicInfo info:mList){
            if (rePlyId.equals(String.valueOf(info.getAudioComment().getId()))){
                removeItem(info);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list and redraws, leaving an empty list view.
     */
    public void cls(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets isAttention to 1 or 0 on every entry whose poster id equals atuhorId, so one user's
     * several posts change together. The list is not refreshed here, so rows update only on the
     * next redraw. A null status throws when it is unboxed.
     */
    public void FollowUser(Boolean status,String atuhorId){
        for (DynamicInfo info:mList){
            if (atuhorId.equals(info.getUser().getId())){
                info.setIsAttention(status==true?1:0);
            }
        }
    }

    /**
     * commentId is parsed before state is checked, so a non-numeric id throws even when state is
     * -1. A state of 1 adds one like and any other state except -1 takes one away: with 5 likes,
     * state 1 gives 6 and state 0 gives 4. Every entry sharing the comment id is updated.
     */
    public void LikeUser(int state,String commentId){
        int comId=Integer.valueOf(commentId);
        if (state==-1){
            return;
        }
        for (DynamicInfo info:mList){
            if (comId==info.getAudioComment().getId()){
                int likeCount=info.getAudioComment().getLikeCount();
                info.setIsLike(state);
                info.getAudioComment().setLikeCount(state==1?++likeCount:--likeCount);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A new row is inflated and its holder stored as the view tag only when convertView is null. A
     * recycled row reuses its holder, so every view below that varies per entry must be set on
     * each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DynamicInfo info = mList.get(position);
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_dynamic_detail, parent, false);
            holder = new ViewHolder(view);
            // Typefaces are set once, when the row is created, because recycled rows keep them.
            holder.itemDetailTvAudioTime.setTypeface(OuerApplication.titletype);
            holder.itemDetailTvAuthor.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvContent.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvForward.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvLikeNum.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvReadNum.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvReadTitle.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvReply.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvReplyMore.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvUserName.setTypeface(OuerApplication.countenttype);
            holder.itemDetailTvTitle.setTypeface(OuerApplication.titletype);
            holder.tvTime.setTypeface(OuerApplication.countenttype);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // With setTopShow on, the first row hides its top separator and every other row shows it.
        if (isTop){
            if (position==0){
                holder.topLine.setVisibility(View.GONE);
            }else {
                holder.topLine.setVisibility(View.VISIBLE);
            }
        }
        // The position tag is what DynamicLikeListener and the other two listeners cast back to
        // Integer when the view is clicked.
        holder.likell.setTag(position);
        holder.likell.setOnClickListener(likeListener);
        // Only 0 and 1 change the icon. Any other value keeps whatever icon the recycled row last
        // showed.
        switch (info.getIsLike()) {
            case 0:
                holder.itemDetailImgLike.setImageResource(R.drawable.station_detail_icon_like);
                break;
            case 1:
                holder.itemDetailImgLike.setImageResource(R.drawable.station_detail_icon_islike);
                break;
        }
        holder.recommentll.setTag(position);
        holder.recommentll.setOnClickListener(commentListener);
        holder.itemDetailImgMore.setTag(position);
        holder.itemDetailImgMore.setOnClickListener(moreListener);

        final DynamicInfo.ReviewsBean reviewsBean = info.getReviews();
        // count is the server total and can exceed the list of replies. It drives the number shown
        // and the visibility below, while only the list itself is drawn.
        int count = reviewsBean.getCount();
        holder.itemDetailTvReply.setText(String.valueOf(count));

        // A recycled row still holds the previous entry's reply TextViews, so they are cleared
        // before new ones are added.
        holder.itemDetailLlReplyContent.removeAllViews();
        int i = 0;
        for (final ReplyDetailsCommentInfo replyInfo : reviewsBean.getReviews()) {
            // Stops after two replies, so at most two reply lines are built.
            if (i == 2) {
                break;
            }
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLineSpacing(1, 1.2f);
            textView.setTypeface(OuerApplication.countenttype);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView
                    .setTextColor(mContext.getResources().getColor(R.color.common_text_black));
            SpannableStringBuilder ssb;

            // When both names are present, the sender name spans from index 0. The recipient span
            // runs from sendName length + 4 to that + toName length + 1. For sender "Ann" (3) and
            // recipient "Bo" (2), that covers 7 to 10. These offsets depend on the layout of
            // dynamic_item_reply_hvto and must change with it.
            if (UtilString.isNotEmpty(replyInfo.getToName())
                    && UtilString.isNotEmpty(replyInfo.getSendName())) {
                ssb = new SpannableStringBuilder(mContext.getString(
                        R.string.dynamic_item_reply_hvto, replyInfo.getSendName()
                        , replyInfo.getToName(), replyInfo.getContent()));
                ssb.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        OuerDispatcher.startMyInfoDetailActivity(mContext, replyInfo.getSendId());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(mContext.getResources()
                                .getColor(R.color.login_buttonbg));
                    }
                }, 0, replyInfo.getSendName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        OuerDispatcher.startMyInfoDetailActivity(mContext, replyInfo.getToId());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(mContext.getResources()
                                .getColor(R.color.login_buttonbg));
                    }
                }, replyInfo.getSendName().length() + 4,
                        replyInfo.getSendName().length() + 4
                                + replyInfo.getToName().length() + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // length stays 0 when the sender name is empty. The span then covers 0 to 0 and
                // nothing is clickable.
                int length = 0;
                if (UtilString.isNotEmpty(replyInfo.getSendName())) {
                    length = replyInfo.getSendName().length();
                }
                ssb = new SpannableStringBuilder(mContext.getString(
                        R.string.dynamic_item_reply_noto, replyInfo.getSendName(),
                        replyInfo.getContent()));
                ssb.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        OuerDispatcher.startMyInfoDetailActivity(mContext, replyInfo.getSendId());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(mContext.getResources()
                                .getColor(R.color.login_buttonbg));
                    }
                }, 0, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(ssb);
            textView.setTypeface(OuerApplication.countenttype);
            holder.itemDetailLlReplyContent.addView(textView);
            i++;
        }
        // Zero hides the reply block. More than two shows the "more" line with the full count, so
        // 5 formats 5 into dynamic_item_review_count. One or two shows the replies and hides the
        // "more" line.
        if (count == 0) {
            holder.itemDetailLlReply.setVisibility(View.GONE);
        } else if (count > 2) {
            holder.itemDetailLlReply.setVisibility(View.VISIBLE);
            holder.itemDetailTvReplyMore.setVisibility(View.VISIBLE);
            holder.itemDetailTvReplyMore.setText(String.format(mContext.getString(R.string.dynamic_item_review_count), count));
        } else {
            holder.itemDetailLlReply.setVisibility(View.VISIBLE);
            holder.itemDetailTvReplyMore.setVisibility(View.GONE);
        }

        final MemberInfo userInfo = info.getUser();
        OuerApplication.mImageLoader.loadCircleImage(holder.itemDetailImgHeader,
                userInfo.getImgNew());
        holder.itemDetailTvUserName.setText(userInfo.getName());

        final ReplyAudioCommentInfo audioComment = info.getAudioComment();
        // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift between
        // rows that have the tag and rows that don't.
        if (audioComment.getIsTop()==1){
            holder.rectag.setVisibility(View.VISIBLE);
        }else {
            holder.rectag.setVisibility(View.INVISIBLE);
        }
        holder.itemDetailTvAudioTime.setText(audioComment.getTime());
        holder.tvTime.setText(audioComment.getCreateAtStr());
        holder.itemDetailTvLikeNum.setText(String.valueOf(audioComment.getLikeCount()));
        holder.itemDetailTvContent.setText(audioComment.getCommentContent());
        // The forward line shows only when the source user has a name. Otherwise it is hidden, so
        // a recycled row does not show the previous entry's forward line.
        String userName=info.getFromUser().getName();
        if (UtilString.isNotEmpty(userName)){
            holder.itemDetailTvForward.setText(mContext.getString(R.string.dynamic_item_from,userName));
            holder.itemDetailLlForward.setVisibility(View.VISIBLE);
        }else {
            holder.itemDetailLlForward.setVisibility(View.GONE);
        }

        final PoetryInfo poetry = info.getPoetry();
        // The card needs a non-empty poem title and a non-empty author title. It is hidden if
        // either is missing.
        if (poetry == null || !UtilString.isNotEmpty(poetry.getTitle())) {
            holder.poetryll.setVisibility(View.GONE);
        }else {
            final Authorsinfo authors = poetry.getAuthors();
            if(UtilString.isNotEmpty(authors.getTitle())) {
                holder.poetryll.setVisibility(View.VISIBLE);
                holder.itemDetailTvReadTitle.setText(poetry.getTitle());
                holder.itemDetailTvAuthor.setText(authors.getAuthor());
                holder.itemDetailTvReadNum.setText(mContext.getString(R.string.dynamic_item_read_count, poetry.getReadCount()));
            }else {
                holder.poetryll.setVisibility(View.GONE);
            }
        }



        // Opens the poster's profile unless that id equals MyInfoDetailActivity.attentionUserId.
        holder.itemDetailImgHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!info.getUser().getId().equals(MyInfoDetailActivity.attentionUserId)){
                    OuerDispatcher.startMyInfoDetailActivity(mContext, info.getUser().getId());
                }

            }
        });

        // mContext is cast to Activity, so this click needs the adapter to be built with an
        // Activity context. The reading screen is started with request code 1000.
        holder.poetryll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startReadingDetailsActivity(poetry.getId(), 1000, false, (Activity) mContext);
            }
        });

        // INVISIBLE keeps the audio area's space when there is no audio. The click listener below
        // is still attached.
        if (UtilString.isNotEmpty(audioComment.getCommentAudio())) {
            holder.itemDetailLlAudio.setVisibility(View.VISIBLE);
        } else {
            holder.itemDetailLlAudio.setVisibility(View.INVISIBLE);
        }
        holder.itemDetailLlAudio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps on a comment that is already loading are ignored. Setting loadingId does
                // not redraw the list, so the loading icon appears only at the next getView for
                // this row.
                if (loadingId == audioComment.getId()) {
                    return;
                }
                // 8000: played from the comment list; 1000: playing, 2000: paused
                if (PlayPoemUtil.PLAYERFROM == 8000 && PlayPoemUtil.PLAYERTYPE == 1000 &&
                        OuerApplication.playPoemUtil.getStationReplyInfo().getId() == audioComment.getId()) {
                    OuerApplication.playPoemUtil.pause();
                }else if (PlayPoemUtil.PLAYERFROM == 8000 && PlayPoemUtil.PLAYERTYPE == 2000 &&
                        OuerApplication.playPoemUtil.getStationReplyInfo().getId() == audioComment.getId()) {
                    OuerApplication.playPoemUtil.play();
                }else {
                    loadingId = audioComment.getId();
                    OuerApplication.playPoemUtil.play(8000, audioComment);
                }
            }
        });
        // A row whose comment is now playing clears loadingId, ending the loading state for all
        // rows. The loading check that follows must run after this, so a comment that has started
        // playing no longer shows the loading icon.
        if (PlayPoemUtil.PLAYERFROM == 8000 && PlayPoemUtil.PLAYERTYPE == 1000 &&
                OuerApplication.playPoemUtil.getStationReplyInfo().getId() == audioComment.getId()) {
            loadingId = -1;
            OuerApplication.mImageLoader.loadGifImage(holder.itemDetailSdvPlay, R.drawable.icon_dynamic_play_playing);
        } else {
            OuerApplication.mImageLoader.loadGifImage(holder.itemDetailSdvPlay, R.drawable.icon_dynamic_play_play);
        }
        if (loadingId == audioComment.getId()) {
            OuerApplication.mImageLoader.loadGifImage(holder.itemDetailSdvPlay, R.drawable.icon_dynamic_play_loading);
        }
        // Tapping anywhere else on the row opens the detail screen with the comment id as text and
        // the source user id, or an empty string when that id is null.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startDynamicDetailActivity(mContext, info.getAudioComment().getId() + "", UtilString.nullToEmpty(info.getFromUser().getId()));
            }
        });

        return view;
    }

    /**
     * The field names and ids here must match DynamicAdapter$ViewHolder_ViewBinding, which assigns
     * each one and fails if a view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.item_detail_img_header)
        SimpleDraweeView itemDetailImgHeader;
        @BindView(R.id.item_detail_tv_user_name)
        TextView itemDetailTvUserName;
        @BindView(R.id.item_detail_sdv_play)
        SimpleDraweeView itemDetailSdvPlay;
        @BindView(R.id.item_detail_tv_audio_time)
        TextView itemDetailTvAudioTime;
        @BindView(R.id.item_detail_ll_audio)
        LinearLayout itemDetailLlAudio;
        @BindView(R.id.item_detail_rl_top)
        RelativeLayout itemDetailRlTop;
        @BindView(R.id.item_detail_tv_forward)
        TextView itemDetailTvForward;
        @BindView(R.id.item_detail_tv_title)
        TextView itemDetailTvTitle;
        @BindView(R.id.item_detail_tv_content)
        TextView itemDetailTvContent;
        @BindView(R.id.item_detail_sdv_read)
        SimpleDraweeView itemDetailSdvRead;
        @BindView(R.id.item_detail_tv_read_title)
        TextView itemDetailTvReadTitle;
        @BindView(R.id.item_detail_tv_author)
        TextView itemDetailTvAuthor;
        @BindView(R.id.item_detail_tv_read_num)
        TextView itemDetailTvReadNum;
        @BindView(R.id.item_detail_ll_reply_content)
        LinearLayout itemDetailLlReplyContent;
        @BindView(R.id.item_detail_tv_reply_more)
        TextView itemDetailTvReplyMore;
        @BindView(R.id.item_detail_ll_reply)
        LinearLayout itemDetailLlReply;
        @BindView(R.id.item_detail_img_like)
        ImageView itemDetailImgLike;
        @BindView(R.id.item_detail_tv_like_num)
        TextView itemDetailTvLikeNum;
        @BindView(R.id.item_detail_img_reply)
        ImageView itemDetailImgReply;
        @BindView(R.id.item_detail_tv_reply)
        TextView itemDetailTvReply;
        @BindView(R.id.item_detail_img_more)
        ImageView itemDetailImgMore;
        @BindView(R.id.item_detail_ll_poetry)
        LinearLayout poetryll;
        @BindView(R.id.item_detail_ll_forward)
        LinearLayout itemDetailLlForward;
        @BindView(R.id.item_detail_tv_time)
        TextView tvTime;
        @BindView(R.id.item_detail_bottom_like_ll)
        LinearLayout likell;
        @BindView(R.id.item_detail_bottom_recommmen_ll)
        LinearLayout recommentll;
        @BindView(R.id.dynamic_top_line)
        View topLine;
        @BindView(R.id.item_detail_iv_rectag)
        ImageView rectag;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onClick unboxes the view tag as Integer, so it works only on views that getView has tagged
     * with a position. An untagged view throws. Subclasses get the position in LikeClick.
     */
    public static abstract class DynamicLikeListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LikeClick((Integer) v.getTag(), v);
        }

        public abstract void LikeClick(int position, View view);
    }

    /**
     * Same tag rule as the like listener. The position arrives in CommentClick.
     */
    public static abstract class DynamicCommentListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            CommentClick((Integer) v.getTag(), v);
        }

        public abstract void CommentClick(int position, View v);
    }

    /**
     * Same tag rule again. The position from the more icon arrives in MoreClick.
     */
    public static abstract class DynamicMoreListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MoreClick((Integer) v.getTag(), v);
        }

        public abstract void MoreClick(int position, View v);
    }

    /**
     * Id of the comment whose audio was tapped and has not started yet. -1 means none.
     */
    private int loadingId = -1;
}
