/*
 * Shows one topic, identified by the "topicid" intent extra, in three sections filled by three
 * requests started back to back from initViews: base info (image, intro, program and activity
 * names), the list of programs, and the list of events. Each request goes through
 * OuerApplication.mOuerFuture with its own OuerFutureListener, which switches the shared loading
 * indicator on at start and off on completion or failure, and each is registered through
 * attachDestroyFutures. The program and event responses become rows inflated into fixed
 * LinearLayouts, and each row opens the listen screen or the event details on click.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.TopicBaseInfo;
import com.fenvitro.app.data.bean.base.TopicProgramList;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class TopicInfoActivity extends BaseTopActivity {
    @BindView(R.id.feature_sdv_img)
    SimpleDraweeView featureSdvImg;
    @BindView(R.id.feature_tv_content)
    TextView featureTvContent;
    @BindView(R.id.feature_tv_poem_name)
    TextView featureTvPoemName;
    @BindView(R.id.feature_list_poem_info)
    LinearLayout featureListPoemInfo;
    @BindView(R.id.feature_tv_poem_event)
    TextView featureTvPoemEvent;
    @BindView(R.id.feature_list_event_name)
    LinearLayout featureListEventName;
    @BindView(R.id.layout_event)
    LinearLayout layoutEvent;


    /**
     * Set to this activity in initViews and handed to every listener and toast.
     */
    private Context mContext;
    String topicId;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_topic);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mContext = this;
        // Read before the three loads below because each request is keyed by it; a missing extra
        // leaves it null, and null is passed on as is.
        topicId = getIntent().getStringExtra("topicid");

        setFontStyle(featureTvPoemName, OuerApplication.titletype);
        setFontStyle(featureTvPoemEvent, OuerApplication.titletype);

        setFontStyle(featureTvContent, OuerApplication.countenttype);


        // Each load writes only its own section's views, so the order in which they finish does
        // not change what is shown.
        loadBaseInfo();
        loadProgramInfo();
        loadEventInfo();


    }


    private void loadBaseInfo() {

        // onStart shows the loading indicator and both onComplete and onException hide it; a
        // failure here only clears the indicator, with no message.
        attachDestroyFutures(OuerApplication.mOuerFuture.getTopicBaseInfo(topicId, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // A null attachment leaves every view in this section as laid out.
                TopicBaseInfo obj = (TopicBaseInfo) result.getAttach();
                if (obj != null) {

                    setTitle(obj.getTopicName());


                    // Fixing the ratio at 1.6 makes the image's height follow its width, e.g. a
                    // 320-pixel-wide image is drawn 200 pixels tall.
                    featureSdvImg.setAspectRatio(1.6f);
                    OuerApplication.mImageLoader.loadWrapImage(featureSdvImg, obj.getImg());

                    // The intro is set only when it has non-blank text, since the spans below need
                    // at least one character to cover index 0 to 1.
                    if (UtilString.isNotBlank(obj.getTopicSimple()) && obj.getTopicSimple().length() > 0) {

                        // Enlarge the first character, the rest uses the normal size
                        Spannable WordtoSpan = new SpannableString(
                                obj.getTopicSimple());
                        // The true flag makes the sizes density-independent pixels: for "Autumn",
                        // "A" is drawn at 30 dp and "utumn" at 14 dp, while a one-character intro
                        // gets an empty 1..1 second span.
                        WordtoSpan.setSpan(new AbsoluteSizeSpan(30, true), 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        WordtoSpan.setSpan(new AbsoluteSizeSpan(14, true), 1,
                                obj.getTopicSimple().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        featureTvContent.setText(WordtoSpan);

                    }


                    // These headings are set from the same response without any check of their
                    // own.
                    featureTvPoemName.setText(obj.getProgramName());

                    featureTvPoemEvent.setText(obj.getActivityName());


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
     * These row fields hold only the row being built; each pass of the loop overwrites them, and
     * the listeners use the captured index rather than these fields.
     */
    private View view;
    private SimpleDraweeView listItemImg;
    private TextView listItemTitle;
    private TextView listItemAuthor;
    private TextView listItemDesc;
    private RelativeLayout listItemBottom;
    private ImageButton listItemBtnPlay;

    /**
     * Rebuilds the program section from scratch: existing rows are removed first, so a repeated
     * call replaces the rows rather than appending to them.
     */
    void loadProgramData(final List<TopicProgramList> list) {

        featureListPoemInfo.removeAllViews();

        for (int i = 0; i < list.size(); i++) {

            view = LayoutInflater.from(this).inflate(R.layout.common_list_item, null);

            listItemImg = (SimpleDraweeView) view.findViewById(R.id.list_item_img);

            listItemTitle = (TextView) view.findViewById(R.id.list_item_title);

            listItemAuthor = (TextView) view.findViewById(R.id.list_item_author);

            listItemDesc = (TextView) view.findViewById(R.id.list_item_desc);

            listItemBtnPlay = (ImageButton) view.findViewById(R.id.list_item_btn_play);

            listItemBottom = (RelativeLayout) view.findViewById(R.id.list_item_bottom);

            // The bottom part of the shared row layout is not used for topic rows.
            listItemBottom.setVisibility(View.GONE);

            listItemTitle.setTypeface(OuerApplication.titletype);
            listItemAuthor.setTypeface(OuerApplication.countenttype);
            listItemDesc.setTypeface(OuerApplication.countenttype);


            OuerApplication.mImageLoader.loadImage(listItemImg,list.get(i).getPoemPicture().getImgNew());
            listItemTitle.setText(list.get(i).getTitle());

            listItemTitle.setTextColor(getResources().getColor(R.color.res_color_black));
            // The guest name is substituted into the string resource's format pattern, and the
            // description shows a fixed label followed by the listen count as formatted by
            // getThousandStr.
            listItemAuthor.setText(String.format(getString(R.string.playpoem_weinidushi), list.get(i).getGuestsName()));

            listItemDesc.setText(String.format("聆听次数:%s", UtilOuer.getThousandStr(list.get(i).getListenCount())));


            // Copying i into a final local lets both listeners capture this row's position; clicks
            // read list.get(index) later, so the list passed in must not change afterwards.
            final int index = i;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startListenActivity(TopicInfoActivity.this, list.get(index).getId(), null, false);
                }
            });

            // The play button opens the same listen screen, with the same id, as a tap on the row.
            listItemBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OuerDispatcher.startListenActivity(TopicInfoActivity.this, list.get(index).getId(), null, false);
                }
            });

            featureListPoemInfo.addView(view);

        }


    }

    private void loadProgramInfo() {

        attachDestroyFutures(OuerApplication.mOuerFuture.getTopicProgramList(topicId, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // Unchecked cast of the attachment; a null list leaves the previous rows
                // untouched.
                List<TopicProgramList> list = (List<TopicProgramList>) result.getAttach();
                if (list != null) {

                    loadProgramData(list);


                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);

                // A toast appears only when the result carries an exception with a non-blank
                // message; otherwise the failure is silent apart from hiding the indicator.
                if (result != null)
                    if (result.getException() != null)
                        if (UtilString.isNotBlank(result.getException().getMessage()))
                            UtilOuer.toast(mContext, result.getException().getMessage());
            }
        }));
    }


    /**
     * Like the program row fields, these only hold the event row under construction.
     */
    private View convertView;
    private SimpleDraweeView itemActivityImg;

    void loadEventData(final List<ActivityList> list) {
        featureListEventName.removeAllViews();

        for (int i = 0; i < list.size(); i++) {

            convertView = LayoutInflater.from(this).inflate(R.layout.layout_event_item, null);

            itemActivityImg = (SimpleDraweeView) convertView.findViewById(R.id.item_activity_img);

            // A 2.13 ratio keeps event banners wide, e.g. 320 pixels wide gives about 150 pixels
            // tall.
            itemActivityImg.setAspectRatio(2.13f);

            OuerApplication.mImageLoader.loadRoundedImage(itemActivityImg, list.get(i).getListImg());

            final int index = i;

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole ActivityList entry, not just an id, is handed to the event details
                    // screen.
                    OuerDispatcher.startEventDetailsActivity(TopicInfoActivity.this, list.get(index));

                }
            });

            featureListEventName.addView(convertView);

        }


    }

    private void loadEventInfo() {

        attachDestroyFutures(OuerApplication.mOuerFuture.getTopicActivityList(topicId, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                List<ActivityList> list = (List<ActivityList>) result.getAttach();
                if (list != null) {

                    // An empty list hides the whole event section, a null list leaves it as laid
                    // out, and a non-empty one rebuilds its rows.
                    if (list.size() != 0) {
                        loadEventData(list);


                    } else {

                        layoutEvent.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);

                // Same message rule as for a failed program list request.
                if (result != null)
                    if (result.getException() != null)
                        if (UtilString.isNotBlank(result.getException().getMessage()))
                            UtilOuer.toast(mContext, result.getException().getMessage());
            }
        }));


    }
}
