package com.fenvitro.app.system.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TopicPoetryInfo;
import com.fenvitro.app.ui.adapter.AdvertisementAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播
 * Builds a banner pager over a list of topics: one page per topic (its picture; a tap opens the
 * topic through AdvertisementAdapter), turning to the next page every timeDuration milliseconds
 * while the pager is on screen.
 */
public class Advertisements {

    private Context context;
    /**
     * true: each picture is stretched to fill its page; false: it is cropped to fill it.
     */
    private boolean fitXY;
    private LayoutInflater inflater;
    private int timeDuration;

    private ViewPager vpAdvertise;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = vpAdvertise.getAdapter().getCount();
            vpAdvertise.setCurrentItem((vpAdvertise.getCurrentItem() + 1) % count);
            mHandler.postDelayed(this, timeDuration);
        }
    };

    public Advertisements(Context context, boolean fitXY, LayoutInflater inflater, int timeDuration) {
        this.context = context;
        this.fitXY = fitXY;
        this.inflater = inflater;
        this.timeDuration = timeDuration;
    }

    public View initView(final ArrayList<TopicPoetryInfo> advertiseArray) {
        View view = inflater.inflate(R.layout.layout_advertisement, null);
        vpAdvertise = (ViewPager) view.findViewById(R.id.vp_advertise);

        List<View> views = new ArrayList<View>();
        for (int i = 0; i < advertiseArray.size(); i++) {
            View page = inflater.inflate(R.layout.item_advertisement, null);
            SimpleDraweeView ivAdvertise = (SimpleDraweeView) page.findViewById(R.id.ivAdvertise);
            ivAdvertise.getHierarchy().setActualImageScaleType(
                    fitXY ? ScalingUtils.ScaleType.FIT_XY : ScalingUtils.ScaleType.CENTER_CROP);
            views.add(page);
        }
        vpAdvertise.setAdapter(new AdvertisementAdapter(context, views, advertiseArray));

        // The pages turn only while the pager is attached, so a closed screen stops the timer.
        if (views.size() > 1) {
            vpAdvertise.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mHandler.removeCallbacks(nextPage);
                    mHandler.postDelayed(nextPage, timeDuration);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mHandler.removeCallbacks(nextPage);
                }
            });
        }
        return view;
    }
}
