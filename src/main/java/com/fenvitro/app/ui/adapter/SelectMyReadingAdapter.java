/*
 * Lists the user's works so one can be picked. Tapping a row returns the chosen work to the
 * calling activity through setResult and closes it, while tapping the play icon starts playback of
 * that work. The play icon shows a playing, idle or loading GIF, depending on the global player
 * state in PlayPoemUtil and on loadingId. refresh and addData replace or extend the list and
 * redraw it.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.PlayPoemUtil;

import java.util.List;

/**
 * 用户作品适配器
 */
public class SelectMyReadingAdapter extends BaseAdapter {
	Activity mContext;
	List<WorksListInfo> mData;
	/**
	 * Holds the position whose play icon was last tapped, or -1. It marks the row that shows as
	 * loading until that work is reported playing.
	 */
	private int loadingId;

	public SelectMyReadingAdapter(Activity mContext, List<WorksListInfo> mData) {
		super();
		this.mContext = mContext;
		this.mData = mData;
		loadingId=-1;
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
		final WorksListInfo info = mData.get(position);
		ViewHolder viewHolder = null;
		if (v == null) {
			// Typefaces are set only at inflation because they stay on the reused views, unlike
			// the texts, which are set on every bind.
			v = LayoutInflater.from(mContext).inflate(R.layout.item_selectworkslist, parent, false);
			viewHolder = new ViewHolder(v);
			viewHolder.selecworksTitle.setTypeface(OuerApplication.titletype);
			viewHolder.selectworksPoem.setTypeface(OuerApplication.countenttype);
			viewHolder.selectworksTime.setTypeface(OuerApplication.countenttype);
			v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) v.getTag();
		}
		// The title is set when non-empty; otherwise the view is cleared.
		if (UtilString.isNotEmpty(info.getTitle())) {
			viewHolder.selecworksTitle.setText(info.getTitle().trim());
		} else {
			// Clearing is needed because a reused row would otherwise keep the previous item's
			// title.
			viewHolder.selecworksTitle.setText("");
		}
		viewHolder.selectworksTime.setText((info.getTime()));
		String str = "";
		// Builds the poem line: poetry titled T by author X gives "《T》 X". With no authors it is
		// "《T》 ", and with no poetry it is empty.
		if (info.getPoetry() != null) {
			str = "《" + info.getPoetry().getTitle() + "》 ";
			if (info.getPoetry().getAuthors()!=null) {
				str += info.getPoetry().getAuthors().getAuthor();
			}
		}
		viewHolder.selectworksPoem.setText(str);
		viewHolder.selectworksPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only records the position. getView shows the loading icon when this row is next
				// bound.
				loadingId=position;
				// 7000: play source for works
				OuerApplication.playPoemUtil.play(7000, info);
			}
		});
		// playing this work from the works source with player type 1000
		if (PlayPoemUtil.PLAYERFROM==7000
				&&PlayPoemUtil.PLAYERTYPE==1000
				&&OuerApplication.playPoemUtil.getWorksInfo().getId()==info.getId()) {
			// Once the player reports this work, the pending loading mark is dropped so the check
			// below keeps the playing icon.
			loadingId=-1;
			OuerApplication.mImageLoader.loadGifImage(viewHolder.selectworksPlay, R.drawable.icon_dynamic_play_playing);
		} else {
			OuerApplication.mImageLoader.loadGifImage(viewHolder.selectworksPlay, R.drawable.icon_dynamic_play_play);
		}
		// Runs after the playing or idle choice, so it overrides the idle icon for the row
		// awaiting playback.
		if(loadingId==position) {
			OuerApplication.mImageLoader.loadGifImage(viewHolder.selectworksPlay, R.drawable.icon_dynamic_play_loading);
		}
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent();
				in.putExtra("published_dynamic_work_select", info);
				mContext.setResult(203, in);
				mContext.finish();
			}
		});
		return v;
	}

	/**
	 * 刷新列表数据
	 * @param data 列表数据
	 */
	public void refresh(List<WorksListInfo> data) {
		mData = data;
		this.notifyDataSetChanged();
	}
	
	/**
	 * 添加列表数据
	 * @param data 列表数据
	 */
	public void addData(List<WorksListInfo> data) {
		if (data == null) {
			return;
		}
		// When the current list has rows, the new ones are appended into that list object in
		// place. Otherwise data itself replaces it, so later appends mutate the caller's list.
		if (mData != null && mData.size() > 0) {
			mData.addAll(data);
			this.notifyDataSetChanged();
		} else {
			this.refresh(data);
		}
	}

	static class ViewHolder {

		@BindView(R.id.selecworks_title)
		TextView selecworksTitle;
		@BindView(R.id.selectworks_time)
		TextView selectworksTime;
		@BindView(R.id.selectworks_poem)
		TextView selectworksPoem;
		@BindView(R.id.selectworks_play)
		SimpleDraweeView selectworksPlay;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
