package com.fenvitro.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * 标签云: one TextView per tag, laid out in lines; tapping one reports its position.
 * Child i is the view of tags[i].
 */
public class TagCloudView extends AutoNextLineLinearlayout {

	private List<String> mTags;
	private OnTagClickListener mOnTagClickListener;

	public TagCloudView(Context context) {
		super(context);
	}

	public TagCloudView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagClickListener(OnTagClickListener l) {
		mOnTagClickListener = l;
	}

	public List<String> getTags() {
		return mTags;
	}

	/**
	 * Rebuilds the cloud from tags; null leaves it empty.
	 */
	public void setTags(List<String> tags) {
		mTags = tags;
		removeAllViews();
		if (tags == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < tags.size(); i++) {
			TextView tagView = (TextView) inflater.inflate(R.layout.tagcloudview_tag, this, false);
			tagView.setText(tags.get(i));
			final int position = i;
			tagView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnTagClickListener != null) {
						mOnTagClickListener.onTagClick(position);
					}
				}
			});
			addView(tagView);
		}
	}

	/**
	 * Rebuilds the cloud and marks tag i selected where selects holds true for i.
	 */
	public void setTagsByPosition(HashMap<Integer, Boolean> selects, List<String> tags) {
		setTags(tags);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(Boolean.TRUE.equals(selects.get(i)));
		}
	}

	public interface OnTagClickListener {
		void onTagClick(int position);
	}
}
