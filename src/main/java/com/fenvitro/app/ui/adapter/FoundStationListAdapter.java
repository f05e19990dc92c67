/*
 * Backs a list of FoundInfo rows, each shown as one square image. getView recycles rows through a
 * ViewHolder kept in the view's tag, loads the row picture, and attaches a click handler that
 * routes by the item's type. refresh swaps in a new list and addData appends to the current one;
 * both notify the list to redraw.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.FoundInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.List;

/**
 * 发现-电台（所列电台详情）
 */
public class FoundStationListAdapter extends BaseAdapter {
	Activity mContext;
	List<FoundInfo> mData;

	public FoundStationListAdapter(Activity mContext, List<FoundInfo> mData) {
		this.mContext = mContext;
		this.mData = mData;
	}

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A null or empty list yields null, but a position past the end of a non-empty list still
		// throws from the list itself.
		return mData != null && mData.size() > 0 ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FoundInfo foundListBean = mData.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext)
					.inflate(R.layout.found_layout_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 发现-电台
		holder.foundStationImg.setAspectRatio(1.0F);
        if (UtilString.isNotEmpty(foundListBean.getPicture())) {
            OuerApplication.mImageLoader.loadImage(holder.foundStationImg, foundListBean.getPicture());
        } else {
            OuerApplication.mImageLoader.loadImage(holder.foundStationImg, "file://");
        }
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Types 1 and 2, and any unlisted type, do nothing. For type 4 the url must be
				// numeric, because Integer.valueOf throws NumberFormatException otherwise. Types 3
				// and 5 pass the url as text, so a null url becomes the string null.
				switch (foundListBean.getType()) {
					case 1:
					case 2:
						break;
					case 3:
						OuerDispatcher.startStationActivity(mContext, foundListBean.getUrl()+"");
						break;
					case 4:
						if(UtilString.isNotBlank(foundListBean.getUrl())){
							OuerDispatcher.startListenActivity(mContext, Integer.valueOf(foundListBean.getUrl()), null, false);
						}
						break;
					case 5:
						OuerDispatcher.startGuestActivity(mContext,foundListBean.getUrl()+"","");
						break;
				}
			}
		});
		return convertView;
	}

	/**
	 * 刷新数据
	 * 
	 * @param datas
	 */
	public void refresh(List<FoundInfo> datas) {
		mData = datas;
		notifyDataSetChanged();
	}

	/***
	 * 追加数据
	 * 
	 * @param datas
	 */
	public void addData(List<FoundInfo> datas) {
		if (datas == null) {
			return;
		}
		// With no current rows the incoming list is adopted as is. Otherwise its rows are appended
		// into the list object already held, which is the one given to the constructor or to
		// refresh.
		if (mData == null || mData.size() <= 0) {
			refresh(datas);
		} else {
			mData.addAll(datas);
			notifyDataSetChanged();
		}
	}


	static class ViewHolder {
		@BindView(R.id.found_station_img)
		SimpleDraweeView foundStationImg;
		ViewHolder(View view) {
			ButterKnife.bind(this,view);
		}
	}

}
