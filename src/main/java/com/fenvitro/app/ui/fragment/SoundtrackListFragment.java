/*
 * Lists the sounds of one soundtrack, named by the soundTrackTab argument, and hands the tapped
 * sound back to the calling activity as its result. initViews binds the views, creates a Player
 * that it shares with the adapter, sets up the list, requests page one and then registers for the
 * soundtrack play broadcast. Pages of ten are fetched on load-more, with pageNo incremented first
 * and rolled back on failure. When a play broadcast names a different soundtrack, this list resets
 * its adapter's play state and stops its player; the player is also stopped in onDestroy.
 */
package com.fenvitro.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SoundtrackListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.Player;

import java.util.List;

/*
 * 专辑列表界面
 */
public class SoundtrackListFragment extends BaseSystemFragment{

    @BindView(R.id.soundtracklist_lv)
    NXListViewNO mXlistview;

    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;

    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    private SoundtrackListAdapter mAdapter;
    private int pageNo=1;
    private int pageSize=10;
    /**
     * Soundtrack ID from the arguments. It scopes each request, is passed to the adapter and is
     * compared with the ID carried by play broadcasts.
     */
    private String soundtarckId;
    /**
     * Most recent response list. It is null until the first response, so onStart shows the loading
     * indicator only before anything has loaded. Each response overwrites it, even a null one.
     */
    private List<SoundtrackInfo> data;
    /**
     * One Player per fragment, shared with the adapter. It is stopped when the fragment is
     * destroyed or when a broadcast names another soundtrack.
     */
    private Player player;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_soundtracklist);
    }
    @Override
    protected void initViews() {
        ButterKnife.bind(this, getView());

        soundtarckId=getArguments().getString("soundTrackTab");

        setFontStyle(itemNoInfoText, OuerApplication.countenttype);

        player=new Player();
        initListView();

        // Registered after initListView, so onReceive can rely on mAdapter and player already
        // existing.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.SOUNDTRACK_PLAY_ACTION");

    }
    private void initListView() {
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);

        mAdapter=new SoundtrackListAdapter(mActivity,null,player,soundtarckId);
        mXlistview.setAdapter(mAdapter);

        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getSoundtrackList();
            }
        });
        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position is one ahead of the adapter index, so the first sound (position 1) is
                // read as adapter item 0.
                SoundtrackInfo info = (SoundtrackInfo) mAdapter.getItem(position-1);

                Intent intent=new Intent();
                // putExtra needs SoundtrackInfo to be Parcelable or Serializable for this overload
                // to apply.
                intent.putExtra("SoundtrackInfo",info);
                mActivity.setResult(Activity.RESULT_OK,intent);
                // Finishing the activity returns RESULT_OK with the chosen sound to the activity
                // that started it for a result.
                mActivity.finish();
            }
        });
        getSoundtrackList();
    }
    /**
     * 获取专辑中的声音列表
     */
    private void getSoundtrackList() {
        OuerApplication.mOuerFuture.getSoundtrackList(pageNo, pageSize,soundtarckId,new OuerFutureListener(mActivity){

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if(data==null){
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                setLoading(false);
                // Both footer states are reset before data is checked, so any response ends the
                // spinner.
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();

                data= (List<SoundtrackInfo>) result.getAttach();

                if(UtilList.isNotEmpty(data)&&data!=null){
                    itemNoInfo.setVisibility(View.GONE);
                    // Page one replaces the adapter contents; later pages append. A first page
                    // shorter than pageSize turns off load-more.
                    if(pageNo==1){
                        mXlistview.setVisibility(View.VISIBLE);

                        mAdapter.refresh(data);
                        if (mAdapter.getCount() < pageSize) {
                            mXlistview.setPullLoadEnable(false);
                        }
                    }else{
                        mAdapter.addData(data);
                    }
                }else {
                    // An empty page one clears the adapter and shows the empty view. An empty
                    // later page only ends paging and keeps the items already shown.
                    if(pageNo==1){
                        mAdapter.refresh(null);
                        itemNoInfo.setVisibility(View.VISIBLE);
                    }
                    mXlistview.setPullLoadEnable(false);
                    mXlistview.showNoMore();
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // Undoes the onLoadMore increment so a retry asks for the same page.
                if(pageNo>1){
                    pageNo--;
                }
                mXlistview.stopLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors from stop are caught and printed so destruction goes on.
        try{player.stop();}catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);

        if("com.fenvitro.app.BROADCAST_ACTION.SOUNDTRACK_PLAY_ACTION".equals(intent.getAction())){
            String id=intent.getStringExtra("soundTrackTab");
            // A broadcast for this same soundtrack leaves playback alone; any other ID resets this
            // list's play state and stops its player.
            if(!id.equals(soundtarckId)){
                mAdapter.resetPlay();
                player.stop();
            }
        }
    }
}
