/*
 * Shows a paged list of reading notes for the current TodayInfo, with a header holding that day's
 * picture and summary and a panel for when there are no notes. initViews builds the header and the
 * list, starts a request and shows the first page cached in ReadingNoteListCache.
 * getReadingNoteList does nothing until setTodayinfo has supplied data. pageNo is shared state:
 * pull-to-refresh resets it to 1, load-more raises it, and failures roll it back. A first-page
 * result replaces the adapter contents and is cached, while later pages are appended.
 */
package com.fenvitro.app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemPictureInfo;
import com.fenvitro.app.data.bean.base.ReadingNoteInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.ReadingNoteAdapter;
import com.fenvitro.app.ui.view.PullZoomListView;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

public class ReadingNotesFragment extends BaseSystemFragment {
    @BindView(R.id.readingnote_nodata_tv) TextView ReadingNoteNodataTv; @BindView(R.id.pulltolistview)
    PullZoomListView pulltolistview; @BindView(R.id.layout_readingnote_nodata)
    LinearLayout layoutReadingNoteNodata;

    /**
     * Non-null only after initViews; setTodayinfo uses this to decide whether a request can start
     * yet.
     */
    public ReadingNoteAdapter mAdapter;
    ReadingNoteInfo mDataCache;
    SimpleDraweeView readingnoteImg;
    TextView readingnoteTopictxt;
    View topicView;
    TodayInfo todayinfo;
    /**
     * Pages are numbered from 1, and each request asks for pageSize (20) notes.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override protected void initLayout() {
        setContentView(R.layout.fragment_layout_readingnotes);
    }

    @Override protected void initViews() {
        ButterKnife.bind(this, getView());
        setFontStyle(ReadingNoteNodataTv, OuerApplication.countenttype);
        initTopicView();

        // Both pull gestures start disabled; load-more is switched on after the first result that
        // has data.
        pulltolistview.setPullRefreshEnable(false);
        pulltolistview.setPullLoadEnable(false);
        pulltolistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            // Left empty, because refresh comes through PullZoomListView's own OnRefreshListener
            // set below.
            @Override public void onRefresh() {
            }

            @Override public void onLoadMore() {
                // pageNo is raised before the request; onException and onNetUnavaiable lower it
                // again if the request fails while rows are shown.
                pageNo++; getReadingNoteList();
            }
        });

        pulltolistview.setHeaderView(topicView);

        mAdapter = new ReadingNoteAdapter(mActivity, null, null);
        pulltolistview.setAdapter(mAdapter);
        pulltolistview.setOnRefreshListener(new PullZoomListView.OnRefreshListener() {
            @Override public void onRefresh() {
                pageNo = 1; getReadingNoteList();
            }
        });

        // Returns at once unless setTodayinfo already supplied data; otherwise setTodayinfo starts
        // the first load later.
        getReadingNoteList();

        // A cached first page, if any, is shown with the no-data panel hidden; a page-1 response
        // replaces it through refresh.
        mDataCache = OuerApplication.mCacheFactory.getCache(
                DataCacheImpl.ReadingNoteListCache.class).getData();

        if (mDataCache != null) {
            mAdapter.refresh(mDataCache.getGoodList(), mDataCache.getList());
            layoutReadingNoteNodata.setVisibility(View.GONE);
        }
    }

    private void initTopicView() {
        topicView = LayoutInflater.from(mActivity).inflate(R.layout.layout_readingnote_headerview, null);
        readingnoteImg = (SimpleDraweeView) topicView.findViewById(R.id.readingnote_img);
        readingnoteTopictxt = (TextView) topicView.findViewById(R.id.readingnote_topictxt);
        setFontStyle(readingnoteTopictxt, OuerApplication.titletype);
    }

    private void getReadingNoteList() {
        TodayInfo today = todayinfo;
        if (today == null) return;

        PoemPictureInfo picinfo = today.getPoemPicture();
        String imgurl = null;
        if (picinfo != null) {
            imgurl = UtilString.nullToEmpty(picinfo.getImgNew());
        }

        // imgurl stays null when the day has no picture and is passed to the loader as it is.
        OuerApplication.mImageLoader.loadImage(readingnoteImg, imgurl);

        readingnoteTopictxt.setText(todayinfo.getSummary());

        attachDestroyFutures(OuerApplication.mOuerFuture.getReadReadingNoteList(todayinfo.getId(), pageNo, pageSize, new OuerFutureListener(mActivity) {
            @Override public void onStart(AgnettyResult result) {
                // The loading indicator appears only while the list is empty, so loading further
                // pages does not cover rows already shown.
                super.onStart(result); if (mAdapter.getCount() == 0) {
                    setLoading(true);
                }
            }

            @Override public void onComplete(AgnettyResult result) {
                super.onComplete(result); pulltolistview.stopLoadMore(); if (mAdapter.getCount() == 0) {
                    setLoading(false);
                }

                ReadingNoteInfo datacatch = (ReadingNoteInfo) result.getAttach();
                // Both lists null means no notes: on page 1 the adapter is cleared and the panel
                // shown; on later pages nothing changes.
                if (datacatch.getList() == null && datacatch.getGoodList() == null) {
                    if (pageNo == 1) {
                        pulltolistview.setPullLoadEnable(false); mAdapter.refresh(datacatch.getGoodList(),
                                datacatch.getList()
                        ); layoutReadingNoteNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page with no list shows the no-more footer and returns, leaving
                    // pageNo at the page that came back empty.
                    if (pageNo != 1 && datacatch.getList() == null) {
                        pulltolistview.showNoMore(); return;
                    } pulltolistview.setPullLoadEnable(true); layoutReadingNoteNodata.setVisibility(View.GONE); if (
                            pageNo == 1)
                    {
                        // Only page 1 is cached, so the cache always holds the first page of the
                        // last successful refresh.
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.ReadingNoteListCache.class).save(datacatch);
                        mAdapter.refresh(datacatch.getGoodList(), datacatch.getList());
                    } else {
                        mAdapter.addData(datacatch.getList());
                    }
                }
            }

            @Override public void onException(AgnettyResult result) {
                super.onException(result); pulltolistview.stopLoadMore(); if (mAdapter.getCount() == 0) {
                    // Example: if loading page 3 fails while rows are shown, pageNo goes back to
                    // 2, so the next load-more asks for page 3 again.
                    setLoading(false);
                } else if (pageNo > 1) {
                    pageNo--;
                }

                // The exception message is shown as a toast only when it is not blank.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException()
                                                                                                   .getMessage()))
                {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }

            // Unlike onException, this handler does not call the superclass and shows no message;
            // it only stops loading and rolls the page back.
            @Override public void onNetUnavaiable(AgnettyResult result) {
                pulltolistview.stopLoadMore(); if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }
        }));
    }

    public TodayInfo getTodayinfo() {
        return todayinfo;
    }

    public void setTodayinfo(TodayInfo _todayinfo) {
        todayinfo = _todayinfo;
        // Setting a new day restarts at page 1 so its notes replace the old list; before
        // initViews, mAdapter is null and initViews issues the request instead.
        UtilLog.d("ReadingNotesFragment-setTodayinfo"); if (todayinfo != null && mAdapter != null) {
                pageNo = 1;
            getReadingNoteList();
        }
    }
}
