/*
 * Lists CountryInfo rows with name and code. Unless the list is search results, a letter heading
 * is shown above the first row of each letter group. getView reuses rows through a ViewHolder kept
 * in the row tag, and finds where a row's group starts with getPositionForSection, a scan from the
 * top. The grouping assumes the list is already ordered by sort letters.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.List;

/**
 * 国家代码列表：按拼音首字母排好序的国家，每组第一项上方显示该组字母（搜索结果不分组）
 */
public class CountryAdapter extends BaseAdapter {
    private Context mContext;
    private List<CountryInfo> mList;
    private boolean isSearch;// 是否为搜索结果

    public CountryAdapter(Context context, List<CountryInfo> list, boolean isSearch) {
        this.mContext = context;
        // Held by reference, not copied. A null list gives a count of 0.
        this.mList = list;
        this.isSearch = isSearch;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_country, parent, false);
            holder = new ViewHolder(convertView);
            // Typefaces are set once, when a row is created; reused rows keep them.
            holder.catalog.setTypeface(OuerApplication.countenttype);
            holder.name.setTypeface(OuerApplication.countenttype);
            holder.code.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CountryInfo info = mList.get(position);
        // 该项是其字母组的第一项时显示字母
        if (!isSearch && position == getPositionForSection(info.getSortLetters().charAt(0))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(info.getSortLetters());
        } else {
            // A reused row may have shown a heading before, so it has to be hidden explicitly.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(info.getDescribe());
        holder.code.setText(info.getCode());
        return convertView;
    }

    /**
     * 字母第一次出现的位置，没有该字母时返回-1
     */
    public int getPositionForSection(int section) {
        // Compares the uppercased first sort letter with section as a char code. Each call walks
        // the rows from the start, so its cost grows with the list.
        for (int i = 0; i < getCount(); i++) {
            if (mList.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView code;

        ViewHolder(View view) {
            catalog = (TextView) view.findViewById(R.id.country_item_catalog);
            name = (TextView) view.findViewById(R.id.country_item_name);
            code = (TextView) view.findViewById(R.id.country_item_code);
        }
    }
}
