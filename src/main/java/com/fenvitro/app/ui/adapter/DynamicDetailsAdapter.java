/*
 * Backs a list of reply comments in which each row shows the sender's round avatar, name, date and
 * text. When the comment targets another user, the text is prefixed with 回复, that user's name and
 * a colon. Callers replace the data with refresh, append pages with addData or empty it with cls,
 * and getView reads mList live at each call. A tap on the avatar opens the sender's profile
 * through OuerDispatcher. A tap on the top row goes to the caller's MyClickListener, which gets
 * the row position from the view tag set in getView.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailsAdapter extends BaseAdapter {
    /**
     * Never null after construction or refresh, which addData, remove and cls rely on since they
     * call methods on it directly.
     */
    private List<ReplyDetailsCommentInfo> mList;
    private Context mContext;
    private String mStationId;
    private DynamicDetailsAdapter.MyClickListener mListener;
    private MyOnItemLongClickListener mLongListener;
    /**
     * A non-null items list is kept and shared, not copied, so later addData and cls also change
     * the caller's list, which must therefore be modifiable.
     */
    public DynamicDetailsAdapter(Context context, List<ReplyDetailsCommentInfo> items, MyClickListener listener) {
        this.mContext = context;
        this.mList = items;
        this.mListener = listener;
        if (this.mList == null) {
            this.mList = new ArrayList<ReplyDetailsCommentInfo>();
        }
    }

    @Override
    public int getCount() {
        // A null list would give a count of 0.
        if (this.mList != null) {
            return this.mList.size();
        }
        return 0;
    }

    @Override
    public ReplyDetailsCommentInfo getItem(int position) {
        // Returns null for an empty list; a position past the end of a non-empty list still throws
        // from List.get.
        if (this.mList != null && this.mList.size() > 0)
            return this.mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void refresh(List<ReplyDetailsCommentInfo> list) {
        // The given list is kept by reference; null becomes a new empty list so the rest of the
        // class never sees null.
        mList = list != null ? list : new ArrayList<ReplyDetailsCommentInfo>();
        DynamicDetailsAdapter.this.notifyDataSetChanged();
    }

    public void addData(List<ReplyDetailsCommentInfo> list) {
        // A null or empty page falls through to refresh, which replaces the whole list with it, so
        // addData with an empty page clears every shown row.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            DynamicDetailsAdapter.this.notifyDataSetChanged();
        } else {
            refresh(list);
        }
    }

    public void remove(int position) {
        // Unlike cls, this does not call notifyDataSetChanged; the row disappears from the screen
        // only after a later notify.
        mList.remove(position);
    }

    public void cls() {
        mList.clear();
        DynamicDetailsAdapter.this.notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicDetailsAdapter.ViewHolder holder;
        // The holder and typefaces are set up only for a newly inflated row; a recycled row keeps
        // both.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_reply_details, parent, false);
            holder = new DynamicDetailsAdapter.ViewHolder(convertView);
            holder.replyItemTvUserName.setTypeface(OuerApplication.countenttype);
            holder.replyItemTvParentContent.setTypeface(OuerApplication.countenttype);
            holder.replyItemTvDate.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry their holder in the tag set in the branch above.
            holder = (DynamicDetailsAdapter.ViewHolder) convertView.getTag();
        }
        final ReplyDetailsCommentInfo info = mList.get(position);
        OuerApplication.mImageLoader.loadCircleImage(holder.replyItemImgHeader, info.getSendImg());
        holder.replyItemTvUserName.setText(info.getSendName());
        holder.replyItemTvDate.setText(info.getCreateAtStr());
        // A non-blank toId marks a reply to another user: toName A and content ok give the text
        // 回复A:ok.
        if (UtilString.isNotBlank(info.getToId())) {
            String targetName = "回复" + info.getToName() + ":";
            String targetContent = targetName + info.getContent();
            holder.replyItemTvParentContent.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(targetContent);
            holder.replyItemTvParentContent.setText(builder);
        } else {
            holder.replyItemTvParentContent.setText(info.getContent());
        }
        // A new listener per bind captures this row's info, so a recycled row opens the profile of
        // the comment it now shows.
        holder.replyItemImgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startMyInfoDetailActivity(mContext, info.getSendId());
            }
        });
        // The shared listener reads the position from this tag, so the Integer tag must be set on
        // the same view that carries the listener.
        holder.replyItemRlTop.setOnClickListener(mListener);
        holder.replyItemRlTop.setTag(position);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.reply_item_rl_top)
        RelativeLayout replyItemRlTop;
        @BindView(R.id.reply_item_img_header)
        SimpleDraweeView replyItemImgHeader;
        @BindView(R.id.reply_item_tv_user_name)
        TextView replyItemTvUserName;
        @BindView(R.id.reply_item_tv_parent_content)
        TextView replyItemTvParentContent;
        @BindView(R.id.reply_item_tv_date)
        TextView replyItemTvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Turns a click into myOnClick with the view's tag as the position; a missing tag fails on
     * unboxing and a non-Integer tag on the cast.
     */
    public static abstract class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View view);
    }

    /**
     * Same pattern for long clicks; returning false reports the long click as not handled.
     */
    public static abstract class MyOnItemLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            myOnItemLongClick((Integer) v.getTag(), v);
            return false;
        }

        public abstract void myOnItemLongClick(int position, View view);
    }
}
