/*
 * Hosts three pages in a ViewPager under a SmartTabLayout, each one a FoundFragment2 told by its
 * "findType" argument which list it shows: "find", "topic" or "activity". initViews binds the
 * title-bar clicks through ButterKnife, builds the pager adapter and attaches the tab strip.
 * Search and play-type clicks open other screens through OuerDispatcher, and onDestroyView
 * releases the bindings made in initViews.
 */
package com.fenvitro.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class FoundTabFragment extends BaseSystemFragment{

    private Unbinder unbinder;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_found_tablayout);
    }

    @Override
    protected void initViews() {
        // ButterKnife.bind locates FoundTabFragment_ViewBinding for this class, which wires the
        // two @OnClick ids below; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, getView());
        Bundle bundle = new Bundle();
        bundle.putString("findType","find");
        Bundle bundle1 = new Bundle();
        bundle1.putString("findType","topic");
        Bundle bundle2 = new Bundle();
        bundle2.putString("findType","activity");

        // The child fragment manager is used because the pages live inside this fragment; each
        // entry gives a tab title, the page class and the Bundle handed to that page as its
        // arguments.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("征集", FoundFragment2.class,bundle)
                .add("话题", FoundFragment2.class,bundle1)
                .add("活动", FoundFragment2.class,bundle2)
                .create());

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        //设置适配器作用于viewPage
        viewPager.setAdapter(adapter);


        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpager_tab);
        //给每个tab设置字体样式
        changeTabsTitleTypeFace((LinearLayout) viewPagerTab.getChildAt(0));
        viewPagerTab.setViewPager(viewPager);

    }

    /**
     * Applies the shared typeface from OuerApplication to every child of the given layout; each
     * child is cast to TextView, so any other child type throws ClassCastException, and a layout
     * with no children is left unchanged.
     */
    public void changeTabsTitleTypeFace(LinearLayout tabsTitle) {
        for (int i = 0; i < tabsTitle.getChildCount(); i++) {
            TextView tabsTitleTextView = (TextView) tabsTitle.getChildAt(i);
            tabsTitleTextView.setTypeface(OuerApplication.countenttype);

        }
    }

    @OnClick({
            R.id.title_search,
            R.id.play_type
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //搜索框
            case R.id.title_search:
                OuerDispatcher.startSearchActivity(mActivity);
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if the bindings were already cleared, and unbinder is still null if
        // initViews never ran; either exception is printed and not rethrown, so view teardown goes
        // on.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
