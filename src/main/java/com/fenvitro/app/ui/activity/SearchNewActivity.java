/*
 * Search entry screen that shows the user's search history and hot keywords as two tag clouds and
 * opens the search result screen for typed text or a tapped tag. initViews binds the views,
 * registers for a search-value broadcast and calls getLabelInfo. That fetch fills usertags and
 * hottags from the server response, and refreshView pushes them into the two TagCloudView widgets.
 * Submitting text or tapping a tag starts the result screen with the keyword as the third
 * argument, calls hideInputManager, logs a "search" analytics event and finishes. Deleting the
 * history and reporting a hot-keyword tap are separate server calls whose Boolean results toggle
 * the history section's visibility.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.KeyLabelListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchNewActivity extends BaseSystemActivity {
    @BindView(R.id.title_back)
    View titleBack;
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
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.layout_search_bar)
    RelativeLayout layoutSearchBar;
    @BindView(R.id.search_history_img)
    ImageView searchHistoryImg;
    @BindView(R.id.search_history_text)
    TextView searchHistoryText;
    @BindView(R.id.history_lable_key)
    TagCloudView historyLableKey;
    @BindView(R.id.search_hotimg)
    ImageView searchHotimg;
    @BindView(R.id.search_hot_text)
    TextView searchHotText;
    @BindView(R.id.hot_lable_key)
    TagCloudView hotLabelKey;
    @BindView(R.id.search_scrollview)
    ScrollView searchScrollview;
    @BindView(R.id.search_delimg)
    ImageView searchDelImg;
    @BindView(R.id.search_history_relay)
    RelativeLayout searchHistoryRelay;
    @BindView(R.id.search_lineimg)
    ImageView searchLineImg;
    /**
     * Set to this in initViews before getLabelInfo runs; it is the Context passed to the
     * dispatcher and to every OuerFutureListener, including from inner classes.
     */
    private Activity mActivity;
    /**
     * History keys, index-aligned with historyLableKey so a tapped position maps straight back to
     * its string; replaced only when the server returns a non-empty history, and cleared after a
     * successful delete.
     */
    List<String> usertags = new ArrayList<>();
    /**
     * Hot keyword strings, index-aligned with hotLabelKey; replaced only when a non-empty hot list
     * arrives, so an empty response keeps the previous tags.
     */
    List<String> hottags = new ArrayList<>();

    /**
     * Stays empty unless a user is logged in when getLabelInfo or delUserLabelInfo runs, then
     * holds the member id sent with those requests; nothing shown here resets it to empty.
     */
    String userId = "";
    /**
     * Last label response, null until the first fetch completes; getLabelInfo uses that null to
     * show the loading state only on the first load, and the hot tag listener reads its hot list
     * to find a tapped keyword's id.
     */
    KeyLabelListInfo keyLabelListInfo;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_search_new);
    }

    @Override
    protected void initViews() {
        mActivity = this;
        // Every bound field is null until this call, so it must come before any view is touched
        // below.
        ButterKnife.bind(this);
        // Lets onReceive reload both keyword lists whenever this broadcast arrives.
        this.registerAction("com.fenvitro.app.BROADCAST_ACTION.SEARCH_VALUE");//注册广播
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.search_title);
        titleRight.setVisibility(View.GONE);
        this.setFontStyle(this.titleText, OuerApplication.titletype);
        this.setFontStyle(this.searchText, OuerApplication.titletype);
        this.setFontStyle(this.searchHistoryText, OuerApplication.titletype);
        this.setFontStyle(this.searchHotText, OuerApplication.countenttype);

        historyLableKey.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Reads usertags by position, so the cloud's positions must match the list last
                // passed to setTags.
                OuerDispatcher.startSearchResultActivity(SearchNewActivity.this.mActivity, "", usertags.get(position));
                UtilOuer.hideInputManager(SearchNewActivity.this);

                MobclickAgent.onEvent(SearchNewActivity.this, "search");
                finish();
            }

        });

        hotLabelKey.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // The id is looked up only when a response with a hot list exists and the position
                // is within it; otherwise the report is skipped but navigation below still
                // happens.
                if (null != keyLabelListInfo && null != keyLabelListInfo.getHotKeyList()) {

                    if (position < keyLabelListInfo.getHotKeyList().size()) {

                        updateUserLabelInfo(keyLabelListInfo.getHotKeyList().get(position).getId() + "");

                    }
                }
                // The keyword comes from hottags, the same list shown in the cloud, rather than
                // from keyLabelListInfo.
                OuerDispatcher.startSearchResultActivity(SearchNewActivity.this.mActivity, "", hottags.get(position));
                UtilOuer.hideInputManager(SearchNewActivity.this);

                MobclickAgent.onEvent(SearchNewActivity.this, "search");
                finish();
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    toSearch();
                    return true;
                }
                return false;
            }
        });

        this.getLabelInfo();

    }

    /**
     * 开启搜索
     */
    private void toSearch() {
        // Whitespace-only text counts as empty, so nothing happens and the screen stays open;
        // otherwise the trimmed text is the keyword and the second argument stays empty.
        if (UtilString.isEmpty(searchText.getText().toString().trim())) {
            return;
        }
        String title = searchText.getText().toString().trim();
        OuerDispatcher.startSearchResultActivity(mActivity, "", title);
        MobclickAgent.onEvent(this, "search");
        UtilOuer.hideInputManager(this);
        finish();
    }

    /**
     * All four views route here; a click on search_text matches no case and leaves the switch
     * without action.
     */
    @OnClick({R.id.search_text, R.id.search_icon, R.id.title_back, R.id.search_delimg})
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.search_icon:
                toSearch();

                break;

            case R.id.title_back:
                UtilOuer.hideInputManager(this);
                finish();
                break;
            case R.id.search_delimg:
                // Only the second listener is supplied; choosing it calls delUserLabelInfo, which
                // asks the server to drop the whole history.
                final DeleteDialog deletedialog = new DeleteDialog(this, R.style.common_dialog_theme);
                deletedialog.setMessage("确定删除全部历史记录吗？");
                deletedialog.show();

                deletedialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
                    @Override
                    public void onRight() {
                        delUserLabelInfo();
                    }
                });

                break;

        }
    }

    /**
     * Fetches history and hot keywords for userId. It runs from initViews and again on each
     * matching broadcast, and each completed call replaces the non-empty lists and refreshes the
     * tags.
     */
    private void getLabelInfo() {
        if (null != OuerApplication.mUser) {
            userId = OuerApplication.mUser.getMember().getId();
        }
        OuerFutureListener futureListener = new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);

                // The loading state appears only before any response has arrived, so
                // broadcast-driven reloads update without it.
                if (null == keyLabelListInfo) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (null == keyLabelListInfo) {
                    setLoading(false);
                }

                // The attach becomes the new response even when both of its lists are empty.
                keyLabelListInfo = (KeyLabelListInfo) result.getAttach();
                // Example: a response with 3 history keys and an empty hot list replaces usertags
                // with those 3 keys and keeps the old hottags.
                if (null != keyLabelListInfo.getUserKeyList() && keyLabelListInfo.getUserKeyList().size() > 0) {
                    if (usertags.size() > 0) {
                        usertags.clear();
                    }
                    for (int i = 0; i < keyLabelListInfo.getUserKeyList().size(); i++) {
                        usertags.add(keyLabelListInfo.getUserKeyList().get(i).getKey());
                    }
                }
                if (null != keyLabelListInfo.getHotKeyList() && keyLabelListInfo.getHotKeyList().size() > 0) {
                    if (hottags.size() > 0) {
                        hottags.clear();
                    }
                    for (int i = 0; i < keyLabelListInfo.getHotKeyList().size(); i++) {
                        hottags.add(keyLabelListInfo.getHotKeyList().get(i).getKey());
                    }
                }
                refreshView();
                // After the tags are shown, the field is made focusable and focused and
                // showInputManager is called; the exception and no-network paths do the same
                // without touching the tags.
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                UtilOuer.showInputManager(mActivity);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                UtilOuer.showInputManager(mActivity);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                UtilOuer.showInputManager(mActivity);
            }
        };
        attachDestroyFutures(OuerApplication.mOuerFuture.getSearchLabel(userId, futureListener));
    }

    private void delUserLabelInfo() {
        // userId is read again here in case the login changed after the first fetch.
        if (null != OuerApplication.mUser) {
            userId = OuerApplication.mUser.getMember().getId();
        }

        OuerFutureListener futureListener = new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                setLoading(false);
                // The attach is read as a success flag: true clears usertags and hides the
                // section, false only shows a failure toast.
                Boolean aBoolean = (Boolean) result.getAttach();
                if (aBoolean) {
                    UtilOuer.toast(SearchNewActivity.this, "删除成功");
                    // The views are hidden and usertags is cleared, so a later refreshView
                    // shows the section again only once new history arrives.
                    usertags.clear();
                    searchHistoryRelay.setVisibility(View.GONE);
                    searchLineImg.setVisibility(View.GONE);

                } else {
                    UtilOuer.toast(SearchNewActivity.this, "删除失败");
                }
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
        };
        attachDestroyFutures(OuerApplication.mOuerFuture.getSearchDelLabel(userId, futureListener));
    }


    /**
     * Sends the id of a tapped hot keyword to the server. On a true result the history section is
     * hidden, then refreshView shows it again if usertags still has entries; for example, with 2
     * history keys the section ends up visible.
     */
    private void updateUserLabelInfo(String keyId) {
        OuerFutureListener futureListener = new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                setLoading(false);

                Boolean aBoolean = (Boolean) result.getAttach();
                if (aBoolean) {
                    searchHistoryRelay.setVisibility(View.GONE);
                    searchLineImg.setVisibility(View.GONE);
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
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        };

        attachDestroyFutures(OuerApplication.mOuerFuture.searchUpdateLabel(keyId, futureListener));
    }


    /**
     * Makes the history section visible only when usertags has entries and never hides it; hiding
     * is left to the delete and update callbacks. Hot tags are always pushed, even when the list
     * is empty.
     */
    protected void refreshView() {
        if (usertags.size() > 0) {
            searchHistoryRelay.setVisibility(View.VISIBLE);
            searchLineImg.setVisibility(View.VISIBLE);
            historyLableKey.setTags(usertags);
        }

        hotLabelKey.setTags(hottags);
    }


    @SuppressWarnings({"deprecation", "static-access"})
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UtilOuer.hideInputManager(this);
        // Unregisters the same action that initViews registered, so no broadcast reaches a
        // destroyed screen.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.SEARCH_VALUE");
    }

    /**
     * 接受广播
     *
     * @param intent
     */
    @Override
    protected void onReceive(Intent intent) {
        // Both actions lead to the same reload; after the first response the loading state stays
        // off.
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.SEARCH_VALUE".equals(action)) {
            getLabelInfo();
        } else if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
            getLabelInfo();
        }

    }
}
