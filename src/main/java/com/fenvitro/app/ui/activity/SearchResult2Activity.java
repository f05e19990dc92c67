/*
 * Shows search results for one keyword in three sections: matching programs in a paged list, up to
 * five guests, and up to two reader entries. The guest and reader sections sit in a header above
 * the program list. initViews binds the views and builds that header through setHeader. When the
 * launching intent carries a "lable" extra, it fires searchProgram, searchGuest and searchReader
 * at once; otherwise it waits for the keyboard's search action or the search icon, both of which
 * go through toSearch. Each result handler fills its own section, and an empty section bumps the
 * shared ValueCount so showEmpty can show one empty notice once all three came back empty. PageNo
 * is read by all three requests but is only advanced by load-more on the program list.
 */
package com.fenvitro.app.ui.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.data.bean.base.RecommendedListInfo;
import com.fenvitro.app.data.bean.base.RelatedReaderInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.SearchProgramAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SearchValue and PageNo are read by the three request methods at the moment each is called, so
 * both must hold the wanted values before any request starts.
 */
public class SearchResult2Activity extends BaseSystemActivity {


    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.play_type)
    View playType;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.recommend_listview)
    NXListViewNO mXlistview;
    @BindView(R.id.search_input_text)
    EditText searchText;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.layout_search_bar)
    LinearLayout layoutSearchBar;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    TextView recommendRelevantPeople;
    TextView recommendPeopleMore;
    SimpleDraweeView listenGuestimg1, listenGuestimg2, listenGuestimg3, listenGuestimg4, listenGuestimg5;
    TextView listenGuest1, listenGuest2, listenGuest3, listenGuest4, listenGuest5;
    LinearLayout listenLayoutTew1;
    RelativeLayout recommendPeopleRl, searchLayoutGuers1, searchLayoutGuers2, searchLayoutGuers3, searchLayoutGuers4, searchLayoutGuers5;
    TextView recommendRelevantReader, recommendReaderMore, relevantReaderTitle1, relevantReaderGuest1, relevantReaderNum1,
            relevantReaderTitle2, relevantReaderGuest2, relevantReaderNum2;
    RelativeLayout recommendReaderRlItem1, recommendReaderRlItem2;
    LinearLayout recommendReaderLl;
    TextView recommendProgreamRelevant;
    LinearLayout recommendProgramLl;

    /**
     * Page size for program requests; a reply with fewer items than this marks the end of the
     * list. The guest and reader requests pass their own literal 10.
     */
    int PageSize = 10;
    /**
     * One-based page index. Load-more increments it before requesting, and the program failure
     * handlers roll it back, never below 1.
     */
    int PageNo = 1;
    /**
     * Holds only the most recent page from the server; the adapter is what accumulates every page
     * shown.
     */
    List<RecommendedInfo> programData;
    SearchProgramAdapter adapter;
    List<GuestInfo> guestlist;
    /**
     * SearchValue is the current keyword and is replaced by each toSearch. lable keeps the intent
     * value unchanged and is only passed on to the guest list screen.
     */
    String SearchValue;
    String lable;
    // Number of search sections (program, guest, reader) that returned nothing
    int ValueCount = 0;

    /**
     * Filled by setHeader with the five guest slots in the same order, so index j of each array
     * belongs to one slot. They stay empty until setHeader runs, so setGuest must not run earlier.
     */
    RelativeLayout[] rlativeLayout = {};
    SimpleDraweeView[] simpleDraweeViews = {};

    TextView[] textViews = {};

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_search_result2);
    }

    @Override
    protected void initViews() {

        // Must come before any bound field is used; binding also attaches the back button's click
        // listener.
        ButterKnife.bind(this);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(emptyTv, OuerApplication.countenttype);


        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.search_title);
        // Both fields start from the same "lable" extra, but only SearchValue changes later.
        SearchValue = getIntent().getStringExtra("lable");
        lable = getIntent().getStringExtra("lable");
        // Pull-to-refresh stays off for the whole screen; load-more is switched off by showEmpty
        // and back on by hideEmpty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // Builds the header and adds it to the list before the adapter is attached. It also relies
        // on searchIcon already being bound by the call above.
        setHeader();
        programData = new ArrayList<>();
        guestlist = new ArrayList<>();
        adapter = new SearchProgramAdapter(programData, this);
        mXlistview.setAdapter(adapter);
        // With a keyword, the field is made non-focusable so it cannot take focus and raise the
        // keyboard over the results. Tapping it restores focusability in the click listener below.
        if (UtilString.isNotEmpty(SearchValue)) {
            searchText.setFocusable(false);
            searchText.setFocusableInTouchMode(false);
            searchText.requestFocus();
            searchText.setText(SearchValue);
            // The three requests run independently and their callbacks can arrive in any order.
            // That is why emptiness is tallied in ValueCount instead of being checked in one
            // place.
            searchProgram();
            searchGuest();
            searchReader();
        } else {
            searchText.setFocusable(true);
            searchText.setFocusableInTouchMode(true);
            searchText.requestFocus();
            UtilOuer.showInputManager(SearchResult2Activity.this);
        }
        // Tapping the field hides the empty notice but leaves ValueCount as it is; only toSearch
        // resets the count.
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                UtilOuer.showInputManager(SearchResult2Activity.this);
                hideEmpty();
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Only programs page. searchGuest and searchReader are called only with PageNo at
                // 1, since toSearch resets it first and the initial value is 1.
                PageNo += 1;
                searchProgram();
            }
        });
    }

    /**
     * Inflates the header with no parent so the list can own it as a header view. Routes the
     * search icon and both "more" links to this activity's onClick, applies the content font, and
     * fills the three slot arrays used by setGuest.
     */
    private void setHeader() {
        View mView = LayoutInflater.from(SearchResult2Activity.this).inflate(R.layout.layout_search_header, null, false);


        searchIcon.setOnClickListener(this);
        recommendRelevantPeople = (TextView) mView.findViewById(R.id.recommend_relevant_people);
        recommendPeopleMore = (TextView) mView.findViewById(R.id.recommend_people_more);
        listenGuestimg1 = (SimpleDraweeView) mView.findViewById(R.id.listen_guestimg1);
        listenGuest1 = (TextView) mView.findViewById(R.id.listen_guest1);
        searchLayoutGuers1 = (RelativeLayout) mView.findViewById(R.id.search_layout_guers1);
        listenGuestimg2 = (SimpleDraweeView) mView.findViewById(R.id.listen_guestimg2);
        listenGuest2 = (TextView) mView.findViewById(R.id.listen_guest2);
        searchLayoutGuers2 = (RelativeLayout) mView.findViewById(R.id.search_layout_guers2);
        listenGuestimg3 = (SimpleDraweeView) mView.findViewById(R.id.listen_guestimg3);
        listenGuest3 = (TextView) mView.findViewById(R.id.listen_guest3);
        searchLayoutGuers3 = (RelativeLayout) mView.findViewById(R.id.search_layout_guers3);
        listenGuestimg4 = (SimpleDraweeView) mView.findViewById(R.id.listen_guestimg4);
        listenGuest4 = (TextView) mView.findViewById(R.id.listen_guest4);
        searchLayoutGuers4 = (RelativeLayout) mView.findViewById(R.id.search_layout_guers4);
        listenGuestimg5 = (SimpleDraweeView) mView.findViewById(R.id.listen_guestimg5);
        listenGuest5 = (TextView) mView.findViewById(R.id.listen_guest5);
        searchLayoutGuers5 = (RelativeLayout) mView.findViewById(R.id.search_layout_guers5);
        listenLayoutTew1 = (LinearLayout) mView.findViewById(R.id.listen_layout_tew1);
        recommendPeopleRl = (RelativeLayout) mView.findViewById(R.id.recommend_people_rl);
        recommendRelevantReader = (TextView) mView.findViewById(R.id.recommend_relevant_reader);
        recommendReaderMore = (TextView) mView.findViewById(R.id.recommend_reader_more);
        relevantReaderTitle1 = (TextView) mView.findViewById(R.id.relevant_reader_title1);
        relevantReaderGuest1 = (TextView) mView.findViewById(R.id.relevant_reader_guest1);
        relevantReaderNum1 = (TextView) mView.findViewById(R.id.relevant_reader_num1);
        relevantReaderTitle2 = (TextView) mView.findViewById(R.id.relevant_reader_title2);
        relevantReaderGuest2 = (TextView) mView.findViewById(R.id.relevant_reader_guest2);
        relevantReaderNum2 = (TextView) mView.findViewById(R.id.relevant_reader_num2);
        recommendReaderRlItem1 = (RelativeLayout) mView.findViewById(R.id.recommend_reader_rl_item1);
        recommendReaderRlItem2 = (RelativeLayout) mView.findViewById(R.id.recommend_reader_rl_item2);
        recommendReaderLl = (LinearLayout) mView.findViewById(R.id.recommend_reader_ll);
        recommendProgreamRelevant = (TextView) mView.findViewById(R.id.recommend_progream_relevant);
        recommendProgramLl = (LinearLayout) mView.findViewById(R.id.recommend_program_ll);

        setFontStyle(searchText, OuerApplication.countenttype);
        setFontStyle(recommendRelevantPeople, OuerApplication.countenttype);
        setFontStyle(recommendPeopleMore, OuerApplication.countenttype);
        recommendPeopleMore.setOnClickListener(this);
        setFontStyle(listenGuest1, OuerApplication.countenttype);
        setFontStyle(listenGuest2, OuerApplication.countenttype);
        setFontStyle(listenGuest3, OuerApplication.countenttype);
        setFontStyle(listenGuest4, OuerApplication.countenttype);
        setFontStyle(listenGuest5, OuerApplication.countenttype);
        setFontStyle(recommendRelevantReader, OuerApplication.countenttype);
        setFontStyle(recommendReaderMore, OuerApplication.countenttype);
        recommendReaderMore.setOnClickListener(this);
        setFontStyle(relevantReaderTitle1, OuerApplication.countenttype);
        setFontStyle(relevantReaderGuest1, OuerApplication.countenttype);
        setFontStyle(relevantReaderNum1, OuerApplication.countenttype);
        setFontStyle(relevantReaderTitle2, OuerApplication.countenttype);
        setFontStyle(relevantReaderGuest2, OuerApplication.countenttype);
        setFontStyle(relevantReaderNum2, OuerApplication.countenttype);
        setFontStyle(recommendProgreamRelevant, OuerApplication.countenttype);
        // The order 1 to 5 here is the order setGuest fills slots, so guest j lands in slot j.
        rlativeLayout = new RelativeLayout[]{searchLayoutGuers1, searchLayoutGuers2, searchLayoutGuers3, searchLayoutGuers4, searchLayoutGuers5};
        simpleDraweeViews = new SimpleDraweeView[]{listenGuestimg1, listenGuestimg2, listenGuestimg3, listenGuestimg4, listenGuestimg5};
        textViews = new TextView[]{listenGuest1, listenGuest2, listenGuest3, listenGuest4, listenGuest5};
        mXlistview.addHeaderView(mView);
    }

    /**
     * Shows up to five guests and a "more" link when there are more than five. For example, 7
     * guests give the link plus slots 0 to 4, while 3 guests hide the link, show slots 0 to 2 and
     * leave slots 3 and 4 invisible.
     */
    private void setGuest(List<GuestInfo> guestlist) {

        if (UtilList.isEmpty(guestlist)) {
            recommendPeopleRl.setVisibility(View.GONE);
            ValueCount += 1;
            showEmpty();
            return;
        }
        recommendPeopleRl.setVisibility(View.VISIBLE);
        if (guestlist.size() > 5) {
            recommendPeopleMore.setVisibility(View.VISIBLE);
        } else {
            recommendPeopleMore.setVisibility(View.GONE);
        }
        int num = guestlist.size() > 5 ? 5 : guestlist.size();
        // Every slot is reset first so that slots filled by an earlier, longer result do not
        // linger. INVISIBLE rather than GONE keeps the row's spacing fixed.
        for (int i = 0; i < 5; i++) {
            rlativeLayout[i].setVisibility(View.INVISIBLE);
        }
        for (int j = 0; j < num; j++) {
            rlativeLayout[j].setVisibility(View.VISIBLE);
            OuerApplication.mImageLoader.loadCircleImage(simpleDraweeViews[j], guestlist.get(j).getImgNew());
            textViews[j].setText(guestlist.get(j).getGName());
            // The final copy lets the listener reach the index; the listener uses this call's
            // list, not a later one.
            final int guestindex = j;
            rlativeLayout[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startGuestActivity(SearchResult2Activity.this, guestlist.get(guestindex).getGid(), "");
                }
            });
        }
    }


    /**
     * Handles four ids. title_back arrives through the binding's debounced listener, and the other
     * three through setOnClickListener(this) in setHeader. Back hides the keyboard before
     * finishing so it does not stay open over the previous screen.
     */
    @Override
    @OnClick(R.id.title_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                UtilOuer.hideInputManager(SearchResult2Activity.this);
                finish();
                break;
            case R.id.search_icon:
                toSearch();
                break;
            case R.id.recommend_people_more:
                // Passes both the current keyword and the label the screen was opened with.
                OuerDispatcher.startSearchGuestListActivity(SearchResult2Activity.this, SearchValue,lable);
                break;
            case R.id.recommend_reader_more:
                OuerDispatcher.startRelatedReaderActivity(SearchResult2Activity.this, SearchValue);
                break;
        }
    }

    /**
     * Resets ValueCount, the empty notice and the keyboard even for a blank entry, so a blank
     * search just clears the notice and keeps the old results. Otherwise it logs a "search" event,
     * broadcasts the keyword, clears the program list and resets PageNo to 1. That reset must come
     * before the three requests because they read PageNo.
     */
    private void toSearch() {
        String keyword = searchText.getText().toString().trim();
        ValueCount = 0;
        hideEmpty();
        UtilOuer.hideInputManager(SearchResult2Activity.this);
        if (keyword.length() == 0) {
            return;
        }
        MobclickAgent.onEvent(this, "search");
        SearchValue = keyword;
        OuerDispatcher.sendSearchValueBroadcast(SearchResult2Activity.this, SearchValue);
        adapter.clear();
        PageNo = 1;
        searchProgram();
        searchGuest();
        searchReader();
    }

    /**
     * Requests PageSize programs for SearchValue at PageNo and makes the list visible in case it
     * was hidden. Each completed page is appended to the adapter.
     */
    private void searchProgram() {
        mXlistview.setVisibility(View.VISIBLE);
        attachDestroyFutures(OuerApplication.mOuerFuture.getRelevantProgram(PageSize, PageNo, SearchValue, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (programData == null) {
                    SearchResult2Activity.this.setLoading(true);
                }

            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (programData == null) {
                    SearchResult2Activity.this.setLoading(false);
                }
                mXlistview.stopLoadMore();
                // The reply's array is wrapped as a fixed-size list. For example, with PageSize
                // 10, a reply of 4 items shows "no more" and appends 4, while a reply of 10 leaves
                // load-more open.
                RecommendedListInfo atta = (RecommendedListInfo) result.getAttach();
                programData = Arrays.asList(atta.getRetrievaList());
                if (UtilList.isNotEmpty(programData)) {
                    if (programData.size() < PageSize) {
                        mXlistview.showNoMore();
                    }
                    adapter.addData(programData);
                } else {
                    mXlistview.showNoMore();
                }
                // Tests the adapter's total rather than this page, so an empty later page does not
                // hide programs already shown. Only when nothing at all is listed does it count
                // toward the empty notice.
                if (adapter.getCount() == 0) {
                    recommendProgramLl.setVisibility(View.GONE);
                    ValueCount += 1;
                    showEmpty();
                } else {
                    recommendProgramLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                SearchResult2Activity.this.setLoading(false);
                mXlistview.stopLoadMore();
                // Rolling back makes the next load-more retry the same page. For example, a failed
                // request for page 3 sets PageNo to 2, and the next load-more asks for 3 again.
                if (PageNo > 1) {
                    PageNo -= 1;
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                SearchResult2Activity.this.setLoading(false);
                mXlistview.stopLoadMore();
                if (PageNo > 1) {
                    PageNo -= 1;
                }
            }
        }));
    }

    /**
     * Fetches up to 10 reader entries for SearchValue and hands them to setReader, which shows at
     * most two.
     */
    private void searchReader() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryList(SearchValue, PageNo, 10,
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The attachment is cast unchecked to a list of RelatedReaderInfo; a null
                        // or empty list is treated by setReader as an empty section.
                        List<RelatedReaderInfo> list = (List<RelatedReaderInfo>) result.getAttach();
                        setReader(list);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                    }
                }));
    }

    /**
     * Shows the first entry, shows a second one if present, and shows the "more" link past two.
     * For example, 1 entry hides item 2 and the link, 2 entries show both items without the link,
     * and 3 entries show both items plus the link.
     */
    private void setReader(List<RelatedReaderInfo> list) {
        if (UtilList.isEmpty(list)) {
            recommendReaderLl.setVisibility(View.GONE);
            ValueCount += 1;
            showEmpty();
            return;
        }
        recommendReaderLl.setVisibility(View.VISIBLE);
        final RelatedReaderInfo info0 = list.get(0);
        relevantReaderTitle1.setText(info0.getTitle());
        relevantReaderGuest1.setText(info0.getAuthorName());
        // The view count is inserted into the search_text_reader_num resource string.
        relevantReaderNum1.setText(String.format(getString(R.string.search_text_reader_num), info0.getLookCount()));
        recommendReaderRlItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startReadingDetailsActivity(info0.getId(), 1000, false, SearchResult2Activity.this);
            }
        });
        if (list.size() >= 2) {
            final RelatedReaderInfo info1 = list.get(1);
            recommendReaderRlItem2.setVisibility(View.VISIBLE);
            relevantReaderTitle2.setText(info1.getTitle());
            relevantReaderGuest2.setText(info1.getAuthorName());
            relevantReaderNum2.setText(String.format(getString(R.string.search_text_reader_num), info1.getLookCount()));
            recommendReaderRlItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startReadingDetailsActivity(info1.getId(), 1000, false, SearchResult2Activity.this);
                }
            });
        } else {
            recommendReaderRlItem2.setVisibility(View.GONE);
        }
        if (list.size() > 2) {
            recommendReaderMore.setVisibility(View.VISIBLE);
        } else {
            recommendReaderMore.setVisibility(View.GONE);
        }
    }

    /**
     * Requests 10 guests for SearchValue. Since setGuest shows five, its "more" link appears when
     * the reply has 6 to 10 guests.
     */
    private void searchGuest() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getSarchGuest(PageNo, 10, SearchValue, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                SearchResult2Activity.this.setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                SearchResult2Activity.this.setLoading(false);
                // Replaces the list created in initViews with the reply's list, unchecked.
                guestlist = (List<GuestInfo>) result.getAttach();
                setGuest(guestlist);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                SearchResult2Activity.this.setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                SearchResult2Activity.this.setLoading(false);
            }
        }));
    }


    /**
     * Hides the keyboard after super.onDestroy so it does not stay open once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UtilOuer.hideInputManager(SearchResult2Activity.this);
    }

    /**
     * Acts only once all three sections have reported empty. For example, empty programs make the
     * count 1, empty guests 2, and empty readers 3, which shows the notice. Load-more is then
     * disabled so the empty list asks for no further pages.
     */
    private void showEmpty() {
        if (ValueCount == 3) {
            mXlistview.setPullLoadEnable(false);
            emptyIv.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
            emptyTv.setText(R.string.search_empty);
        }
    }

    /**
     * Undoes showEmpty, including switching load-more back on.
     */
    private void hideEmpty() {
        mXlistview.setPullLoadEnable(true);
        emptyIv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);
    }
}
