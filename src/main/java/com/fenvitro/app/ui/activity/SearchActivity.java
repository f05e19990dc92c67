/*
 * Builds a search screen with a title bar, a tag cloud of labels, up to five recommended guests
 * and a list of recommended items. It also has a search overlay (layoutSearchMongolia) that opens
 * with the soft keyboard. initViews binds views, wires listeners and starts three independent
 * network requests. Each request's listener stores its result in a field (lableListInfo,
 * recommendedListInfo, guestListInfo), fills the matching views and then calls refreshView, which
 * pushes the collected tags into the tag cloud. Search input, tag clicks, guest slots and
 * recommended rows all hand off to OuerDispatcher to open other screens. ButterKnife.bind in
 * initViews needs the layout set by initLayout to already be in place.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestListInfo;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.data.bean.base.RecommendedListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseSystemActivity implements TagCloudView.OnTagClickListener {


    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;


    @BindView(R.id.layout_countent)
    LinearLayout layoutCountent;

    @BindView(R.id.search_text)
    EditText searchText;

    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.layout_lable_key)
    TagCloudView layoutLableKey;


    @BindView(R.id.recommend_img)
    ImageView recommendImg;

    @BindView(R.id.recommend_guest)
    TextView recommendGuest;


    @BindView(R.id.search_layout_guers1)
    RelativeLayout searchLayoutGuers1;
    @BindView(R.id.listen_guestimg1)
    SimpleDraweeView listenGuestimg1;
    @BindView(R.id.listen_guest1)
    TextView listenGuest1;

    @BindView(R.id.search_layout_guers2)
    RelativeLayout searchLayoutGuers2;
    @BindView(R.id.listen_guestimg2)
    SimpleDraweeView listenGuestimg2;
    @BindView(R.id.listen_guest2)
    TextView listenGuest2;

    @BindView(R.id.search_layout_guers3)
    RelativeLayout searchLayoutGuers3;
    @BindView(R.id.listen_guestimg3)
    SimpleDraweeView listenGuestimg3;
    @BindView(R.id.listen_guest3)
    TextView listenGuest3;

    @BindView(R.id.search_layout_guers4)
    RelativeLayout searchLayoutGuers4;
    @BindView(R.id.listen_guestimg4)
    SimpleDraweeView listenGuestimg4;
    @BindView(R.id.listen_guest4)
    TextView listenGuest4;

    @BindView(R.id.search_layout_guers5)
    RelativeLayout searchLayoutGuers5;
    @BindView(R.id.listen_guestimg5)
    SimpleDraweeView listenGuestimg5;
    @BindView(R.id.listen_guest5)
    TextView listenGuest5;

    /**
     * These three arrays start empty and are filled in initViews with the five bound slots, so
     * index i in each refers to the same guest slot; a guest response handled before then would
     * fill nothing.
     */
    RelativeLayout[] rlativeLayout = {};

    SimpleDraweeView[] simpleDraweeViews = {};

    TextView[] textViews = {};


    @BindView(R.id.recommend_text)
    TextView recommendText;

    @BindView(R.id.recommended_list_img)
    ImageView recommendedListImg;


    @BindView(R.id.recommend_list)
    LinearLayout recommendList;

    @BindView(R.id.recommend_listview)
    ListView recommendListview;


    /**
     * Reassigned for each row inflated in initRecommendView, so after the loop they refer only to
     * the last row's views.
     */
    SimpleDraweeView recommendItemImg;
    TextView recommendItemTitle;
    TextView recommendItemAuthor;
    TextView recommendItemDesc;


    @BindView(R.id.search_root)
    RelativeLayout layoutRootView;

    @BindView(R.id.layout_search_bar)
    RelativeLayout layoutSearchBar;

    @BindView(R.id.layout_search_mongolia)
    RelativeLayout layoutSearchMongolia;

    @BindView(R.id.search_mongolia_text)
    MyEditText searchMongoliaText;

    @BindView(R.id.search_mongolia_icon)
    ImageView searchMongoliaIcon;


    @BindView(R.id.search_layout_recommended)
    LinearLayout searchLayoutRecommended;


    @BindView(R.id.listen_layout_tew1)
    LinearLayout listenLayoutTew1;


    @BindView(R.id.listen_layout_tew)
    LinearLayout listenLayoutTew;

    @BindView(R.id.search_scrollview)
    ScrollView searchScrollView;


    private BaseAdapter adapter;

    protected LabelListInfo lableListInfo;

    protected RecommendedListInfo recommendedListInfo;

    protected GuestListInfo guestListInfo;

    private Activity mActivity;

    ImageButton imageButton;

    /**
     * Label names are appended in response order; the index passed to onTagClick is used to look
     * up an entry in this list.
     */
    List<String> tags = new ArrayList<String>();

    /**
     * Set when the overlay is opened from the search field or icon; the global layout listener
     * hides the overlay only while this is true.
     */
    private boolean mIsMongolia = false;

    /**
     * Holds the most recently inflated recommended row; each row is added to recommendList right
     * after it is built.
     */
    private View recommendlistviews;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_search);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Kept so the anonymous listeners and dispatcher calls below have the activity as their
        // Context.
        mActivity = this;
        // Must run before any @BindView field is used below.
        ButterKnife.bind(this);
        titleBack.setBackgroundResource(R.drawable.common_top_back);

        titleText.setText(R.string.search_title);
        titleRight.setVisibility(View.GONE);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(recommendGuest, OuerApplication.titletype);
        setFontStyle(recommendText, OuerApplication.titletype);
        setFontStyle(listenGuest1, OuerApplication.countenttype);
        setFontStyle(listenGuest2, OuerApplication.countenttype);
        setFontStyle(listenGuest3, OuerApplication.countenttype);
        setFontStyle(listenGuest4, OuerApplication.countenttype);
        setFontStyle(listenGuest5, OuerApplication.countenttype);
        setFontStyle(searchText, OuerApplication.countenttype);
        setFontStyle(searchMongoliaText, OuerApplication.countenttype);
        // Groups the slot container, avatar and name views so the guest callback can fill slot i
        // with a single index.
        rlativeLayout = new RelativeLayout[]{searchLayoutGuers1, searchLayoutGuers2, searchLayoutGuers3, searchLayoutGuers4, searchLayoutGuers5};
        simpleDraweeViews = new SimpleDraweeView[]{listenGuestimg1, listenGuestimg2, listenGuestimg3, listenGuestimg4, listenGuestimg5};
        textViews = new TextView[]{listenGuest1, listenGuest2, listenGuest3, listenGuest4, listenGuest5};
        layoutLableKey.setOnTagClickListener(this);
        recommendListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OuerDispatcher.startListenActivity(mActivity, ((RecommendedInfo) adapter.getItem(position)).getId(), null, false);
            }
        });
        // Runs on every layout pass of the root view, including those caused by the keyboard
        // appearing or disappearing.
        layoutRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取输入法管理类
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
                //是否隐藏输入法
                boolean flag = imm.hideSoftInputFromWindow(searchMongoliaText.getWindowToken(), 0);

                // hideSoftInputFromWindow returns true when it actually hid a shown keyboard, so
                // in that case the keyboard is shown again at once. When nothing was hidden and
                // the overlay was opened, the overlay is collapsed instead. For example, after the
                // user dismisses the keyboard, the next layout pass finds nothing to hide and
                // closes the overlay.
                if (flag) {
                    //如果隐藏就弹出
                    imm.showSoftInput(searchMongoliaText, 0);
                } else {
                    //否就让输入法消失
                    if (mIsMongolia) {
                        layoutSearchMongolia.setVisibility(View.GONE);
                        imm.hideSoftInputFromWindow(searchMongoliaText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        searchMongoliaText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null KeyEvent, so the event is only checked for
                // Enter when present.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The typed text is sent as the keyword with an empty label. The field is
                    // cleared afterwards so the overlay is empty when reopened.
                    OuerDispatcher.startSearchResultActivity(mActivity, searchMongoliaText.getText().toString(), "");
                    searchMongoliaText.setText("");
                    UtilOuer.hideInputManager(mActivity);
                    layoutSearchMongolia.setVisibility(View.GONE);
                    // Returning true consumes the action; any other action falls through to the
                    // default editor handling.
                    return true;
                }
                return false;
            }
        });
        initRecommendView();
        this.getLableInfo();
        this.getRecommendListInfo();
        this.getRecommendGuest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the foreground, for example on
        // returning from the search result screen.
        UtilOuer.hideInputManager(this);
    }

    /**
     * A single handler covers all five clickable ids; each case identifies the view by its id.
     */
    @OnClick({R.id.title_back, R.id.search_icon, R.id.layout_search_mongolia, R.id.search_mongolia_icon, R.id.search_text})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back: //返回
                SearchActivity.this.finish();
                break;

            case R.id.search_icon:
            case R.id.search_text:
                layoutSearchMongolia.setVisibility(View.VISIBLE);
                // The field is made focusable before requestFocus so that the focus request can
                // succeed before the keyboard is shown.
                searchMongoliaText.setFocusable(true);
                searchMongoliaText.setFocusableInTouchMode(true);
                searchMongoliaText.requestFocus();
                mIsMongolia = true;
                UtilOuer.showInputManager(this);
                break;

            case R.id.layout_search_mongolia:
                // This only hides the keyboard; the overlay itself can then be closed by the
                // global layout listener while mIsMongolia is true.
                UtilOuer.hideInputManager(this);
                break;

            case R.id.search_mongolia_icon:
                // The "search" analytics event is recorded only for the icon tap, not for a search
                // started from the keyboard action.
                MobclickAgent.onEvent(this, "search");
                OuerDispatcher.startSearchResultActivity(mActivity, searchMongoliaText.getText().toString(), "");
                searchMongoliaText.setText("");
                UtilOuer.hideInputManager(this);
                layoutSearchMongolia.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void onTagClick(int index) {

        // A negative index is ignored. A tag search passes an empty keyword and the tag's text as
        // the second argument.
        if (index >= 0) {
            OuerDispatcher.startSearchResultActivity(mActivity, "", tags.get(index));
        }
    }


    private void getLableInfo() {
        // Each of the three requests follows the same pattern: the loading indicator is turned on
        // only if no earlier result exists, and onComplete checks the old field value before
        // overwriting it, so the indicator is turned off only when it was turned on for a first
        // load.
        attachDestroyFutures(OuerApplication.mOuerFuture.getLabel(new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (lableListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (lableListInfo == null) {
                    setLoading(false);
                }
                lableListInfo = (LabelListInfo) result.getAttach();

                // Each label name is appended to tags, so the tag cloud shows labels in the order
                // the response lists them.
                if (lableListInfo != null && lableListInfo.getLableList().size() > 0) {
                    for (int i = 0; i < lableListInfo.getLableList().size(); i++) {
                        tags.add(lableListInfo.getLableList().get(i).getLableName());
                    }
                }

                // Pushes the whole tags list to the tag cloud, replacing what it showed.
                refreshView();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }

        }));
    }


    private void getRecommendListInfo() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getRecommendList(new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (recommendedListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (recommendedListInfo == null) {
                    setLoading(false);
                }
                // Rows are rebuilt only when a non-null result arrives. The earlier call to
                // initRecommendView in initViews runs before any data exists and so adds nothing.
                recommendedListInfo = (RecommendedListInfo) result.getAttach();
                if (recommendedListInfo != null) {
                    initRecommendView();
                }
                refreshView();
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


    private void getRecommendGuest() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getRecommendGuest(new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (guestListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (guestListInfo == null) {
                    setLoading(false);
                }
                guestListInfo = (GuestListInfo) result.getAttach();

                // Only slots that have a guest are made visible; the rest keep the visibility set
                // in the layout. Guests past the five slots are not shown.
                if (guestListInfo != null && guestListInfo.getGuestList().length > 0) {

                    for (int i = 0; i < guestListInfo.getGuestList().length && i < rlativeLayout.length; i++) {
                        rlativeLayout[i].setVisibility(View.VISIBLE);
                        OuerApplication.mImageLoader.loadCircleImage(simpleDraweeViews[i], guestListInfo.getGuestList()[i].getImgNew());
                        textViews[i].setText(guestListInfo.getGuestList()[i].getGName());
                        // A copy of i is made because anonymous classes can capture only
                        // effectively final locals. The click reads guestListInfo when tapped, so
                        // it uses the latest stored response.
                        final int guestindex = i;
                        rlativeLayout[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OuerDispatcher.startGuestActivity(mActivity, guestListInfo.getGuestList()[guestindex].getGid(), "");
                            }
                        });
                    }
                }
                // Refreshes the tag cloud from the current tags even though a guest response does
                // not change them.
                refreshView();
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


    /**
     * Inflates one row per recommended item into recommendList. The container is cleared only when
     * the new data is non-empty, so a null or empty array leaves the existing rows in place.
     */
    private void initRecommendView() {
        if (recommendedListInfo != null) {
            final RecommendedInfo[] data = recommendedListInfo.getRetrievaList();
            if (data != null && data.length > 0) {
                recommendList.removeAllViews();
                for (int i = 0; i < data.length; i++) {
                    // Inflating with a null parent means the item's root layout params are not
                    // applied; addView then gives the row the container's default params.
                    recommendlistviews = LayoutInflater.from(mActivity).inflate(R.layout.recommend_item, null);
                    recommendItemTitle = (TextView) recommendlistviews.findViewById(R.id.recommend_item_title);
                    recommendItemAuthor = (TextView) recommendlistviews.findViewById(R.id.recommend_item_author);
                    recommendItemDesc = (TextView) recommendlistviews.findViewById(R.id.recommend_item_desc);
                    recommendItemImg = (SimpleDraweeView) recommendlistviews.findViewById(R.id.recommend_item_img);
                    // Hides the recommend_item_view part of each row on this screen.
                    recommendlistviews.findViewById(R.id.recommend_item_view).setVisibility(View.GONE);
                    imageButton = (ImageButton) recommendlistviews.findViewById(R.id.recommend_item_play);
                    OuerApplication.mImageLoader.loadImage(recommendItemImg, data[i].getPoemPicture().getImgNew());
                    recommendItemTitle.setText(data[i].getTitle());
                    recommendItemTitle.setTypeface(OuerApplication.titletype);
                    recommendItemTitle.setTextColor(getResources().getColor(R.color.res_color_black));
                    PoemProgramGuestVosInfo[] poemProgramGuestVos = data[i]
                            .getPoemProgramGuestVos();
                    String author = "";
                    // Guest names are joined with "/", for example "A" and "B" give "A/B/", and
                    // the trailing slash is cut to leave "A/B".
                    for (PoemProgramGuestVosInfo guest : poemProgramGuestVos) {
                        author += guest.getGName() + "/";
                    }
                    // With no guests the string stays empty, and the check skips substring(0, -1),
                    // which would throw.
                    if (UtilString.isNotEmpty(author)) {
                        author = author.substring(0, author.length() - 1);
                    }
                    // The joined names are inserted into the playpoem_weinidushi string resource.
                    recommendItemAuthor.setText(String.format(getResources().getString(R.string.playpoem_weinidushi), author));
                    recommendItemDesc.setText(String.format("聆听%s次", UtilOuer.getThousandStr(data[i].getListenCount())));
                    recommendItemAuthor.setTypeface(OuerApplication.countenttype);
                    recommendItemDesc.setTypeface(OuerApplication.countenttype);
                    // Both the whole row and its play button open the listen screen for the item
                    // at this index in data.
                    final int guestindex = i;
                    recommendlistviews.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OuerDispatcher.startListenActivity(mActivity, data[guestindex].getId(), null, false);
                        }
                    });
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OuerDispatcher.startListenActivity(mActivity, data[guestindex].getId(), null, false);
                        }
                    });
                    recommendList.addView(recommendlistviews);
                }
            }

        }
    }


    /**
     * Sets all collected tags on the tag cloud; called after each of the three requests completes.
     */
    protected void refreshView() {
        layoutLableKey.setTags(tags);
    }
}
