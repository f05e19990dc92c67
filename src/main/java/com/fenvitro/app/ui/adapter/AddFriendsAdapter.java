/*
 * List adapter over MyFollowInfo entries, each shown with the item_follow row layout. getCount and
 * getItem treat a null or empty list as having no rows. getView reuses a recycled row by taking
 * its ViewHolder back from the view tag, or else inflates a new row and stores a fresh holder in
 * its tag.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFollowInfo;

import java.util.List;

public class AddFriendsAdapter extends BaseAdapter {

    private List<MyFollowInfo> followList;
    private Context mContext;

    /**
     * The list reference is stored as given, so later changes to that list are seen by the next
     * getCount.
     */
    public AddFriendsAdapter(Context mContext,List<MyFollowInfo> followList) {
        this.mContext = mContext;
        this.followList = followList;
    }

    @Override
    public int getCount() {
        if (UtilList.isNotEmpty(followList)) {
            return followList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // On a non-empty list an out-of-range position still throws from List.get; null comes back
        // only for a null or empty list.
        if (UtilList.isNotEmpty(followList)) {
            return followList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids move when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            // Passing parent with false uses the parent's layout params without attaching the row;
            // the list view attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_follow, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            // Rows built here carry the holder set when they were inflated.
            holder = (ViewHolder) convertView.getTag();

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_follow_sdv_header)
        SimpleDraweeView itemFollowSdvHeader;
        @BindView(R.id.item_follow_tv_user_name)
        TextView itemFollowTvUserName;
        @BindView(R.id.item_follow_tv_dynamic_num)
        TextView itemFollowTvDynamicNum;
        @BindView(R.id.item_follow_btn_follow)
        Button itemFollowBtnFollow;
        @BindView(R.id.item_follow_tv_content)
        TextView itemFollowTvContent;

        /**
         * Fills the annotated fields from the row view v.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
