/*
 * Shows a full-screen two-page guide in a ViewPager. Page 0 shows its picture in the top image and
 * page 1 in the bottom image. A tap on a page that is not the last moves to the next page, and a
 * tap on the last page dismisses the dialog. The page count comes from the drawable array.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 第一次录音的引导：两页引导图，点第一页翻到第二页，点第二页关闭
 */
public class FirstRecordingDialog extends BaseFullDialog {

    /**
     * One drawable per guide page, in page order. The array length sets the page count, and the
     * last index is where a tap dismisses the dialog.
     */
    private int[] data = {R.drawable.play_poem1, R.drawable.play_poem2};
    private ViewPager firstVp;

    public FirstRecordingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_recording);
        setFullMode(context);
        firstVp = (ViewPager) findViewById(R.id.first_vp);
        // Each page is a freshly inflated view that serves as its own key object. instantiateItem
        // adds it to the container and destroyItem removes it.
        firstVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_firstplaypoem, container, false);
                SimpleDraweeView imgTop = (SimpleDraweeView) view.findViewById(R.id.item_first_imgtop);
                SimpleDraweeView imgBottom = (SimpleDraweeView) view.findViewById(R.id.item_first_imgbottom);
                // 第一页的图在上方，第二页的图在下方
                if (position == 0) {
                    imgBottom.setVisibility(View.GONE);
                    OuerApplication.mImageLoader.loadImage(imgTop, data[position]);
                } else {
                    imgTop.setVisibility(View.GONE);
                    OuerApplication.mImageLoader.loadImage(imgBottom, data[position]);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With two pages, a tap on page 0 passes 0 < 1 and moves to page 1. A tap
                        // on page 1 fails 1 < 1 and dismisses.
                        if (position < data.length - 1) {
                            firstVp.setCurrentItem(position + 1);
                        } else {
                            dismiss();
                        }
                    }
                });
                // The PagerAdapter contract requires the page to be added to the container here.
                // The returned view is the key that isViewFromObject later compares.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the page view itself
                // as its key.
                return view == object;
            }
        });
    }
}
