/*
 * Binds RelatedReaderInfo items to rows of item_related_reader, showing title, author name and
 * look count. A null list counts as no rows. refresh replaces the list, while addData appends a
 * page to it, or adopts the page when no list is held yet. A tap opens the reading details for the
 * row's id.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.RelatedReaderInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.List;

/**
 * Rows of the related readers list: the poem's title, its author and how often it was played. A
 * tap opens the poem's reading details, as the reader rows of the search results do.
 */
public class RelatedReaderAdapter extends BaseAdapter {

    /**
     * Must be an Activity: the click listener casts it to one when a row is tapped.
     */
    private Context mContext;
    private List<RelatedReaderInfo> mList;

    public RelatedReaderAdapter(Context mContext, List<RelatedReaderInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        if (UtilList.isNotEmpty(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (UtilList.isNotEmpty(mList)) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 刷新
     *
     * @param data
     */
    public void refresh(List<RelatedReaderInfo> data) {
        // The given list becomes the adapter's list without being copied. A null list empties the
        // adapter.
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<RelatedReaderInfo> list) {
        // A page is appended to the rows held; with no rows yet it becomes the list.
        if (list != null && list.size() > 0 && mList != null) {
            // addAll changes the list object the adapter holds, which is the one last passed to
            // the constructor or to refresh.
            mList.addAll(list);
            notifyDataSetChanged();
        } else if (mList == null) {
            // Only reached when no list is held yet, so even an empty or null page is adopted as
            // the list. A null or empty page with an existing list changes nothing.
            refresh(list);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflated and given its fonts once, then reused through the holder in the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_related_reader, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.relatedReaderTitle.setTypeface(OuerApplication.titletype);
            viewHolder.relatedReaderAuthor.setTypeface(OuerApplication.countenttype);
            viewHolder.relatedReaderNum.setTypeface(OuerApplication.countenttype);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final RelatedReaderInfo info = mList.get(position);
        viewHolder.relatedReaderTitle.setText(UtilString.nullToEmpty(info.getTitle()));
        viewHolder.relatedReaderAuthor.setText(UtilString.nullToEmpty(info.getAuthorName()));
        // The look count fills the search_text_reader_num format string.
        viewHolder.relatedReaderNum.setText(String.format(mContext.getString(R.string.search_text_reader_num), info.getLookCount()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a reused row opens the id of the item
                // it currently shows.
                OuerDispatcher.startReadingDetailsActivity(info.getId(), 1000, false, (Activity) mContext);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView relatedReaderTitle;
        TextView relatedReaderAuthor;
        TextView relatedReaderNum;

        ViewHolder(View view) {
            relatedReaderTitle = (TextView) view.findViewById(R.id.related_reader_title);
            relatedReaderAuthor = (TextView) view.findViewById(R.id.related_reader_author);
            relatedReaderNum = (TextView) view.findViewById(R.id.related_reader_num);
        }
    }
}
