/*
 * Feeds a ViewPager with caller-built banner pages, one per entry of views, and pairs each page by
 * index with the BannerInfo at the same position in advertiseArray. Building a page loads that
 * entry's image into the page's ivAdvertise view. It also attaches a click handler that picks one
 * of four OuerDispatcher screens by the entry's type. Both lists are held by reference and read
 * live, so they must stay index-aligned while the pager shows them.
 */
package com.fenvitro.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.BannerInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class DynamicBannerAdapter extends PagerAdapter {
    private List<View> views;
    private Context context;
    /**
     * Read by index alongside views, but the page count comes from views alone, so a shorter list
     * leaves the extra pages without image or click handling.
     */
    ArrayList<BannerInfo> advertiseArray;
    private View.OnClickListener listener;

    public DynamicBannerAdapter(Context context, List<View> views, ArrayList<BannerInfo> advertiseArray) {
        this.context = context;
        this.views = views;
        this.advertiseArray = advertiseArray;

    }

    public DynamicBannerAdapter(Context context, List<View> views, ArrayList<BannerInfo> advertiseArray, View.OnClickListener listener) {
        this.context = context;
        this.views = views;
        this.advertiseArray = advertiseArray;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        View view = views.get(position);
        // Any exception here, such as no entry at this position, is printed and the page is still
        // returned, only without image or listener.
        try {
            String url = advertiseArray.get(position).getImg();
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.ivAdvertise);
            OuerApplication.mImageLoader.loadWrapImage(img, url);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("ShowToast")
                public void onClick(View v) {
                    // Looked up again at click time, so it reflects the list contents when tapped,
                    // not when the page was built.
                    BannerInfo bean = advertiseArray.get(position);
                    if (bean != null) {
                        Log.e("bannertype", bean.getType()+"");
                        switch (bean.getType()) {
                            case 3:
                                OuerDispatcher.startStationActivity(context, "" + bean.getUrl());
                                break;
                            case 4:
                                // This runs on click, outside the try above, so a url that is not
                                // a decimal integer throws NumberFormatException from the click
                                // itself.
                                OuerDispatcher.startListenActivity(context, Integer.valueOf(bean.getUrl()), null, false);
                                break;
                            case 5:
                                OuerDispatcher.startGuestActivity(context, bean.getUrl(), "");
                                break;
                            case 6:
                                OuerDispatcher.startWebViewActivity(context, bean.getUrl());
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity match works because instantiateItem returns the page view itself as its key.
        return arg0 == arg1;
    }

}
