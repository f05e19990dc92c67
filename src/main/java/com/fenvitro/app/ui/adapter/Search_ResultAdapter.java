/*
 * Shows a replaceable list of recommended items as rows with an image, a title, all guest names
 * joined by slashes and a listen count, and opens the listen screen on tap. refresh swaps in a new
 * list and addData appends to the current one; both notify the list view. getCount and getItem
 * tolerate a null list, but getView expects a non-null one. Rows are reused through a ViewHolder
 * kept in each view's tag.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class Search_ResultAdapter extends BaseAdapter {
	Context mContext;
	List<RecommendedInfo> mData;

	public Search_ResultAdapter(Context mContext, List<RecommendedInfo> mData) {
		super();
		this.mContext = mContext;
		this.mData = mData;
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
		// A null or empty list yields null. An out-of-range position on a non-empty list throws
		// from List.get.
		if (mData != null && mData.size() > 0) {
			return mData.get(position);
		} else {
			return null;
		}

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		// Captured for rendering only. The click handler below looks the item up again at click
		// time.
		final RecommendedInfo info = mData.get(position);
		ViewHolder viewHolder = null;
		if (v != null) {
			viewHolder = (ViewHolder) v.getTag();
		} else {
			v = LayoutInflater.from(mContext).inflate(R.layout.recommend_item, parent, false);
			viewHolder = new ViewHolder(v);
			v.setTag(viewHolder);
		}
		OuerApplication.mImageLoader.loadImage(viewHolder.recommendItemImg, info.getPoemPicture().getImgNew());
		viewHolder.recommendItemTitle.setText(info.getTitle());
		viewHolder.recommendItemTitle.setTypeface(OuerApplication.titletype);
		viewHolder.recommendItemTitle.setTextColor(mContext.getResources().getColor(R.color.res_color_black));
		
		PoemProgramGuestVosInfo[] pinfo = info.getPoemProgramGuestVos();
		int len = pinfo.length;
		String author = "";
		// Each guest name is followed by a slash: guests A and B give "A/B/", which is trimmed
		// below to "A/B".
		for (int i=0;i<len;i++) {
			author +=pinfo[i].getGName()+"/";
		}
		// With no guests the string stays empty and the trim is skipped, since substring(0, -1)
		// would throw.
		if(UtilString.isNotEmpty(author)) {
			author = author.substring(0, author.length()-1);
		}
		viewHolder.recommendItemAuthor.setText(String.format(mContext.getString(R.string.playpoem_weinidushi), author));
		viewHolder.recommendItemDesc.setText(String.format("聆听%s次", UtilOuer.getThousandStr(info.getListenCount())));
		viewHolder.recommendItemAuthor.setTypeface(OuerApplication.countenttype);
		viewHolder.recommendItemDesc.setTypeface(OuerApplication.countenttype);
		
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads mData when tapped, so after refresh or addData the tap follows whatever
				// item the current list holds at that position.
				OuerDispatcher.startListenActivity(mContext, mData.get(position).getId(), null,false);
			}
		});
		return v;
	}
	
	/**
	 * 刷新列表数据
	 * @param data 列表数据
	 */
	public void refresh(List<RecommendedInfo> data) {
		mData = data;
		// data must be non-null, because its size is printed before anything else. addData never
		// passes null here.
		System.out.println("p=mData.size="+data.size());
		this.notifyDataSetChanged();
	}
	
	/**
	 * 添加列表数据
	 * @param data 列表数据
	 */
	public void addData(List<RecommendedInfo> data) {
		if (data == null) {
			return;
		}
		// Appending mutates the list object held in mData, which is the same list given to the
		// constructor or to refresh. For example, 10 rows plus 5 new ones gives 15. With a null or
		// empty current list, data itself becomes mData instead.
		if (mData != null && mData.size() > 0) {
			mData.addAll(data);
			this.notifyDataSetChanged();
		} else {
			this.refresh(data);
		}
	}

	static class ViewHolder {

		@BindView(R.id.recommend_item_img)
		SimpleDraweeView recommendItemImg;
		@BindView(R.id.recommend_item_title)
		TextView recommendItemTitle;
		@BindView(R.id.recommend_item_author)
		TextView recommendItemAuthor;
		@BindView(R.id.recommend_item_desc)
		TextView recommendItemDesc;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
