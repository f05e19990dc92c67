/*
 * Feeds a list of reply comments into a list widget, with one inflated row per comment showing the
 * sender's avatar, name, date and text. A reply addressed to someone also shows a colored target
 * prefix. refresh replaces the list and addData extends it, and both redraw through
 * notifyDataSetChanged. getView tags the reply button and the long-press area with the row
 * position, and the two abstract listener classes read that tag back so their subclasses receive
 * the position of the row that was touched.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

import java.util.ArrayList;
import java.util.List;

public class StationReplyDetailsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing list. The constructor replaces a null argument with an empty list, but refresh
     * stores whatever it is given.
     */
    private List<ReplyDetailsCommentInfo> mList;
    private String mStationId;
    private MyClickListener mListener;
    private MyOnItemLongClickListener mLongListener;

    public StationReplyDetailsListAdapter(Context context, List<ReplyDetailsCommentInfo> lists, MyClickListener listener, MyOnItemLongClickListener longlistener) {
        this.mContext = context;
        this.mList = lists;
        this.mListener = listener;
        mLongListener = longlistener;
        if (mList == null) {
            mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public ReplyDetailsCommentInfo getItem(int position) {
        // An empty list yields null instead of an exception. A non-empty list still needs position
        // to be in range.
        if (mList != null && mList.size() > 0) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * 刷新所有数据
     *
     * @param stationLists 新的数据集
     */
    public void refresh(List<ReplyDetailsCommentInfo> stationLists) {
        // The given list is stored as is, not copied, so later addData calls append into the
        // caller's list.
        mList = stationLists;
        notifyDataSetChanged();
    }


    /**
     * 添加数据
     *
     * @param stationLists 新的数据集
     */
    public void addData(List<ReplyDetailsCommentInfo> stationLists) {
        // Non-empty batches are appended. A null or empty batch leaves the list as it is.
        if (stationLists != null && stationLists.size() > 0) {
            mList.addAll(stationLists);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Typefaces are set only when a row is first inflated. A recycled row keeps them, so
            // the binding below sets only content.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reply_detail, parent, false);
            holder = new ViewHolder(convertView);
            holder.replyItemTvUserName.setTypeface(OuerApplication.countenttype);
            holder.replyItemTvDate.setTypeface(OuerApplication.countenttype);
            // 被回复的人名称
            holder.replyItemTvParentContent.setTypeface(OuerApplication.countenttype);
            holder.replyItemTvContent.setTypeface(OuerApplication.countenttype);
            holder.replyItemTvReply.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReplyDetailsCommentInfo data = mList.get(position);
        OuerApplication.mImageLoader.loadCircleImage(holder.replyItemImgHeader, data.getSendImg());
        holder.replyItemTvUserName.setText(data.getSendName());
        // Only a reply with a non-blank toId shows the parent line. For toName "xy" and content
        // "ok" the text is "xy:ok", and the login_buttonbg color spans characters 0 to 3, covering
        // "xy:". A null toName would print as "null:".
        if (UtilString.isNotBlank(data.getToId())) {
            String prefix = data.getToName() + ":";
            String sendStr =prefix+ data.getSendContent();
            holder.replyItemTvParentContent.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(sendStr);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.login_buttonbg));
            builder.setSpan(blackSpan, 0, prefix.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.replyItemTvParentContent.setText(builder);
        } else {
            // GONE rather than INVISIBLE, so a recycled row that last showed a reply takes no
            // space for this line.
            holder.replyItemTvParentContent.setVisibility(View.GONE);
        }
        holder.replyItemTvDate.setText(data.getCreateAtStr());
        holder.replyItemTvContent.setText(data.getContent());
        // Every row shares the same listener objects. The position tags below are rewritten on
        // each bind, so a recycled row reports its current position and not the one it was created
        // for.
        holder.replyItemTvReply.setOnClickListener(mListener);
        holder.replyItemRlTop1.setOnLongClickListener(mLongListener);
        holder.replyItemRlTop1.setTag(position);
        holder.replyItemTvReply.setTag(position);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.reply_item_img_header)
        SimpleDraweeView replyItemImgHeader;
        @BindView(R.id.reply_item_tv_user_name)
        TextView replyItemTvUserName;
        @BindView(R.id.reply_item_tv_date)
        TextView replyItemTvDate;
        @BindView(R.id.reply_item_rl_top1)
        RelativeLayout replyItemRlTop1;
        @BindView(R.id.reply_item_rl_top)
        RelativeLayout replyItemRlTop;
        @BindView(R.id.reply_item_tv_parent_content)
        TextView replyItemTvParentContent;
        @BindView(R.id.reply_item_tv_content)
        TextView replyItemTvContent;
        @BindView(R.id.reply_item_tv_reply)
        TextView replyItemTvReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击事件
     */
    public static abstract class MyClickListener implements
            View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag must be the Integer position set in getView; the cast unboxes it for
            // myOnClick.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }

    /**
     * 长按点击事件
     */
    public static abstract class MyOnItemLongClickListener implements
            View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            myOnItemLongClick((Integer) v.getTag(), v);
            // Returning false reports the long press as not consumed, so the view's normal click
            // handling can still run when the touch is released.
            return false;
        }

        public abstract void myOnItemLongClick(int position, View v);
    }
}
