/*
 * Shows a guest's profile as a list header above a paged list of the guest's earlier poems.
 * initViews reads guestId and programId from the launching intent and builds the header from a
 * separately inflated layout. It then starts two independent requests: one fills the header and
 * the other fills the list one page at a time. pageNo is shared by the load-more callback, the
 * retry hook and the poem request listener. It is raised before a fetch and stepped back on
 * failure. Only page 1 drives the screen-wide loading state.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestHistoryInfo;
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.GuestHistoryAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class GuestActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.guest_detail_xlistview)
    NXListViewNO mXlistview;

    private GuestHistoryAdapter mGuestHistoryAdapter;
    /**
     * One-based index of the poem page; this value is sent with each history request.
     */
    private int pageNo = 1;
    /**
     * Number of poems requested per page.
     */
    private int pageSize = 10;
    private Context mAct;
    //嘉宾id
    private String mGuestId;
    private String mProgramId;
    /**
     * Header layout inflated in initViews and added above the list; the guest views below are
     * looked up inside it.
     */
    private View view;
    SimpleDraweeView guestIdImg;
    TextView guestIdTvGuestname;
    TextView guestIdTvTitle;
    TextView guestIdTvIntroduce;
    TextView guestIdTvPast;
    RelativeLayout guestIdRlPast;

    /**
     * Backing list handed to the adapter; each page's result replaces it in onComplete.
     */
    protected List<GuestHistoryInfo> guestHistoryList;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_guest_detail_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mAct = this;
        // Both ids come from intent extras; a missing extra yields null, which is passed on to the
        // requests unchanged.
        mGuestId = getIntent().getStringExtra("guestId");
        mProgramId = getIntent().getStringExtra("programId");
        // Inflated with no parent, so it is not attached to anything until addHeaderView below.
        view = getLayoutInflater().inflate(R.layout.guest_list_head, null);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.guest_title);

        // These views belong to the header layout, not the activity layout, so ButterKnife.bind
        // does not reach them and they are looked up by hand.
        guestIdImg = ((SimpleDraweeView) view.findViewById(R.id.guest_id_img));
        guestIdTvGuestname = ((TextView) view.findViewById(R.id.guest_id_tv_guestname));
        guestIdTvTitle = ((TextView) view.findViewById(R.id.guest_id_tv_title));
        guestIdTvIntroduce = ((TextView) view.findViewById(R.id.guest_id_tv_introduce));
        guestIdTvPast = ((TextView) view.findViewById(R.id.guest_id_tv_past));
        guestIdRlPast = ((RelativeLayout) view.findViewById(R.id.guest_id_rl_past));

        setFontStyle(guestIdTvGuestname, OuerApplication.titletype);
        setFontStyle(guestIdTvPast, OuerApplication.titletype);
        setFontStyle(guestIdTvTitle, OuerApplication.countenttype);
        setFontStyle(guestIdTvIntroduce, OuerApplication.countenttype);
        // The past-works heading stays hidden until a non-empty page of poems arrives.
        guestIdRlPast.setVisibility(View.GONE);

        mXlistview.addHeaderView(view);
        getGuestDetail();
        guestHistoryList = new ArrayList<GuestHistoryInfo>();
        // Only load-more is enabled, which is why onRefresh below is left empty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        mGuestHistoryAdapter = new GuestHistoryAdapter(mAct, guestHistoryList);
        mXlistview.setAdapter(mGuestHistoryAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The counter moves ahead before the request; the failure handlers step it back so
                // a later attempt asks for the same page.
                pageNo++;
                getGuestHistoryPoems();
            }
        });

        // The first page is fetched at startup, while pageNo is still 1.
        getGuestHistoryPoems();
        // On retry both requests run again, using the pageNo that the failure handlers have
        // already rolled back.
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {

            @Override
            public void onRetry() {
                getGuestDetail();
                getGuestHistoryPoems();
            }
        });

    }

    /**
     * 获取嘉宾详情
     */
    private void getGuestDetail() {
        // Fetches the guest profile for mGuestId and mProgramId and fills the header; every end
        // path clears the loading state set in onStart.
        attachDestroyFutures(OuerApplication.mOuerFuture.getGuestDetail(mGuestId, mProgramId, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                final GuestInfo mGuestInfo = ((GuestInfo) result.getAttach());
                if (mGuestInfo != null) {
                    if (mGuestInfo.getGuestImages() != null && mGuestInfo.getGuestImages().size() > 0) {
                        // Aspect ratio is the first image's width divided by its height, e.g. 600
                        // by 300 gives 2.
                        guestIdImg.setAspectRatio(mGuestInfo.getGuestImages().get(0).getImgWidth()
                                / (mGuestInfo.getGuestImages().get(0).getImgHeight()));
                        OuerApplication.mImageLoader.loadWrapImage(guestIdImg,
                                UtilString.nullToEmpty(mGuestInfo.getGuestImages().get(0)
                                        .getPhotoNew()));
                    } else {
                        // With no images, the header picture is hidden rather than left blank.
                        guestIdImg.setVisibility(View.GONE);
                    }
                    guestIdTvGuestname.setText(mGuestInfo.getGName());
                    guestIdTvTitle.setText(mGuestInfo.getTitle());
                    guestIdTvIntroduce.setText(mGuestInfo.getDescription());
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);

                // A toast appears only when the failure carries a non-blank message.
                if (result != null && result.getException() != null
                        && UtilString.isNotBlank(result.getException()
                        .getMessage())) {
                    UtilOuer.toast(GuestActivity.this,
                            result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                // Network loss shows no toast; only the loading state is cleared.
                super.onNetUnavaiable(result);
                setLoading(false);
            }

        }));
    }

    /**
     * 嘉宾的历史诗作
     */
    private void getGuestHistoryPoems() {
        // Requests page pageNo of mGuestId's poems, pageSize (10) at a time.
        attachDestroyFutures(OuerApplication.mOuerFuture.getGuestHistoryPoems(mGuestId, pageNo, pageSize,
                new OuerFutureListener(GuestActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // Only the first page shows the screen-wide loading state; later pages
                        // rely on the list's load-more state.
                        if (pageNo == 1) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        if (pageNo == 1) {
                            setLoading(false);
                        }
                        // Both list indicators are stopped on every outcome, so the list never
                        // stays stuck loading.
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        guestHistoryList = (List<GuestHistoryInfo>) result.getAttach();
                        if (UtilList.isNotEmpty(guestHistoryList)) {
                            guestIdRlPast.setVisibility(View.VISIBLE);
                            // Page 1 replaces the adapter contents and later pages append, e.g. a
                            // second page of 10 poems grows a 10-item list to 20.
                            if (pageNo == 1) {
                                mGuestHistoryAdapter.refresh(guestHistoryList);
                            } else {
                                mGuestHistoryAdapter.addData(guestHistoryList);
                            }
                        } else {
                            // An empty first page means the guest has no past works, so the
                            // heading stays hidden; an empty later page marks the end of the list.
                            if (pageNo == 1) {
                                guestIdRlPast.setVisibility(View.GONE);
                            } else {
                                mXlistview.showNoMore();
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        if (pageNo == 1) {
                            setLoading(false);
                        }
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        // Undoes the increment from onLoadMore; page 1 is never decremented. For
                        // example, a failed page 3 leaves pageNo at 2, so the next load-more asks
                        // for page 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(GuestActivity.this, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        if (pageNo == 1) {
                            setLoading(false);
                        }
                        // Same rollback as on exception, but without a toast.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                }));
    }

    /**
     * Linked to the title_back view by GuestActivity_ViewBinding.
     */
    @OnClick({R.id.title_back})
    protected void setTitleBack() {
        //后退
        finish();
    }

    @Override
    protected void initSystem() {
    }


}
