/*
 * Shows a cover page whose content comes from a TitlePageInfo. initViews draws any cover already
 * in TitlePageCache, and onResume fetches a fresh one: the cover for mProgramId when it is
 * positive, otherwise the current cover. Both fetch paths save the result to the same cache and
 * redraw it through refreshView. refreshView copies the cover's text and color strings onto the
 * bound views and falls back to resource colors when a color is blank. The two ad views open their
 * URLs in a browser, and backgroundCheckUpgrade runs an update check when none has been recorded
 * for today.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.TitlePageInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilImage;

import java.util.Calendar;

public class TitlePageActivity extends BaseSystemActivity {
	/*
	* mProgramId>0 时按期别取封面，否则取当前封面
	isrefresh初始为true，首次显示时从网络刷新一次
	* */
	public static int mProgramId = -1;
	/**
	 * Being static, the flag is shared by every instance and stays false after the first refresh
	 * until other code sets it true again.
	 */
	public static boolean isrefresh = true;
	@Bind(R.id.titlepage_issue)
	protected TextView titlepage_issue;
	@Bind(R.id.titlepage_time)
	protected TextView titlepage_time;
	@Bind(R.id.titlepage_active)
	protected TextView titlepage_active;
	@Bind(R.id.titlepage_ad1)
	protected TextView titlepage_ad1;
	@Bind(R.id.titlepage_ad2)
	protected TextView titlepage_ad2;
	@Bind(R.id.titlepage_thanks)
	protected TextView titlepage_thanks;//感谢语
	@Bind(R.id.titlepage_issuetitle)
	protected TextView titlepage_issuetitle;
	@Bind(R.id.titlepage_issuesummary)
	protected TextView titlepage_issuesummary;
	@Bind(R.id.titlepage_issueimg)
	protected SimpleDraweeView titlepage_issueimg;
	@Bind(R.id.titlepage_icon)
	protected LinearLayout titlepage_icon;
	@Bind(R.id.layout_countent)
	protected LinearLayout layoutCountent;
	@Bind(R.id.bottom_img)
	protected ImageView bottom_img;
	/**
	 * This field has no access modifier, unlike the others, so only classes in this package, such
	 * as the generated binder, can reach it.
	 */
	@Bind(R.id.titlepage_label)
	ImageButton titlepageLabel;
	@Bind(R.id.titlepage_top)
	protected View titlepage_top;

	/**
	 * Stays null until a cached or fetched cover arrives; refreshView dereferences it without a
	 * check, and the ad clicks test it first.
	 */
	protected TitlePageInfo titlePageInfo;

	@Override
	protected void initSystem() {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_titlepage);
	}

	@Override
	protected void initViews() {
		// bind fills the @Bind fields from the layout set in initLayout, so every setFontStyle
		// call below depends on running after it.
		ButterKnife.bind(this);
		setFontStyle(titlepage_issuetitle, OuerApplication.titletype);
		setFontStyle(titlepage_issue, OuerApplication.countenttype);
		setFontStyle(titlepage_time, OuerApplication.countenttype);
		setFontStyle(titlepage_issuesummary, OuerApplication.countenttype);
		setFontStyle(titlepage_thanks, OuerApplication.countenttype);
		setFontStyle(titlepage_active, OuerApplication.countenttype);
		setFontStyle(titlepage_ad1, OuerApplication.countenttype);
		setFontStyle(titlepage_ad2, OuerApplication.countenttype);

		setOnPullToLeftListener(new BaseUIActivity.OnPullToLeftListener() {
			@Override
			public void toLeft() {
			}
		});

		setOnPullToBottomListener(new BaseUIActivity.OnPullToBottomListener() {
			@Override
			public void toBottom() {
			}
		});

		setOnRetryListener(new BaseUIActivity.OnRetryListener() {
			@Override
			public void onRetry() {
				// The same test as in onResume: only a positive id selects a program cover, so
				// both the default -1 and 0 fetch the current cover.
				if (mProgramId > 0) {
					getHistoryCover();
				} else {
					getTitleInfo();
				}
			}
		});

		// Drawing the cached cover here puts content on screen before any network result arrives.
		titlePageInfo = (TitlePageInfo) OuerApplication.mCacheFactory
				.getCache(DataCacheImpl.TitlePageCache.class).getData();
		if (titlePageInfo != null) {
			refreshView();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs one fetch and clears the flag, so later resumes skip this block.
		if (isrefresh) {
			if (mProgramId > 0) {
				getHistoryCover();
			} else {
				getTitleInfo();
			}
			isrefresh = false;
		}
		// While no cover has been cached or loaded, every resume starts another fetch, whatever
		// the state of isrefresh.
		if (titlePageInfo == null) {
			if (mProgramId > 0) {
				getHistoryCover();
			} else {
				getTitleInfo();
			}
		}
	}

	/**
	 * 从网络获取封面信息并缓存
	 */
	private void getTitleInfo() {
		AgnettyFuture future = OuerApplication.mOuerFuture
				.getTitleInfo(new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						UtilLog.d("getTitleInfo-onStart");
						TitlePageActivity.this.setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						TitlePageActivity.this.setLoading(false);
						// The result is saved to the cache before refreshView runs, so the next
						// initViews draws this cover straight away.
						titlePageInfo = (TitlePageInfo) result.getAttach();
						OuerApplication.mCacheFactory
								.getCache(DataCacheImpl.TitlePageCache.class)
								.save(titlePageInfo);
						refreshView();
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						TitlePageActivity.this.setLoading(false);
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						TitlePageActivity.this.setLoading(false);
					}
				});

		attachDestroyFutures(future);
	}


	/**
	 * 通过期别获取相应的封面
	 */
	private void getHistoryCover() {
		// Uses the same listener logic as getTitleInfo and saves into the same TitlePageCache, so
		// a program cover replaces the current cover in the cache.
		AgnettyFuture future = OuerApplication.mOuerFuture
				.getHistoryCover(mProgramId, new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						UtilLog.d("getTitleInfo-onStart");
						TitlePageActivity.this.setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						TitlePageActivity.this.setLoading(false);
						titlePageInfo = (TitlePageInfo) result.getAttach();
						OuerApplication.mCacheFactory
								.getCache(DataCacheImpl.TitlePageCache.class)
								.save(titlePageInfo);
						refreshView();
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						TitlePageActivity.this.setLoading(false);
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						TitlePageActivity.this.setLoading(false);
					}
				});

		attachDestroyFutures(future);
	}

	protected void refreshView() {
		// getCovers() is read many times below without a null check, so every step assumes the
		// cover object is present.
		UtilImage.getInstance(this).loadImage(titlepage_issueimg,
				titlePageInfo.getCovers().getImgNew());
		// The period count is turned into a string first and then put into the titlepage_issue
		// format string.
		titlepage_issue.setText(String.format(getString(R.string.titlepage_issue), "" + titlePageInfo.getPeriods()));
		if (UtilString.isNotBlank(titlePageInfo.getCovers().getIssueColor())) {
			// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a blank value falls
			// back to register_button_bg.
			titlepage_issue.setTextColor(Color.parseColor(titlePageInfo.getCovers().getIssueColor()));
		} else {
			titlepage_issue.setTextColor(getResources().getColor(R.color.register_button_bg));
		}
		// The title and summary block is hidden only when both texts are blank, so a cover with a
		// title but no summary still shows it.
		if (UtilString.isBlank(titlePageInfo.getCovers().getTitle()) && UtilString.isBlank(titlePageInfo.getCovers().getSummary())) {
			layoutCountent.setVisibility(View.GONE);
		} else {
			layoutCountent.setVisibility(View.VISIBLE);
			titlepage_issuetitle.setText(titlePageInfo.getCovers().getTitle());
			titlepage_issuesummary.setText(titlePageInfo.getCovers().getSummary());
		}
		titlepage_ad1.setText(titlePageInfo.getCovers().getAdvertising());
		titlepage_ad2.setText(titlePageInfo.getCovers().getAdvertising1());

		String thankstr = titlePageInfo.getCovers().getThank();
		// The literal text "null" counts as empty here, so a thank value of blank or "null" clears
		// the view instead of filling the format string.
		if (UtilString.isNotBlank(thankstr) && !"null".equals(thankstr)) {
			titlepage_thanks.setText(String.format(getString(R.string.titlepage_issuethanks),
					titlePageInfo.getCovers().getThank()));
		} else {

			titlepage_thanks.setText("");
		}
		if (UtilString.isNotBlank(titlePageInfo.getCovers().getThankColor())) {
			titlepage_thanks.setTextColor(Color.parseColor(titlePageInfo
					.getCovers().getThankColor()));
		} else {
			titlepage_thanks.setTextColor(getResources()
					.getColor(R.color.res_color_white));
		}

		if (UtilString.isNotBlank(titlePageInfo.getCovers().getLogoColor())) {
			titlepage_icon.setBackgroundColor(Color.parseColor(titlePageInfo
					.getCovers().getLogoColor()));
		} else {
			titlepage_icon.setBackgroundColor(getResources().getColor(
					R.color.register_button_bg));
		}
		if (UtilString.isNotBlank(titlePageInfo.getCovers().getFootColor())) {
			bottom_img.setBackgroundColor(Color.parseColor(titlePageInfo
					.getCovers().getFootColor()));
		} else {
			bottom_img.setBackgroundColor(getResources().getColor(
					R.color.register_button_bg));
		}
	}

	@OnClick(R.id.titlepage_issueimg)
	public void startListen() {
	}

	@OnClick(R.id.titlepage_issue)
	public void startListen1() {
		OuerDispatcher.startAboutActivity(this);
	}

	@OnClick(R.id.titlepage_label)
	protected void shopTitlePop() {
	}

	@OnClick(R.id.titlepage_active)
	protected void activeClick() {
	}

	@OnClick(R.id.titlepage_ad1)
	protected void ad1click() {
		// Nothing opens before a cover is cached or loaded.
		if (titlePageInfo != null) {
			// getAdvertisingUrl pairs with titlepage_ad1, and getAdvertisingUrl1 with
			// titlepage_ad2.
			openBrowser(titlePageInfo.getCovers().getAdvertisingUrl());
		}
	}

	@OnClick(R.id.titlepage_ad2)
	protected void ad2click() {
		// Nothing opens before a cover is cached or loaded.
		if (titlePageInfo != null) {
			openBrowser(titlePageInfo.getCovers().getAdvertisingUrl1());
		}
	}

	private void openBrowser(String url) {
		// The test only checks that "http" appears somewhere in the string, so both http and https
		// URLs open and a bare host name is ignored.
		if (url != null && url.contains("http")) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}


	/**
	 * 后台检查版本更新
	 */
	public void backgroundCheckUpgrade() {
		// Both dates are compared as "yyyyMMdd" strings, so the check runs at most once per
		// calendar day, but only once a day has been stored.
		final String currDate = UtilDate.formatDate(Calendar.getInstance(), "yyyyMMdd");
		String lastDate = OuerApplication.mPreferences.getCheckUpgradeDay();

		if (!currDate.equals(lastDate)) {
			AgnettyFuture future = OuerApplication.mOuerFuture.checkUpgrade(
					OuerApplication.mAppInfo.getVersionCode(), 2,
					new OuerFutureListener(this) {
						@Override
						public void onComplete(AgnettyResult result) {
							super.onComplete(result);
							TitlePageActivity.this.setLoading(false);
							CheckUpdateInfo appVersionInfo = (CheckUpdateInfo) result.getAttach();
							// The day is saved only when a dialog is shown, so a result with
							// isFlag() true, or a null result, lets the next call on the same day
							// check again.
							if (appVersionInfo != null && !appVersionInfo.isFlag()) {
								OuerApplication.mPreferences.setCheckUpgradeDay(currDate);

								CheckAppUpdateDialog dialog = new CheckAppUpdateDialog(
										TitlePageActivity.this, appVersionInfo);
								dialog.show();
							}
						}

						@Override
						public void onNetUnavaiable(AgnettyResult result) {
							TitlePageActivity.this.setLoading(false);
						}
					});
			attachDestroyFutures(future);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PlayPoemUtil player = PlayPoemUtil.getInstance(this);
		// The player is stopped only if its mediaPlayer exists and is playing, so closing this
		// page while nothing plays leaves it as it is.
		if(player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
			player.stop();
		}
	}
}
