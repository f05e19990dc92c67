/*
 * Shows a poetry library screen that lets the user pick a poem and hands it back to whichever
 * activity started this one. initViews binds the views, wires the tag cloud and the search
 * overlay, and then fires three requests (tag page, latest poems, editor picks) whose listeners
 * fill the tag cloud and two lists. Each list first shows at most two poems, and its "see more"
 * link re-renders the full fetched page. A poem reaches the caller in one of two ways. Its play
 * button returns it directly as a RESULT_OK extra, while tag taps, searches and row taps open
 * another screen with request code 1000, and onActivityResult relays that screen's chosen poem the
 * same way.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.LabelInfo;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.PoetryListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.UtilOuer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 阅读库
 *
 */
public class ReadingLibraryActivity extends BaseTopActivity {
    @BindView(R.id.reading_lib_change_set)
    TextView readingLibChangeSet;

    @BindView(R.id.reading_lib_lable_key)
    TagCloudView readingLibTagsKey;

    @BindView(R.id.reading_lib_reader_num)
    TextView readingLibReaderNum;

    @BindView(R.id.reading_lib_see_more)
    TextView readingLibSeeMore;

    @BindView(R.id.reading_lib_latest_collection)
    TextView readingLibLatestCollection;

    @BindView(R.id.reading_lib_latest_list)
    LinearLayout readingLibLatestList;

    @BindView(R.id.reading_lib_see_more1)
    TextView readingLibSeeMore1;

    @BindView(R.id.reading_lib_editors_choice)
    TextView readingLibEditorsChoice;

    @BindView(R.id.reading_lib_editors_list)
    LinearLayout readingLibEditorsList;

    @BindView(R.id.reading_lib_search_text)
    EditText readingLibSearchText;

    @BindView(R.id.reading_lib_search_icon)
    ImageView readingLibSearchIcon;

    /**
     * Last page from getNewPoetry; kept so the "see more" click can re-render every poem without
     * another request. Null until that request completes.
     */
    private PoetryListInfo poetryListLatest;
    /**
     * Last page from getPoetryRecomQuery, used the same way by the second "see more" link.
     */
    private PoetryListInfo poetryListInfo;

    /**
     * Label names shown in the tag cloud; the list is cleared and refilled only when a non-empty
     * page arrives.
     */
    List<String> tags = new ArrayList<>();
    /**
     * Tag page to request; starts at 1 and is only ever incremented by the "change set" click.
     */
    int tagsPageNo = 1;
    int tagsPageSize = 10;

    /**
     * Page number and size for both poem queries; the shown code never changes them, so both
     * always load page 1 with 10 items.
     */
    int pageNo = 1;
    int pageSize = 10;

    private Activity mActivity;
    private boolean mIsMongolia = false;

    @BindView(R.id.lib_mongolia_icon)
    ImageView libMongoliaIcon;

    @BindView(R.id.lib_mongolia_text)
    MyEditText libMongoliaText;

    @BindView(R.id.layout_lib_mongolia)
    RelativeLayout layoutLibMongolia;

