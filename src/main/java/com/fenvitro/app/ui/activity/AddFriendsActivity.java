/*
 * Shows a searchable, paged list of users that the signed-in user can follow or unfollow.
 * initViews binds the views and wires a separate pop-up input box for typing the search term, then
 * requests page 1 with the current query. Submitting a search resets pageNo to 1 and stores the
 * term in searchValue, while load-more raises pageNo. getAttentionSearch sends each request, and
 * its listener compares the request's page and query with pageNo and searchValue so that
 * superseded replies are dropped. Tapping a row goes through mListener to setAttentionEdit, which
 * flips that row's status in place once the server confirms.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFollowInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.MyFollowListAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * Description: 添加好友界面
 * <p>
 */

public class AddFriendsActivity extends BaseSystemActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in initViews and are null until that
     * call.
     */
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.layout_search_bar)
    RelativeLayout layoutSearchBar;
    @BindView(R.id.friend_list_view)
    NXListViewNO friendListView;
    @BindView(R.id.friend_tv_dresser)
    TextView friendTvDresser;
    @BindView(R.id.search_mongolia_text)
    MyEditText searchMongoliaText;
    @BindView(R.id.search_mongolia_icon)
    ImageView searchMongoliaIcon;
    @BindView(R.id.layout_search_mongolia)
    RelativeLayout layoutSearchMongolia;
    @BindView(R.id.add_friends_root_view)
    RelativeLayout activityRootView;

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_close)
    ImageButton titleClose;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.play_type)
    ImageView playType;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    @BindView(R.id.layout_view)
    View layoutView;
    @BindView(R.id.friend_rl_none)
    RelativeLayout friendRlNone;
    @BindView(R.id.friend_tv_none_tips)
    TextView tvNoneTips;

    /**
     * Holds this activity as a Context for the anonymous listeners, where "this" would name the
     * listener itself.
     */
    private Activity mAct;

    private boolean mIsMongolia = false; // 是否已打开蒙古文输入框
    /**
     * Page being requested or last loaded, starting at 1. Load-more raises it, each new search
     * resets it to 1, and a failed later page steps it back by one.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page. A page that returns fewer rows than this is treated as the last
     * one.
     */
    private int pageSize = 10;
    private MyFollowListAdapter mAdapter;
    /**
     * Query of the latest search, sent with every page request. A reply whose query differs from
     * it is discarded.
     */
    private String searchValue = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_friends);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        mAct = this;
        // Must run before any bound view is touched below, since it fills those fields.
        ButterKnife.bind(this);

        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(getResources().getString(R.string.add_friends_title));
        titleRight.setVisibility(View.GONE);
        titleRightImg.setBackgroundResource(R.drawable.icon_add_follow);
        layoutView.setVisibility(View.VISIBLE);
        playType.setVisibility(View.GONE);

        // Applies the app's content font to each text view the user reads or types into.
        setFontStyle(titleText, OuerApplication.countenttype);
        setFontStyle(searchText, OuerApplication.countenttype);
        setFontStyle(friendTvDresser, OuerApplication.countenttype);
        setFontStyle(searchMongoliaText, OuerApplication.countenttype);
        setFontStyle(tvNoneTips, OuerApplication.countenttype);

        // 监听软键盘的显示
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            // Runs on every layout pass of the root view. The result of hideSoftInputFromWindow
            // picks the branch. When it returns true, the keyboard is shown again for the pop-up
            // box. When it returns false and mIsMongolia has been set by a tap on the search bar,
            // the box is removed and a further hide is requested.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                boolean manager = imm.hideSoftInputFromWindow(searchMongoliaText
                                .getWindowToken(),
                        0);
                if (manager) {
                    imm.showSoftInput(searchMongoliaText, 0);
                } else {
                    // 点击完成时隐藏布局 并隐藏输入法
                    if (mIsMongolia) {
                        layoutSearchMongolia.setVisibility(View.GONE);
                        imm.hideSoftInputFromWindow(searchMongoliaText.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // 蒙古语输入框监听
        searchMongoliaText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Treats the IME search action, or an Enter key event, as a submit. keyEvent is
            // checked for null because IME actions can arrive without one. Returning true consumes
            // the action; other actions return false and get the default handling.
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // 点击搜索按钮或回车时搜索
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent
                        .getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    UtilOuer.hideInputManager(mAct);
                    layoutSearchMongolia.setVisibility(View.GONE);
                    pageNo = 1;
                    // The text is read before the box is cleared below. Reading it after the clear
                    // would lose the query.
                    searchValue = searchMongoliaText.getText().toString();
                    // 向主界面输入框显示数据
                    searchText.setText(searchValue);
                    // 输入框设置为空
                    searchMongoliaText.setText("");
                    getAttentionSearch(searchValue);
                    return true;
                }
                return false;
            }
        });

        // The adapter starts with null data and routes row taps to mListener. mListener is already
        // set here because instance field initializers run before initViews.
        mAdapter = new MyFollowListAdapter(mAct, null, true, mListener);
        friendListView.setAdapter(mAdapter);
        // 不启用下拉刷新，启用加载更多
        friendListView.setPullRefreshEnable(false);
        friendListView.setPullLoadEnable(true);
        // onRefresh stays empty because pull-to-refresh is disabled just above.
        friendListView.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // 页数加一
                pageNo++;
                // Requests the next page with the current query. If that page fails, showFailure
                // steps pageNo back so the next load-more asks for the same page again.
                getAttentionSearch(searchValue);
            }
        });


        // Initial load: page 1 with the starting searchValue.
        getAttentionSearch(searchValue);
    }

    /**
     * Tapping the search field or its icon opens the pop-up input box, focuses it and shows the
     * keyboard. It also sets mIsMongolia so the layout listener may close the box later. The icon
     * inside the box submits the same way as the editor action, but it also clears the adapter's
     * rows first and hides friendTvDresser when the term is not empty.
     */
    @OnClick({R.id.title_back, R.id.search_text, R.id.search_icon, R.id.search_mongolia_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.search_text:
            case R.id.search_icon:
                layoutSearchMongolia.setVisibility(View.VISIBLE);
                // The focusable flags are set before requestFocus because only focusable views are
                // given focus.
                searchMongoliaText.setFocusable(true);
                searchMongoliaText.setFocusableInTouchMode(true);
                searchMongoliaText.requestFocus();
                mIsMongolia = true;
                UtilOuer.showInputManager(mAct);
                break;

            case R.id.search_mongolia_icon:
                UtilOuer.hideInputManager(mAct);
                layoutSearchMongolia.setVisibility(View.GONE);
                pageNo = 1;
                searchValue = searchMongoliaText.getText().toString();
                // 向主界面输入框显示数据
                searchText.setText(searchValue);
                // 输入框设置为空
                searchMongoliaText.setText("");
                if (UtilString.isNotEmpty(searchValue)) {
                    friendTvDresser.setVisibility(View.GONE);
                }

                mAdapter.clearData();
                getAttentionSearch(searchValue);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 防止蒙古文输入法弹出
        UtilOuer.hideInputManager(mAct);
    }

    /**
     * 获取添加好友列表
     *
     * @param searchName 搜索的内容
     */
    private void getAttentionSearch(String searchName) {
        // The page and query are captured when the request is made, and the listener compares them
        // with the fields when the reply arrives. Example: page 3 is loading (requestPage 3) when
        // the user searches again and pageNo becomes 1. The late page-3 reply sees 3 != 1 and is
        // ignored, so old rows are not appended to the new results.
        final int requestPage = pageNo;
        // Must not be null, since isStale calls equals on it. Every call here passes searchValue,
        // which is only ever set from an EditText's text.
        final String requestQuery = searchName;
        // The request is attached to the activity's destroy handling. A callback whose page or
        // query has since been replaced by a newer request is ignored.
        attachDestroyFutures(OuerApplication.mOuerFuture.getAttentionSearch
                (OuerApplication.mPreferences.getUserId(), searchName,
                        pageNo, pageSize, new OuerFutureListener(mAct) {
                            private boolean isStale() {
                                return requestPage != pageNo || !requestQuery.equals(searchValue);
                            }

                            /**
                             * A failed first page shows the empty-state view; a failed later page
                             * keeps the rows already shown and is asked for again by the next
                             * load-more.
                             */
                            private void showFailure() {
                                setLoading(false);
                                friendListView.stopLoadMore();
                                if (pageNo == 1) {
                                    friendRlNone.setVisibility(View.VISIBLE);
                                    friendListView.setVisibility(View.GONE);
                                } else {
                                    // Example: page 3 fails, so pageNo drops to 2, and the next
                                    // onLoadMore raises it back to 3.
                                    pageNo--;
                                }
                            }

                            @Override
                            public void onStart(AgnettyResult attach) {
                                super.onStart(attach);
                                // Only a first page turns the loading indicator on; later pages
                                // turn nothing on here.
                                if (pageNo == 1) {
                                    setLoading(true);
                                }
                            }

                            @Override
                            public void onComplete(AgnettyResult attach) {
                                super.onComplete(attach);
                                // A stale reply still gets the base handling above, but it must
                                // not touch the list, the loading state or pageNo.
                                if (isStale()) {
                                    return;
                                }
                                setLoading(false);
                                friendListView.stopLoadMore();
                                List<MyFollowInfo> mList = (List<MyFollowInfo>) attach
                                        .getAttach();
                                if (UtilList.isNotEmpty(mList)) {
                                    if (pageNo == 1) {
                                        // 之前的搜索无结果时列表被隐藏，这里恢复显示
                                        friendRlNone.setVisibility(View.GONE);
                                        friendListView.setVisibility(View.VISIBLE);
                                        // refresh replaces the rows, so page 1 of a new query does
                                        // not keep the previous query's results.
                                        mAdapter.refresh(mList);
                                    } else {
                                        mAdapter.addData(mList);
                                    }
                                    // Example with pageSize 10: a page of 7 rows calls showNoMore
                                    // at once. A full page of 10 does not, and if the next page
                                    // comes back empty, the else branch calls it.
                                    if (mList.size() < pageSize) {
                                        friendListView.showNoMore();
                                    }
                                } else {
                                    // An empty first page swaps the list for the empty-state view.
                                    // An empty later page keeps the rows already shown.
                                    if (pageNo == 1) {
                                        friendRlNone.setVisibility(View.VISIBLE);
                                        friendListView.setVisibility(View.GONE);
                                    }
                                    friendListView.showNoMore();
                                }
                            }

                            @Override
                            public void onException(AgnettyResult attach) {
                                super.onException(attach);
                                if (isStale()) {
                                    return;
                                }
                                showFailure();
                                // The toast appears only when the exception exists and its message
                                // has non-blank text.
                                if (attach != null && attach.getException() != null &&
                                        UtilString.isNotBlank(attach.getException().getMessage())) {
                                    UtilOuer.toast(mAct, attach.getException()
                                            .getMessage());
                                }
                            }

                            @Override
                            public void onNetUnavaiable(AgnettyResult attach) {
                                super.onNetUnavaiable(attach);
                                if (isStale()) {
                                    return;
                                }
                                showFailure();
                            }
                        }));
    }


    /**
     * 点击关注或取消关注
     *
     * @param mList    当前列表数据
     * @param position 点击的位置
     */
    private void setAttentionEdit(final List<MyFollowInfo> mList, final int position) {
        final String userId = OuerApplication.mPreferences.getUserId();
        final MyFollowInfo info = mList.get(position);
        String editType;
        // Statuses 0 and 3 are sent as "add". Any other status, including values outside 0 to 3,
        // is sent as "cancel".
        if (info.getStatus() == 0 || info.getStatus() == 3) {
            editType = "add";
        } else {
            editType = "cancel";
        }

        attachDestroyFutures(OuerApplication.mOuerFuture.setAttentionEdit(userId, info
                        .getUserId(), editType,
                new OuerFutureListener(mAct) {
                    @Override
                    public void onStart(AgnettyResult attach) {
                        super.onStart(attach);
                    }

                    @Override
                    public void onComplete(AgnettyResult attach) {
                        super.onComplete(attach);
                        setLoading(false);
                        // The attachment is unboxed to boolean, so this reply must carry a
                        // Boolean.
                        boolean isSuccess = (boolean) attach.getAttach();
                        if (isSuccess) {
                            // The broadcast is chosen from the status before the toggle below.
                            // info is the same object as mList.get(position), so toggling first
                            // would invert the follow flag.
                            if (info.getStatus() == 0 || info.getStatus() == 3) {
                                OuerDispatcher.sendUserFollowBroadcast(mAct, true, true,
                                        info.getUserId());
                            } else {
                                OuerDispatcher.sendUserFollowBroadcast(mAct, true, false,
                                        info.getUserId());
                            }
                            // 刷新界面
                            if (info.getStatus() == 0) {
                                // Statuses toggle in pairs: 0 and 1, 2 and 3. The else-if chain
                                // makes each row flip once; for example, 0 becomes 1 without then
                                // matching the status == 1 branch.
                                mList.get(position).setStatus(1);
                            } else if (info.getStatus() == 1) {
                                mList.get(position).setStatus(0);
                            } else if (info.getStatus() == 2) {
                                mList.get(position).setStatus(3);
                            } else if (info.getStatus() == 3) {
                                mList.get(position).setStatus(2);
                            }

                            mAdapter.notifyDataSetChanged();

                        } else {
                            UtilOuer.toast(mContext, "关注失败");
                        }
                    }

                    @Override
                    public void onException(AgnettyResult attach) {
                        super.onException(attach);
                        setLoading(false);
                        if (attach != null && attach.getException() != null &&
                                UtilString.isNotBlank(attach.getException().getMessage())) {
                            UtilOuer.toast(mContext, attach.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult attach) {
                        super.onNetUnavaiable(attach);
                        setLoading(false);
                    }
                }));
    }

    // 点击item项
    private MyFollowListAdapter.MyClickListener mListener = new MyFollowListAdapter.MyClickListener() {
        // A row with status 0 is edited at once. Any other status first shows a confirmation
        // dialog, where the right button runs setAttentionEdit and the left button does nothing.
        // The list is read from the adapter at tap time and passed on with the position so the
        // status can be flipped in place.
        @Override
        public void myOnClick(final int position, View v) {
            final List<MyFollowInfo> mList = mAdapter.getFollowList();

            if (mList.get(position).getStatus() != 0) {
                DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
                dialog.setMessage(getString(R.string.add_friends_message));
                dialog.show();
                dialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {
                    @Override
                    public void onLeft() {

                    }
                }, new DeleteDialog.OnRightListener() {
                    @Override
                    public void onRight() {
                        setAttentionEdit(mList, position);
                    }
                });
            } else {
                setAttentionEdit(mList, position);
            }
        }
    };
}
