/*
 * Shows the current member's favorites as a paged list, plus a switch for automatic caching.
 * initViews sets up the views, sets the switch icon from the stored preference, configures the
 * list and requests the first page. Pulling up increments pageNo and requests the next page, and
 * the retry hook reissues a request for the current pageNo. Every request callback reads the
 * shared pageNo when it runs. Page 1 drives the full-screen loading state and replaces the
 * adapter's data, later pages append, and failures step pageNo back.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.UserLikeListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.MyfavoriteAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

public class MyFavoriteActivity extends BaseSystemActivity {

    @Bind(R.id.title_back)
    ImageView titleBack;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.myfav_tv_automatic_cache)
    TextView myfavTvAutomaticCache;
    @Bind(R.id.myfav_automatic_cache)
    ImageButton myfavAutomaticCache;
    @Bind(R.id.myfav_ll_load_fail)
    LinearLayout myfavLlLoadFail;
    @Bind(R.id.myfav_no_info)
    TextView myfavNoInfo;
    @Bind(R.id.myfav_xlistview)
    NXListViewNO mXlistview;
    @Bind(R.id.myfav_rl_top)
    RelativeLayout myfavRlTop;

    private Activity mAct;
    private MyfavoriteAdapter adapter;
    /**
     * One-based page index; only load-more and the two failure callbacks change it.
     */
    private int pageNo = 1;
    /**
     * Also serves as the end-of-list test: a first page with fewer than 10 items turns off
     * pull-to-load.
     */
    private int pageSize = 10;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_favorite);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mAct = this;
        //字体设置
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(myfavTvAutomaticCache, OuerApplication.countenttype);
        setFontStyle(myfavNoInfo, OuerApplication.countenttype);
        //默认样式
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.common_collection);
        titleRight.setVisibility(View.GONE);
        myfavRlTop.setVisibility(View.GONE);
        myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
        // The icon is chosen from the saved preference, so the switch reopens in the state it was
        // left in.
        if (OuerApplication.mPreferences.getMyFavAutomaticCache()) {
            myfavAutomaticCache.setImageResource(R.drawable.switch_btn_open);
        } else {
            myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
        }

        // Only pull-up loading is enabled; onRefresh below is empty, so pull-down refresh does
        // nothing.
        mXlistview.setPullLoadEnable(true);
        mXlistview.setPullRefreshEnable(false);
        adapter = new MyfavoriteAdapter(mAct, null);
        mXlistview.setAdapter(adapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // pageNo advances before the request is sent. The failure callbacks move it back if
                // the request fails.
                pageNo++;
                getUserLikeList();
            }
        });

        getUserLikeList();
        // Retry requests whatever pageNo holds at that moment; before any load-more, that is page
        // 1.
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getUserLikeList();
            }
        });
    }


    @Override
    protected void initSystem() {

    }

    @Override
    @OnClick({R.id.title_back, R.id.myfav_automatic_cache})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.myfav_automatic_cache:
                // 自动缓存开关
                if (OuerApplication.mPreferences.getMyFavAutomaticCache()) {
                    OuerApplication.mPreferences.setMyFavAutomaticCache(false);
                    myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
                } else {
                    OuerApplication.mPreferences.setMyFavAutomaticCache(true);
                    myfavAutomaticCache.setImageResource(R.drawable.switch_btn_open);
                }
                break;
        }
    }


    public void getUserLikeList() {
        // pageNo and pageSize are passed by value at call time, while the callbacks read the field
        // later. The member id comes from OuerApplication.mUser, so a user must be set before this
        // runs.
        final AgnettyFuture future = OuerApplication.mOuerFuture.getUserLikeList(OuerApplication.mUser.getMember().getId(), pageNo, pageSize,
                new OuerFutureListener(this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // Only the first page uses the full-screen loading state; later pages rely
                        // on the list's own load-more state, which the callbacks stop.
                        if (pageNo == 1)
                            setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        if (pageNo == 1)
                            setLoading(false);
                        // Both list states are stopped on every outcome, so the list does not stay
                        // in a loading state.
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        myfavLlLoadFail.setVisibility(View.GONE);
                        UserLikeListInfo listInfo = (UserLikeListInfo) result.getAttach();
                        if (UtilList.isNotEmpty(listInfo.getUserLikeList())) {
                            myfavLlLoadFail.setVisibility(View.GONE);
                            // Example: the first page returns 7 items and the adapter is refreshed
                            // with them. Since 7 < 10, pull-to-load is turned off. With exactly 10
                            // items it stays on, and the next pull asks for page 2.
                            if (pageNo == 1) {
                                adapter.refresh(listInfo.getUserLikeList());
                                if (adapter.getCount() < pageSize) {
                                    mXlistview.setPullLoadEnable(false);
                                }
                            } else {
                                adapter.addData(listInfo.getUserLikeList());
                            }
                        } else {
                            // An empty first page shows the load-fail view. An empty later page
                            // does not roll pageNo back: an empty page 3 leaves pageNo at 3.
                            // showNoMore is called in both cases.
                            if (pageNo == 1) {
                                if (adapter.getCount() < pageSize) {
                                    mXlistview.setPullLoadEnable(false);
                                }
                                myfavLlLoadFail.setVisibility(View.VISIBLE);
                            }
                            mXlistview.showNoMore();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        if (pageNo == 1)
                            setLoading(false);
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        // Rolls back the increment made in onLoadMore. If the request for page 3
                        // fails, pageNo returns to 2, so the next pull asks for page 3 again. Page
                        // 1 is never decremented.
                        if (pageNo > 1)
                            pageNo--;
                        // A toast appears only when the exception carries a non-blank message;
                        // otherwise nothing here reports the failure beyond super.onException.
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(MyFavoriteActivity.this, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        if (pageNo == 1)
                            setLoading(false);
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        if (pageNo > 1)
                            pageNo--;
                        // Unlike the exception path, a lost connection shows the load-fail view on
                        // any page.
                        myfavLlLoadFail.setVisibility(View.VISIBLE);
                    }
                });
        attachDestroyFutures(future);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
