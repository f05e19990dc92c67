/*
 * Shows one station's details from a request for its program list, keyed by the "stationId" intent
 * extra. initViews reads the id, sets fonts and starts the request. onComplete stores the result
 * in the list field, and loadViewInfo then fills the header from the first entry and adds one
 * inflated row per entry. The loading state is shown on start and cleared on completion or
 * exception.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.List;

public class StationDetailsActivity extends BaseTopActivity implements View.OnClickListener {
    private Activity mActivity;
    @BindView(R.id.station_details_tv_station_name)
    TextView stationTvStationName;
    @BindView(R.id.station_details_tv_name)
    TextView stationDetailsTvName;
    @BindView(R.id.station_details_tv_contact_way)
    TextView stationDetailsTvContactWay;
    @BindView(R.id.station_details_ll_info)
    LinearLayout  stationDetailsLlInfo;
    private String mStationId;
    /**
     * Set in onComplete; loadViewInfo reads it and expects at least one entry.
     */
    private List<PoemStationProgramInfo> list;

    @Override
    protected void initTop() {
        setTitle("小站");
        setNavigation(R.drawable.common_top_back);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_station_details);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(StationDetailsActivity.this);
        mActivity = StationDetailsActivity.this;
        // Null if the extra is absent; it is passed to the request as it is.
        mStationId = getIntent().getStringExtra("stationId");
        setFontStyle(stationTvStationName, OuerApplication.countenttype);
        setFontStyle(stationDetailsTvName, OuerApplication.countenttype);
        setFontStyle(stationDetailsTvContactWay, OuerApplication.countenttype);
        getStationProgramList();
    }

    private void getStationProgramList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getAudioStationProgramList(mStationId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // An unchecked cast: the result's attachment is expected to be a List of
                // PoemStationProgramInfo.
                list= (List<PoemStationProgramInfo>) result.getAttach();
                // With a null or empty list nothing is filled, and the header keeps its layout
                // text.
                if (list != null && UtilList.isNotEmpty(list)) {
                    loadViewInfo();
                }
            }
            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
            }
        }));
    }

    private void loadViewInfo() {
        // The station title, webmaster and phone come from the first entry only.
        PoemStationProgramInfo info=list.get(0);
        stationTvStationName.setText(info.getTitle());
        // A blank webmaster or phone leaves that line as the layout set it.
        if (UtilString.isNotBlank(info.getWebmaster())){
            stationDetailsTvName.setText("站长："+info.getWebmaster());
        }
        if (UtilString.isNotBlank(info.getWebmasterPhone())){
            stationDetailsTvContactWay.setText("联系方式："+info.getWebmasterPhone());
        }
        for (int i = 0; i <list.size() ; i++) {
            PoemStationProgramInfo info2=list.get(i);
            // Inflating with a null parent means the row root's XML layout params are not applied;
            // addView below attaches it with the container's defaults.
            View notice = LayoutInflater.from(this).inflate(R.layout.layout_station_details_item2, null);
            View view = notice.findViewById(R.id.station_details_view);
            TextView noticeTvData = (TextView) notice.findViewById(R.id.station_details_tv_data);
            TextView noticeTvNotice = (TextView)  notice.findViewById(R.id.station_details_tv_notice);
            setFontStyle(noticeTvData,OuerApplication.countenttype);
            setFontStyle(noticeTvNotice,OuerApplication.countenttype);
            // The date text is the prefix followed by the month and day strings, joined without
            // separators.
            noticeTvData.setText("更新于"+info2.getMonthZh()+info2.getDayZh());
            // The first row hides its separator view and prefixes its description with a coloured
            // label.
            if(i==0){
                view.setVisibility(View.GONE);
                String value = "最新#" + info2.getDescribe();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.login_buttonbg));
                // The span 0 to 3 covers the three characters "最新#", so e.g. "最新#abc" colours only
                // the label and leaves the description plain.
                spannableString.setSpan(colorSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noticeTvNotice.setText(spannableString);
            }else {
                noticeTvNotice.setText(info2.getDescribe());
            }
            // Rows are appended in list order.
            stationDetailsLlInfo.addView(notice);
        }

    }
}
