/*
 * Shows one poem's details, fetched asynchronously by the id passed in the intent. When the fetch
 * completes, the text fields are filled and a timer waits 100 ms before checking whether the read
 * button is on screen; if it is not, a scroll-to-bottom button appears, and every scroll event
 * repeats that check. Tapping read sends users with no user id to login; otherwise it either hands
 * the poem back as the result or opens the recording screen, then closes. hasFocus and isFirst are
 * shared between the focus callback and the timer check.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.CustomScrollView;
import com.fenvitro.app.utils.ScreenUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ReadingDetailsActivity extends BaseTopActivity implements CustomScrollView.OnScrollChangeListener {

    @BindView(R.id.reading_detail_btn_read)
    TextView readingDetailBtnRead;

    @BindView(R.id.reading_detail_btn_scroll_to_bottom)
    TextView scrollToBottomBtn;

    @BindView(R.id.reading_detail_img_left)
    ImageView readingDetailImgLeft;

    @BindView(R.id.reading_detail_img_right)
    ImageView readingDetailImgRight;

    @BindView(R.id.reading_detail_title)
    TextView readingDetailTitle;

    @BindView(R.id.reading_detail_poetry_title)
    TextView readingDetailPoetryTitle;

    @BindView(R.id.reading_detail_author)
    TextView readingDetailAuthor;

    @BindView(R.id.reading_detail_original)
    TextView readingDetailOriginal;

    @BindView(R.id.reading_detail_translator_text)
    TextView readingDetailTranslatorText;

    @BindView(R.id.reading_detail_translator)
    TextView readingDetailTranslator;

    @BindView(R.id.reading_detail_source)
    TextView readingDetailSource;

    @BindView(R.id.reading_detail_img_translator)
    TextView readingDetailImgTranslator;

    @BindView(R.id.reading_detail_sv)
    CustomScrollView mReadingDetailScrollView;


    private String poetryId; // 诗词id
    private PoetryInfo poetryInfo;   // 诗词对象
    /**
     * Read from the "pushType" extra, default false; true means the poem goes back to the caller
     * through setResult instead of opening the recording screen.
     */
    Boolean pushType = false;//判断从哪个界面进入的
    /**
     * Makes the timer check change the scroll button only once; after that only scroll events
     * change it.
     */
    private boolean isFirst = true;
    /**
     * Latest window focus from onWindowFocusChanged; the timer check does nothing if the window is
     * not focused when it fires.
     */
    private boolean hasFocus = false;
    private Timer mTimer;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_reading_details);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // poetryId is null when the extra is absent, and it is passed to getPoetryById as it is.
        poetryId = getIntent().getStringExtra("poetryId");
        pushType = getIntent().getBooleanExtra("pushType",false);
        setFontStyle(readingDetailTitle, OuerApplication.countenttype);
        setFontStyle(readingDetailPoetryTitle, OuerApplication.countenttype);
        setFontStyle(readingDetailAuthor, OuerApplication.countenttype);
        setFontStyle(readingDetailOriginal, OuerApplication.countenttype);
        setFontStyle(readingDetailTranslatorText, OuerApplication.countenttype);
        setFontStyle(readingDetailTranslator, OuerApplication.countenttype);
        setFontStyle(readingDetailSource, OuerApplication.countenttype);
        setFontStyle(readingDetailImgTranslator, OuerApplication.countenttype);
        setFontStyle(readingDetailBtnRead, OuerApplication.countenttype);
        getPoetryById();
        // Scroll events re-run the visibility check from here on, independently of the one-time
        // timer check.
        mReadingDetailScrollView.setOnScrollChangeListener(this);

    }

    /**
     * 获取诗词详情
     */
    private void getPoetryById() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryById(poetryId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // The loading indicator is switched on here and off again in both onComplete and
                // onException.
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // The attachment is cast to PoetryInfo; the lines below expect it and its
                // getAuthors() to be non-null.
                poetryInfo = (PoetryInfo) result.getAttach();
                readingDetailTitle.setText(poetryInfo.getTitle());
                readingDetailPoetryTitle.setText(poetryInfo.getTitle());
                if (UtilString.isNotBlank(poetryInfo.getAuthors().getNationality())) {
                    // Nationality is appended only if it is not blank, e.g. author "A" with
                    // nationality "B" shows "A" followed by common_nationality formatted with "B";
                    // a blank nationality shows "A" alone.
                    readingDetailAuthor.setText(poetryInfo.getAuthors().getAuthor() + String.format(getString(R.string.common_nationality), poetryInfo.getAuthors().getNationality()));
                } else {
                    readingDetailAuthor.setText(poetryInfo.getAuthors().getAuthor());
                }
                readingDetailOriginal.setText(poetryInfo.getOriginal());
                // The translation view is only ever made visible here; if the translation is blank
                // it keeps the visibility the layout gives it.
                if (UtilString.isNotBlank(poetryInfo.getTranslation())) {
                    readingDetailTranslatorText.setVisibility(View.VISIBLE);
                    readingDetailTranslatorText.setText(poetryInfo.getTranslation());
                }
                // The translator and source lines are hidden when blank rather than showing an
                // empty label.
                if (UtilString.isNotBlank(poetryInfo.getTranslator())) {
                    readingDetailTranslator.setText(String.format(getString(R.string.reading_details_translator), poetryInfo.getTranslator()));
                } else {
                    readingDetailTranslator.setVisibility(View.GONE);
                }
                if (UtilString.isNotBlank(poetryInfo.getSource())) {
                    readingDetailSource.setText(String.format(getString(R.string.reading_details_source), poetryInfo.getSource()));
                } else {
                    readingDetailSource.setVisibility(View.GONE);
                }
          // 检测控件是否可见来控制显示操作按钮
                checkViewVisibility();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                // After a failure poetryInfo stays null, so the read button just breaks out of
                // onClick and the screen stays open.
                setLoading(false);

            }
        }));
    }

    /**
     * 获取当前诗词的阅读次数
     */
    private void getPoetryReadCount(String poetryId) {
        // Called only from the pushType branch of onClick, with the id of the loaded poem.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryReadCount(poetryId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                boolean s = (boolean) result.getAttach();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        }));
    }

    @Override
    @OnClick({R.id.reading_detail_btn_read, R.id.reading_detail_btn_scroll_to_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reading_detail_btn_read:
                // An empty stored user id sends the user to login, and this activity stays open.
                if(UtilString.isEmpty(OuerApplication.mPreferences.getUserId())){
                    OuerDispatcher.startLoginActivity(this);
               } else {
                   // Taps made before the poem has loaded, or after a failed load, do nothing.
                   if (poetryInfo == null) {
                       break;
                   }
                   if(pushType){
                       if(UtilString.isNotEmpty(poetryInfo.getId())){
                           getPoetryReadCount(poetryInfo.getId());
                       }
                       Intent intent = new Intent();
                       intent.putExtra("PoetryInfo", poetryInfo);
                       // The caller receives RESULT_OK with the poem under "PoetryInfo" only if it
                       // started this activity for a result.
                       setResult(RESULT_OK,intent);
                   }else {
                       OuerDispatcher.startRecordPoemActivity(this, null, poetryInfo);
                   }
                    // The screen closes after either branch, and the result set above is delivered
                    // when it closes.
                    this.finish();
               }
                break;
            case R.id.reading_detail_btn_scroll_to_bottom:
                //滚动到底部
                mReadingDetailScrollView.fullScroll(View.FOCUS_DOWN);
                // Hidden right after the jump; if the user scrolls back up, onScrollChange shows
                // it again.
                scrollToBottomBtn.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Stored so the timer task can read it later on the UI thread.
        this.hasFocus = hasFocus;
    }

    /**
     * 诗词加载完成后，调用此方法进行检测是否显示操作按钮
     */
    public void checkViewVisibility() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view work is posted back to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the window is not focused when the task fires, nothing changes and
                        // isFirst stays true; the button then changes only on scroll.
                        if (hasFocus && isFirst) {
                            if (checkIsVisible(ReadingDetailsActivity.this,readingDetailBtnRead)) {
                                scrollToBottomBtn.setVisibility(View.GONE);
                            } else {
                                scrollToBottomBtn.setVisibility(View.VISIBLE);
                            }
                            isFirst = false;
                        }
                    }
                });
            }
        };
        // Each call replaces the previous Timer. The current one is cancelled at destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The 100 ms delay lets the text set in onComplete be laid out before the read button's
        // visibility is checked.
        mTimer.schedule(task, 100);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy means a task that has not run yet will not run, and so
        // won't post view changes after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 拖动滚动条过程中，实时动态检测控件是否被显示，在这里设置动态隐藏、显示按钮
     */
    @Override
    public void onScrollChange(CustomScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Runs on every scroll change: the scroll button shows only while the read button is off
        // screen.
        if (checkIsVisible(this,readingDetailBtnRead)) {
            scrollToBottomBtn.setVisibility(View.GONE);
        } else {
            scrollToBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断view是否被显示
     */
    public static Boolean checkIsVisible(Context context,View view) {
        int screenX = ScreenUtil.getScreenMetrics(context).x;
        int screenY = ScreenUtil.getScreenMetrics(context).y;
        // The starting size of rect does not matter, because getLocalVisibleRect overwrites it
        // with the visible part of the view.
        Rect rect = new Rect(0, 0, screenX, screenY);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // getLocalVisibleRect returns true if any part of the view is visible, so a read button
        // that is only partly on screen still counts as visible.
        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scroll-edge callbacks required by CustomScrollView.OnScrollChangeListener; reaching either
     * edge does nothing here.
     */
    @Override
    public void onScrollBottomListener() {

    }

    @Override
    public void onScrollTopListener() {

    }
}
