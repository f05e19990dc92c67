/*
 * Shows one course: a header with the cover, playback controls, description and featured comments
 * sits above a paged list of comments sorted by hottest or newest, and a pop-up bar is used to
 * write comments and replies. initViews binds the views and builds the input pop-up before the
 * header, then resetData starts three independent requests: course details, featured comments and
 * page 1 of the comment list. Course details reach setHeadData, which hands the course to the
 * shared player and wires its callbacks; when the player moves to another course, courseId changes
 * and resetData reloads everything. The paging fields, the sort type and the reply fields are
 * shared by list clicks, the send button and the request callbacks.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CourseInfo;
import com.fenvitro.app.data.bean.base.CourseRecomendInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.CourseDetailsAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * The header's play, last, next and repeat buttons and the pop-up's send button all register this
 * activity as their click listener, so their taps arrive in onClick below and are told apart by
 * view id.
 */
public class CourseDetailsActivity extends BasePlayTitleActivity {

    private Unbinder unbinder;
    /**
     * Holds only the course currently shown; setHeadData clears it and adds that course again on
     * each load, and the list is then passed to the shared player.
     */
    private List<CourseInfo> courseInfoList = new ArrayList<>();

    /**
     * The starting value is overwritten in initViews by the "courseId" intent extra, which is null
     * if the extra is absent. onNext and onLast overwrite it again with the id of the course the
     * player moved to.
     */
    String courseId = "6";
    /**
     * The page number starts at 1. onLoadMore increments it before the request, and the failure
     * callbacks decrement it again, so a failed page is requested again on the next pull.
     */
    int pageNo = 1;
    /**
     * This value also marks the end of the list: a returned page with fewer items than this turns
     * off load-more.
     */
    int pageSize = 10;
    /**
     * 1:最新 2：最热
     */
    int type = 2;
    @BindView(R.id.column_course_bottom_frame)
    FrameLayout columnCourseBottomFrame;
    @BindView(R.id.column_course_ll_load_fail)
    LinearLayout columnCourseLlLoadFail;
    LinearLayout columnDetailsListjingxunLayout;
    RelativeLayout columnDetailsJingxuanLayout;
    @BindView(R.id.column_details_no_info)
    TextView columnDetailsNoInfo;
    SimpleDraweeView columnDetailsHeaderImg;
    ImageButton columnDetailsPlay;
    ImageButton columnDetailsLast;
    ImageButton columnDetailsNext;
    ImageButton columnDetailsRepeat;
    SeekBar columnDetailsSeekbar;
    TextView columnDetailsPoemduration;
    TextView columnDetailsPoemtime;
    TextView columnDetailsTitle;
    TextView columnDetailsTime;
    TextView columnDetailsCount;
    TextView columnDetailsContent;
    CourseInfo courseInfo;
    WebView columnDetailsWebview;
    @BindView(R.id.column_details_xlistview)
    NXListViewNO columnDetailsXlistview;
    CourseDetailsAdapter adapter;
    /**
     * This stays null until the featured request completes. It is then replaced by the request's
     * result, and rows delete themselves from it directly.
     */
    List<CourseRecomendInfo> jingxuanRecomenddata;
    RelativeLayout courseDetailRoot;
    /**
     * Holds the comment being replied to. A tap on a list row or on a featured row sets it, and
     * the send branch of onClick reads it only while isComment is true.
     */
    private CourseRecomendInfo recomendInfo;
    @BindView(R.id.reply_tv_input)
    TextView replyTvInput;
    @BindView(R.id.view_top)
    View view_top;
    PopupWindow popupWindow;
    @BindView(R.id.reply_img)
    ImageView replyImg;
    @BindView(R.id.input_rl)
    RelativeLayout inputRl;
    /**
     * The send button and the edit field come from the pop-up layout inflated in initInputPop, not
     * from the activity layout, so ButterKnife does not bind them.
     */
    Button replyBtnSend;
    EditText replyEtInput;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_course_details);
        setSystemTitleText(R.string.column_details_title);
    }

    @Override
    protected void initViews() {
        // Binding must happen before any @BindView field is used; every later step in this method
        // touches bound views.
        unbinder = ButterKnife.bind(this);
        courseId = getIntent().getStringExtra("courseId");
        // This action is registered here and unregistered in onDestroy with the same string.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        setFontStyle(columnDetailsNoInfo, OuerApplication.countenttype);
        setFontStyle(replyTvInput, OuerApplication.countenttype);
        // This must run before the touch listener is set on courseDetailRoot below, because
        // courseDetailRoot and replyEtInput are only created inside initInputPop. Reversing the
        // order would dereference null fields.
        initInputPop();
        // Only pulling up to load more is enabled; onRefresh below does nothing, so the first page
        // is fetched by resetData and by the sort tabs.
        columnDetailsXlistview.setPullLoadEnable(true);
        columnDetailsXlistview.setPullRefreshEnable(false);
        // The adapter starts with no data. getRecommendList fills it, replacing the data for page
        // 1 and appending for later pages.
        adapter = new CourseDetailsAdapter(this, null);
        columnDetailsXlistview.setAdapter(adapter);
        columnDetailsXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 loaded, a pull sets pageNo to 3 and requests it; if
                // that request fails, the failure callbacks set it back to 2.
                pageNo++;
                getRecommendList();
            }
        });
        columnDetailsXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the rows before the first adapter item, so the list's header
                // count is subtracted. Taps on a header or on the footer row select no comment.
                int index = position - columnDetailsXlistview.getHeaderViewsCount();
                if (index < 0 || index >= adapter.getCount()) {
                    return;
                }
                // This flag makes the send button treat the next message as a reply to
                // recomendInfo instead of a new top-level comment.
                isComment = true;
                recomendInfo = adapter.getItem(index);
                replyEtInput.setHint("@" + recomendInfo.getSendName());
                showInputPop();
                showSendEdit();
            }
        });
        // A touch on the pop-up's root closes the pop-up and the keyboard. The reply target is
        // dropped only when the draft is empty, so a half-typed reply keeps its "@name" target.
        // Returning false lets the touch reach the child views.
        courseDetailRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputPop();
                if (UtilString.isEmpty(replyEtInput.getText().toString())) {
                    isComment = false;
                    replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                }
                UtilOuer.hideInputManager(CourseDetailsActivity.this);
                return false;
            }
        });
        // The header must exist before resetData, because its request callbacks write into the
        // header views found here.
        initHeaderView();
        resetData();
        // The retry action only reloads the course details; the comment lists are not requested
        // again.
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getCourse();
            }
        });
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Paging goes back to the first page with the hottest sort. The three requests run at the
        // same time and can finish in any order; each one writes only its own part of the screen.
        pageNo = 1;
        type = 2;
        getCourse();
        getJingXunRecommendList();
        getRecommendList();
    }

    /**
     * 头部视图
     */
    private void initHeaderView() {
        // The header is inflated without a parent and then attached through addHeaderView at the
        // end of this method.
        View headerView = LayoutInflater.from(this).inflate(
                R.layout.layout_course_details_top, null);
        columnDetailsHeaderImg = (SimpleDraweeView) headerView.findViewById(R.id.column_details_header_img);
        columnDetailsPlay = (ImageButton) headerView.findViewById(R.id.column_details_play);
        columnDetailsLast = (ImageButton) headerView.findViewById(R.id.column_details_last);
        columnDetailsNext = (ImageButton) headerView.findViewById(R.id.column_details_next);
        columnDetailsRepeat = (ImageButton) headerView.findViewById(R.id.column_details_repeat);
        // These four buttons are handled in this activity's onClick, matched by id.
        columnDetailsPlay.setOnClickListener(this);
        columnDetailsLast.setOnClickListener(this);
        columnDetailsNext.setOnClickListener(this);
        columnDetailsRepeat.setOnClickListener(this);
        RelativeLayout layout_bottom = (RelativeLayout) headerView.findViewById(R.id.layout_bottom);
        columnDetailsSeekbar = (SeekBar) headerView.findViewById(R.id.column_details_seekbar);
        columnDetailsPoemduration = (TextView) headerView.findViewById(R.id.column_details_poemduration);
        columnDetailsPoemtime = (TextView) headerView.findViewById(R.id.column_details_poemtime);
        RelativeLayout column_details_musiciv_layout = (RelativeLayout) headerView.findViewById(R.id.column_details_musiciv_layout);
        columnDetailsTitle = (TextView) headerView.findViewById(R.id.column_details_title);
        columnDetailsTime = (TextView) headerView.findViewById(R.id.column_details_time);
        columnDetailsCount = (TextView) headerView.findViewById(R.id.column_details_count);
        columnDetailsContent = (TextView) headerView.findViewById(R.id.column_details_content);
        columnDetailsWebview = (WebView) headerView.findViewById(R.id.column_details_webview);
        RelativeLayout column_details_content_layout = (RelativeLayout) headerView.findViewById(R.id.column_details_content_layout);
        headerView.findViewById(R.id.jingxuanpinglun_iv);
        TextView jingxuanpinglun_titletv = (TextView) headerView.findViewById(R.id.jingxuanpinglun_titletv);
        columnDetailsListjingxunLayout = (LinearLayout) headerView.findViewById(R.id.column_details_listjingxun_layout);
        columnDetailsJingxuanLayout = (RelativeLayout) headerView.findViewById(R.id.column_details_jingxuan_layout);
        final TextView pinglun_hottest = (TextView) headerView.findViewById(R.id.pinglun_hottest);
        final TextView pinglun_newest = (TextView) headerView.findViewById(R.id.pinglun_newest);
        // A tap on the sort that is already active returns early, so it does not fetch again.
        // Switching sort turns load-more back on in case the other sort had reached its end.
        // Setting pageNo to 1 makes onComplete replace the list instead of appending to it.
        pinglun_hottest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2)
                    return;
                columnDetailsXlistview.setPullLoadEnable(true);
                pinglun_hottest.setTextColor(Color.parseColor("#668E34"));
                pinglun_newest.setTextColor(Color.parseColor("#C7C7C7"));
                pageNo = 1;
                type = 2;
                getRecommendList();
            }
        });
        // This mirrors the hottest tab: type 1 selects newest, the tab colours swap, and page 1 is
        // fetched again.
        pinglun_newest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1)
                    return;
                columnDetailsXlistview.setPullLoadEnable(true);
                pinglun_newest.setTextColor(Color.parseColor("#668E34"));
                pinglun_hottest.setTextColor(Color.parseColor("#C7C7C7"));
                pageNo = 1;
                type = 1;
                getRecommendList();
            }
        });
        RelativeLayout column_details_pinglun_layout = (RelativeLayout) headerView.findViewById(R.id.column_details_pinglun_layout);
        setFontStyle(columnDetailsPoemduration, OuerApplication.countenttype);
        setFontStyle(columnDetailsPoemtime, OuerApplication.countenttype);
        setFontStyle(columnDetailsTitle, OuerApplication.countenttype);
        setFontStyle(columnDetailsTime, OuerApplication.countenttype);
        setFontStyle(columnDetailsCount, OuerApplication.countenttype);
        setFontStyle(columnDetailsContent, OuerApplication.countenttype);
        setFontStyle(jingxuanpinglun_titletv, OuerApplication.countenttype);
        setFontStyle(pinglun_hottest, OuerApplication.countenttype);
        setFontStyle(pinglun_newest, OuerApplication.countenttype);
        // Adding the header makes it occupy the list's first positions, so the item click listener
        // subtracts getHeaderViewsCount to get adapter indexes.
        columnDetailsXlistview.addHeaderView(headerView);
    }

    /**
     * 头部设置数据
     */
    private void setHeadData() {
        // The loaded course replaces the contents of courseInfoList, and that list is handed to
        // the player starting at index 0.
        courseInfoList.clear();
        courseInfoList.add(courseInfo);
        // Runs on every course load, so the seek bar listener and the player listener are replaced
        // each time rather than stacked.
        initListener();
        if (UtilList.isNotEmpty(courseInfoList)) {
            // The player receives a one-item list and starts it at index 0.
            OuerApplication.playPoemUtil.play(10000, courseInfoList, 0);
        }
        // The cover's aspect ratio is width over height as floats. Example: a 640 by 360 cover
        // gives 1.78. A height of 0 yields Infinity, or NaN when both are 0, instead of throwing.
        float width = courseInfo.getCoverWidht();
        float height = courseInfo.getCoverHeight();
        columnDetailsHeaderImg.setAspectRatio((width / height));
        OuerApplication.mImageLoader.loadImage(columnDetailsHeaderImg, courseInfo.getCover());
        columnDetailsPoemtime.setText(courseInfo.getTime());
        columnDetailsTitle.setText(courseInfo.getTitle());
        columnDetailsTime.setText(courseInfo.getOnlineDateStr());
        columnDetailsCount.setText(UtilOuer.getThousandStr(courseInfo.getListenCount()));
        // The description is rendered twice: as HTML in the WebView, with a null base URL, and
        // through RichText into the TextView.
        columnDetailsWebview.loadDataWithBaseURL(null, courseInfo.getDescribe(), "text/html", "utf-8", null);
        RichText.from(courseInfo.getDescribe()).into(columnDetailsContent);
    }

    private void initListener() {
        // The bar runs from 0 to 1000. onPlaying writes the player's total value into it, and
        // onStopTrackingTouch passes the bar's value straight to seekTo, so both directions use
        // this 0 to 1000 range.
        columnDetailsSeekbar.setMax(1000);
        columnDetailsSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This holds the last progress value, and the seek happens only when the finger lifts,
            // so a drag causes one seek instead of one per step. Only the user's own moves are
            // kept, so playback ticks during a drag do not change where it seeks.
            int progress;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // If the finger lifts without moving, progress still holds the value captured in
                // onStartTrackingTouch, so the seek goes to the current position.
                OuerApplication.playPoemUtil.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                this.progress = seekBar.getProgress();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    this.progress = progress;
                }
            }
        });
        OuerApplication.playPoemUtil.setOnCourseReadListener(new PlayPoemUtil.OnPoemReadListenter() {

            @Override
            public void onPoemStop() {
                // The play button's icon follows the player's state: stop, pause and completion
                // show the play icon, and start shows the pause icon.
                columnDetailsPlay.setBackgroundResource(R.drawable.course_play);
            }

            @Override
            public void onPoemStart() {
                columnDetailsPlay.setBackgroundResource(R.drawable.course_pause);
            }

            @Override
            public void onPoemRepeat() {
            }

            @Override
            public void onPoemPause() {
                columnDetailsPlay.setBackgroundResource(R.drawable.course_play);
            }

            @Override
            public void onPlaying(int position, long total, String time_now, String time_total) {
                columnDetailsPoemduration.setText(time_now);
                columnDetailsPoemtime.setText(time_total);
                // The player's value is cast to int for the bar. A user drag is not disturbed by
                // this, because only fromUser changes are kept for the seek.
                columnDetailsSeekbar.setProgress((int) total);
            }

            @Override
            public void onPoemCompletion() {
                // Completion resets the bar and the elapsed time to zero, so the next play starts
                // from a clean display.
                columnDetailsSeekbar.setProgress(0);
                columnDetailsPoemduration.setText("00:00");
                columnDetailsPlay.setBackgroundResource(R.drawable.course_play);
            }

            @Override
            public void onNext(int position) {
                // The position indexes the player's own course list. The id is turned into a
                // string, and resetData reloads the details, the featured comments and the first
                // comment page for that course.
                courseId = OuerApplication.playPoemUtil.getCourseInfoList().get(position).getId() + "";
                resetData();
            }

            @Override
            public void onLast(int position) {
                courseId = OuerApplication.playPoemUtil.getCourseInfoList().get(position).getId() + "";
                resetData();
            }

            @Override
            public void onBufferingUpdate(int buffer) {
                // Buffering progress is shown as the bar's secondary progress, on the same scale
                // as the main progress.
                columnDetailsSeekbar.setSecondaryProgress(buffer);
            }
        });

    }

    /**
     * 展示发送编辑栏
     */
    private void showSendEdit() {
        // The field is made focusable before requestFocus so that focus and the soft keyboard land
        // in the pop-up's edit field.
        replyEtInput.setFocusable(true);
        replyEtInput.setFocusableInTouchMode(true);
        replyEtInput.requestFocus();
        UtilOuer.showInputManager(CourseDetailsActivity.this);
    }

    /**
     * 隐藏发送编辑栏
     */
    private void hideSendEdit() {
        replyBtnSend.setVisibility(View.GONE);
        replyImg.setVisibility(View.VISIBLE);
    }

    /***
     * 添加动态精选视图
     */
    private void addJingXuanPingLunView() {
        // Rows from an earlier load are removed first. An empty featured list hides the whole
        // featured section. Otherwise the section is shown and one inflated row is appended per
        // comment.
        columnDetailsListjingxunLayout.removeAllViews();
        if (jingxuanRecomenddata.size() == 0) {
            columnDetailsJingxuanLayout.setVisibility(View.GONE);
            return;
        }
        columnDetailsJingxuanLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < jingxuanRecomenddata.size(); i++) {

            // Each featured comment gets a fresh row inflated without a parent; the row's views
            // are captured by the listeners below.
            final View v = LayoutInflater.from(this).inflate(R.layout.layout_course_details_list_item, null);
            SimpleDraweeView column_details_list_userimg = (SimpleDraweeView) v.findViewById(R.id.column_details_list_userimg);
            TextView column_details_list_username = (TextView) v.findViewById(R.id.column_details_list_username);
            TextView column_details_list_time = (TextView) v.findViewById(R.id.column_details_list_time);
            final SimpleDraweeView column_details_list_zan = (SimpleDraweeView) v.findViewById(R.id.column_details_list_zan);
            final TextView column_details_list_zancount = (TextView) v.findViewById(R.id.column_details_list_zancount);
            TextView column_details_list_countent = (TextView) v.findViewById(R.id.column_details_list_countent);
            TextView column_details_list_del = (TextView) v.findViewById(R.id.column_details_list_del);
            TextView column_details_list_huifu = (TextView) v.findViewById(R.id.column_details_list_huifu);
            TextView column_details_list_huifutime = (TextView) v.findViewById(R.id.column_details_list_huifutime);
            RelativeLayout column_details_list_huifulayout = (RelativeLayout) v.findViewById(R.id.column_details_list_huifulayout);
            final CourseRecomendInfo courseRecomendInfo = jingxuanRecomenddata.get(i);
            column_details_list_username.setTypeface(OuerApplication.countenttype);
            column_details_list_time.setTypeface(OuerApplication.countenttype);
            column_details_list_zancount.setTypeface(OuerApplication.countenttype);
            column_details_list_countent.setTypeface(OuerApplication.countenttype);
            column_details_list_del.setTypeface(OuerApplication.countenttype);
            column_details_list_huifu.setTypeface(OuerApplication.countenttype);
            column_details_list_huifutime.setTypeface(OuerApplication.countenttype);
            OuerApplication.mImageLoader.loadCircleImage(column_details_list_userimg,
                    courseRecomendInfo.getSendImg());
            column_details_list_username.setText(courseRecomendInfo.getSendName());
            column_details_list_time.setText(courseRecomendInfo.getCreateAtStr());
            column_details_list_zancount.setText(courseRecomendInfo.getLikeCount() + "");
            column_details_list_countent.setText(courseRecomendInfo.getContent());
            // The admin reply block is shown only when the admin text is not blank; otherwise the
            // block is removed from the layout with GONE.
            if (UtilString.isNotBlank(courseRecomendInfo.getAdminContent())) {
                column_details_list_huifulayout.setVisibility(View.VISIBLE);
                column_details_list_huifu.setText("管理员: " + courseRecomendInfo.getAdminContent());
                column_details_list_huifutime.setText(courseRecomendInfo.getAdminDateStr());
            } else {
                column_details_list_huifulayout.setVisibility(View.GONE);
            }
            // Delete is offered only when the stored user id equals the sender id turned into a
            // string, so each user sees it only on their own comments.
            if (OuerApplication.mPreferences.getUserId().equals(courseRecomendInfo.getSendId() + "")) {
                column_details_list_del.setVisibility(View.VISIBLE);
                column_details_list_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeleteDialog deleteDialog = new DeleteDialog(CourseDetailsActivity.this, R.style.common_dialog_theme);
                        deleteDialog.setMessage("你确定删除吗？");
                        deleteDialog.setDoubleBtn("取消", "删除");
                        deleteDialog.show();
                        // Only the right-hand button has an action. The row and its data entry are
                        // removed right away, without waiting for the server; if deleting fails,
                        // delRecommend reloads the featured list, which rebuilds the rows.
                        deleteDialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
                            @Override
                            public void onRight() {
                                delRecommend(courseRecomendInfo.getId() + "");
                                jingxuanRecomenddata.remove(courseRecomendInfo);
                                columnDetailsListjingxunLayout.removeView(v);
                            }
                        });
                    }
                });
            } else {
                column_details_list_del.setVisibility(View.GONE);
            }
            // An isLike of 0 picks the not-liked icon; any other value picks the liked icon.
            if (courseRecomendInfo.getIsLike() == 0) {
                OuerApplication.mImageLoader.loadImage(column_details_list_zan, R.drawable.course_dianzan);
            } else {
                OuerApplication.mImageLoader.loadImage(column_details_list_zan, R.drawable.course_yizan);
            }
            column_details_list_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like is toggled locally before the request. Example: a count of 5
                    // becomes 6 with the liked icon, and a second tap brings it back to 5. The
                    // same likeRecommend call is sent for both directions, and its callbacks do
                    // not touch the row again.
                    if (courseRecomendInfo.getIsLike() == 0) {
                        OuerApplication.mImageLoader.loadImage(column_details_list_zan, R.drawable.course_yizan);
                        courseRecomendInfo.setIsLike(1);
                        courseRecomendInfo.setLikeCount(courseRecomendInfo.getLikeCount() + 1);
                    } else {
                        OuerApplication.mImageLoader.loadImage(column_details_list_zan, R.drawable.course_dianzan);
                        courseRecomendInfo.setIsLike(0);
                        courseRecomendInfo.setLikeCount(courseRecomendInfo.getLikeCount() - 1);
                    }
                    column_details_list_zancount.setText(courseRecomendInfo.getLikeCount() + "");
                    likeRecommend(courseRecomendInfo.getId() + "");
                }
            });
            // Tapping the row opens the input pop-up and makes this comment the reply target, in
            // the same way as tapping a row of the main list.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputPop();
                    showSendEdit();
                    isComment = true;
                    recomendInfo = courseRecomendInfo;
                    replyEtInput.setHint("@" + recomendInfo.getSendName());
                }
            });
            columnDetailsListjingxunLayout.addView(v);
        }
    }

    /**
     * 获取详情
     */
    public void getCourse() {
        // The loading indicator is shown for this request only. A failure shows the exception's
        // message when it has one.
        attachDestroyFutures(OuerApplication.mOuerFuture.getCourse(courseId, new OuerFutureListener(
                CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage()))
                            UtilOuer.toast(CourseDetailsActivity.this, result.getException().getMessage());
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        columnCourseLlLoadFail.setVisibility(View.GONE);
                        // A null result leaves the header unchanged; otherwise setHeadData
                        // rebuilds it and restarts playback with this course.
                        courseInfo = (CourseInfo) result.getAttach();
                        if (courseInfo != null) {
                            setHeadData();
                        }
                    }

                    //网络不可用回调
                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }

                }));
    }

    /**
     * 获取动态精选评论列表
     */
    public void getJingXunRecommendList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getCourseJingXunRecomendList(courseId, new OuerFutureListener(
                CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        columnCourseLlLoadFail.setVisibility(View.GONE);
                        // The result is cast without a check to a list of comments. A null result
                        // skips the rebuild, so rows from an earlier load stay visible.
                        jingxuanRecomenddata = (List<CourseRecomendInfo>) result.getAttach();
                        if (jingxuanRecomenddata != null) {
                            addJingXuanPingLunView();
                        }
                    }

                    //网络不可用回调
                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }

                }));
    }


    /**
     * 获取评论列表
     */
    public void getRecommendList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getCourseRecomendList(courseId, pageNo, pageSize, type, new OuerFutureListener(
                CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        columnDetailsXlistview.stopLoadMore();
                        // This undoes the increment made in onLoadMore, so the same page is
                        // requested again. Page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        columnCourseLlLoadFail.setVisibility(View.GONE);
                        List<CourseRecomendInfo> tempData = (List<CourseRecomendInfo>) result.getAttach();
                        // A null page is treated as the end of the list: "no more" is shown and
                        // load-more is turned off, and the adapter is left unchanged.
                        if (tempData == null) {
                            columnDetailsXlistview.showNoMore();
                            columnDetailsXlistview.setPullLoadEnable(false);
                            return;
                        }
                        // Example: a page of 7 with pageSize 10 ends the list, but its 7 items are
                        // still added below. A full page of 10 leaves load-more on, even if it was
                        // the last one.
                        if (tempData.size() < pageSize) {
                            columnDetailsXlistview.showNoMore();
                            columnDetailsXlistview.setPullLoadEnable(false);
                        }
                        // Page 1 replaces the adapter's data, which is how a sort switch or a
                        // reload starts over; later pages are appended.
                        if (pageNo == 1) {
                            adapter.refresh(tempData);
                        } else {
                            adapter.addData(tempData);
                        }
                    }

                    //网络不可用回调
                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                        columnDetailsXlistview.stopLoadMore();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player outlives this activity, so its listener is cleared here to stop
        // callbacks into views that no longer exist. Exceptions thrown while unbinding are caught
        // and printed so that the unregister call still runs.
        OuerApplication.playPoemUtil.setOnCourseReadListener(null);
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE_DEL_CACHE".equals(action)) {
        } else if ("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE".equals(action)) {
        }
    }

    /**
     * The reply fields are sent with each message. toId, sendContent and parentId are filled from
     * recomendInfo only for a reply and are cleared to "" after each successful send.
     */
    private String toId = "";
    private String sendContent = "";
    private String parentId = "";
    private boolean isComment = false;
    boolean first = true;
    /**
     * Holds the trimmed text of the message being sent; onClick sets it just before
     * replyCourseRecommend.
     */
    private String content;


    /**
     * The placeholder input bar is only a trigger: tapping it opens the real edit field in the
     * pop-up and focuses it.
     */
    @OnClick(R.id.reply_tv_input)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reply_tv_input:
                showInputPop();
                showSendEdit();
                break;
        }
    }


    /**
     * 发布评论
     */
    private void replyCourseRecommend() {
        // All the reply fields are read when the request is built, so onClick must fill them
        // before calling this method.
        attachDestroyFutures(OuerApplication.mOuerFuture.replyCourseRecommend(courseId,
                toId, sendContent, parentId, content, new OuerFutureListener(
                        CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage()))
                            UtilOuer.toast(CourseDetailsActivity.this, result.getException().getMessage());
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The result is unboxed to a boolean, so it must be a non-null Boolean.
                        boolean isOK = (Boolean) result.getAttach();
                        if (isOK) {
                            UtilOuer.toast(CourseDetailsActivity.this, R.string.reply_details_success);
                            // A successful send clears the reply target and the draft and closes
                            // the pop-up, so the next message starts as a plain comment.
                            isComment = false;
                            toId = "";
                            sendContent = "";
                            parentId = "";
                            content = "";
                            replyEtInput.setText(content);
                            hideInputPop();
                            // Only the newest-first list is reloaded from page 1; with the hottest
                            // sort the list is left as it is.
                            if (type == 1) {
                                columnDetailsXlistview.setPullLoadEnable(true);
                                pageNo = 1;
                                getRecommendList();
                            }
                        } else
                            UtilOuer.toast(CourseDetailsActivity.this, R.string.reply_details_fail);

                    }
                }));
    }

    /**
     * 删除评论
     */
    public void delRecommend(String recommendId) {
        attachDestroyFutures(OuerApplication.mOuerFuture.delRecommend(recommendId, new OuerFutureListener(
                CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage()))
                            UtilOuer.toast(CourseDetailsActivity.this, result.getException().getMessage());
                        // The row was already removed from the screen before this request, so on
                        // an error the featured list is fetched again to rebuild it.
                        getJingXunRecommendList();
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        boolean isOK = (Boolean) result.getAttach();
                        if (!isOK) {
                            UtilOuer.toast(CourseDetailsActivity.this, R.string.common_delete_fail);
                            getJingXunRecommendList();
                        }
                    }

                    //网络不可用回调
                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }
                }));
    }

    /**
     * 点赞评论
     */
    public void likeRecommend(String recommendId) {
        attachDestroyFutures(OuerApplication.mOuerFuture.likeRecommend(recommendId, new OuerFutureListener(
                CourseDetailsActivity.this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The server's answer is read but not used; the row keeps the state set
                        // when it was tapped.
                        boolean isOK = (Boolean) result.getAttach();
                    }

                    //网络不可用回调
                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.column_details_play:
                // The play button pauses or plays depending on the player's static PLAYERTYPE. The
                // icon changes later, through onPoemStart and onPoemPause.
                if (PlayPoemUtil.PLAYERTYPE == 1000) {
                    OuerApplication.playPoemUtil.pause();
                } else {
                    OuerApplication.playPoemUtil.play();
                }
                break;
            case R.id.column_details_last:
                // Last and next are left to the player; when the course changes it calls onLast or
                // onNext, which reload the page for the new course.
                OuerApplication.playPoemUtil.last();
                break;
            case R.id.column_details_next:
                OuerApplication.playPoemUtil.next();
                break;
            case R.id.column_details_repeat:
                UtilOuer.toast(CourseDetailsActivity.this, "repeat");
                break;
            case R.id.reply_btn_send:
                // A user who is not logged in is sent to the login screen before anything is read,
                // so the draft stays in the edit field.
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(CourseDetailsActivity.this);
                    return;
                }
                UtilOuer.hideInputManager(CourseDetailsActivity.this);
                // The text is trimmed, so a message of only spaces counts as empty and is rejected
                // with a toast.
                content = replyEtInput.getText().toString().trim();
                if (UtilString.isEmpty(content)) {
                    UtilOuer.toast(CourseDetailsActivity.this, R.string.writestation_Contenttoast);
                    return;
                }
                // For a plain comment the reply fields keep their current values, which are "" at
                // the start and after each successful send.
                if (isComment) {
                    toId = recomendInfo.getSendId() + "";
                    parentId = recomendInfo.getId() + "";
                    sendContent = recomendInfo.getContent();
                }
                replyCourseRecommend();
                break;
        }
    }

    private void initInputPop() {
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View inputView = LayoutInflater.from(this).inflate(R.layout.layout_course_input, null);
        courseDetailRoot = (RelativeLayout) inputView.findViewById(R.id.course_detail_root);
        replyEtInput = (EditText) inputView.findViewById(R.id.reply_et_input);
        replyBtnSend = (Button) inputView.findViewById(R.id.reply_btn_send);
        setFontStyle(replyEtInput, OuerApplication.countenttype);
        setFontStyle(replyBtnSend, OuerApplication.countenttype);
        replyBtnSend.setOnClickListener(this);
        popupWindow.setContentView(inputView);
        // A transparent background is set on the pop-up. Making it focusable lets the edit field
        // inside it take keyboard input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
    }

    /**
     * show pop
     */
    private void showInputPop() {
        // This guard rebuilds the pop-up if it is missing. initViews always creates it, so this
        // only matters if the field is cleared later.
        if (popupWindow == null) {
            initInputPop();
        }
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // The pop-up is anchored just below view_top, with the fade animation set before it is
        // shown.
        popupWindow.showAsDropDown(view_top);
    }


    /**
     * hide pop
     */
    private void hideInputPop() {
        // This assumes initInputPop has already run; initViews calls it before any path that can
        // reach this method.
        popupWindow.dismiss();
    }
}