    @Override
    protected void initTop() {
        setTitle(R.string.lib_title);
        setNavigation(R.drawable.common_top_back);
        // Guarded because returnTitle() may give no view, and the cast to TextView assumes it is
        // one when present.
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_reading_library);
    }

    @Override
    protected void initViews() {
        // Must run before anything touches the @BindView fields, which stay null until bound.
        ButterKnife.bind(this);
        mActivity = this;

        setFontStyle(readingLibSearchText, OuerApplication.countenttype);
        setFontStyle(readingLibReaderNum, OuerApplication.countenttype);
        setFontStyle(readingLibChangeSet, OuerApplication.countenttype);
        setFontStyle(readingLibLatestCollection, OuerApplication.countenttype);
        setFontStyle(readingLibSeeMore, OuerApplication.countenttype);
        setFontStyle(readingLibEditorsChoice, OuerApplication.countenttype);
        setFontStyle(readingLibSeeMore1, OuerApplication.countenttype);
        setFontStyle(libMongoliaText, OuerApplication.countenttype);

        readingLibTagsKey.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Position -1 or an empty tag list means there is no tag to open, so the tap is
                // ignored instead of indexing past the list.
                if (position == -1 || null == readingLibTagsKey.getTags() || readingLibTagsKey.getTags().size() <= 0)
                    return;
                // Opens the result screen with request code 1000 for the tapped label; a poem
                // chosen there comes back through onActivityResult.
                OuerDispatcher.startReadingLibResultActivity(mActivity, 1000, readingLibTagsKey.getTags().get(position));
            }
        });

        libMongoliaText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the keyboard's search action and a hardware Enter key. event is
                // null for pure IME actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Submits the typed text, then clears the field, hides the keyboard and closes
                    // the overlay, so it is empty the next time it opens.
                    OuerDispatcher.startReadingLibResultActivity(mActivity, 1000, libMongoliaText.getText().toString());
                    libMongoliaText.setText("");
                    UtilOuer.hideInputManager(mActivity);
                    layoutLibMongolia.setVisibility(View.GONE);
                    // Returning true consumes the action so the editor does not also handle it.
                    return true;
                }
                return false;
            }
        });
        // All three requests start at once with no ordering; each listener only touches its own
        // views and fields.
        getLabelInfo();
        getNewPoetry();
        getPoetryRecomQuery();
    }

    @Override
    @OnClick({R.id.reading_lib_see_more1, R.id.reading_lib_see_more, R.id.reading_lib_search_text, R.id.reading_lib_search_icon, R.id.reading_lib_change_set,R.id.lib_mongolia_icon,R.id.layout_lib_mongolia})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reading_lib_search_icon:
            case R.id.reading_lib_search_text:
                // Shows the search overlay and forces focus onto its field so the keyboard opens
                // on it straight away.
                layoutLibMongolia.setVisibility(View.VISIBLE);
                libMongoliaText.setFocusable(true);
                libMongoliaText.setFocusableInTouchMode(true);
                libMongoliaText.requestFocus();
                mIsMongolia=true;
                UtilOuer.showInputManager(mActivity);
                break;
            case R.id.reading_lib_change_set:
                //换一批
                tagsPageNo++;
                getLabelInfo();
                break;
            case R.id.reading_lib_see_more:
                //查看更多
                if (null == poetryListLatest) {
                    break;
                }
                // addPoetryInfo clears the container first, so this replaces the two preview rows
                // with the whole page. With 10 fetched poems, 2 rows are removed and 10 are
                // inflated. The link is then hidden because nothing more can be shown.
                addPoetryInfo(poetryListLatest.getPoetryList(), readingLibLatestList, poetryListLatest.getPoetryList().size());
                readingLibSeeMore.setVisibility(View.GONE);
                break;
            case R.id.reading_lib_see_more1:
                //查看更多
                if (null == poetryListInfo) {
                    break;
                }
                addPoetryInfo(poetryListInfo.getPoetryList(), readingLibEditorsList, poetryListInfo.getPoetryList().size());
                readingLibSeeMore1.setVisibility(View.GONE);
                break;
            // Tapping the overlay background dismisses search and discards any typed text.
            case R.id.layout_lib_mongolia:
                UtilOuer.hideInputManager(mActivity);
                libMongoliaText.setText("");
                layoutLibMongolia.setVisibility(View.GONE);
                break;
            case R.id.lib_mongolia_icon:
                // Same submit path as the keyboard search action, triggered by the overlay's icon.
                OuerDispatcher.startReadingLibResultActivity(mActivity, 1000,libMongoliaText.getText().toString());
                libMongoliaText.setText("");
                UtilOuer.hideInputManager(mActivity);
                layoutLibMongolia.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取阅读库标签内容
     */
    private void getLabelInfo() {
        // The request is passed to attachDestroyFutures. The listener then runs with the tag page
        // held in result.getAttach().
        attachDestroyFutures(OuerApplication.mOuerFuture.getRecomTags(tagsPageNo, tagsPageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                LabelListInfo listInfo = (LabelListInfo) result.getAttach();
                // An absent or empty page leaves the current tags in the cloud and only shows a
                // toast.
                if (listInfo != null && listInfo.getLableList().size() > 0) {
                    // Clears the old page so the cloud shows only the new labels rather than an
                    // accumulating list.
                    if (null != tags && tags.size() > 0) {
                        tags.clear();
                    }
                    for (int i = 0; i < listInfo.getLableList().size(); i++) {
                        tags.add(listInfo.getLableList().get(i).getLableName());
                    }
                    readingLibTagsKey.setTags(tags);
                } else {
                    UtilOuer.toast(mActivity, "没有更多标签了哦");
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }
        }));
    }

    /**
     * 最新收录的诗词
     */
    private void getNewPoetry() {
        // Both empty-string arguments are passed unchanged to getPoetryQuery, which returns the
        // newest poems for pageNo and pageSize.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryQuery("", "", pageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // Stored even when null, so a failed or empty reply makes the "see more" click do
                // nothing.
                poetryListLatest = (PoetryListInfo) result.getAttach();
                if (null != poetryListLatest && poetryListLatest.getPoetryList().size() > 0) {
                    // Shows the total count reported by the server, which may exceed the number of
                    // poems in this page.
                    readingLibReaderNum.setText(String.format(getString(R.string.lib_included_num), poetryListLatest.getCount()));
                    // Previews at most two rows; a page with one poem shows one.
                    addPoetryInfo(poetryListLatest.getPoetryList(), readingLibLatestList, Math.min(2, poetryListLatest.getPoetryList().size()));
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }
        }));
    }

    /**
     * 编辑推荐
     */
    private void getPoetryRecomQuery() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryRecomQuery(pageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                poetryListInfo = (PoetryListInfo) result.getAttach();
                if (null != poetryListInfo && poetryListInfo.getPoetryList().size() > 0) {
                    // Same two-row preview as the latest list, rendered into the editor-picks
                    // container.
                    addPoetryInfo(poetryListInfo.getPoetryList(), readingLibEditorsList, Math.min(2, poetryListInfo.getPoetryList().size()));
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }
        }));
    }

    /**
     * 加载数据到xml
     *
     * @param poetryInfos
     * @param layoutList
     * @param showNumber
     */
    private void addPoetryInfo(final List<PoetryInfo> poetryInfos, ViewGroup layoutList, int showNumber) {
        // Clears the container first so repeated calls replace rows rather than append them.
        // Precondition: showNumber must not exceed poetryInfos.size().
        layoutList.removeAllViews();
        for (int i = 0; i < showNumber; i++) {
            // Inflated with a null parent, so the row is attached only by the addView call at the
            // end of the loop.
            View view = LayoutInflater.from(ReadingLibraryActivity.this).inflate(
                    R.layout.common_list_item1, null);
            Button item_btn_play = (Button) view.findViewById(R.id.list_item_btn_play);
            TextView listItemDesc = (TextView) view.findViewById(R.id.list_item_desc);
            ImageView listD_item_reader = (ImageView) view.findViewById(R.id.list_item_reader);
            TextView listD_item_author = (TextView) view.findViewById(R.id.list_item_author);
            TextView listD_item_title = (TextView) view.findViewById(R.id.list_item_title);
            SimpleDraweeView listD_item_img = (SimpleDraweeView) view.findViewById(R.id.list_item_img);
            setFontStyle(listItemDesc, OuerApplication.countenttype);
            setFontStyle(listD_item_author, OuerApplication.countenttype);
            setFontStyle(listD_item_title, OuerApplication.countenttype);
            setFontStyle(item_btn_play, OuerApplication.countenttype);

            listD_item_title.setText(poetryInfos.get(i).getTitle());
            final String author;
            // Appends the formatted nationality after the author name only when the nationality is
            // not blank. The combined text is then wrapped in the reading_details_author format.
            if (UtilString.isNotBlank(poetryInfos.get(i).getAuthors().getNationality())) {
                author = new StringBuilder().append(poetryInfos.get(i).getAuthors().getAuthor()).append(String.format(getString(R.string.common_nationality), poetryInfos.get(i).getAuthors().getNationality())).toString();
            } else {
                author = poetryInfos.get(i).getAuthors().getAuthor();
            }
            listD_item_author.setText(String.format(getString(R.string.reading_details_author), author));
            listItemDesc.setText(String.format(getString(R.string.lib_reader_num), poetryInfos.get(i).getReadCount()));
            // Copied into a final local so each row's click listeners capture their own index.
            final int index = i;
            item_btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the read before returning. The request is started just before
                    // finish(), and its reply is not used.
                    getPoetryReadCount(poetryInfos.get(index).getId());
                    Intent mIntent = new Intent();
                    // The cast assumes PoetryInfo is Serializable; the caller receives it under
                    // the "PoetryInfo" key.
                    mIntent.putExtra("PoetryInfo", (Serializable) poetryInfos.get(index));
                    // 设置结果，并进行传送
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the same request code 1000, so a poem picked
                    // there is also relayed by onActivityResult.
                    OuerDispatcher.startReadingDetailsActivity(poetryInfos.get(index).getId(), 1000, true, mActivity);
                }
            });
            layoutList.addView(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any keyboard left open, for example by the search overlay, when the screen comes
        // back.
        UtilOuer.hideInputManager(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with code 1000 are handled. They come from the result screen
        // (tag or search) or the detail screen. The returned intent must carry a "PoetryInfo"
        // extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Forwards the poem chosen on the child screen to this activity's own caller
                    // and finishes, so the pick passes through without the user returning here.
                    PoetryInfo poetryInfo = (PoetryInfo) data.getSerializableExtra("PoetryInfo");
                    Intent mIntent = new Intent();
                    mIntent.putExtra("PoetryInfo", poetryInfo);
                    // 设置结果，并进行传送
                    ReadingLibraryActivity.this.setResult(RESULT_OK, mIntent);
                    ReadingLibraryActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 诗歌阅读量
     *
     * @param poetryId
     */
    private void getPoetryReadCount(String poetryId) {
        // Sends the read-count update for one poem id; the play button calls it just before
        // finishing.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryReadCount(poetryId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                boolean isSuccess = (Boolean) result.getAttach();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        }));
    }

}
