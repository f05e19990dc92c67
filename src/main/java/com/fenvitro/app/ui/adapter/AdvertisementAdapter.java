/*
 * Pager adapter that shows a prepared list of page views, pairing page i with advertiseArray entry
 * i for its image and tap action. instantiateItem adds the page to the ViewPager, loads that
 * entry's image into the page's ivAdvertise view, and sets either the listener given to the
 * constructor or a default one that opens the reading topic screen for the entry's id and name.
 * destroyItem removes the same view. isViewFromObject compares by identity, because
 * instantiateItem returns the page view itself as its key.
 */
package com.fenvitro.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TopicPoetryInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementAdapter extends PagerAdapter {

    // 界面列表
    private List<View> views;
    private Context context;
    /**
     * Indexed by page position in step with views; a shorter list makes the lookup throw inside
     * instantiateItem's try block.
     */
    ArrayList<TopicPoetryInfo> advertiseArray;
    private View.OnClickListener listener;

    /**
     * Without a listener, each page's image gets the default topic-opening handler.
     */
    public AdvertisementAdapter(Context context, List<View> views, ArrayList<TopicPoetryInfo> advertiseArray) {
        this.context = context;
        this.views = views;
        this.advertiseArray = advertiseArray;
    }

    public AdvertisementAdapter(Context context, List<View> views, ArrayList<TopicPoetryInfo> advertiseArray, View.OnClickListener listener) {
        this.context = context;
        this.views = views;
        this.advertiseArray = advertiseArray;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Page count comes from views alone, not from advertiseArray.
        return views.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        ((ViewPager) container).addView(views.get(position), 0);

        View rootView = views.get(position);
        // Any failure while filling the page, such as a missing entry or image view, is printed
        // and the page is still returned, possibly without an image or click handler.
        try {
            String img = advertiseArray.get(position).getImg();

            SimpleDraweeView ivAdvertise = (SimpleDraweeView) rootView.findViewById(R.id.ivAdvertise);
            OuerApplication.mImageLoader.loadWrapImage(ivAdvertise, img);
            if (listener != null) {
                ivAdvertise.setOnClickListener(listener);
            } else {
                ivAdvertise.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ShowToast")
                    @Override
                    public void onClick(View view) {
                        // The entry is looked up again at click time, so it reflects
                        // advertiseArray as it is then.
                        TopicPoetryInfo topicPoetryInfo = advertiseArray.get(position);
                        if (topicPoetryInfo != null) {
                            int topicId = topicPoetryInfo.getId();
                            String topicName = topicPoetryInfo.getTopicName();

                            // The topic id is passed as a string; context is cast to Activity
                            // here, so the adapter must be built with an Activity.
                            OuerDispatcher.startReadingTopicActivity(topicId + "", topicName, 1000, true, (Activity) context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same view object that instantiateItem returned.
        return view == object;
    }
}
