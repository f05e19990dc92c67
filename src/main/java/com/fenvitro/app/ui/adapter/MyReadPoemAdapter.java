/*
 * Feeds a list view with one row per NativeVideoBean. getView inflates a row only when no recycled
 * view is given, binds a ViewHolder, applies typefaces and the contribute click once, and keeps
 * the holder in the view's tag; every call then rewrites the row's text and the first-row header.
 * refresh swaps in the caller's list, while addData appends to a copy.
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

import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeVideoBean;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.DateStrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over NativeVideoBean rows. The constructor and refresh keep the caller's list reference
 * as given, not a copy.
 */
public class MyReadPoemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null, since getCount and getView read it directly; addData replaces it with the
     * adapter's own copy.
     */
    private List<NativeVideoBean> mList;

    public MyReadPoemAdapter(Context context, List<NativeVideoBean> result) {
        this.mContext = context;
        this.mList = result;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids do not stay with a row when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the list view adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_read_item,
                    parent, false);
            holder = new ViewHolder(convertView);
            // Typefaces and the contribute listener depend on no row, so they are set once here
            // and survive recycling.
            holder.readItemDay.setTypeface(OuerApplication.titletype);
            holder.readItemMonth.setTypeface(OuerApplication.countenttype);
            holder.readItemTitle.setTypeface(OuerApplication.countenttype);
            holder.readItemNameAndAuthor.setTypeface(OuerApplication.titletype);
            holder.readItemImgTimeLong.setTypeface(OuerApplication.countenttype);
            holder.readItemImgContent.setTypeface(OuerApplication.countenttype);
            holder.readItemImgWriteTime.setTypeface(OuerApplication.countenttype);
            holder.readItemTitle.setTypeface(OuerApplication.countenttype);
            holder.readItemImgSource.setTypeface(OuerApplication.countenttype);

            holder.readItemContribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startContributeVideoActivity(mContext);
                }
            });
            // The tag carries the holder so the else branch can reuse it instead of binding again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind item data on every call so recycled views show the current row
        holder.readItemTitle.setText(mList.get(position).getFileName());
        // String concatenation turns the time value into text so setText gets a CharSequence.
        holder.readItemImgTimeLong.setText(mList.get(position).getTime() + "");
        // The modification time is first formatted with the pattern below, and that string is what
        // DateStrUtil.getDateMMddhhmm converts for display.
        holder.readItemImgWriteTime.setText(DateStrUtil
                .getDateMMddhhmm(UtilDate.formatDate(mList.get(position).getLastModifiedTime(),
                        "yyyy-MM-dd HH:mm:ss")));

        // The header shows only above row 0; the else branch matters because a view recycled from
        // row 0 would otherwise keep it visible.
        if (position == 0) {
            holder.itemTop.setVisibility(View.VISIBLE);
        } else {
            holder.itemTop.setVisibility(View.GONE);
        }
        holder.readItemImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    public void refresh(List<NativeVideoBean> result) {
        // Keeps the caller's list itself, not a copy.
        mList = result;
        notifyDataSetChanged();
    }

    public void addData(List<NativeVideoBean> result) {
        if (null == result || result.size() <= 0) {
            return;
        } else {
            // Copying first leaves the caller's list untouched; e.g. a shared list of 3 plus 2 new
            // rows gives a private list of 5 while the caller's keeps 3.
            mList = new ArrayList<>(mList);
            mList.addAll(result);
            notifyDataSetChanged();
        }

    }

    /**
     * The binding class MyReadPoemAdapter$ViewHolder_ViewBinding fills these fields when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.read_item_day)
        TextView readItemDay;
        @BindView(R.id.read_item_month)
        TextView readItemMonth;
        @BindView(R.id.read_item_title)
        TextView readItemTitle;
        @BindView(R.id.read_item_name_and_author)
        TextView readItemNameAndAuthor;
        @BindView(R.id.read_item_img_play)
        ImageView readItemImgPlay;
        @BindView(R.id.read_item_img_time_long)
        TextView readItemImgTimeLong;
        @BindView(R.id.read_item_img_content)
        TextView readItemImgContent;
        @BindView(R.id.read_item_img_write_time)
        TextView readItemImgWriteTime;
        @BindView(R.id.read_item_img_source)
        TextView readItemImgSource;
        @BindView(R.id.read_item_top)
        View itemTop;
        @BindView(R.id.read_item_contribute)
        TextView readItemContribute;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
