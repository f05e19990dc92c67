/*
 * Shows a fixed array of recommended items as list rows, each with an image, a title, an author
 * line and a period and listen-count line, and opens the listen screen for an item when its row is
 * tapped. The array is set once in the constructor and never replaced, so getCount, getItem,
 * getView and the click handler all index the same array. Row views are reused through a
 * ViewHolder stored in the view's tag.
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
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

public class Search_RecommendAdapter extends BaseAdapter {
	private Context context ;
	private RecommendedInfo[] data;

	public Search_RecommendAdapter(Context context, RecommendedInfo[] data) {
		super();
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		// Requires a non-null array. An empty one simply gives zero rows.
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A recycled row already carries its holder in the tag, so the binding lookups run only
		// when a row is first inflated.
		if (view != null) {
			viewHolder = (ViewHolder) view.getTag();
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.recommend_item, parent, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		}
		OuerApplication.mImageLoader.loadImage(viewHolder.recommendItemImg, data[position].getPoemPicture().getImgNew());
		viewHolder.recommendItemTitle.setText(data[position].getTitle());
		viewHolder.recommendItemTitle.setTypeface(OuerApplication.titletype);
		viewHolder.recommendItemTitle.setTextColor(context.getResources().getColor(R.color.res_color_black));
		// Only the first guest's name fills the author format, so every item needs at least one
		// guest or the indexing throws.
		viewHolder.recommendItemAuthor.setText(String.format(context.getString(R.string.playpoem_poemauthor),
				data[position].getPoemProgramGuestVos()[0].getGName()));
		// The item's period and its listen count, as formatted by UtilOuer.getThousandStr, fill
		// the two %s slots of the format.
		viewHolder.recommendItemDesc.setText(String.format("[为你读诗]第%s期/聆听%s次", data[position].getPeriods(), UtilOuer.getThousandStr(data[position].getListenCount())));
		viewHolder.recommendItemAuthor.setTypeface(OuerApplication.countenttype);
		viewHolder.recommendItemDesc.setTypeface(OuerApplication.countenttype);
		// The listener is replaced on every bind, so a recycled row opens the item now at its
		// position, not the one it showed before.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OuerDispatcher.startListenActivity(context, data[position].getId(), null,false);
			}
		});
		return view;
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
