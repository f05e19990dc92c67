/*
 * Shows a paged list of selected programs under a title bar that has a search button and a
 * play-state button. initViews binds the views, registers for the play-type broadcast, shows any
 * cached first page at once, and then requests page 1. Page 1 replaces the list and is saved to
 * the cache; later pages, requested by load-more, are added to the end. The field pageNo is shared
 * by load-more, retry and the request callbacks, and those callbacks step it back on failure when
 * items are already shown. The play_type button's background and rotation follow
 * PlayPoemUtil.PLAYERTYPE, set once in initViews and again on each broadcast.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectedInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.SelectedAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

public class SelectedFragment extends BaseSystemFragment  {

    /**
     * These fields are filled by ButterKnife.bind in initViews and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.play_type)
    ImageView play_type;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.activity_selected_xlistview)
    NXListViewNO mXlistview;

    private SelectedAdapter mAdapter;

    /**
     * Rotation animation, loaded once by initPlayTypeView and reused by onReceive, so
     * initPlayTypeView must run before any broadcast is handled.
     */
    Animation operatingAnim;

    private Unbinder unbinder;

    /**
     * 1-based page of the latest request; pageSize is both the request size and the threshold for
     * disabling load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private SelectedInfo selectedInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_selected);
    }

    @Override
    protected void initViews() {
        // Binding must happen before any view field is used, so it comes first; getView() must
        // already return the inflated layout.
        unbinder= ButterKnife.bind(this,getView());
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        initPlayTypeView();
        initTitleTop();

        // Only load-more paging is used; the onRefresh callback below is empty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        mAdapter = new SelectedAdapter(mActivity, null);

        // Retry always restarts from page 1.
        setOnRetryListener(new BaseUIFragment.OnRetryListener() {
            @Override
            public void onRetry() {
                pageNo = 1;
                getSelected();
            }
        });

        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(mActivity, "Geatessearchclick");
                // List positions are one ahead of adapter indexes, so tapping position 3 opens the
                // program at adapter index 2.
                OuerDispatcher.startListenActivity(mActivity,
                        ((SelectedInfo.ProgramListEntity) mAdapter.getItem(position - 1)).getId(),null,false);
            }
        });

        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // An empty list restarts at page 1; otherwise the next page is asked for, e.g.
                // with pageNo 2 the request is for page 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getSelected();
            }
        });

        mXlistview.setAdapter(mAdapter);

        // Showing the cached page first means the adapter is not empty, so onStart skips the
        // full-screen loading state while the fresh page 1 loads.
        selectedInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.SelectedInfoCache.class).getData();
        if(null != selectedInfo && null != selectedInfo.getProgramList()){
            mAdapter.refresh(selectedInfo.getProgramList());
        }

        // pageNo is still 1 here, so this request replaces the cached list and writes the cache
        // again.
        getSelected();

    }

    private void initTitleTop() {
        titleRight.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);
        titleBack.setVisibility(View.GONE);
        titleSearch.setVisibility(View.VISIBLE);
        titleText.setTextColor(getResources().getColor(R.color.titlepage_background_gray));
        titleText.setText(R.string.tab_selected_name);

        setFontStyle(titleText, OuerApplication.titletype);
    }

    private void getSelected() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getSelectedList(pageNo,pageSize,new OuerFutureListener(mActivity){

            @Override
            public void onComplete(AgnettyResult result) {
                // stopLoadMore runs before any branching so the load-more footer is reset on every
                // result.
                super.onComplete(result);

                mXlistview.stopLoadMore();

                // The loading state is only shown when the list was empty (see onStart), so it is
                // only cleared then; the count checked here is from before the new data is
                // applied.
                if(mAdapter.getCount() == 0){
                    setLoading(false);
                }

                SelectedInfo info = (SelectedInfo) result.getAttach();
                if(null != info && null != info.getProgramList() && info.getProgramList().size() > 0){

                    // A first page shorter than pageSize means there are no more pages; e.g. 7
                    // items with pageSize 10 turns load-more off.
                    if(pageNo == 1){
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.SelectedInfoCache.class).save(info);
                        mAdapter.refresh(info.getProgramList());
                        if (mAdapter.getCount() < pageSize) {
                            mXlistview.setPullLoadEnable(false);
                        }
                    }else{
                        // Later pages are appended even when they are short; the following request
                        // then comes back empty and shows no more.
                        mAdapter.addData(info.getProgramList());
                    }

                }else{
                    // An empty page 1 turns load-more off only when the list holds fewer than
                    // pageSize items.
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                        mXlistview.setPullLoadEnable(false);
                    }
                    mXlistview.showNoMore();
                }

            }
            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                mXlistview.stopLoadMore();

                if(mAdapter.getCount() == 0){
                    setLoading(false);
                }else{
                    // Stepping back lets the next load-more ask for the same page again: page 3
                    // fails, pageNo becomes 2, and the next load-more asks for 3. With an empty
                    // list pageNo is left alone, since onLoadMore restarts at 1 anyway.
                    pageNo --;
                }

                // A toast is shown only for an exception with a non-blank message.
                if(null != result && null != result.getException() && UtilString.isNotBlank(result.getException().getMessage())){
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }

            }
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);

                // Full-screen loading appears only when nothing is shown yet; while paging, the
                // list footer shows progress instead.
                if(mAdapter.getCount() == 0){
                    setLoading(true);
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                mXlistview.stopLoadMore();

                if(mAdapter.getCount() == 0){
                    setLoading(false);
                }else{
                    // Same rollback as onException, but no message is shown.
                    pageNo --;
                }
            }

        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Wrapped in try/catch because unbind throws IllegalStateException if the bindings were
        // already cleared.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Undoes the registration made in initViews.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }


    @Override
    @OnClick({R.id.title_search, R.id.play_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_search:
                OuerDispatcher.startSearchActivity(mActivity);
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(getActivity());
                break;
        }
    }

    private void initPlayTypeView() {
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }

        play_type.setVisibility(View.VISIBLE);
        // The value -1 gives the gray background; every other value gives the normal one.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }

        // Type 1000 rotates the button; the animation is attached only if none is already set, so
        // a running rotation is not restarted.
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            if (play_type.getAnimation() == null) {
                play_type.setAnimation(operatingAnim);
            }
        } else {
            play_type.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        if("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent.getAction())){
            // Every play-type broadcast switches to the normal background, including when the type
            // is -1.
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                // Type 1001 clears and re-attaches the rotation, so it restarts.
                case 1001:
                    if (play_type == null) return;
                    if (play_type.getVisibility() == View.GONE) play_type.setVisibility(View.VISIBLE);
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
                case 1000:
                    if (play_type == null) return;
                    if (play_type.getVisibility() == View.GONE) play_type.setVisibility(View.VISIBLE);
                    if (play_type.getAnimation() == null) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }
                    break;
                // Types 2000 and 3000 stop the rotation but leave visibility unchanged; any other
                // type only gets the background change above.
                case 2000:
                case 3000:
                    if (play_type == null) return;
                    play_type.clearAnimation();
                    break;
            }
        }
    }
}
