/*
 * Lists subscribed columns from orderList. Each row is inflated once from layout_order_column_item
 * with its typefaces set, and its ViewHolder is kept in the view tag for reuse. Every bind loads
 * the cover image, writes title, introduction and period count, and attaches a click handler. The
 * click opens the column purchase page for that entry's id through OuerDispatcher. refresh swaps
 * in a new list, and addData appends or, for empty input, replaces.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.OrderColumnInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.List;

public class OrderColumnAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderColumnInfo> orderList;

    public OrderColumnAdapter(Context context, List<OrderColumnInfo> mList) {
        this.mContext = context;
        this.orderList = mList;
    }

    @Override
    public int getCount() {
        // The count is the list size when UtilList reports the list as not empty, and 0 otherwise.
        return UtilList.isNotEmpty(orderList) ? orderList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return UtilList.isNotEmpty(orderList) ? orderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refresh(List<OrderColumnInfo> mList) {
        orderList = mList;
        notifyDataSetChanged();
    }

    /**
     * A non-empty list is appended into orderList, which must already be set by the constructor or
     * refresh. Null or empty input goes to refresh, which replaces the data, so the adapter then
     * shows no rows.
     */
    public void addData(List<OrderColumnInfo> list) {
        if (list != null && list.size() > 0) {
            orderList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_column_item, parent, false);
            holder = new ViewHolder(convertView);

            holder.orderItemName.setTypeface(OuerApplication.countenttype);
            holder.orderItemContent.setTypeface(OuerApplication.countenttype);
            holder.orderItemNumber.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderColumnInfo info = orderList.get(position);
        // The cover is loaded again on every bind, so a recycled row gets the image for its new
        // entry.
        OuerApplication.mImageLoader.loadImage(holder.orderColumnImage, info.getCover());
        holder.orderItemName.setText(info.getTitle());//订阅专辑名称
        holder.orderItemContent.setText(info.getIntroduction());
        // The period count is placed into the column_text_periods resource string, for example 12
        // filling that string's placeholder.
        holder.orderItemNumber.setText(String.format(mContext.getString(R.string.column_text_periods, info.getPeriods())));
        // The listener is replaced on each bind, so it always captures this row's info.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至专栏购买页
                OuerDispatcher.startColumnBuyActivity(mContext, info.getId());
            }
        });
        return convertView;

    }

    /**
     * ButterKnife.bind fills these fields through OrderColumnAdapter$ViewHolder_ViewBinding and
     * throws if any id is missing from the layout.
     */
    static class ViewHolder {
        @BindView(R.id.order_column_right_img)
        ImageView orderColumnRightImg;
        @BindView(R.id.order_column_image)
        SimpleDraweeView orderColumnImage;
        @BindView(R.id.order_item_name)
        TextView orderItemName;
        @BindView(R.id.order_item_content)
        TextView orderItemContent;
        @BindView(R.id.order_item_number)
        TextView orderItemNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
