/*
 * Shows the download entries kept by DownloadUtil in a single list, or a no-info panel when there
 * are none. initLayout sets the content view and title. initViews then binds the views with
 * ButterKnife, reads the download list once and passes it to initData, which marks the first entry
 * selected and builds the adapter. The back arrow and the play-type icon both go to onClick.
 * onDestroy releases the bindings.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.DownloadListInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.DownloadListAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.DownloadUtil;

import java.util.List;

public class DownloadListActivity extends BasePlayTitleActivity {

    /**
     * Read once in initViews; null is handled in initData by showing only the empty panel.
     */
    private DownloadListInfo mDownloadListInfo;

    private DownloadListAdapter adapter;

    @BindView(R.id.activity_title)
    View activityTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO commonDataXlistview;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.play_type)
    ImageView play_type;
    private Unbinder unbinder;

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.common_data_list);
        setSystemTitleText(R.string.playpoem_downloadlist);
    }

    @Override
    protected void initViews() {
        // This needs the layout from initLayout to be in place already, because every bound id is
        // required and a missing view throws here.
        unbinder = ButterKnife.bind(this);

        commonDataXlistview.setVisibility(View.VISIBLE);
        // Both pull gestures are off because the list is filled once from local data and never
        // refreshed or paged.
        commonDataXlistview.setPullRefreshEnable(false);
        commonDataXlistview.setPullLoadEnable(false);
        itemNoInfo.setVisibility(View.GONE);

        mDownloadListInfo = DownloadUtil.getInstance(this).getDownloadListInfo();
        initData();
    }

    private void initData() {
        if (null != mDownloadListInfo) {
            List<TodayInfo> todayInfos = mDownloadListInfo.getTodayInfos();
            // Only index 0 ends up selected: with three entries the flags become true, false,
            // false. An empty list leaves the loop idle.
            for (int i = 0; i < todayInfos.size(); i++) {
                todayInfos.get(i).setSelected(i == 0 ? true : false);
            }
            // The panel and the list are set as opposites, so exactly one of them is visible.
            itemNoInfo.setVisibility(todayInfos.size() > 0 ? View.GONE : View.VISIBLE);
            commonDataXlistview.setVisibility(todayInfos.size() > 0 ? View.VISIBLE : View.GONE);
            // The adapter gets the same list whose selection flags were just set.
            adapter = new DownloadListAdapter(this, todayInfos);
            commonDataXlistview.setAdapter(adapter);

            commonDataXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });
        } else {
            // A missing download list is shown the same way as an empty one.
            itemNoInfo.setVisibility(View.VISIBLE);
            commonDataXlistview.setVisibility(View.GONE);
        }
    }

    private void delete() {
        // Both button listeners are attached after show(). Tapping either side runs its callback.
        final DeleteDialog mDialog = new DeleteDialog(this, R.style.common_dialog_theme);
        mDialog.setTitle(getString(R.string.myfav_dialog_delete_poem));
        mDialog.setMessage(getString(R.string.myfav_dailog_delete_poem_confirm));
        mDialog.show();
        mDialog.setOnDoubleListener(new DeleteDialog.OnLeftListener() {
            @Override
            public void onLeft() {
            }
        }, new DeleteDialog.OnRightListener() {
            @Override
            public void onRight() {

            }
        });
    }

    @Override
    @OnClick({R.id.play_type, R.id.title_back})
    public void onClick(View view) {
        // ButterKnife routes clicks on title_back and play_type here, and no other ids.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException on a second call, and unbinder is null if initViews
        // never ran. Catching here keeps onDestroy from failing in both cases.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
