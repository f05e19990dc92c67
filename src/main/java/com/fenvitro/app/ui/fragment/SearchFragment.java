/*
 * Builds a search screen that shows hot-search tags, a list of recommended programs and up to five
 * recommended guests, and opens search, listen or guest screens from them. initViews binds the
 * views, wires the listeners and starts three independent server requests. Each request's
 * onComplete stores its result in a field, fills its own part of the screen, then calls
 * refreshView to push the tag list into the tag cloud. A second text field on an overlay takes the
 * typed query. A global layout listener probes the soft keyboard and hides that overlay once the
 * keyboard has closed.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Context;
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
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestListInfo;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.data.bean.base.RecommendedListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own tag-cloud listener, so taps arrive in onTagClick as positions that index
 * into tags.
 */
public class SearchFragment extends BaseSystemFragment implements TagCloudView.OnTagClickListener {

    @BindView(R.id.search_root)
    RelativeLayout layoutRootView;
    @BindView(R.id.layout_search_bar)
    RelativeLayout layoutSearchBar;
    @BindView(R.id.layout_search_mongolia)
    RelativeLayout layoutSearchMongolia;
    @BindView(R.id.layout_lable_key)
    TagCloudView layoutLableKey;
    @BindView(R.id.recommend_img)
    ImageView recommendImg;
    @BindView(R.id.recommended_list_img)
    ImageView recommendedListImg;
    @BindView(R.id.layout_countent)
    LinearLayout layoutCountent;
    @BindView(R.id.recommend_guest)
    TextView recommendGuest;
    @BindView(R.id.recommend_text)
    TextView recommendText;
    @BindView(R.id.recommend_list)
    LinearLayout recommendList;
    @BindView(R.id.recommend_listview)
    ListView recommendListview;
    @BindView(R.id.listen_guestimg1)
    SimpleDraweeView listenGuestimg1;
    @BindView(R.id.listen_guest1)
    TextView listenGuest1;
    @BindView(R.id.listen_guestimg2)
    SimpleDraweeView listenGuestimg2;
    @BindView(R.id.listen_guest2)
    TextView listenGuest2;
    @BindView(R.id.listen_guestimg3)
    SimpleDraweeView listenGuestimg3;
    @BindView(R.id.listen_guest3)
    TextView listenGuest3;
    @BindView(R.id.listen_guestimg4)
    SimpleDraweeView listenGuestimg4;
    @BindView(R.id.listen_guest4)
    TextView listenGuest4;
    @BindView(R.id.listen_guestimg5)
    SimpleDraweeView listenGuestimg5;
    @BindView(R.id.listen_guest5)
    TextView listenGuest5;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_mongolia_icon)
    ImageView searchMongoliaIcon;
    @BindView(R.id.search_mongolia_text)
    MyEditText searchMongoliaText;
    @BindView(R.id.search_scrollview)
    ScrollView searchScrollView;
    @BindView(R.id.search_layout_guers1)
    RelativeLayout searchLayoutGuers1;
    @BindView(R.id.search_layout_guers2)
    RelativeLayout searchLayoutGuers2;
    @BindView(R.id.search_layout_guers3)
    RelativeLayout searchLayoutGuers3;
    @BindView(R.id.search_layout_guers4)
    RelativeLayout searchLayoutGuers4;
    @BindView(R.id.search_layout_guers5)
    RelativeLayout searchLayoutGuers5;
    @BindView(R.id.search_layout_recommended)
    LinearLayout searchLayoutRecommended;
    @BindView(R.id.listen_layout_tew)
    LinearLayout listenLayoutTew;
    @BindView(R.id.listen_layout_tew1)
    LinearLayout listenLayoutTew1;

    /**
     * Reassigned for each inflated recommendation row, so after initRecommendView it refers only
     * to the last row's play button.
     */
    ImageButton imageButton;
    /***热搜***/
    protected LabelListInfo lableListInfo;

    /***推荐诗谈***/
    protected RecommendedListInfo recommendedListInfo;
    /***推荐人物***/
    protected GuestListInfo guestListInfo;

    private Unbinder unbinder;
    /**
     * Scratch references shared by the rows of initRecommendView; each loop pass overwrites them,
     * and the click listeners capture data and the index instead.
     */
    private View recommendlistviews;
    /**
     * Kept in the same order as the label list from the server, so a tag-cloud position maps
     * directly to a tag name here.
     */
    List<String> tags = new ArrayList<>();//存放热搜标签
    /**
     * These start empty and are replaced in initViews with three parallel five-slot arrays; the
     * guest callback depends on that having happened first.
     */
    RelativeLayout[] rlativeLayout = new RelativeLayout[]{};
    SimpleDraweeView[] simpleDraweeViews = new SimpleDraweeView[]{};
    TextView[] textViews = new TextView[]{};
    TextView recommendItemTitle;
    TextView recommendItemAuthor;
    TextView recommendItemDesc;
    SimpleDraweeView recommendItemImg;
    /**
     * Set to true when the overlay is opened, and read by the global layout listener to decide
     * whether a closed keyboard should also close the overlay.
     */
    private boolean mIsMongolia = false;
    private BaseAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_search);
    }

    @Override
    protected void initViews() {
        // Binding against getView means every @BindView field is usable only from here until
        // unbind runs in onDestroyView.
        unbinder = ButterKnife.bind(this, getView());
        setFontStyle(recommendGuest, OuerApplication.titletype);
        setFontStyle(recommendText, OuerApplication.titletype);

        setFontStyle(listenGuest1, OuerApplication.countenttype);
        setFontStyle(listenGuest2, OuerApplication.countenttype);
        setFontStyle(listenGuest3, OuerApplication.countenttype);
        setFontStyle(listenGuest4, OuerApplication.countenttype);
        setFontStyle(listenGuest5, OuerApplication.countenttype);
        setFontStyle(searchText, OuerApplication.countenttype);
        setFontStyle(searchMongoliaText, OuerApplication.countenttype);
        // Slot i of all three arrays belongs to the same guest cell, so a guest at index 2 uses
        // searchLayoutGuers3, listenGuestimg3 and listenGuest3.
        rlativeLayout = new RelativeLayout[]{searchLayoutGuers1, searchLayoutGuers2, searchLayoutGuers3, searchLayoutGuers4, searchLayoutGuers5};
        simpleDraweeViews = new SimpleDraweeView[]{listenGuestimg1, listenGuestimg2, listenGuestimg3, listenGuestimg4, listenGuestimg5};
        textViews = new TextView[]{listenGuest1, listenGuest2, listenGuest3, listenGuest4, listenGuest5};
        layoutLableKey.setOnTagClickListener(this);
        recommendListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                OuerDispatcher.startListenActivity(mActivity, ((RecommendedInfo) adapter.getItem(i)).getId(),null,false);
            }
        });
        // 监听键盘的弹出
        layoutRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass of the root view, which includes the resize when the
                // soft keyboard opens or closes.
                InputMethodManager im = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //首先查看软键盘是否已经被打开
                boolean isOpen = im.hideSoftInputFromWindow(searchMongoliaText.getWindowToken(), 0);
                // hideSoftInputFromWindow returns true only if it actually hid the keyboard. The
                // probe above therefore closes an open keyboard, and this branch shows it again at
                // once.
                if (isOpen) {
                    im.showSoftInput(searchMongoliaText, 0);
                } else {
                    // With the keyboard closed while the overlay is in use, the overlay is hidden,
                    // so dismissing the keyboard also dismisses the search input.
                    if (mIsMongolia) {
                        layoutSearchMongolia.setVisibility(View.GONE);
                        im.hideSoftInputFromWindow(searchMongoliaText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // Lets the keyboard's search key submit the overlay query, the same way tapping
        // search_mongolia_icon does.
        searchMongoliaText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Soft keyboards send an action id with a null event, and hardware keys send
                // KEYCODE_ENTER. The null check keeps the second test from failing on IME actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    OuerDispatcher.startSearchResultActivity(mActivity, searchMongoliaText.getText().toString(), "");
                    searchMongoliaText.setText("");
                    UtilOuer.hideInputManager(mActivity);
                    layoutSearchMongolia.setVisibility(View.GONE);
                    // Returning true consumes the action, so the editor does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        // initRecommendView runs before any request finishes, so recommendation data kept from an
        // earlier load is rebuilt at once. The three requests then finish in any order, and each
        // one calls refreshView itself.
        initRecommendView();
        getLableInfo();
        getRecommendListInfo();
        getRecommendGuest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any keyboard left open when the user returns, for example from the search result
        // screen.
        UtilOuer.hideInputManager(mActivity);
    }

    //搜索相关图标点击选择
    @Override
    @OnClick({R.id.layout_search_mongolia, R.id.search_icon, R.id.search_mongolia_icon, R.id.search_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_search_mongolia://只处理穿透事件
                // A tap on the overlay backdrop only closes the keyboard. The overlay itself is
                // hidden afterwards by the layout listener, once it sees the keyboard closed while
                // mIsMongolia is true.
                UtilOuer.hideInputManager(mActivity);
                break;
            case R.id.search_icon:
            case R.id.search_text://点击后使开启输入框
                // Both the icon and the read-only bar open the overlay and move focus to its
                // editable field before asking for the keyboard.
                layoutSearchMongolia.setVisibility(View.VISIBLE);
                searchMongoliaText.setFocusable(true);
                searchMongoliaText.setFocusableInTouchMode(true);
                searchMongoliaText.requestFocus();
                mIsMongolia = true;
                UtilOuer.showInputManager(mActivity);
                break;
            case R.id.search_mongolia_icon:
                // A typed query is sent as the keyword with an empty tag, the reverse of
                // onTagClick. The field is cleared so the overlay opens empty next time.
                OuerDispatcher.startSearchResultActivity(mActivity, searchMongoliaText.getText().toString(), "");
                searchMongoliaText.setText("");
                UtilOuer.hideInputManager(mActivity);
                layoutSearchMongolia.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTagClick(int position) {
        // Only non-negative positions are looked up in tags. A tap at position 3 opens the results
        // with an empty keyword and the fourth tag as its tag argument.
        if (position >= 0) {
            OuerDispatcher.startSearchResultActivity(mActivity, "", tags.get(position));
        }
    }

    private void getLableInfo() {
        // The request is handed to attachDestroyFutures, and its callbacks here update
        // lableListInfo and tags.
        attachDestroyFutures(OuerApplication.mOuerFuture.getLabel(new OuerFutureListener(mActivity) {

            @Override
            public void onStart(AgnettyResult attach) {
                super.onStart(attach);
                // The loading indicator is shown only when no labels are held yet, so a reload
                // with existing data does not cover the screen.
                if (lableListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult attach) {
                // Tested before the field is overwritten, so the indicator is cleared exactly when
                // onStart would have shown it.
                if (lableListInfo == null) {
                    setLoading(false);
                }
                // A null result leaves tags unchanged, so the cloud keeps the old tags. A non-null
                // one replaces them completely: with three labels, tags ends as their three names
                // in server order.
                lableListInfo = (LabelListInfo) attach.getAttach();
                if (lableListInfo != null) {
                    tags.clear();
                    if (lableListInfo.getLableList().size() > 0) {
                        for (int i = 0; i < lableListInfo.getLableList().size(); i++) {
                            tags.add(lableListInfo.getLableList().get(i).getLableName());
                        }
                    }
                }
                // Called whether or not a result arrived, so the cloud always matches the current
                // contents of tags.
                refreshView();
            }

            @Override
            public void onException(AgnettyResult attach) {
                super.onException(attach);
                // Any failure clears the indicator whatever onStart did, because no onComplete
                // clearing follows here.
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult attach) {
                super.onNetUnavaiable(attach);
                setLoading(false);
            }

        }));
    }

    /**
     * 获取推荐
     */
    private void getRecommendListInfo() {
        // Loads the recommended programs. The loading indicator follows the same show-once,
        // clear-once rule as the label request.
        attachDestroyFutures(OuerApplication.mOuerFuture.getRecommendList(new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult attach) {
                super.onStart(attach);
                if (recommendedListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult attach) {
                if (recommendedListInfo == null) {
                    setLoading(false);
                }
                // The result replaces the field even when it is null. Only a non-null result
                // rebuilds the rows, so the rows from a previous result stay on screen.
                recommendedListInfo = (RecommendedListInfo) attach.getAttach();
                if (recommendedListInfo != null) {
                    initRecommendView();
                }
                refreshView();
            }

            @Override
            public void onException(AgnettyResult attach) {
                super.onException(attach);
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult attach) {
                setLoading(false);
            }

        }));
    }

    /**
     * 获取推荐人物
     */
    private void getRecommendGuest() {
        // Loads the recommended guests and fills the five fixed guest cells by index.
        attachDestroyFutures(OuerApplication.mOuerFuture.getRecommendGuest(new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult attach) {
                super.onStart(attach);
                if (guestListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult attach) {
                if (guestListInfo == null) {
                    setLoading(false);
                }
                // Guest i fills slot i of the parallel arrays, so the list must not be longer than
                // the five slots. With three guests, slots 0 to 2 are shown and filled, and slots
                // 3 and 4 are left untouched.
                guestListInfo = (GuestListInfo) attach.getAttach();
                if (guestListInfo != null) {
                    if (guestListInfo.getGuestList().length > 0) {
                        for (int i = 0; i < guestListInfo.getGuestList().length; i++) {
                            rlativeLayout[i].setVisibility(View.VISIBLE);
                            OuerApplication.mImageLoader.loadCircleImage(simpleDraweeViews[i], guestListInfo.getGuestList()[i].getImgNew());
                            textViews[i].setText(guestListInfo.getGuestList()[i].getGName());
                            // A final copy of the loop index is needed for the click listener. The
                            // listener reads guestListInfo when tapped, so it uses whatever list
                            // the field holds at that moment.
                            final int guestindex = i;
                            rlativeLayout[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    OuerDispatcher.startGuestActivity(mActivity, guestListInfo.getGuestList()[guestindex].getGid(), "");
                                }
                            });
                        }
                    }
                }
                refreshView();
            }

            @Override
            public void onException(AgnettyResult attach) {
                super.onException(attach);
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult attach) {
                setLoading(false);
            }

        }));
    }

    /**
     * Rebuilds the recommendation rows from recommendedListInfo. A null holder, a null array or an
     * empty array changes nothing on screen.
     */
    private void initRecommendView() {
        if (recommendedListInfo != null) {
            final RecommendedInfo[] data = recommendedListInfo.getRetrievaList();
            if (data != null && data.length > 0) {
                // Old rows are removed first, so a rebuild after a reload does not append a second
                // copy of the list.
                recommendList.removeAllViews();
                for (int i = 0; i < data.length; i++) {
                    // Inflated with no parent, so each row gets default layout parameters when
                    // recommendList adds it.
                    recommendlistviews = LayoutInflater.from(mActivity).inflate(R.layout.recommend_item, null);
                    recommendItemTitle = (TextView) recommendlistviews.findViewById(R.id.recommend_item_title);
                    recommendItemAuthor = (TextView) recommendlistviews.findViewById(R.id.recommend_item_author);
                    recommendItemDesc = (TextView) recommendlistviews.findViewById(R.id.recommend_item_desc);
                    recommendItemImg = (SimpleDraweeView) recommendlistviews.findViewById(R.id.recommend_item_img);
                    View view = recommendlistviews.findViewById(R.id.recommend_item_view);
                    // The row's recommend_item_view is always hidden in this screen.
                    view.setVisibility(View.GONE);
                    imageButton = (ImageButton) recommendlistviews.findViewById(R.id.recommend_item_play);
                    OuerApplication.mImageLoader.loadImage(recommendItemImg, data[i].getPoemPicture().getImgNew());
                    recommendItemTitle.setText(data[i].getTitle());
                    recommendItemTitle.setTypeface(OuerApplication.titletype);
                    recommendItemTitle.setTextColor(getResources().getColor(R.color.res_color_black));
                    // Only the first entry of the program's guest array is used, and it is passed
                    // into the string resource's format pattern.
                    recommendItemAuthor.setText(String.format(getResources().getString(R.string.playpoem_weinidushi), data[i].getPoemProgramGuestVos()[0].getGName()));
                    // The first placeholder takes the period value and the second takes the listen
                    // count after UtilOuer.getThousandStr has formatted it.
                    recommendItemDesc.setText(String.format("[为你读诗]第%s期/聆听%s次", data[i].getPeriods(), UtilOuer.getThousandStr(data[i].getListenCount())));
                    recommendItemAuthor.setTypeface(OuerApplication.countenttype);
                    recommendItemDesc.setTypeface(OuerApplication.countenttype);
                    final int guestindex = i;
                    // The row and its play button open the same listen screen for the program's
                    // id. The index is captured instead of a row field because those fields are
                    // overwritten on later passes.
                    recommendlistviews.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OuerDispatcher.startListenActivity(mActivity, data[guestindex].getId(),null,false);
                        }
                    });
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OuerDispatcher.startListenActivity(mActivity, data[guestindex].getId(),null,false);
                        }
                    });
                    recommendList.addView(recommendlistviews);
                }
            }

        }
    }

    /**
     * This only updates the tag cloud. The recommendation rows and guest cells are filled directly
     * by their own callbacks.
     */
    protected void refreshView() {
        layoutLableKey.setTags(tags);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception thrown by unbind is printed rather than rethrown, so view teardown
        // continues.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
