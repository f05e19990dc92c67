/*
 * Shows the user's favourite programs or favourite poem lists, chosen by the "favouriteType"
 * intent extra, in a list that can switch into a multi-select mode for batch download or delete.
 * initViews binds the views, sets the title and fills the adapter from the per-user cache at once.
 * It then calls getMyCollectionList, whose listener replaces the list, writes the result back to
 * the same cache and updates the count and the empty or failed layouts. Clicks reach onClick
 * through the binding, and the two handled broadcasts only refresh the count label.
 * isShowAllSelectStatus is shared by onClick and the row click listener and decides whether a row
 * tap toggles a checkbox or opens the item.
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
import com.fenvitro.app.ui.adapter.MyLikeAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class MyLikeActivity extends BasePlayTitleActivity {

    /**
     * Returned by ButterKnife.bind in initViews; unbind in onDestroy nulls the bound view fields
     * and removes their click listeners.
     */
    private Unbinder unbinder;

    @BindView(R.id.myfav_tv_plsy_all) TextView myfavTvPlayAll;
    @BindView(R.id.myfav_tv_count) TextView myfavTvCount;
    @BindView(R.id.myfav_ll_top) LinearLayout myfavLlTop;
    @BindView(R.id.myfav_no_info) TextView myfavNoInfo;
    @BindView(R.id.myfav_id_iv_failed) ImageView myfavIdIvFailed;
    @BindView(R.id.mylike_ll_load_fail) LinearLayout myLikeLlLoadFail;
    @BindView(R.id.myfav_ll_load_fail) LinearLayout myfavLlLoadFail;
    @BindView(R.id.myfav_xlistview) NXListViewNO mXlistview;
    @BindView(R.id.myfav_rl_top) RelativeLayout myfavRlTop;
    @BindView(R.id.tv_multiple_choice) TextView tvMultipleChoice;
    @BindView(R.id.myfav_rl_top_select_all) RelativeLayout myfavRlSelectAll;
    @BindView(R.id.tv_close_multiple_choice) TextView tvCloseMultipleChoice;
    @BindView(R.id.cb_select_all) CheckBox cbSelectAll;
    @BindView(R.id.tv_select) TextView tvSelectAll;
    @BindView(R.id.myfav_btn_download) Button btnDownload;
    @BindView(R.id.myfav_btn_delete) Button btnDelete;
    @BindView(R.id.myfav_ll_bottom) LinearLayout myfavLlBottom;
    @BindView(R.id.content) LinearLayout myfavLvContent;

    /**
     * "favouriteProgram" or another value from the intent; it picks the title and which cache is
     * read and written, and it is passed to the server request and to the adapter.
     */
    private String favouriteType;
    private MyLikeAdapter adapter;
    private Activity mAct;
    /**
     * Cached favourites for the current user id; never null after initViews, because a missing
     * cache is replaced by a new empty MyFavoriteInfo. The request callbacks read and refresh it.
     */
    private MyFavoriteInfo cacheList;
    /**
     * Last list returned by the server, set in onComplete.
     */
    private List<TodayInfo> infoList;
    //是否显示全选的状态
    private boolean isShowAllSelectStatus;
    //是否选中状态
    private boolean isSelectAll;

    /**
     * Sets the layout that the view binding searches; the title set here is set again in initViews
     * according to favouriteType.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_mylike);
        setSystemTitleText(R.string.common_like);//添加大标题
    }

    @Override
    protected void initViews() {
        // Binding has to come first, because every later step uses the bound fields.
        unbinder = ButterKnife.bind(this);
        mAct = this;
        Intent i = getIntent();
        // The extra is required: equals is called on it directly below.
        favouriteType = i.getStringExtra("favouriteType");
        if(favouriteType.equals("favouriteProgram")){//判断界面显示;节目--收藏;专题--我喜欢
            setSystemTitleText(R.string.common_collection);
        }else{
            setSystemTitleText(R.string.common_favourite_poemlist);
        }

        // Each action registered here is unregistered in onDestroy; onReceive in this class
        // branches only on the first two.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_LIKE_DEL_CACHE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        setFontStyle(myfavTvPlayAll, OuerApplication.countenttype);
        setFontStyle(myfavTvCount, OuerApplication.countenttype);
        setFontStyle(myfavNoInfo, OuerApplication.countenttype);
        setFontStyle(tvMultipleChoice, OuerApplication.countenttype);
        setFontStyle(btnDownload, OuerApplication.countenttype);
        setFontStyle(btnDelete, OuerApplication.countenttype);
        setFontStyle(tvSelectAll, OuerApplication.countenttype);
        setFontStyle(tvCloseMultipleChoice, OuerApplication.countenttype);

        // Both pull gestures are off, so the list changes only through getMyCollectionList and the
        // adapter's own batch actions.
        mXlistview.setPullLoadEnable(false);
        mXlistview.setPullRefreshEnable(false);

        // The adapter starts with no data; it is filled from the cache below and again when the
        // request completes.
        adapter = new MyLikeAdapter(this, null, favouriteType);
        mXlistview.setAdapter(adapter);

        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi-select mode a tap toggles that row's checkbox; otherwise the row opens
                // the listen screen. That path reads adapter item position - 1, so list position 1
                // maps to adapter index 0.
                if (isShowAllSelectStatus) {
                    adapter.setOnCheckedChanged(position);
                }else {
                    OuerDispatcher.startListenActivity(mAct, ((TodayInfo) adapter.getItem(position - 1)).getId(), (TodayInfo) adapter.getItem(position - 1), true);
                }
            }
        });

		// Only "favouriteProgram" reads MyFavoriteCache; every other type reads
		// MyFavoritePoemCache. Both caches are keyed by the stored user id.
		if(favouriteType.equals("favouriteProgram")){
            cacheList = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,OuerApplication.mPreferences.getUserId()).getData();
		}else{
		    cacheList = OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoritePoemCache.class,OuerApplication.mPreferences.getUserId()).getData();
		}
		if(cacheList == null){
			cacheList = new MyFavoriteInfo();
		}
		// 缓存不为空,先加载数据
		if (UtilList.isNotEmpty(cacheList.getTodayInfo())) {
			adapter.refresh(cacheList.getTodayInfo());//加载数据
		}

        // 设置获取已收藏的节目缓存条数
        getCacheCount();
        // 设置收藏个数和缓存个数
        setCollectCount();
		// Runs after the cached rows are shown, so they stay visible while the server list loads;
		// the retry listener below repeats the same call.
		getMyCollectionList(); // 获取我喜欢的专题数据，我收藏的节目数据

        // 重试
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getMyCollectionList();// 获取我喜欢或收藏的列表数据
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding is wrapped so that an exception there does not stop the broadcast actions from
        // being unregistered.
        super.onDestroy();
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_LIKE_DEL_CACHE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        finish();
    }

    /**
     * 获取我喜欢和我的收藏
     */
    public void getMyCollectionList(){
        // The request is keyed by favouriteType and the member id. Each callback calls the base
        // listener first and then clears any loading state set in onStart.
        attachDestroyFutures(OuerApplication.mOuerFuture.getMyCollectionList(favouriteType,OuerApplication.mUser.getMember().getId(),new OuerFutureListener(this){
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // The loading state is shown only when nothing is cached, so cached rows are not
                // covered during a refresh.
                if (cacheList != null) {
                    if (UtilList.isEmpty(cacheList.getTodayInfo())) {
                        setLoading(true);
                    }
                }
            }
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                myfavLlLoadFail.setVisibility(View.GONE);
                myLikeLlLoadFail.setVisibility(View.GONE);
                // The attachment is cast unchecked to a list of TodayInfo.
                infoList = (List<TodayInfo>) result.getAttach();
                // The cache object is refreshed before it is saved, so the saved copy matches what
                // the adapter is about to show. Only the two named types are saved; any other type
                // leaves the stored cache unchanged.
                cacheList.refreshData(infoList);
                if (favouriteType.equals("favouriteProgram")){
                    OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoriteCache.class,OuerApplication.mPreferences.getUserId()).save(cacheList);
                } else if (favouriteType.equals("favouritePoem")){
                    OuerApplication.mCacheFactory.getCache(DataCacheImpl.MyFavoritePoemCache.class,OuerApplication.mPreferences.getUserId()).save(cacheList);
                }
                adapter.refresh(infoList);
                // Runs after adapter.refresh, because the count text reads adapter.getCount().
                setCollectCount();
                // On an empty result the poem screen shows its own empty layout and hides the top
                // bar. The program screen shows the shared failed layout instead.
                if (UtilList.isEmpty(cacheList.getTodayInfo())) {
                    if (favouriteType.equals("favouritePoem")){ //我喜欢的专题
                        myLikeLlLoadFail.setVisibility(View.VISIBLE);
                        myfavLlLoadFail.setVisibility(View.GONE);
                        myfavRlTop.setVisibility(View.GONE);
                    } else{ //我收藏的节目
                        myfavLlLoadFail.setVisibility(View.VISIBLE);
                        myLikeLlLoadFail.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // The failed layout replaces the list only when nothing is loaded. With cached
                // rows present, the user sees only a toast, and only when the exception carries a
                // non-blank message.
                if (UtilList.isEmpty(cacheList.getTodayInfo())) {//已加载的数据为空
                    myfavLlLoadFail.setVisibility(View.VISIBLE);
                }
                if (result != null && result.getException() != null
                        && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(MyLikeActivity.this, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                // Handled like a failure, but without a toast.
                super.onNetUnavaiable(result);
                setLoading(false);
                if (UtilList.isEmpty(cacheList.getTodayInfo())) {//已加载的数据为空
                    myfavLlLoadFail.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Formats the count from adapter.getCount(); with 12 rows, my_favorite_count receives 12.
     * Building the second string calls getCacheCount, which refreshes each item's cache flag as a
     * side effect.
     */
    private void setCollectCount() {
        String count = String.format(getResources().getString(R.string.my_favorite_count), adapter.getCount());
        String cacheCount = "/" + String.format(getResources().getString(R.string.my_favorite_cache_count), getCacheCount());
        myfavTvCount.setText(count);
    }

    /**
     * Counts the favourites whose audio file exists at the path PlayPoemUtil derives from the
     * audio URL, and marks each such item as cached. With five favourites of which two files
     * exist, it returns 2 and flags those two, which download() then skips. An empty list gives 0.
     */
    private int getCacheCount() {
        int number = 0;
        if (UtilList.isNotEmpty(adapter.getFavoriteList())) {
            for (int i = 0; i < adapter.getFavoriteList().size(); i++) {
                if (UtilFile.isFileExist(PlayPoemUtil.getPoemSDPath(this, UtilString.splitStr(adapter.getFavoriteList().get(i).getAudio().getAudioNew())))) {
                    adapter.getFavoriteList().get(i).setCache(true);
                    number++;
                }
            }
        }

        return number;
    }

    /**
     * Both handled actions only recount and relabel; the list itself is not reloaded.
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_MY_LIKE_DEL_CACHE".equals(action)) {
            setCollectCount();
        } else if ("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE".equals(action)) {
            setCollectCount();
        }
    }

    @OnClick({R.id.myfav_ll_top, R.id.tv_multiple_choice, R.id.tv_close_multiple_choice, R.id.tv_select, R.id.myfav_btn_download, R.id.myfav_btn_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Play all: when offline, the user is warned and only cached items are queued; when
            // online, the whole favourite list is queued. Both start at index 0 and then open the
            // play-list screen. Nothing plays if the chosen list is empty.
            case R.id.myfav_ll_top:
                if (!UtilNetwork.isNetAvailable(this)) {//无网判断
                    UtilOuer.toast(this,"网络不好,只能播放已缓存节目");
                    if (UtilList.isEmpty(adapter.getCacheList())) {
                        return;
                    }
                    OuerApplication.playPoemUtil.play(9000, adapter.getCacheList(), 0);
                    OuerDispatcher.startPlayPoemListActivity(this);
                    return;
                }

                if (UtilList.isNotEmpty(adapter.getFavoriteList())) {
                    OuerApplication.playPoemUtil.play(9000, adapter.getFavoriteList(), 0);
                    OuerDispatcher.startPlayPoemListActivity(this);
                }
                break;
            case R.id.tv_multiple_choice: //多选
                // Enter multi-select: the top bar is swapped for the select-all bar and the bottom
                // action bar, and the adapter shows its checkboxes. The checkbox listener is set
                // again on each entry, replacing the one set before.
                isShowAllSelectStatus = true;
                myfavLvContent.setBackgroundColor(getResources().getColor(R.color.bg_my_collect_list));
                myfavRlTop.setVisibility(View.GONE);
                myfavRlSelectAll.setVisibility(View.VISIBLE);
                myfavLlBottom.setVisibility(View.VISIBLE);
                adapter.showCheckbox();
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
            case R.id.tv_close_multiple_choice: //取消多选
                // Leaving multi-select reverses each visibility and background change made on
                // entry, and the adapter hides its checkboxes.
                isShowAllSelectStatus = false;
                myfavLvContent.setBackgroundColor(getResources().getColor(R.color.common_transparent));
                myfavRlTop.setVisibility(View.VISIBLE);
                myfavRlSelectAll.setVisibility(View.GONE);
                myfavLlBottom.setVisibility(View.GONE);
                adapter.hideCheckbox();
                break;
            case R.id.tv_select:
                // The text toggle keeps its own flag, isSelectAll, apart from the checkbox state.
                // The label names the action the next tap will take.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    tvSelectAll.setText("全不选");
                    adapter.setSelectAll();
                } else {
                    tvSelectAll.setText("全选");
                    adapter.cancelSelectAll();
                }
                break;
            case R.id.myfav_btn_download:
                download();
                break;
            case R.id.myfav_btn_delete:
                delete();
                break;
        }
    }

    /**
     * Offers only the selected items that are not yet cached. With three selected, one of them
     * cached, the dialog shows a count of 2 and its right button passes those two to the adapter.
     * With nothing selected, or everything already cached, only a toast appears.
     */
    private void download(){
        final List<TodayInfo> selectList = adapter.getSelectedList();
        if (selectList.size() == 0) {//选中为零个，不可以下载
            UtilOuer.toast(mAct, R.string.my_favorite_select_to_download);
            return;
        }

        final List<TodayInfo> downLoadList = new ArrayList<>();
        for (TodayInfo info : selectList) {
            if (!info.isCache()) {
                downLoadList.add(info);
            }
        }

        int downLoadCount =  downLoadList.size();

        if (downLoadCount > 0) {
            DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
            dialog.setTitle(getString(R.string.myfav_dialog_download_poem));
            String str = String.format(getResources().getString(R.string.my_favorite_download_count), downLoadCount);

            dialog.setMessage(str);
            dialog.show();
            dialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {

                @Override
                public void onLeft() {
                }
            }, new DeleteDialog.OnRightListener() {

                @Override
                public void onRight() {
                    adapter.batchDownloadAudio(downLoadList);
                }
            });
        } else {
            UtilOuer.toast(mAct, R.string.my_favorite_already_download);
        }

    }

    /**
     * Deletion also needs confirmation in the dialog. No list is passed, so the adapter deletes
     * from its own selection.
     */
    private void delete(){
        if (adapter.getSelectedList().size() > 0) {
            DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
            dialog.setTitle(getString(R.string.myfav_dialog_delete_poem));
            dialog.setMessage(getString(R.string.myfav_dailog_delete_poem_confirm));
            dialog.show();
            dialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {

                @Override
                public void onLeft() {
                }
            }, new DeleteDialog.OnRightListener() {

                @Override
                public void onRight() {
                    adapter.batchDeleteAudio();
                }
            });
        } else {
            UtilOuer.toast(mAct, R.string.my_favorite_select_to_delete);
        }

    }

}
