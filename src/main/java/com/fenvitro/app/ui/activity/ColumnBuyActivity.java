/*
 * Shows a column's detail page for the user id in preferences and the column id passed in the
 * intent. Loaded details fill the cover, title, introduction, counts and optional video, and show
 * either a subscribe bar or a tag row depending on the subscription flag. Two tabs switch between
 * the introduction panel and a course list, which is fetched on each tap of the content tab. The
 * subscribe bar creates an order and then reloads the details, so the layout follows the new
 * state. Every request goes through OuerApplication.mOuerFuture and is registered with
 * attachDestroyFutures, and playback through JCVideoPlayer is released on pause and gets the first
 * chance to handle back presses.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ColumnInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.CourseListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class ColumnBuyActivity extends BaseSystemActivity
{
	/**
	 * These views are filled by ButterKnife.bind in initViews and are null until then.
	 */
	@BindView(R.id.column_buy_tv_synopsis)
	TextView				columnBuyTvSynopsis;	//简介
	@BindView(R.id.column_buy_ll_synopsis)
	LinearLayout			columnBuyLlSynopsis;
	@BindView(R.id.column_buy_view1)
	View					columnBuyView1;
	@BindView(R.id.column_buy_tv_content)
	TextView				columnBuyTvContent;		//目录
	@BindView(R.id.column_buy_ll_content)
	LinearLayout			columnBuyLlContent;
	@BindView(R.id.column_buy_view2)
	View					columnBuyView2;
	@BindView(R.id.column_buy_tv_introduce)
	TextView				columnBuyTvIntroduce;
	@BindView(R.id.column_buy_ll_introduce)
	LinearLayout			columnBuyLlIntroduce;
	@BindView(R.id.column_buy_tv_tag_content)
	TextView				columnBuyTvTagContent;
	@BindView(R.id.column_buy_ll_tag)
	LinearLayout			columnBuyLlTag;
	@BindView(R.id.column_buy_tv_subscribe)
	TextView				columnBuyTvSubscribe;	//订阅
	@BindView(R.id.column_buy_ll_subscribe)
	LinearLayout			columnBuyLlSubscribe;
	@BindView(R.id.column_buy_sdv)
	SimpleDraweeView		columnBuySdv;
	@BindView(R.id.column_buy_tv_name)
	TextView				columnBuyTvName;
	@BindView(R.id.column_buy_tv_update)
	TextView				columnBuyTvUpdate;
	@BindView(R.id.column_buy_tv_album_video)
	TextView				columnBuyTvAlbumVideo;
	@BindView(R.id.column_buy_ll_bottom)
	LinearLayout			columnBuyLlBottom;
	@BindView(R.id.column_buy_ll_video)
	LinearLayout			columnBuyLlVideo;
	@BindView(R.id.title_back)
	ImageButton				titleBack;
	@BindView(R.id.title_close)
	ImageButton				titleClose;
	@BindView(R.id.title_right)
	TextView				titleRight;
	@BindView(R.id.title_text)
	TextView				titleText;
	@BindView(R.id.title_right_img)
	ImageView				titleRightImg;
	@BindView(R.id.play_type)
	ImageView				playType;
	@BindView(R.id.title_search)
	ImageView				titleSearch;
	@BindView(R.id.column_buy_video_player)
	JCVideoPlayerStandard	columnBuyVideoPlayer;
	@BindView(R.id.title_right_button)
	TextView				titleRightButton;
	@BindView(R.id.column_buy_xlistview)
	NXListViewNO			mXlistview;
	@BindView(R.id.title_bottom_view)
	View					titleBottomView;



	/**
	 * Created with no data in initViews and filled by columnQueryById.
	 */
	CourseListAdapter		courseAdapter;
	private String			userId;
	/**
	 * initViews overwrites this with the "columnId" intent extra, and the value is sent with all
	 * three column requests.
	 */
	private String			columnId	= "6";
	/**
	 * Sent with orderColumnPaid.
	 */
	private String			orderNo;			//订单号
	private Activity		mAct;

	@Override
	protected void initLayout()
	{
		// ButterKnife.bind in initViews looks up the bound ids in this layout, so the layout must
		// be set first.
		setContentView(R.layout.activity_column_buy);
	}

	@Override
	protected void initViews()
	{
		mAct = this;
		// Binding comes before the preference and font steps, because they read the bound fields.
		ButterKnife.bind(this);
		userId = OuerApplication.mPreferences.getUserId();
		columnId = getIntent().getStringExtra("columnId");
		setFontStyle(titleText, OuerApplication.countenttype);
		setFontStyle(titleRight, OuerApplication.countenttype);
		setFontStyle(titleRightButton, OuerApplication.countenttype);
		setFontStyle(columnBuyTvSynopsis, OuerApplication.countenttype);
		setFontStyle(columnBuyTvTagContent, OuerApplication.countenttype);
		setFontStyle(columnBuyTvName, OuerApplication.countenttype);
		setFontStyle(columnBuyTvContent, OuerApplication.countenttype);
		setFontStyle(columnBuyTvUpdate, OuerApplication.countenttype);
		setFontStyle(columnBuyTvAlbumVideo, OuerApplication.countenttype);
		setFontStyle(columnBuyTvIntroduce, OuerApplication.countenttype);
		setFontStyle(columnBuyTvSubscribe, OuerApplication.countenttype);

		courseAdapter = new CourseListAdapter(mAct, null);
		mXlistview.setAdapter(courseAdapter);
		// The tag row starts hidden, and initViewData shows it only for a subscribed column.
		columnBuyLlTag.setVisibility(View.GONE);

		// The details request fills the page asynchronously, so until it completes the views show
		// their layout defaults.
		getColumnDetails();
	}

	@Override
	@OnClick({R.id.column_buy_ll_content, R.id.column_buy_ll_synopsis, R.id.title_back, R.id.column_buy_ll_subscribe })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Each tap sends a new list request, then highlights the content label and shows the
			// list in place of the introduction.
			case R.id.column_buy_ll_content:
				columnQueryById();
				columnBuyTvSynopsis.setTextColor(getResources().getColor(R.color.column_text_content));
				columnBuyView1.setVisibility(View.GONE);
				columnBuyTvTagContent.setTextColor(getResources().getColor(R.color.column_text_content_green));
				columnBuyView2.setVisibility(View.VISIBLE);
				columnBuyLlIntroduce.setVisibility(View.GONE);
				mXlistview.setVisibility(View.VISIBLE);
				break;
			// Reverses the content tab: the synopsis label turns green, its underline shows, and
			// the introduction replaces the list.
			case R.id.column_buy_ll_synopsis:
				columnBuyTvSynopsis.setTextColor(getResources().getColor(R.color.column_text_content_green));
				columnBuyView1.setVisibility(View.VISIBLE);
				columnBuyTvTagContent.setTextColor(getResources().getColor(R.color.column_text_content));
				columnBuyView2.setVisibility(View.GONE);
				columnBuyLlIntroduce.setVisibility(View.VISIBLE);
				mXlistview.setVisibility(View.GONE);
				break;

			case R.id.title_back:
				finish();
				break;
			// Creates an order. A successful reply reloads the details instead of changing the
			// views here.
			case R.id.column_buy_ll_subscribe:
				newOrderColumn();
				break;
		}
	}

	/**根据专栏data控制界面展示*/
	private void initViewData(ColumnInfo obj)
	{
		// With isOrder 1 the bottom bar is hidden and the tag row shown; any other value keeps the
		// bar and hides the tag row and the list.
		if (obj.getIsOrder() == 1)
		{//是否订阅，1：已订阅
			columnBuyLlBottom.setVisibility(View.GONE);
			columnBuyLlTag.setVisibility(View.VISIBLE);//选择目录
		}
		else
		{
			columnBuyLlTag.setVisibility(View.GONE);//选择目录
			mXlistview.setVisibility(View.GONE);
			// For a paid column (type 1) the price is formatted into the subscribe text; any other
			// type shows the free text.
			if (obj.getType() == 1)
			{//是否收费 1：收费
				
				columnBuyTvSubscribe.setText(String.format(getString(R.string.column_text_subscribe), obj.getPrice()));
			}
			else
			{
				columnBuyTvSubscribe.setText(getString(R.string.column_text_free));
			}
		}

		// The cover is shown only for a non-empty URL; otherwise its visibility keeps the layout
		// default.
		if (UtilString.isNotEmpty(obj.getCover()))
		{
			columnBuySdv.setVisibility(View.VISIBLE);
			OuerApplication.mImageLoader.loadImage(columnBuySdv, obj.getCover());
		}
		columnBuyTvName.setText(obj.getTitle());
		columnBuyTvContent.setText(obj.getIntroduction());
		
		// Two formatted strings are joined with no separator: the period count followed by the
		// order count.
		String text_update = String.format(getString(R.string.column_text_periods), obj.getPeriods()) +
                String.format(getString(R.string.column_text_order_count), obj.getOrderCount());
		columnBuyTvUpdate.setText(text_update);
		
		// Without a video both the container and the player are hidden. Otherwise the player is
		// set up with the URL, 0 and an empty string.
		if (obj.getVideo() == null)
		{
			columnBuyLlVideo.setVisibility(View.GONE);
			columnBuyVideoPlayer.setVisibility(View.GONE);
		}
		else
		{
			columnBuyVideoPlayer.setUp(obj.getVideo(), 0,"");
		}
		
		// The listener is set through a static method, so each load of the details replaces the
		// player's global listener.
		JCVideoPlayerStandard.setJcUserAction(new MyUserAction());
	}

	/**
	 * 获取专栏详情
	 */
	public void getColumnDetails()
	{
		// Loading shows on start and is cleared in the complete, exception and no-network
		// callbacks. Only a completed result with a non-null ColumnInfo updates the views.
		this.attachDestroyFutures(OuerApplication.mOuerFuture.getColumnDetails(
				columnId, userId, new OuerFutureListener(mAct)
				{
							@Override
							public void onStart(AgnettyResult result)
							{
								super.onStart(result);
								ColumnBuyActivity.this.setLoading(true);
							}

							@Override
							public void onComplete(AgnettyResult result)
							{
								super.onComplete(result);
								ColumnBuyActivity.this.setLoading(false);
								// The attached result is cast to ColumnInfo; a null result leaves
								// every view unchanged.
								ColumnInfo mInfo = (ColumnInfo)result.getAttach();
								if (mInfo != null)
								{
									initViewData(mInfo);
								}
							}

							@Override
							public void onException(AgnettyResult result)
							{
								super.onException(result);
								ColumnBuyActivity.this.setLoading(false);
								// A toast appears only when the exception carries a non-blank
								// message.
								if (result != null && result.getException() != null
                                        && UtilString.isNotBlank(result.getException().getMessage()))
								{
									UtilOuer.toast(mAct,result.getException().getMessage());
								}
							}

							@Override
							public void onNetUnavaiable(AgnettyResult result)
							{
								super.onNetUnavaiable(result);
								// Without a network the loading state is cleared and no message is
								// shown.
								ColumnBuyActivity.this.setLoading(false);
							}
						}));
	}


	/**查询专栏目录*/
	private void columnQueryById()
	{
		this.attachDestroyFutures(OuerApplication.mOuerFuture.columnQuery(
				columnId,userId, new OuerFutureListener(mAct)
				{
							@Override
							public void onStart(AgnettyResult result)
							{
								super.onStart(result);
								ColumnBuyActivity.this.setLoading(true);
							}

							@Override
							public void onComplete(AgnettyResult result)
							{
								super.onComplete(result);
								ColumnBuyActivity.this.setLoading(false);
								List list = (List) result.getAttach();
								// The adapter is refreshed only for a non-empty list, so an empty
								// reply keeps the items already shown.
								if (UtilList.isNotEmpty(list))
								{
									 
									courseAdapter.refresh(list);
								}
							}

							@Override
							public void onException(AgnettyResult result)
							{
								super.onException(result);
								ColumnBuyActivity.this.setLoading(false);
								if (result != null && result.getException() != null
                                        && UtilString.isNotBlank(result.getException().getMessage()))
								{
									UtilOuer.toast(mAct,result.getException().getMessage());
								}
							}

							@Override
							public void onNetUnavaiable(AgnettyResult result)
							{
								super.onNetUnavaiable(result);
								ColumnBuyActivity.this.setLoading(false);
							}
						}));
	}

	/**新建专栏订单*/
	private void newOrderColumn()
	{
		// This call takes userId before columnId, the reverse of the two detail requests, and
		// shows no loading state.
		this.attachDestroyFutures(OuerApplication.mOuerFuture.orderColumnNew(
                userId,columnId, new OuerFutureListener(mAct)
				{
							@Override
							public void onStart(AgnettyResult result)
							{
								super.onStart(result);
							}

							@Override
							public void onComplete(AgnettyResult result)
							{
								super.onComplete(result);
								// Reloading the details lets initViewData apply the new
								// subscription flag, for example hiding the bottom bar once
								// isOrder is 1.
								getColumnDetails();
							}

							@Override
							public void onException(AgnettyResult result)
							{
								super.onException(result);
								if (result != null && result.getException() != null
                                        && UtilString.isNotBlank(result.getException().getMessage()))
								{
									UtilOuer.toast(mAct,result.getException().getMessage());
								}
							}
						}));
	}

	/**
	 * 支付成功通知订单
	 */
	private void orderColumnPaid()
	{
		// Reports orderNo for the user; its callbacks only call the listener's defaults.
		this.attachDestroyFutures(OuerApplication.mOuerFuture.orderColumnPaid(
				userId, orderNo, new OuerFutureListener(mAct)
				{
							@Override
							public void onStart(AgnettyResult result)
							{
								super.onStart(result);
							}

							@Override
							public void onComplete(AgnettyResult result)
							{
								super.onComplete(result);
							}

							@Override
							public void onException(AgnettyResult result)
							{
								super.onException(result);
							}
						}));
	}

	@Override
	protected void initSystem()
	{

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Releasing every player on pause stops playback while the page is in the background.
		JCVideoPlayer.releaseAllVideos();
	}

	@Override
	public void onBackPressed()
	{
		// When backPress returns true the player has handled the press, so the activity does not
		// close.
		if (JCVideoPlayer.backPress())
		{
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Logs each player event under the tag USER_EVENT, using the first extra object as the title,
	 * or an empty string when none is passed.
	 */
	static class MyUserAction implements JCUserActionStandard
		{
		@Override
		public void onEvent(int type, String url, int screen, Object... objects)
		{
			switch (type)
			{
				// Each numeric type is logged with the label written in its message, and any
				// unlisted type logs "unknow".
				case 0:
					Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : "
							+ url + " screen is : " + screen);
					break;
				case 1:
					Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : "
							+ url + " screen is : " + screen);
					break;
				case 2:
					Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : "
							+ url + " screen is : " + screen);
					break;
				case 3:
					Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 4:
				    Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " +
                            url + " screen is : " + screen);
					break;
				case 5:// 滚动调节播放进度
                    Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;

				case 6://当自动播放完成的时候
					Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 7:
					Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 8:
					Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 9:
					Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 10:
					Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				case 11:
					Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : "
							+ (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
					break;
				case 12:
					Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : "
							+ (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
					break;
				case 101:
					Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : "
							+ url + " screen is : " + screen);
					break;
				case 102:
					Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url
							+ " screen is : " + screen);
					break;
				default:
					Log.i("USER_EVENT", "unknow");
					break;
			}
		}
	}

}
