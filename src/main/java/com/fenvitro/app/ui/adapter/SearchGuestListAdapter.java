/*
 * Binds GuestInfo search results to rows of item_search_guest, showing a circular avatar, the name
 * in the title font and the guest's title in the content font. The inflater and the data list come
 * from AbsAdapter. The adapter sets no click handling of its own.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * Rows of the guest search results: avatar, name and title. Row taps are handled by the list's
 * item click listener in SearchGuestListActivity.
 */
public class SearchGuestListAdapter extends AbsAdapter<GuestInfo> {

    public SearchGuestListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // mInflater and mList are supplied by AbsAdapter. The inflated view and its fonts are
            // set once, then reused through the tag.
            convertView = mInflater.inflate(R.layout.item_search_guest, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.searchGuestName.setTypeface(OuerApplication.titletype);
            viewHolder.searchGuestTitle.setTypeface(OuerApplication.countenttype);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GuestInfo info = mList.get(position);
        // A missing image address is passed as "" rather than null, so the loader always receives
        // a string.
        OuerApplication.mImageLoader.loadCircleImage(viewHolder.searchGuestImg, UtilString.nullToEmpty(info.getImgNew()));
        viewHolder.searchGuestName.setText(UtilString.nullToEmpty(info.getGName()));
        viewHolder.searchGuestTitle.setText(UtilString.nullToEmpty(info.getTitle()));
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView searchGuestImg;
        TextView searchGuestName;
        TextView searchGuestTitle;

        ViewHolder(View view) {
            searchGuestImg = (SimpleDraweeView) view.findViewById(R.id.search_guest_img);
            searchGuestName = (TextView) view.findViewById(R.id.search_guest_name);
            searchGuestTitle = (TextView) view.findViewById(R.id.search_guest_title);
        }
    }
}
