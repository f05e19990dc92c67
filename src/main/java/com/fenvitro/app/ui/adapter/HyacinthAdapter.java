package com.fenvitro.app.ui.adapter;

import android.app.Activity;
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
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.AppPushActivity;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Notification list. Each row shows the creation text and content, shows a red dot while unread,
 * and routes by type when tapped.
 */
public class HyacinthAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<AppPushActivity> mData;

    public HyacinthAdapter(Context mContext, ArrayList<AppPushActivity> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Only a null list gives zero rows. Unlike getItem, an empty list needs no special case
        // here.
        if (mData != null)
            return mData.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mData != null && mData.size() > 0)
            return mData.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This replaces the reference. Later addData calls append into this same list object.
     */
    public void refresh(ArrayList<AppPushActivity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<AppPushActivity> list) {
        // A non-empty page is appended. A null or empty page replaces the current data through
        // refresh.
        if (list != null && list.size() > 0) {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            mData.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }

    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, viewGroup, false);
            viewHolder = new ViewHolder(view);
            // Typefaces are applied only when a row is first inflated. Recycled rows keep them.
            viewHolder.itemNoticTitle.setTypeface(OuerApplication.titletype);
            viewHolder.itemNoticTag.setTypeface(OuerApplication.countenttype);
            viewHolder.itemNoticItemTitle.setTypeface(OuerApplication.countenttype);
            viewHolder.itemNoticDescDate.setTypeface(OuerApplication.countenttype);
            viewHolder.itemNoticDescDesc.setTypeface(OuerApplication.countenttype);
            viewHolder.itemNoticDescTitle.setTypeface(OuerApplication.countenttype);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final AppPushActivity notiteList = mData.get(i);
        // getCreateAt is passed to Date as milliseconds since the epoch.
        Date date = new Date(notiteList.getCreateAt());
        DateStrUtil.getDateYYYY1(date);
        DateStrUtil.getDateMM(date);
        DateStrUtil.getDatedd(date);

        viewHolder.itemNoticTag.setText(notiteList.getCreateAtStr());
        viewHolder.itemNoticItemTitle.setText(notiteList.getContent());
        final int type = notiteList.getType();
        // Only isRead == 1 hides the dot. Any other value shows it. It is set on every bind, so a
        // recycled row never carries the previous item's state.
        if (notiteList.getIsRead()==1){
            viewHolder.itemNoticRedpoint.setVisibility(View.GONE);
        }else{
            viewHolder.itemNoticRedpoint.setVisibility(View.VISIBLE);
        }
        // This is a final copy so the click listener can reach this row's views.
        final ViewHolder finalViewHolder = viewHolder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean and the dot are both marked read, so a later rebind of this row also
                // keeps the dot hidden.
                notiteList.setIsRead(1);
                finalViewHolder.itemNoticRedpoint.setVisibility(View.GONE);
                // An empty pushId leaves s at 0. A non-numeric pushId makes parseInt throw before
                // any screen opens.
                int s = 0;
                if (UtilString.isNotEmpty(notiteList.getPushId())) {
                    s = Integer.parseInt(notiteList.getPushId());
                }
                // Type picks the destination screen. Unlisted types open nothing but are still
                // marked read.
                if (type == 1) {//场馆
                    OuerDispatcher.startStationActivity(mContext, s + "");
                } else if (type == 2) {//活动
                    // The event is built from the notification's VO fields and the pushId, not
                    // loaded separately.
                    ActivityList activity = new ActivityList();
                    activity.setTitle(notiteList.getTitleVO());
                    activity.setId(notiteList.getPushId());
                    activity.setRemark(notiteList.getRemarkVO());
                    activity.setAddress(notiteList.getAddressVO());
                    activity.setImgNew(notiteList.getImgVO());
                    OuerDispatcher.startEventDetailsActivity(mContext, activity);
                } else if (type == 3) {//专题
                    OuerDispatcher.startTopicInfoActivity(mContext, notiteList.getPushId());
                } else if (type == 4) { //聆听
                    OuerDispatcher.startListenActivity(mContext, s, null, false);
                } else if (type == 5) {
                    OuerDispatcher.startStationReplyDetailsActivity(null, notiteList.getPushId(), null, mContext);
                } else if (type == 6) {//品读专题
                    // Types 6 and 7 cast mContext to Activity, so this adapter must be created
                    // with an Activity context.
                    OuerDispatcher.startReadingTopicActivity(notiteList.getPushId(),notiteList.getTitleVO(),0,false,(Activity)mContext);
                } else if (type == 7) {//品读
                    OuerDispatcher.startReadingDetailsActivity(notiteList.getPushId(),0,false,(Activity)mContext);
                }

            }
        });
        return view;
    }

    /**
     * Cached as the row's tag so bindings run once per inflated row.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
