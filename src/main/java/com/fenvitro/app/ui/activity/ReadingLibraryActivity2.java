/*
 * Shows a poetry library screen: a list whose two header views hold a banner carousel, a count
 * line, a search bar, a page of recommendation tags and a tab bar, followed by poems from either
 * the recommended feed or the newest feed. initViews wires up the list and starts three requests.
 * The tab handlers setChoice and setNew reset paging and reload. Load-more advances pageNo and
 * calls whichever fetch isNew selects. The tab bar exists twice, once as a list header and once as
 * a pinned copy in the activity layout that the scroll listener shows after the header scrolls
 * away, so every tab change restyles both. Tapping search or a tag opens a result screen with
 * request code 1000, and a poem chosen there is passed back to this screen's caller.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.PoetryListInfo;
import com.fenvitro.app.data.bean.base.TopicPoetryInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.system.listener.Advertisements;
import com.fenvitro.app.ui.adapter.LibSearchResultAdapter;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class ReadingLibraryActivity2 extends BaseTopActivity {
	@BindView(R.id.reading_lib_list_view)
	NXListViewNO mXListView;

	@BindView(R.id.lib_floating_choice)
	TextView libFloatingChoice;
	/**
	 * The *Float fields are the matching views inside floatView, looked up by hand in
	 * initHeaderView; Butter Knife does not bind them, so every tab change has to restyle them
	 * separately.
	 */
	TextView libFloatingChoiceFloat;

	@BindView(R.id.lib_view_choice)
	View libViewChoice;
	View libViewChoiceFloat;

	@BindView(R.id.reading_lib_choice)
	RelativeLayout readingLibChoice;
	RelativeLayout readingLibChoiceFloat;

	@BindView(R.id.lib_floating_new)
	TextView libFloatingNew;
	TextView libFloatingNewFloat;

	@BindView(R.id.lib_view_new)
	View libViewNew;
	View libViewNewFloat;

	@BindView(R.id.reading_lib_new)
	RelativeLayout readingLibNew;
	RelativeLayout readingLibNewFloat;

	/**
	 * Pinned tab bar in the activity layout; the scroll listener shows it only while the in-list
	 * copy inside floatView has scrolled above the list's top edge.
	 */
	@BindView(R.id.reading_lib_floating)
	LinearLayout readingLibFloating;

	private View headerView;
	private LinearLayout readingLibBanner;
	private TextView readingLibChangeSet;
	private TextView readingLibReaderNum;
	private TagCloudView readingLibLabelKey;
	private LinearLayout readingLibSearch;
	private TextView readingLibSearchText;

	private LibSearchResultAdapter mAdapter;

	/**
	 * Reused buffer of tag names: each successful tag page clears it, refills it and hands it to
	 * readingLibLabelKey.
	 */
	List<String> tags = new ArrayList<String>();

	private ArrayList<TopicPoetryInfo> bannerListInfo;
	private PoetryListInfo poetryListInfo;
	private PoetryListInfo poetryListLatest;

	/**
	 * Second list header, holding the in-list tab bar; its getTop() decides whether the pinned bar
	 * is shown.
	 */
	private View floatView;
	/**
	 * 1-based page of the poem feed now shown; it is incremented before a load-more fetch and
	 * decremented by restorePageAfterFailure if that fetch fails.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
	/**
	 * Tag page index; the change-set link advances it, and it resets to 1 when a page comes back
	 * short or empty, so the tags cycle from the start.
	 */
	private int tagsPageNo = 1;
	private int tagsPageSize = 10;
	private Activity mAct;
	/**
	 * Last recorded top of floatView in pixels; it keeps its value on scroll events where
	 * floatView is no longer among the first two items.
	 */
	private int top;
	/**
	 * Chooses which feed load-more extends: false means recommended, true means newest.
	 */
	private boolean isNew = false;

	@Override
	protected void initTop() {
		this.setTitle(R.string.lib_title);
		this.setNavigation(R.drawable.common_top_back);
		if (returnTitle() != null) {
			setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
		}
	}

	@Override
	protected void initLayout() {
		this.setContentView(R.layout.activity_reading_library2);
	}

	@Override
	protected void initViews() {
		// Binding must run before any @BindView field below is used.
		ButterKnife.bind(this);
		mAct = this;
		setFontStyle(libFloatingChoice, OuerApplication.countenttype);
		setFontStyle(libFloatingNew, OuerApplication.countenttype);
		// This adds both header views before setAdapter is called; older ListView versions accept
		// headers only before an adapter is set.
		initHeaderView();

		mXListView.setPullRefreshEnable(false);
		mXListView.setPullLoadEnable(true);
		// The adapter starts with no data; the first recommended page fills it.
		mAdapter = new LibSearchResultAdapter(this, null);
		mXListView.setAdapter(mAdapter);
		mXListView.setXListViewListener(new NXListViewNO.IXListViewListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				// The page is advanced before the fetch; on failure the fetch rolls it back, so a
				// retry asks for the same page again.
				pageNo++;
				if (isNew) {
					getNewPoetry();
				} else {
					getPoetryRecomQuery();
				}
			}
		});
		mXListView.setOnScrollListener(new NXListViewNO.OnXScrollListener() {
			@Override
			public void onXScrolling(View view) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// Items 0 and 1 are the two headers, so floatView's position can only be measured
				// while one of them is first visible. For example, firstVisibleItem 1 with
				// floatView top -12 shows the pinned bar, and firstVisibleItem 0 with top 40 hides
				// it.
				if (firstVisibleItem <= 1) {
					top = floatView.getTop();
				}
				if (top < 0 || firstVisibleItem > 1) {
					if (readingLibFloating.getVisibility() != View.VISIBLE)
						readingLibFloating.setVisibility(View.VISIBLE);
				} else {
					if (readingLibFloating.getVisibility() != View.GONE)
						readingLibFloating.setVisibility(View.GONE);
				}
			}
		});

		// Three independent requests; only the banner request drives the loading indicator.
		getBannerAll();
		getLabelInfo();
		getPoetryRecomQuery();
	}

	private void initHeaderView() {
		headerView = LayoutInflater.from(ReadingLibraryActivity2.this)
				.inflate(R.layout.layout_reading_library_header, null);
		readingLibBanner = (LinearLayout) headerView.findViewById(R.id.reading_lib_banner);
		readingLibChangeSet = (TextView) headerView.findViewById(R.id.reading_lib_change_set);
		readingLibReaderNum = (TextView) headerView.findViewById(R.id.reading_lib_reader_num);
		readingLibLabelKey = (TagCloudView) headerView.findViewById(R.id.reading_lib_lable_key);
		readingLibSearch = (LinearLayout) headerView.findViewById(R.id.reading_lib_search);
		readingLibSearchText = (TextView) headerView.findViewById(R.id.reading_lib_search_text);
		setFontStyle(readingLibChangeSet, OuerApplication.countenttype);
		setFontStyle(readingLibReaderNum, OuerApplication.countenttype);
		setFontStyle(readingLibSearchText, OuerApplication.countenttype);

		floatView = LayoutInflater.from(ReadingLibraryActivity2.this).inflate(
				R.layout.layout_reading_lib_floating, null);
		readingLibNewFloat = (RelativeLayout) floatView.findViewById(R.id.reading_lib_new);
		libViewNewFloat = floatView.findViewById(R.id.lib_view_new);
		libFloatingNewFloat = (TextView) floatView.findViewById(R.id.lib_floating_new);
		readingLibChoiceFloat = (RelativeLayout) floatView.findViewById(R.id.reading_lib_choice);
		libViewChoiceFloat = floatView.findViewById(R.id.lib_view_choice);
		libFloatingChoiceFloat = (TextView) floatView.findViewById(R.id.lib_floating_choice);
		setFontStyle(libFloatingNewFloat, OuerApplication.countenttype);
		setFontStyle(libFloatingChoiceFloat, OuerApplication.countenttype);

		// Opens the result screen with an empty query; its answer comes back through
		// onActivityResult under request 1000.
		readingLibSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				OuerDispatcher.startReadingLibResultActivity(mAct, 1000, "");
			}
		});

		readingLibChangeSet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Moves to the next tag page; getLabelInfo wraps back to page 1 when the server
				// runs out.
				tagsPageNo++;
				getLabelInfo();
			}
		});

		readingLibBanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		// These header views are not bound by Butter Knife, so they call setNew and setChoice
		// directly rather than going through onClick.
		readingLibNewFloat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setNew();
			}
		});

		readingLibChoiceFloat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setChoice();
			}
		});

		readingLibLabelKey.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
			@Override
			public void onTagClick(int position) {
				// Position -1 is ignored; otherwise the tag text at that position becomes the
				// query for the result screen.
				if (position != -1) {
					if (readingLibLabelKey.getTags() != null
							&& readingLibLabelKey.getTags().size() > 0) {
						OuerDispatcher.startReadingLibResultActivity(mAct,
								1000, readingLibLabelKey.getTags()
										.get(position));
					}
				}
			}
		});
		// Order matters: headerView is added first and floatView second, which the scroll listener
		// relies on when it treats items 0 and 1 as headers.
		mXListView.addHeaderView(headerView);
		mXListView.addHeaderView(floatView);
	}

	/**
	 * Handles the pinned bar's views; both the text id and the container id of a tab lead to the
	 * same action.
	 */
	@Override
	@OnClick({ R.id.lib_floating_choice, R.id.reading_lib_choice, R.id.lib_floating_new,
			R.id.reading_lib_new })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.lib_floating_choice:
		case R.id.reading_lib_choice:
			setChoice();
			break;
		case R.id.lib_floating_new:
		case R.id.reading_lib_new:
			setNew();
			break;
		default:
			break;
		}
	}

	/**
	 * Switches to the recommended feed, restyling both copies of the tab bar so they stay in sync.
	 */
	private void setChoice() {
		libViewChoice.setVisibility(View.VISIBLE);
		libViewNew.setVisibility(View.GONE);
		// The selected tab gets the login_buttonbg colour and its underline; the other tab turns
		// common_text_gray.
		libFloatingChoice.setTextColor(getResources().getColor(R.color.login_buttonbg));
		libFloatingNew.setTextColor(getResources().getColor(R.color.common_text_gray));

		libViewChoiceFloat.setVisibility(View.VISIBLE);
		libViewNewFloat.setVisibility(View.GONE);
		libFloatingChoiceFloat.setTextColor(getResources().getColor(R.color.login_buttonbg));
		libFloatingNewFloat.setTextColor(getResources().getColor(R.color.common_text_gray));
		// Paging restarts at 1 on every tab tap. isNew is set after the
		// fetch, so a load-more in between still pages the old feed.
		pageNo = 1;
		// Load-more is turned back on because reaching the end of the previous feed may have
		// turned it off.
		mXListView.setPullLoadEnable(true);
		getPoetryRecomQuery();
		if (readingLibFloating.getVisibility() == View.VISIBLE) {
			// The list jumps to position 2 only while the pinned bar is visible, that is, when the
			// user had scrolled past the header tabs.
			mXListView.setSelection(2);
		}
		isNew = false;
	}

	/**
	 * Mirror of setChoice for the newest feed, with the same step order; isNew is set last here
	 * too.
	 */
	private void setNew() {
		libViewChoice.setVisibility(View.GONE);
		libViewNew.setVisibility(View.VISIBLE);
		libFloatingChoice.setTextColor(getResources().getColor(R.color.common_text_gray));
		libFloatingNew.setTextColor(getResources().getColor(R.color.login_buttonbg));

		libViewChoiceFloat.setVisibility(View.GONE);
		libViewNewFloat.setVisibility(View.VISIBLE);
		libFloatingChoiceFloat.setTextColor(getResources().getColor(R.color.common_text_gray));
		libFloatingNewFloat.setTextColor(getResources().getColor(R.color.login_buttonbg));
		pageNo = 1;
		mXListView.setPullLoadEnable(true);
		getNewPoetry();
		if (readingLibFloating.getVisibility() == View.VISIBLE) {
			mXListView.setSelection(2);
		}
		isNew = true;
	}

	/**
	 * Builds the banner carousel from the topic list and appends it to the banner container; each
	 * call adds another view.
	 */
	private void initBanner(ArrayList<TopicPoetryInfo> info) {
		UtilDevice ms = UtilDevice.getDevice(ReadingLibraryActivity2.this);
		ms.getWidth();
		Advertisements advertisements = new Advertisements(ReadingLibraryActivity2.this, true,
				LayoutInflater.from(ReadingLibraryActivity2.this), 8000);
		View v = advertisements.initView(info);
		readingLibBanner.addView(v);
	}

	private void getBannerAll() {
		// Fetches the first page of up to 10 topics for the banner.
		attachDestroyFutures(OuerApplication.mOuerFuture.getTopicPoetryList(
				1, 10, new OuerFutureListener(
						ReadingLibraryActivity2.this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						// The loading indicator is tied to the first load only, while no banner
						// data has arrived yet.
						if (bannerListInfo == null) {
							setLoading(true);
						}
					}

					@Override
					public void onComplete(AgnettyResult result) {
						// This is checked before bannerListInfo is overwritten, so it matches the
						// check made in onStart.
						if (bannerListInfo == null) {
							setLoading(false);
						}
						bannerListInfo = (ArrayList<TopicPoetryInfo>) result.getAttach();
						if (bannerListInfo != null && bannerListInfo.size() > 0) {
							initBanner(bannerListInfo);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						setLoading(false);
					}
				}));
	}

	private void getLabelInfo() {
		// Fetches one page of recommended tag names and shows them in the tag cloud.
		attachDestroyFutures(OuerApplication.mOuerFuture.getRecomTags(tagsPageNo, tagsPageSize,
				new OuerFutureListener(ReadingLibraryActivity2.this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						LabelListInfo info = (LabelListInfo) result.getAttach();
						// For example, 10 tags on page 2 replace the shown tags, and the next
						// change-set tap asks for page 3. 6 tags are shown, but tagsPageNo resets
						// to 1. An empty page leaves the old tags in place, resets to 1 and shows
						// a toast.
						if (info != null && info.getLableList().size() > 0) {
							if (tags != null && tags.size() > 0) {
								tags.clear();
							}
							for (int i = 0; i < info.getLableList().size(); i++) {
								tags.add(info.getLableList().get(i).getLableName());
							}
							// The tag count is compared with pageSize, which is 10, the same as
							// tagsPageSize.
							if (info.getLableList().size() < pageSize) {
								tagsPageNo = 1;
							}
							readingLibLabelKey.setTags(tags);
						} else {
							tagsPageNo = 1;
							UtilOuer.toast(mAct, "没有更多标签了哦");
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
					}

				}));

	}

	private void getNewPoetry() {
		// Fetches one page of the newest feed, with both query strings empty, at the current
		// pageNo.
		attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryQuery("", "", pageNo, pageSize,
				new OuerFutureListener(ReadingLibraryActivity2.this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						// The waiting dialog and the list's load and refresh indicators are
						// cleared before the result is inspected, whatever it contains.
						setWaitingDialog(false);
						mXListView.stopLoadMore();
						mXListView.stopRefresh();

						poetryListLatest = (PoetryListInfo) result.getAttach();
						if (poetryListLatest != null
								&& UtilList.isNotEmpty(poetryListLatest.getPoetryList())) {

							// Page 1 replaces the list; later pages append to it.
							if (pageNo == 1) {// 刷新
								mAdapter.refresh(poetryListLatest.getPoetryList());
								// A short first page means there is nothing more to load. For
								// example, 7 poems with pageSize 10 turns load-more off.
								if (mAdapter.getCount() < pageSize) {
									mXListView.setPullLoadEnable(false);
								}
							} else {
								// 把数据加载到adapter中
								mAdapter.addData(poetryListLatest.getPoetryList());
							}
						} else {
							// An empty first page clears the list; an empty later page keeps the
							// rows already shown. Either way the no-more footer appears.
							if (pageNo == 1) {
								mAdapter.refresh(new ArrayList<PoetryInfo>());
								mXListView.setPullLoadEnable(false);
							}
							mXListView.showNoMore();
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setWaitingDialog(false);
						restorePageAfterFailure();
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						setWaitingDialog(false);
						restorePageAfterFailure();
					}
				}));
	}

	private void getPoetryRecomQuery() {
		// Same flow as getNewPoetry, but for the recommended feed; only non-empty pages update the
		// count line.
		attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryRecomQuery(pageNo, pageSize,
				new OuerFutureListener(ReadingLibraryActivity2.this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						setWaitingDialog(false);
						mXListView.stopLoadMore();
						mXListView.stopRefresh();

						poetryListInfo = (PoetryListInfo) result.getAttach();
						if (poetryListInfo != null
								&& UtilList.isNotEmpty(poetryListInfo.getPoetryList())) {
							setReaderCount(poetryListInfo.getCount());
							if (pageNo == 1) {// 刷新
								mAdapter.refresh(poetryListInfo.getPoetryList());
								if (mAdapter.getCount() < pageSize) {
									mXListView.setPullLoadEnable(false);
								}
							} else {
								mAdapter.addData(poetryListInfo.getPoetryList());
							}
						} else {
							if (pageNo == 1) {
								mAdapter.refresh(new ArrayList<PoetryInfo>());
								mXListView.setPullLoadEnable(false);
							}
							mXListView.showNoMore();
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setWaitingDialog(false);
						restorePageAfterFailure();
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						setWaitingDialog(false);
						restorePageAfterFailure();
					}
				}));
	}

	/**
	 * Called on failure from both feed fetches. For example, if loading page 3 fails, pageNo goes
	 * back to 2 and the next load-more asks for page 3 again. Page 1 is never decremented.
	 */
	private void restorePageAfterFailure() {
		mXListView.stopLoadMore();
		if (pageNo > 1) {
			pageNo--;
		}
	}

	/**
	 * The colour span covers characters 5 to 5 plus the count's length, so only the count is
	 * coloured if lib_included_num puts it after five characters. For example, "120" colours
	 * indices 5 to 7.
	 */
	private void setReaderCount(String count) {
		readingLibReaderNum.setText(String.format(getString(R.string.lib_included_num), count));
		SpannableStringBuilder style = new SpannableStringBuilder(readingLibReaderNum.getText()
				.toString());
		style.setSpan(
				new ForegroundColorSpan(getResources().getColor(R.color.login_buttonbg)),
				5, count.length() + 5,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		readingLibReaderNum.setText(style);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides any soft keyboard left open, for example after returning from the search result
		// screen.
		UtilOuer.hideInputManager(this);
	}

	/**
	 * For request 1000 with RESULT_OK, the PoetryInfo chosen on the result screen is forwarded
	 * unchanged to this screen's caller, and this screen closes. Any other result leaves the
	 * screen open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case 1000: {
				PoetryInfo results = (PoetryInfo) data.getSerializableExtra("PoetryInfo");
				Intent intent = new Intent();
				intent.putExtra("PoetryInfo", results);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unused")
	private void getPoetryReadCount(String poetryId) {
		attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryReadCount(poetryId,
				new OuerFutureListener(ReadingLibraryActivity2.this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						((Boolean) result.getAttach()).booleanValue();
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
					}
				}));
	}
}
