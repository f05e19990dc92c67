/*
 * Supplies a list widget with one row per image folder, showing a thumbnail of the folder's first
 * image, the folder name and its image count. Each row is inflated once, and a ViewHolder filled
 * by ButterKnife is kept in the view's tag so recycled rows skip the lookups. refresh replaces the
 * backing list and addData extends it; both trigger notifyDataSetChanged so the widget redraws.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ImageFloder;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.List;

public class PictureFolderAdapter extends BaseAdapter {
    private Context mContext;
    private List<ImageFloder> mList;

    public PictureFolderAdapter(Context context, List<ImageFloder> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // mList must be non-null by the time the widget asks for the count.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is empty; otherwise position must be within range.
        if (null != mList && mList.size() > 0)
            return mList.get(position);
        return null;
    }

    public void refresh(List<ImageFloder> list) {
        // Keeps the caller's list reference rather than a copy.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<ImageFloder> data) {
        // Only a non-empty batch is appended. A null or empty batch is passed to refresh instead,
        // which makes it the whole new list.
        if (null != data && data.size() > 0) {
            mList.addAll(data);
            notifyDataSetChanged();
        } else {
            refresh(data);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // attachToRoot is false because the list widget adds the returned row to parent
            // itself.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.list_dir_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.idDirItemImage.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every row shows the thumbnail.
        viewHolder.idDirItemImage.setVisibility(View.VISIBLE);
        OuerApplication.mImageLoader.loadImage(viewHolder.idDirItemImage, "file://" + mList.get(position).getFirstImagePath().toString());

        viewHolder.idDirItemName.setText(mList.get(position).getFolderName());
        // Appends a counting suffix to the number, so a count of 12 shows as "12张".
        viewHolder.idDirItemCount.setText(mList.get(position).getImageCounts() + "张");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.id_dir_item_image)
        SimpleDraweeView idDirItemImage;
        @BindView(R.id.id_dir_item_right)
        ImageView idDirItemRight;
        @BindView(R.id.id_dir_item_name)
        TextView idDirItemName;
        @BindView(R.id.id_dir_item_count)
        TextView idDirItemCount;
        @BindView(R.id.id_dir_item_info)
        TextView idDirItemInfo;
        @BindView(R.id.id_dir_item_linerlay)
        LinearLayout idDirItemLinerlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
