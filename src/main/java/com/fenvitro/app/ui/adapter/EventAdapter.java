/*
 * Shows a list of activity entries as rounded images, and a tap on an entry opens its event detail
 * screen through OuerDispatcher. The list can be replaced with refresh or grown page by page with
 * addData. getCount treats a null list as empty.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends BaseAdapter {
    private Context mContext;
    private List<ActivityList> mList;
    /**
     * The list is used as given. addData appends into it, so it must be modifiable.
     */
    public EventAdapter(Context context, List<ActivityList> items) {
        this.mContext = context;
        this.mList = items;
    }

    @Override
    public int getCount() {
        if (mList != null && UtilList.isNotEmpty(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (UtilList.isNotEmpty(mList)) {
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void refresh(List<ActivityList> list) {
        // Kept by reference; null is allowed and shows no rows, and a later addData then starts a
        // fresh list.
        mList = list;
        EventAdapter.this.notifyDataSetChanged();
    }

    /**
     * A null or empty page leaves the current list as it is.
     */
    public void addData(List<ActivityList> list) {
        if (list != null && list.size() > 0) {
            // Created here so that a null list from the constructor or refresh can still take a
            // first page.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            EventAdapter.this.notifyDataSetChanged();
        } else {
            // Notifies even when nothing was added, so the view redraws from the current list.
            EventAdapter.this.notifyDataSetChanged();
        }
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Every call inflates a new row and ignores convertView, so no holder is kept in a tag.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_event_item, viewGroup, false);
        EventAdapter.ViewHolder holder = new EventAdapter.ViewHolder(convertView);
        final ActivityList info=mList.get(i);
        // Fresco derives the height from the width: a 1080-pixel-wide row gets about 507 pixels of
        // height, since 1080 / 2.13 is about 507.
        holder.itemActivityImg.setAspectRatio(2.13f);
        OuerApplication.mImageLoader.loadRoundedImage(holder.itemActivityImg, info.getImgNew());
        // The listener captures this row's info, so a tap opens the entry at this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击活动Item事件
                OuerDispatcher.startEventDetailsActivity(mContext,info);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_activity_img)
        SimpleDraweeView itemActivityImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
