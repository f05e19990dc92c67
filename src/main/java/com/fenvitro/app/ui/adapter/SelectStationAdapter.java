/*
 * Shows StationInfo items as rows with an icon, title, description, type badge, view count and
 * content count. Tapping a row ends the hosting Activity with that station as its result. getView
 * inflates a row, binds a ViewHolder through ButterKnife and sets typefaces only once per row,
 * then keeps the holder in the row's tag so recycled rows skip that setup. mData is the shared
 * list: refresh replaces it, addData extends it, and both tell the list view to redraw.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class SelectStationAdapter extends BaseAdapter {
    /**
     * This is an Activity rather than a plain Context, because the click handler calls setResult
     * and finish on it.
     */
    Activity mContext;
    /**
     * This may be null, in which case getCount reports zero rows. addData appends to this same
     * list object, so it is shared with whoever passed it in.
     */
    List<StationInfo> mData;

    public SelectStationAdapter(Activity context, List<StationInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for a null or empty list; otherwise it indexes directly.
        if (mData != null && mData.size() > 0) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after refresh or addData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StationInfo stationInfo = mData.get(position);
        ViewHolder holder;
        // Only a new row is inflated and given typefaces. A recycled row gets both back through
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_station, parent, false);
            holder = new ViewHolder(convertView);
            holder.selectStationTitle.setTypeface(OuerApplication.countenttype);
            holder.selectStationCount.setTypeface(OuerApplication.countenttype);
            holder.selectStationDesc.setTypeface(OuerApplication.countenttype);
            holder.selectStationViews.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // extend3 picks the badge: "1", "2" and "3" each select a drawable. Any other value, or an
        // empty one, hides the badge.
        if (UtilString.isNotEmpty(stationInfo.getExtend3())) {
            holder.selectStationType.setVisibility(View.VISIBLE);
            switch (stationInfo.getExtend3()) {
                case "1":
                    holder.selectStationType.setBackgroundResource(R.drawable.station_type_icon_solicitation);
                    break;
                case "2":
                    holder.selectStationType.setBackgroundResource(R.drawable.station_type_icon_prize);
                    break;
                case "3":
                    holder.selectStationType.setBackgroundResource(R.drawable.station_type_icon_topic);
                    break;
                default:
                    holder.selectStationType.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.selectStationType.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(stationInfo.getStationComment())) {
            holder.selectStationDesc.setVisibility(View.VISIBLE);
            holder.selectStationDesc.setText(stationInfo.getStationComment());
        } else {
            holder.selectStationDesc.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(stationInfo.getStationName())) {
            holder.selectStationTitle.setVisibility(View.VISIBLE);
            holder.selectStationTitle.setText(stationInfo.getStationName());
        } else {
            holder.selectStationTitle.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(stationInfo.getLookCount())) {
            holder.selectStationViews.setVisibility(View.VISIBLE);
            // lookCount is expected to be a numeric string. It is parsed with Integer.valueOf,
            // passed through UtilOuer.getThousandStr, and followed by a fixed suffix.
            holder.selectStationViews.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getLookCount())) + "人浏览");
        } else {
            holder.selectStationViews.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty("" + stationInfo.getCommentCount())) {
            holder.selectStationCount.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getCommentCount())) + "条内容");
        } else {
            holder.selectStationCount.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(stationInfo.getStationImg())) {
            OuerApplication.mImageLoader.loadImage(holder.selectStationIcon, stationInfo.getStationImg());
        } else {
            // Clearing the URI keeps a recycled row from showing the previous station's image.
            holder.selectStationIcon.setImageURI((Uri) null);
        }
        // A new listener is set on every bind so that it captures this position's stationInfo.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hand the chosen station back to the calling activity
                Intent intentSuccess = new Intent();
                // The station is returned under this extras key with result code 204, and the
                // caller must read the same key. putExtra accepts it only because StationInfo is
                // Serializable or Parcelable.
                intentSuccess.putExtra("published_dynamic_station_select", stationInfo);
                mContext.setResult(204, intentSuccess);
                mContext.finish();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.select_station_icon)
        SimpleDraweeView selectStationIcon;
        @BindView(R.id.select_station_title)
        TextView selectStationTitle;
        @BindView(R.id.select_station_desc)
        TextView selectStationDesc;
        @BindView(R.id.select_station_type)
        ImageView selectStationType;
        @BindView(R.id.select_station_views)
        TextView selectStationViews;
        @BindView(R.id.select_station_count)
        TextView selectStationCount;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Swaps the list reference outright. Passing null leaves zero rows.
     */
    public void refresh(List<StationInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * A null batch is ignored. If rows already exist, the batch is appended in place; if mData is
     * null or empty, the batch becomes mData itself through refresh.
     */
    public void addData(List<StationInfo> data) {
        if (data == null) {
            return;
        }
        if (mData != null && mData.size() > 0) {
            mData.addAll(data);
            notifyDataSetChanged();
        } else {
            refresh(data);
        }
    }
}
