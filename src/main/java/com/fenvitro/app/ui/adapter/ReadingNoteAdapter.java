/*
 * Feeds a list view with two kinds of reading-note rows from two lists, addressed by one combined
 * position: featured entries from the first list come first, then user comments from the second.
 * getView inflates or reuses an item_readingnote row and fills it as either a featured row or a
 * comment row. For comment rows it installs a like toggle that updates the in-memory comment at
 * once and then sends the request through zan. refresh swaps both lists and addData appends
 * comments; both end in notifyDataSetChanged so the view asks getCount and getView again.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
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
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ReadingNoteInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class ReadingNoteAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, resolve strings, show toasts and open the login screen.
     */
    Context mContext;

    public ReadingNoteAdapter(
            Context context,
            List<ReadingNoteInfo.GoodListInfo> data,
            List<ReadingNoteInfo.ListInfo> data2) {
        this.mContext = context;
        this.mData1 = data;
        this.mData2 = data2;
    }

    /**
     * Featured entries; may be null, which getCount and getView treat as an empty leading block.
     */
    List<ReadingNoteInfo.GoodListInfo> mData1;
    /**
     * Comment entries, positioned after mData1; the like handler edits these objects in place.
     */
    List<ReadingNoteInfo.ListInfo> mData2;


    @Override
    public int getCount() {
        // A null list counts as zero items, e.g. 2 featured and 5 comments give 7 rows, while null
        // and 5 give 5.
        if (mData1 != null && mData2 != null) {
            return mData1.size() + mData2.size();
        } else if (mData1 == null && mData2 != null) {
            return mData2.size();
        } else if (mData1 != null && mData2 == null) {
            return mData1.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // With no featured list, positions map straight into the comments.
        if (mData1 == null && mData2 != null) {
            return mData2.get(i);
        }
        if (mData1 != null && i < mData1.size()) {
            return mData1.get(i);
        } else if (mData1 != null && mData2 != null && i >= mData1.size()) {
            // the second list follows the first one
            return mData2.get(i - mData1.size());
        }
        // Reached when both lists are null, or when only mData1 exists and the position is past
        // its end.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The combined position doubles as the id, so ids shift whenever either list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Rows are recycled with the holder kept in the view's tag, so a reused row still carries
        // the visibility, icons and click listener its previous item set.
        if (view == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.item_readingnote, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.guestname.setTypeface(OuerApplication.countenttype);
        viewHolder.guestdesc.setTypeface(OuerApplication.countenttype);
        viewHolder.readingnoteCountent.setTypeface(OuerApplication.countenttype);
        viewHolder.zanCount.setTypeface(OuerApplication.countenttype);
        viewHolder.time.setTypeface(OuerApplication.countenttype);

        final ViewHolder holder = viewHolder;
        final int position = i;
        final List<ReadingNoteInfo.GoodListInfo> data1 = mData1;
        final List<ReadingNoteInfo.ListInfo> data2 = mData2;
        // Featured row: shows the featured badge and hides the comment-only parts; clearing the
        // layoutZan listener stops a row recycled from a comment from still toggling that
        // comment's like.
        if (data1 != null&&i<data1.size()) {
            viewHolder.readingNoteRecommend.setVisibility(View.VISIBLE);
            viewHolder.readingNoteRecommend.setBackgroundResource(R.drawable.readingnote_jing);
            viewHolder.topTime.setVisibility(View.GONE);
            viewHolder.zanBtn.setVisibility(View.INVISIBLE);
            viewHolder.zanCount.setVisibility(View.INVISIBLE);
            viewHolder.guestimg.setVisibility(View.INVISIBLE);
            viewHolder.guestdesc.setVisibility(View.GONE);
            viewHolder.time.setVisibility(View.GONE);
            viewHolder.layoutZan.setOnClickListener(null);
            viewHolder.readingnoteCountent.setText(mData1.get(position).getContent());
            viewHolder.guestname.setText(mData1.get(position).getGuestName());
        }
        // Stops after a featured row, and wherever no comment can exist at this position: both
        // lists null, or comments null (getCount then only covers mData1).
        if ((data1 == null && data2 == null) || ((data1 != null && data2 == null) || (data1 != null && data2 != null && position < data1.size()))) {
            return view;
        }
        ReadingNoteInfo.ListInfo comment = null;
        // index of the item inside mData2
        final int index;
        // Example: with 2 featured entries, position 4 maps to comment index 2.
        if (data1 == null) {
            index = position;
            comment = mData2.get(position);
        } else {
            index = position - data1.size();
            comment = mData2.get(position - data1.size());
        }

        final ReadingNoteInfo.ListInfo comment_ = comment;
        // Comment rows reset every visibility explicitly because a recycled featured row left the
        // like button, count, avatar, signature and time hidden.
        viewHolder.topTime.setVisibility(View.GONE);
        viewHolder.zanBtn.setVisibility(View.VISIBLE);
        viewHolder.zanCount.setVisibility(View.VISIBLE);
        viewHolder.guestimg.setVisibility(View.VISIBLE);
        viewHolder.guestdesc.setVisibility(View.VISIBLE);
        viewHolder.time.setVisibility(View.VISIBLE);
        viewHolder.zanCount.setText(comment.getCommentLikeCount() + "");
        viewHolder.readingnoteCountent.setText(comment.getComment().getContent());
        // A missing user or a blank signature falls back to the app's splash_text string; a
        // missing user also gives an empty name and the fixed fallback avatar URI below.
        if(comment.getUser()!=null&&UtilString.isNotBlank(comment.getUser().getSignature())) {
            viewHolder.guestdesc.setText(comment.getUser().getSignature());
        }else{
            viewHolder.guestdesc.setText(mContext.getString(R.string.splash_text));
        }
        viewHolder.guestname.setText(comment.getUser() != null ? comment.getUser().getName() : "");
                 if (comment.getUser()!=null&&UtilString.isNotBlank(comment.getUser().getImgNew())) {
                OuerApplication.mImageLoader.loadCircleImage(viewHolder.guestimg, comment.getUser().getImgNew());
                 } else {
                         OuerApplication.mImageLoader.loadCircleImage(viewHolder.guestimg, "res://com.fenvitro.app/2131165347");
                 }
        // Shown as day/month followed by the creation string, e.g. day 5 and month 3 give "5/3 "
        // then getCreateAtStr().
        viewHolder.time.setText(comment.getComment().getDay() + "/" + comment.getComment().getMonth() + " " + comment.getCreateAtStr());
        // Pinned comments reuse the badge view with the top drawable; other comments hide it but
        // keep its space.
        if (!comment.getComment().isIsTop()) {
              viewHolder.readingNoteRecommend.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.readingNoteRecommend.setVisibility(View.VISIBLE);
            viewHolder.readingNoteRecommend.setBackgroundResource(R.drawable.readingnote_top);
        }
        // An isLike value of 1 means liked; any other value shows the not-liked icon.
        if (comment.getComment().getIsLike() == 1) {
            viewHolder.zanBtn.setBackgroundResource(R.drawable.item_readingnote_yizan);
        } else {
            viewHolder.zanBtn.setBackgroundResource(R.drawable.item_readingnote_zan);
        }



        // The listener captures this row's comment object, index and holder, so it is rebuilt on
        // every bind to match the item now shown.
        viewHolder.layoutZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored user id the like is not toggled; instead a toast is shown and
                // the login screen is opened.
                if (UtilString.isBlank(OuerApplication.mPreferences.getUserId())) {
                    UtilOuer.toast(mContext, "请先登录");
                    OuerDispatcher.startLoginActivity(mContext);
                    return;
                }
                final String comment_Id = comment_.getComment().getId() + "";
                // The value before the toggle is captured here and passed to zan, so the request
                // carries the old state, not the new one.
                final int comment_isLike = comment_.getComment().getIsLike();
                // The icon and count change before the request is sent; e.g. a liked comment with
                // count 3 becomes not liked with count 2.
                if (comment_.getComment().getIsLike() == 1) {
                    comment_.getComment().setIsLike(0);
                    holder.zanBtn.setBackgroundResource(R.drawable.item_readingnote_zan);
                    mData2.get(index).setCommentLikeCount(comment_.getCommentLikeCount() - 1);
                } else {
                    comment_.getComment().setIsLike(1);
                    holder.zanBtn.setBackgroundResource(R.drawable.item_readingnote_yizan);
                    mData2.get(index).setCommentLikeCount(comment_.getCommentLikeCount() + 1);
                }
                // Redraws the rows so the changed count text appears.
                notifyDataSetChanged();
                zan(index, Integer.parseInt(comment_Id), comment_isLike);
            }
        });
        return view;
    }


    /**
     * Sends the like request for one comment; the callbacks only defer to OuerFutureListener, so
     * nothing here rolls back the change getView already made if the request fails.
     */
    private void zan(final int index, int id, int islike) {
        OuerApplication.mOuerFuture.zanReadReadingNote(islike, id, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        });
    }


    /**
     * The current lists are replaced, not cleared: they may be the cached page's lists, which
     * another notes page still shows.
     */
    public void refresh(List<ReadingNoteInfo.GoodListInfo> data1, List<ReadingNoteInfo.ListInfo> data2) {
        mData1 = data1;
        mData2 = data2;
        notifyDataSetChanged();
    }


    /**
     * A null batch is ignored. If comments already exist, the batch is appended into that same
     * list object, so any other holder of that list sees the new items; otherwise the batch itself
     * becomes mData2 through refresh.
     */
    public void addData(List<ReadingNoteInfo.ListInfo> data) {
        if(data==null){
            return;
        }
        if (mData2 != null && mData2.size() > 0) {
            mData2.addAll(data);
            notifyDataSetChanged();
            return;
        } else {
            refresh(mData1, data);
        }

    }

    /**
     * Holds one row's child views; ButterKnife.bind fills the fields from the ids in the
     * annotations, through the matching view binding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_readingnote_recommend)
        ImageView readingNoteRecommend;
        @BindView(R.id.top_time)
        TextView topTime;
        @BindView(R.id.zan_count)
        TextView zanCount;
        @BindView(R.id.zanbtn)
        ImageView zanBtn;
        @BindView(R.id.readingnote_countent)
        TextView readingnoteCountent;
        @BindView(R.id.guestname)
        TextView guestname;
        @BindView(R.id.guestdesc)
        TextView guestdesc;
        @BindView(R.id.guestimg)
        SimpleDraweeView guestimg;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.layout_zan)
        RelativeLayout layoutZan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
