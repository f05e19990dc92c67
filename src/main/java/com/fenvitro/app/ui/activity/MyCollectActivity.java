/*
 * Shows the signed-in user's favorite poems in a list. A per-user cached copy fills the list at
 * once, then a network request replaces it, saves it back to that cache and updates the count
 * label. Each count refresh also walks the list and flags items whose audio file already exists on
 * storage, and the download action uses that flag to skip them. Tapping the header plays the whole
 * list, or only the adapter's cached list when offline. Multi-select mode swaps the header for
 * select-all controls and shows batch download and delete buttons, each confirmed by a dialog.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFavoriteInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.MyCollectAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表
 */
public class MyCollectActivity extends BasePlayTitleActivity {

    @BindView(R.id.myfav_tv_plsy_all)
    TextView myfavTvPlayAll;
    @BindView(R.id.myfav_tv_count)
    TextView myfavTvCount;
    @BindView(R.id.myfav_ll_top)
    LinearLayout myfavLlTop;
    @BindView(R.id.myfav_no_info)
    TextView myfavNoInfo;
    @BindView(R.id.myfav_id_iv_failed)
    ImageView myfavIdIvFailed;
    @BindView(R.id.myfav_ll_load_fail)
    LinearLayout myfavLlLoadFail;
    @BindView(R.id.myfav_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.myfav_rl_top)
    RelativeLayout myfavRlTop;
    @BindView(R.id.tv_multiple_choice)
    TextView tvMultipleChoice;
    @BindView(R.id.myfav_rl_top_select_all)
    RelativeLayout myfavRlSelectAll;
    @BindView(R.id.tv_close_multiple_choice)
    TextView tvCloseMultipleChoice;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_select)
    TextView tvSelectAll;
    @BindView(R.id.myfav_btn_download)
    Button btnDownload;
    @BindView(R.id.myfav_btn_delete)
    Button btnDelete;
    @BindView(R.id.myfav_ll_bottom)
    LinearLayout myfavLlBottom;
    @BindView(R.id.content)
    LinearLayout myfavLvContent;


    /**
     * Read from the launching intent and passed both to the adapter and to the favorites request,
     * so both work on the same kind of favorite.
     */
    private String favouriteType;
    private MyCollectAdapter adapter;
    /**
     * Last list returned by the server; it replaces the adapter's contents on each successful
     * load.
     */
    private List<TodayInfo> infoList;
    private String musicSDPath;
    private String lrcSDPath;
    /**
     * Favorites persisted under the current user id. After initViews it is never null, because the
     * load callbacks call it without a null check.
     */
    private MyFavoriteInfo cacheList;
    private Activity mAct;
    /** 是否允许所有选择状态 */
    private boolean isShowAllSelectStatus;
    /** 是否全选 */
    private boolean isSelectAll;

    private Unbinder unbinder;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_my_collect);

        setSystemTitleText(R.string.common_collection);
    }

    @Override
    protected void initViews() {
        // Fills the bound fields. initLayout must already have set the content view, since binding
        // looks views up in the window's view tree.
        unbinder = ButterKnife.bind(this);

        mAct = this;
        favouriteType = getIntent().getStringExtra("favouriteType");

        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE_DEL_CACHE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        setFontStyle(myfavTvPlayAll, OuerApplication.countenttype);
        setFontStyle(myfavTvCount, OuerApplication.countenttype);
        setFontStyle(myfavNoInfo, OuerApplication.countenttype);

        // 多选操作
        setFontStyle(tvMultipleChoice, OuerApplication.countenttype);
        setFontStyle(btnDownload, OuerApplication.countenttype);
        setFontStyle(btnDelete, OuerApplication.countenttype);
        setFontStyle(tvSelectAll, OuerApplication.countenttype);
        setFontStyle(tvCloseMultipleChoice, OuerApplication.countenttype);
        mXlistview.setPullLoadEnable(false);
        mXlistview.setPullRefreshEnable(false);
        adapter = new MyCollectAdapter(this, null, favouriteType);
        mXlistview.setAdapter(adapter);
        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi-select mode a tap toggles that row's check state and does not open the
                // poem.
                if (isShowAllSelectStatus) {
                    adapter.setOnCheckedChanged(position);
                } else {
                    // The list reports positions shifted by one, so position 1 maps to adapter
                    // item 0 when opening the poem.
                    OuerDispatcher.startListenActivity(
                            mAct,
                            ((TodayInfo) adapter.getItem(position - 1)).getId(),
                            (TodayInfo) adapter.getItem(position - 1),
                            true);
                }
            }
        });

        // 获取收藏的诗
        cacheList = OuerApplication.mCacheFactory.getCache(
                DataCacheImpl.MyFavoriteCache.class,
                OuerApplication.mPreferences.getUserId()).getData();
        if (cacheList == null) {
            // An empty holder stands in when nothing is cached yet, so the later refreshData and
            // getTodayInfo calls have an object to work on.
            cacheList = new MyFavoriteInfo();
        }

        // Shows cached favorites at once, before the network result arrives, so the user is not
        // left with an empty list.
        if (UtilList.isNotEmpty(cacheList.getTodayInfo())){
            adapter.refresh(cacheList.getTodayInfo());
        }

        // 缓存的收藏个数
        getCacheCount();
        // 收藏个数
        setCollectCount();
        getMyCollectionList();
        // The retry action on the failure screen simply repeats the same request.
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getMyCollectionList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException if the bindings were already cleared, so a second
        // call here is caught instead of crashing teardown.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE_DEL_CACHE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        finish();

    }

    /**
     * 收藏诗词列表
     */
    public void getMyCollectionList() {
        // The request is passed to attachDestroyFutures, and its callbacks below update the list,
        // the cache and the failure layout.
        attachDestroyFutures(OuerApplication.mOuerFuture.getMyCollectionList(
                this.favouriteType, OuerApplication.mUser.getMember().getId(),
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The loading indicator is shown only when there is nothing cached to
                        // display; otherwise the cached rows stay visible while the request runs.
                        if (cacheList != null && UtilList.isEmpty(cacheList.getTodayInfo())) {
                            setLoading(true);
                        }
                    }
                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        myfavLlLoadFail.setVisibility(View.GONE);
                        infoList = (List<TodayInfo>) result.getAttach();
                        // The fresh list is written into the same cache object and saved under the
                        // user id, so the next visit shows it immediately.
                        cacheList.refreshData(infoList);
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,
                                OuerApplication.mPreferences.getUserId()).
                                save(cacheList);
                        adapter.refresh(infoList);
                        setCollectCount();

                        // After an empty server result the failure layout is shown, since there is
                        // nothing to list.
                        if (UtilList.isEmpty(cacheList.getTodayInfo())){
                            myfavLlLoadFail.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        // On failure the failure layout appears only if no cached rows exist;
                        // cached rows stay on screen otherwise.
                        if (UtilList.isEmpty(cacheList.getTodayInfo())){
                            myfavLlLoadFail.setVisibility(View.VISIBLE);
                        }
                        // A toast is shown only when the exception carries a non-blank message.
                        if (result != null && result.getException() != null&& UtilString.isNotBlank(result.getException().getMessage())){
                            UtilOuer.toast(MyCollectActivity.this,result.getException().getMessage());
                        }

                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                        if (UtilList.isEmpty(cacheList.getTodayInfo())){
                            myfavLlLoadFail.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * 更新收藏数量
     */
    private void setCollectCount() {
        // The label shows the adapter's row count, for example 12 favorites fill the format with
        // 12. The cached-count string is built here too, which runs getCacheCount and refreshes
        // the per-row cache flags, but only the favorite count reaches the view.
        String collcetCount = String.format(getResources().getString(R.string.my_favorite_count)
                , adapter.getCount());
        String cacheCount = "/" + String.format(getResources().getString(R.string.my_favorite_cache_count)
                , getCacheCount());
        myfavTvCount.setText(collcetCount);
    }

    /**
     * 缓存的收藏个数
     *
     * @return 已缓存的个数
     */
    private int getCacheCount() {
        // Walks every favorite, builds its storage path from the split audio field, and counts the
        // rows whose file exists. For example, 5 favorites with 2 files present return 2. Flags
        // are only ever set to true here and never cleared.
        int count = 0;
        if (UtilList.isNotEmpty(adapter.getFavoriteList())) {
            for (int i = 0; i < adapter.getFavoriteList().size(); i++) {
                if (UtilFile.isFileExist(PlayPoemUtil.getPoemSDPath(this,
                        UtilString.splitStr(adapter.getFavoriteList().get(i).getAudio().getAudioNew())))) {
                    adapter.getFavoriteList().get(i).setCache(true);
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 广播回调函数
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        // Only the two favorite broadcasts refresh the count. The play-type action is registered
        // but gets no handling here beyond the superclass.
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE_DEL_CACHE".equals(action)
                || "com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE".equals(action)) {
            // 收藏个数
            setCollectCount();
        }
    }

    @OnClick({R.id.tv_multiple_choice, R.id.tv_close_multiple_choice, R.id.tv_select, R.id.myfav_ll_top, R.id.myfav_btn_download, R.id.myfav_btn_delete})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.myfav_ll_top:
                // When offline, only the adapter's cached list can play, and nothing happens if it
                // is empty. When online, the whole favorite list plays from index 0, and the
                // play-list screen opens only if the list is not empty.
                if (!UtilNetwork.isNetAvailable(this)) {
                    UtilOuer.toast(this, "网络不好,只能播放已缓存节目");
                    if (UtilList.isEmpty(adapter.getCacheList())) {
                        return;
                    }
                    OuerApplication.playPoemUtil.play(9000, adapter.getCacheList(), 0);
                    OuerDispatcher.startPlayPoemListActivity(this);
                } else {
                    if (UtilList.isNotEmpty(adapter.getFavoriteList())) {
                        OuerApplication.playPoemUtil.play(9000, adapter.getFavoriteList(), 0);
                        OuerDispatcher.startPlayPoemListActivity(this);
                    }
                }

                break;

            case R.id.tv_multiple_choice:// 多选
                // 是否允许多选
                isShowAllSelectStatus = true;
                myfavLvContent.setBackgroundColor(getResources().getColor(R.color.bg_my_collect_list));
                // 改变顶部 隐藏头部,显示全选布局
                myfavRlTop.setVisibility(View.GONE);
                myfavRlSelectAll.setVisibility(View.VISIBLE);

                // 显示下载删除按钮
                myfavLlBottom.setVisibility(View.VISIBLE);
                adapter.showCheckbox();
                // Each entry into multi-select installs a new listener on the checkbox, replacing
                // the previous one; checking it selects every row and unchecking it clears them.
                cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            adapter.setSelectAll();
                        } else {
                            adapter.cancelSelectAll();
                        }

                    }
                });
                break;

            case R.id.tv_close_multiple_choice:// 关闭多选状态
                // 是否允许多选
                isShowAllSelectStatus = false;
                myfavLvContent.setBackgroundColor(getResources().getColor(R.color.common_transparent));

                // 顶部头部显示,隐藏全选布局
                myfavRlTop.setVisibility(View.VISIBLE);
                myfavRlSelectAll.setVisibility(View.GONE);

                // 隐藏 下载 删除按钮
                myfavLlBottom.setVisibility(View.GONE);
                adapter.hideCheckbox();

                break;
            case R.id.tv_select:// 全选按钮
                // Toggles the select-all state and the button caption between select all and
                // select none, and the adapter is updated to match.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    tvSelectAll.setText("全不选");
                    adapter.setSelectAll();
                } else {
                    tvSelectAll.setText("全选");
                    adapter.cancelSelectAll();
                }

                break;
            case R.id.myfav_btn_download:// 下载
                download();
                break;
            case R.id.myfav_btn_delete://删除
                delete();
                break;
            default:
                break;
        }
    }

    /**
     * 下载
     */
    private void download() {
        // An empty selection only shows a toast. Otherwise, rows already flagged as on storage are
        // dropped. For example, 4 selected with 1 cached leaves 3 in the dialog message and in the
        // batch download.
        final List<TodayInfo> list = adapter.getSelectedList();
        if (list.size() == 0) {
            UtilOuer.toast(mAct, R.string.my_favorite_select_to_download);
        } else {
            final List<TodayInfo> downLoadList = new ArrayList<>();
            for (TodayInfo info : list) {
                // 过滤掉已经下载的
                if (!info.isCache()) {
                    downLoadList.add(info);
                }
            }
            final int size = downLoadList.size();
            if (size > 0) {
                DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
                dialog.setTitle(getString(R.string.myfav_dialog_download_poem));
                dialog.setMessage(String.format(
                        getResources().getString(R.string.my_favorite_download_count)
                        , size));
                dialog.show();
                // Only the right-hand confirm starts the download; the left-hand action does
                // nothing here.
                dialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {
                            @Override
                            public void onLeft() {

                            }
                        },
                        new DeleteDialog.OnRightListener() {
                            @Override
                            public void onRight() {
                                adapter.batchDownloadAudio(downLoadList);
                            }
                        });
            } else {
                // Every selected row was already on storage, so the user is told there is nothing
                // to download.
                UtilOuer.toast(mAct, R.string.my_favorite_already_download);
            }

        }
    }

    /**
     * 删除
     */
    private void delete() {
        List<TodayInfo> list = adapter.getSelectedList();
        if (list.size() > 0) {
            DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
            dialog.setTitle(getString(R.string.myfav_dialog_delete_poem));
            dialog.setMessage(getString(R.string.myfav_dailog_delete_poem_confirm));
            dialog.show();
            dialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {
                        @Override
                        public void onLeft() {

                        }
                    },
                    new DeleteDialog.OnRightListener() {
                        @Override
                        public void onRight() {
                            // The adapter deletes using its own selection; the list read above
                            // only decides whether the confirm dialog is shown.
                            adapter.batchDeleteAudio();
                        }
                    });
        } else {
            UtilOuer.toast(mAct, R.string.my_favorite_select_to_delete);
        }

    }


}
