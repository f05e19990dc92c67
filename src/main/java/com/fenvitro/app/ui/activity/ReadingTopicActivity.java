/*
 * Shows the poems of one topic named in the launching Intent. initViews reads the topic name, the
 * topic id and a "pushType" flag, sets up a list with pull refresh and pull load turned off, and
 * then requests the topic's poems through the application-wide future object. The completion
 * callback either fills the adapter or shows the empty view. A poem picked in a child activity
 * comes back through onActivityResult and is passed on to whoever started this activity.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.ReadingTopicAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

public class ReadingTopicActivity extends BaseTopActivity {

	@BindView(R.id.item_no_info) LinearLayout itemNoInfo;
	@BindView(R.id.item_no_info_text) TextView itemNoInfoText;
	@BindView(R.id.title_back) ImageView titleBack;
	@BindView(R.id.title_text) TextView titleText;
	@BindView(R.id.title_right) TextView titleRight;
	@BindView(R.id.title_right_img) ImageView titleRightImg;
	@BindView(R.id.common_data_xlistview) NXListViewNO mXListView;

	private ReadingTopicAdapter mAdapter;
	private String topicName;
	private String topicId;

	/**
	 * pageNo decides what a result does: on page 1 it replaces the list, on any other page it is
	 * appended.
	 */
	int pageNo = 1;
	int pageSzie = 10;

	@Override protected void initTop() {
		setNavigation(R.drawable.common_top_back);
		if (returnTitle() != null) {
			setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
		}
	}

	@Override protected void initLayout() {
		setContentView(R.layout.common_data_list);
	}

	@Override protected void initViews() {
		ButterKnife.bind(this);
		mXListView.setBackgroundResource(R.color.common_white);
		topicName = getIntent().getStringExtra("readingTopicName");
		topicId = getIntent().getStringExtra("readingTopicId");
		// A missing "pushType" extra counts as false. The value is passed to the adapter as its
		// isReciteTask flag.
		boolean isReciteTask = getIntent().getBooleanExtra("pushType", false);
		setTitle(topicName);
		itemNoInfo.setVisibility(View.GONE);
		setFontStyle(titleText, OuerApplication.countenttype);
		setFontStyle(titleRight, OuerApplication.countenttype);
		setFontStyle(itemNoInfoText, OuerApplication.countenttype);
		titleBack.setBackgroundResource(R.drawable.common_top_back);
		titleText.setText(topicName);
		mXListView.setPullLoadEnable(false);
		mXListView.setPullRefreshEnable(false);
		// The adapter starts with null data and is filled only when the request completes.
		mAdapter = new ReadingTopicAdapter(this, null, isReciteTask);
		mXListView.setAdapter(mAdapter);
		mXListView.setXListViewListener(new NXListViewNO.IXListViewListener() {

			@Override public void onRefresh() {

			}

			@Override public void onLoadMore() {
				getTopicPoetryList();

			}
		});
		// The first request is issued last, after the adapter and listener exist, so the
		// completion callback has an adapter to fill.
		getTopicPoetryList();
	}

	private void getTopicPoetryList() {
		// The request is registered through attachDestroyFutures. Its results arrive on the
		// listener built here.
		attachDestroyFutures(OuerApplication.mOuerFuture.getTopicPoetryDetails(topicId, new OuerFutureListener(ReadingTopicActivity.this) {

			@Override public void onStart(AgnettyResult arg0) {
				super.onStart(arg0);
			}

			@Override public void onComplete(AgnettyResult arg0) {
				super.onComplete(arg0);
				// Unchecked cast: an attachment that is not a List throws ClassCastException here.
				// A null or empty list takes the else branch.
				List<PoetryInfo> dataList = (List<PoetryInfo>) arg0.getAttach();
				if (dataList != null && dataList.size() > 0) {
					mXListView.setVisibility(View.VISIBLE);
					if (pageNo == 1) {
						mAdapter.refresh(dataList);
					} else {
						mAdapter.addData(dataList);
					}
				} else {
					// The empty view appears only for page 1. An empty later page leaves the
					// current list as it is.
					if (pageNo == 1) {
						itemNoInfo.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override public void onException(AgnettyResult arg0) {
				super.onException(arg0);
			}
		}));
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed child results are ignored. For RESULT_OK, data is assumed to be
		// non-null.
		if (resultCode != this.RESULT_OK) {
			return;
		}
		// Only request code 1000 is handled. The poem is forwarded under the same "PoetryInfo"
		// key, and finish hands it to this activity's caller.
		if (requestCode == 1000) {
			PoetryInfo mPoetryInfo = (PoetryInfo) data.getSerializableExtra("PoetryInfo");
			Intent resultExtra = new Intent();
			resultExtra.putExtra("PoetryInfo", mPoetryInfo);
			setResult(RESULT_OK, resultExtra);
			finish();
		}
	}
}
