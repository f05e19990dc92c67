/*
 * Feeds a list widget with comment notice rows held in mData. A row is inflated from item_notice
 * and given its typefaces only the first time. Its ViewHolder is then stored in the view's tag, so
 * recycled views skip the lookups. Each getView writes the time text, comment text and read marker
 * for its position. Clicking a row marks the entry read in the shared data and hides its red dot
 * at once. Depending on the entry's type, the click may also open a user page or a dynamic detail
 * page through OuerDispatcher. refresh replaces the list, addData appends to it, and both redraw.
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

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NotiteListInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoticAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The caller's list object is kept as is, so addData appends into it. Outside changes to it
     * show after the next notifyDataSetChanged.
     */
    private List<NotiteListInfo.CommentNotiteList> mData;

    public NoticAdapter(Context context,List<NotiteListInfo.CommentNotiteList> list){
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and getView is not reached.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Null or empty data gives null. Otherwise the position is passed straight to the list.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    /**
     * Replaces the whole list, null included, and redraws.
     */
    public void refresh(List<NotiteListInfo.CommentNotiteList> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * A non-empty list is appended, to a new list when mData is not set yet. A null or empty list
     * leaves the current data as it is.
     */
    public void addData(List<NotiteListInfo.CommentNotiteList> list) {
        if (list != null && list.size() > 0) {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            mData.addAll(list);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id can point to a different entry after refresh or
        // addData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Typefaces are set only on first inflation. Recycled rows already carry them and get
        // their holder back from the tag.
        if(null == convertView){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notice,parent,false);
            holder = new ViewHolder(convertView);
            holder.itemNoticTitle.setTypeface(OuerApplication.titletype);
            holder.itemNoticTag.setTypeface(OuerApplication.countenttype);
            holder.itemNoticItemTitle.setTypeface(OuerApplication.countenttype);
            holder.itemNoticDescDate.setTypeface(OuerApplication.countenttype);
            holder.itemNoticDescDesc.setTypeface(OuerApplication.countenttype);
            holder.itemNoticDescTitle.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final NotiteListInfo.CommentNotiteList notiteList = mData.get(position);

        Date date = new Date(notiteList.getCreateAt());

        DateStrUtil.getDateYYYY1(date);
        DateStrUtil.getDateMM(date);
        DateStrUtil.getDatedd(date);

        holder.itemNoticTag.setText(notiteList.getCreateAtStr());
        holder.itemNoticItemTitle.setText(notiteList.getCommentContent());

        final int type = notiteList.getType();

        // Both branches set visibility, so a recycled row cannot keep a dot from an earlier entry.
        // Only isRead 1 hides the dot; a value such as 0 or 2 shows it.
        if(notiteList.getIsRead() == 1){
            holder.itemNoticRedpoint.setVisibility(View.GONE);
        }else{
            holder.itemNoticRedpoint.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, capturing this position's entry and holder. That
        // capture is why holder, type and the entry are final.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written into the entry itself, so a later getView for this row keeps
                // the dot hidden without reloading data.
                notiteList.setIsRead(1);
                holder.itemNoticRedpoint.setVisibility(View.GONE);
                // 去详情页面
                if(type == 1){
                    // 跳到用户
                    OuerDispatcher.startMyInfoDetailActivity(mContext, notiteList.getUserId());
                }else if(type == 2 || type == 5){
                    // 跳到动态详情
                    OuerDispatcher.startDynamicDetailActivity(mContext, String.valueOf(notiteList.getCommentId()),"");

                }else if(type == 3 || type == 4){
                    // 不跳转

                }else if(type == 6){
                    // 跳到动态详情，带上用户id
                    String uid = "";
                    // uid keeps its initial value when the entry's user id is empty, and is then
                    // passed along as is.
                    if (UtilString.isNotEmpty(notiteList.getUserId())) {
                        uid = notiteList.getUserId();
                    }
                    OuerDispatcher.startDynamicDetailActivity(mContext, String.valueOf(notiteList.getCommentId()),uid);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_notic_title)
        TextView itemNoticTitle;
        @BindView(R.id.item_notic_tag)
        TextView itemNoticTag;
        @BindView(R.id.readingnote_line)
        View readingnoteLine;
        @BindView(R.id.item_notic_item_title)
        TextView itemNoticItemTitle;
        @BindView(R.id.item_notic_desc_title)
        TextView itemNoticDescTitle;
        @BindView(R.id.item_notic_desc_desc)
        TextView itemNoticDescDesc;
        @BindView(R.id.item_notic_desc_date)
        TextView itemNoticDescDate;
        @BindView(R.id.item_notic_redpoint)
        ImageView itemNoticRedpoint;
        @BindView(R.id.item_notic_like)
        ImageView itemNoticLike;

        /**
         * ButterKnife.bind fills the annotated fields through NoticAdapter$ViewHolder_ViewBinding,
         * which throws if any id is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
