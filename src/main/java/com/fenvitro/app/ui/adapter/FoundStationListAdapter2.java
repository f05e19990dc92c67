/*
 * Backs a list of StationInfo rows, each with a square station image, an optional type badge, a
 * caption, the station name, view and content counts, and a user avatar with a name and a quote.
 * getView inflates a row and sets its typefaces only once, keeping its ViewHolder in the view tag.
 * On every call it then sets each view's text or visibility in both branches, so a recycled row
 * carries nothing over from an earlier item. Tapping a row opens the station screen by id. refresh
 * replaces the list and addData appends to it, and both trigger a redraw.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * 发现-电台（所列电台详情）
 */
public class FoundStationListAdapter2 extends BaseAdapter {
	Activity mContext;
	List<StationInfo> mData;

	public FoundStationListAdapter2(Activity mContext, List<StationInfo> mData) {
		this.mContext = mContext;
		this.mData = mData;
	}

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null or empty list, but past the end of a non-empty list the list
		// itself throws.
		return mData != null && mData.size() > 0 ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reads mData directly and relies on the list view asking only for positions below
		// getCount.
		final StationInfo stationInfo = mData.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext)
					.inflate(R.layout.found_layout_item2, parent, false);
			holder = new ViewHolder(convertView);
			// Typefaces are applied only on inflation because a recycled row keeps the ones it
			// already has. foundStationState ends up with countenttype, which is the later of its
			// two calls.
			holder.foundStationState.setTypeface(OuerApplication.titletype);
			holder.foundStationState.setTypeface(OuerApplication.countenttype);
			holder.newitemFoundLooktext.setTypeface(OuerApplication.countenttype);
			holder.newitemFoundCounttext.setTypeface(OuerApplication.countenttype);
			holder.newitemFoundGuesttext.setTypeface(OuerApplication.countenttype);
			holder.newitemFoundContenttext.setTypeface(OuerApplication.countenttype);
			holder.newitemFoundImgtext.setTypeface(OuerApplication.countenttype);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        if(UtilString.isNotEmpty(stationInfo.getExtend3())){
            holder.foundStationType.setVisibility(View.VISIBLE);
            // extend3 values "1", "2" and "3" select the solicitation, prize and topic badge
            // backgrounds. Any other non-empty value hides the badge, and so does an empty one.
            switch (stationInfo.getExtend3()){
                case "1":
                    holder.foundStationType.setBackgroundResource(R.drawable.station_type_icon_solicitation);
                    break;
                case "2":
                    holder.foundStationType.setBackgroundResource(R.drawable.station_type_icon_prize);
                    break;
                case "3":
                    holder.foundStationType.setBackgroundResource(R.drawable.station_type_icon_topic);
                    break;
                default:
                    holder.foundStationType.setVisibility(View.GONE);
                    break;
            }
        }else {
            holder.foundStationType.setVisibility(View.GONE);
        }

		// 电台说明文字
        if(UtilString.isNotEmpty(stationInfo.getStationComment())) {
            holder.foundStationState.setVisibility(View.VISIBLE);
            holder.foundStationState.setText(stationInfo.getStationComment());
        }else {
            holder.foundStationState.setVisibility(View.GONE);
        }

        // 图片上电台的名字 stationName
        if(UtilString.isNotEmpty(stationInfo.getStationName())){
            holder.newitemFoundImgtext.setVisibility(View.VISIBLE);
            holder.newitemFoundImgtext.setText(stationInfo.getStationName());
        }else {
            holder.newitemFoundImgtext.setVisibility(View.GONE);
        }

        // 图片下的浏览 lookCount
        if(UtilString.isNotEmpty(stationInfo.getLookCount())){
            holder.newitemFoundLooktext.setVisibility(View.VISIBLE);
            holder.newitemFoundLooktext.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getLookCount())) +"人浏览");
        }else {
            holder.newitemFoundLooktext.setVisibility(View.GONE);
        }

        // 图片下的文字条数 commentCount
        if(UtilString.isNotEmpty(stationInfo.getCommentCount()+"")){
            holder.newitemFoundCounttext.setVisibility(View.VISIBLE);
            holder.newitemFoundCounttext.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getCommentCount())) + "条内容");
        }else {
            holder.newitemFoundCounttext.setVisibility(View.GONE);
        }


        if(UtilString.isNotEmpty(stationInfo.getRealname())){
            // The name and the quote are cleared rather than hidden. Their enclosing block is
            // hidden further down only when both are empty.
            holder.newitemFoundGuesttext.setText(stationInfo.getRealname()+":");
        }else {
            holder.newitemFoundGuesttext.setText("");
        }
        if(UtilString.isNotEmpty(stationInfo.getSay())){
            holder.newitemFoundContenttext.setText(stationInfo.getSay());
        }else {
            holder.newitemFoundContenttext.setText("");
        }

		// 发现-电台
		holder.foundStationImg.setAspectRatio(1.0F);
        if (UtilString.isNotEmpty(stationInfo.getStationImg())) {
            OuerApplication.mImageLoader.loadImage(holder.foundStationImg, stationInfo.getStationImg());
        } else {
            OuerApplication.mImageLoader.loadImage(holder.foundStationImg, "file://");
        }

        // Hides newitemFoundRl only when both the name and the quote are empty; the photo plays no
        // part in this check.
        if(UtilString.isEmpty(stationInfo.getRealname()) && UtilString.isEmpty(stationInfo.getSay())){
            holder.newitemFoundRl.setVisibility(View.GONE);
        }else {
            holder.newitemFoundRl.setVisibility(View.VISIBLE);
        }

        // 用户头像
        if (UtilString.isNotEmpty(stationInfo.getPhoto())) {
            OuerApplication.mImageLoader.loadCircleImage(holder.newitemFoundUserimg, stationInfo.getPhoto());
        } else {
            OuerApplication.mImageLoader.loadCircleImage(holder.newitemFoundUserimg, "file://");
        }
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // The id is turned into text by concatenation, so whatever getId returns is passed
                // on as a string.
                OuerDispatcher.startStationActivity(mContext, stationInfo.getId()+"");
			}
		});
		return convertView;
	}

	/**
	 * 刷新数据
	 * 
	 * @param datas
	 */
	public void refresh(List<StationInfo> datas) {
		mData = datas;
		notifyDataSetChanged();
	}

	/***
	 * 追加数据
	 * 
	 * @param datas
	 */
	public void addData(List<StationInfo> datas) {
		if (datas == null) {
			return;
		}
		// A null or empty current list is replaced outright. Otherwise the new rows are appended
		// into the list object the adapter already holds, which may be the caller's own list.
		if (mData == null || mData.size() <= 0) {
			refresh(datas);
		} else {
			mData.addAll(datas);
			notifyDataSetChanged();
		}
	}


	static class ViewHolder {
		@BindView(R.id.found_station_layer)
		View foundStationLayer;
		@BindView(R.id.found_station_img)
		SimpleDraweeView foundStationImg;
		@BindView(R.id.found_station_state)
		TextView foundStationState;
		@BindView(R.id.found_station_type)
		ImageView foundStationType;

        @BindView(R.id.newitem_found_userimg)
		SimpleDraweeView newitemFoundUserimg;
        @BindView(R.id.newitem_found_imgtext)
		TextView newitemFoundImgtext;
		@BindView(R.id.newitem_found_looktext)
		TextView newitemFoundLooktext;
		@BindView(R.id.newitem_found_counttext)
		TextView newitemFoundCounttext;
        @BindView(R.id.newitem_found_guesttext)
		TextView newitemFoundGuesttext;
		@BindView(R.id.newitem_found_contenttext)
		TextView newitemFoundContenttext;
		@BindView(R.id.newitem_found_rl)
		RelativeLayout newitemFoundRl;


        ViewHolder(View view) {
			ButterKnife.bind(this,view);
		}
	}

}
