/*
 * Builds one page per TitlePageInfo for a ViewPager showing a cover, its issue number, title,
 * summary, guest readers and publish date, plus the dates of the previous and next items. Every
 * page is inflated and bound from scratch in instantiateItem and removed in destroyItem.
 * getItemPosition returns POSITION_NONE, so each notifyDataSetChanged from refreshData, addData or
 * getData makes the pager rebuild all pages. Tapping a page's top area opens the listen screen,
 * but only after a shared touch listener has judged the gesture a tap rather than a swipe.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.data.bean.base.TitlePageInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页今日精彩viewpager adapter
 *
 */
public class TitlePageVPAdapter extends PagerAdapter {

    private List<TitlePageInfo> data;
    private Context             context;

    public TitlePageVPAdapter(List<TitlePageInfo> data, Context context){
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount(){
        // A null list counts as zero pages, so the pager never calls instantiateItem before data
        // is set.
        return data == null ? 0 : data.size();
    }

    public TitlePageInfo getItem(int position){
        return data.get(position);
    }

    public List<TitlePageInfo> getData(){
        // Besides handing out the backing list, this asks the pager to rebuild its pages.
        notifyDataSetChanged();
        return data;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        //Return true if the value that should represent the object object page is returned from instantiateItem(ViewGroup, int).
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position){
        final TitlePageInfo titlePageInfo = data.get(position);
        // No parent is given, so the root's layout_ attributes are not resolved against the
        // container; the view is attached by addView at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.item_titlepagevp, null);
        final ViewHolder holder = new ViewHolder(view);
        // Static typefaces from OuerApplication: the title face for issue and title, the content
        // face for every other text view.
        holder.itemTitlepageIssuetitle.setTypeface(OuerApplication.titletype);
        holder.itemTitlepageIssue.setTypeface(OuerApplication.titletype);
        holder.itemTitlepageIssuesummary.setTypeface(OuerApplication.countenttype);
        holder.itemTitlepageGuesttitle.setTypeface(OuerApplication.countenttype);
        holder.itemTime.setTypeface(OuerApplication.countenttype);
        holder.itemTimeYear.setTypeface(OuerApplication.countenttype);
        holder.itemTimeLeft.setTypeface(OuerApplication.countenttype);
        holder.itemTimeYearLeft.setTypeface(OuerApplication.countenttype);
        holder.itemTimeRight.setTypeface(OuerApplication.countenttype);
        holder.itemTimeYearRight.setTypeface(OuerApplication.countenttype);

        //没有封面的也要可以显示文字
        if (UtilString.isNotEmpty(titlePageInfo.getPeriods() + "")) {
            holder.itemTitlepageIssue.setText(String.format(context.getString(R.string.titlepage_issue),
                    String.valueOf(titlePageInfo.getPeriods())));
        }
        // Covers may be null; title and summary are set to "" in that case so the text views
        // always get a value.
        if (titlePageInfo.getCovers() != null && UtilString.isNotEmpty(titlePageInfo.getCovers().getTitle())) {
            holder.itemTitlepageIssuetitle.setText(titlePageInfo.getCovers().getTitle());
        } else {
            holder.itemTitlepageIssuetitle.setText("");
        }
        if (titlePageInfo.getCovers() != null && UtilString.isNotEmpty(titlePageInfo.getCovers().getSummary())) {
            holder.itemTitlepageIssuesummary.setText(titlePageInfo.getCovers().getSummary());
        } else {
            holder.itemTitlepageIssuesummary.setText("");
        }
        // Month and day strings are joined with a dot, e.g. "03" and "21" give "03.21"; the year
        // goes to its own view.
        holder.itemTime.setText(titlePageInfo.getPublicAtMonthStr() + "." + titlePageInfo.getPublicAtDayStr() + "");
        holder.itemTimeYear.setText(titlePageInfo.getPublicAtYearStr());
        // Neighbour labels start empty and are filled below only when a previous or next item
        // exists.
        holder.itemTimeLeft.setText("");
        holder.itemTimeRight.setText("");
        holder.itemTimeYearLeft.setText("");
        holder.itemTimeYearRight.setText("");

        // One guest A gives "A为你读诗", two give "A、B为你读诗", three or more name only the first two as
        // "A、B等为你读诗"; a null or empty list leaves the line empty.
        String guestName = "";
        List<GuestInfo> guestInfos = titlePageInfo.getGuests();
        if (guestInfos != null) {
            if (guestInfos.size() == 1) {
                guestName = guestInfos.get(0).getGName() + "为你读诗";
            } else if (guestInfos.size() == 2) {
                guestName = guestInfos.get(0).getGName() + "、" + guestInfos.get(1).getGName() + "为你读诗";
            } else if (guestInfos.size() > 2) {
                guestName = guestInfos.get(0).getGName() + "、" + guestInfos.get(1).getGName() + "等为你读诗";
            }
        }
        holder.itemTitlepageGuesttitle.setTextColor(context.getResources().getColor(R.color.common_text_green));
        holder.itemTitlepageGuesttitle.setText(guestName);
        if (holder.titlepageIssueimg != null) {
            if (titlePageInfo.getCovers() != null) {
                // With no covers, null is passed to the loader as the image source.
                OuerApplication.mImageLoader.loadImage(holder.titlepageIssueimg, titlePageInfo.getCovers().getImgNew());
            } else {
                OuerApplication.mImageLoader.loadImage(holder.titlepageIssueimg, null);
            }
        }
        //注意不要空指针
        if (position == 0) {
            // The first page has no previous item, so the left date block and its line are hidden;
            // otherwise they show item position-1's date. With three items, page 1 shows item 0's
            // date on the left and item 2's on the right.
            holder.itemVpBottomLeft.setVisibility(View.GONE);
            holder.itemVpBottomLeftLine.setVisibility(View.GONE);
        } else {
            holder.itemVpBottomLeftLine.setVisibility(View.VISIBLE);
            holder.itemVpBottomLeft.setVisibility(View.VISIBLE);
            holder.itemTimeLeft.setText(data.get(position - 1).getPublicAtMonthStr() + "." +
                    data.get(position - 1).getPublicAtDayStr() + "");
            holder.itemTimeYearLeft.setText(data.get(position - 1).getPublicAtYearStr());
        }
        // The last page hides the right block; with a single item position 0 is also getCount()-1,
        // so both sides are hidden.
        if (position == getCount() - 1) {
            holder.itemVpBottomRight.setVisibility(View.GONE);
            holder.itemVpBottomRightLine.setVisibility(View.GONE);
        } else {
            holder.itemVpBottomRight.setVisibility(View.VISIBLE);
            holder.itemVpBottomRightLine.setVisibility(View.VISIBLE);
            holder.itemTimeRight.setText(data.get(position + 1).getPublicAtMonthStr() + "." +
                    data.get(position + 1).getPublicAtDayStr() + "");
            holder.itemTimeYearRight.setText(data.get(position + 1).getPublicAtYearStr());
        }
        //添加点击事件
        holder.titlePageTopRay.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                // ACTION_DOWN records the start point, and ACTION_UP marks a tap when both axes
                // moved at most 100 px. Down at (10,10), up at (80,150) gives dy 140, so isclick
                // is false. Returning false lets the pager still scroll and lets the click
                // listener still run.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //判断是不是点击事件
                        startX = (int)event.getX();
                        startY = (int)event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = (int)event.getX();
                        endY = (int)event.getY();
                        //值越小越精确判断出是不是点击事件值越小越精准
                        if (Math.abs(endX - startX) <= 100 && Math.abs(endY - startY) <= 100) {
                            isclick = true;
                        } else {
                            isclick = false;
                        }
                        break;
                    default:
                        break;
                }
                //返回false，让滑动事件继续传递
                return false;
            }
        });
        //点击事件
        holder.titlePageTopRay.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The touch listener runs before the click is delivered, so isclick already
                // reflects this gesture's ACTION_UP. A tap logs the "todaylisten" event and then
                // starts the listen screen for this page's program id.
                if (isclick) {
                    MobclickAgent.onEvent(context, "todaylisten");
                    OuerDispatcher.startListenActivity(context, titlePageInfo.getProgramId(), null, false);
                }
            }
        });
        // The added view is also the returned page object, which isViewFromObject and destroyItem
        // rely on.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // object is the view returned by instantiateItem, so removing it detaches that page.
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object){
        // Reporting every page as gone forces the pager to destroy and re-instantiate pages after
        // each data change, so neighbour dates and visibility are recomputed.
        return POSITION_NONE;
    }

    //点击事件
    int startX = 0;
    /**
     * Gesture state shared by the listeners of every page; each ACTION_DOWN overwrites the start
     * point, and isclick keeps the last ACTION_UP's verdict.
     */
    int startY = 0;
    int endX;
    int endY;
    boolean isclick;

    /**
     * ButterKnife.bind fills these fields from the inflated page through
     * TitlePageVPAdapter$ViewHolder_ViewBinding; a missing id fails in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.item_time_left)
        TextView itemTimeLeft;
        @BindView(R.id.item_time_year_left)
        TextView itemTimeYearLeft;
        @BindView(R.id.item_vp_bottom_left)
        LinearLayout itemVpBottomLeft;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_time_year)
        TextView itemTimeYear;
        @BindView(R.id.titlepage_topray)
        RelativeLayout titlePageTopRay;
        @BindView(R.id.item_time_right)
        TextView itemTimeRight;
        @BindView(R.id.item_time_year_right)
        TextView itemTimeYearRight;
        @BindView(R.id.item_vp_bottom_right)
        LinearLayout itemVpBottomRight;
        @BindView(R.id.item_titlepage_issue)
        TextView itemTitlepageIssue;
        @BindView(R.id.layout_issue)
        LinearLayout layoutIssue;
        @BindView(R.id.item_titlepage_issuetitle)
        TextView itemTitlepageIssuetitle;
        @BindView(R.id.item_titlepage_issuesummary)
        TextView itemTitlepageIssuesummary;
        @BindView(R.id.layout_countent)
        LinearLayout layoutCountent;
        @BindView(R.id.titlepage_issueimg)
        SimpleDraweeView titlepageIssueimg;
        @BindView(R.id.item_vp_bottom_left_line)
        RelativeLayout itemVpBottomLeftLine;
        @BindView(R.id.item_vp_bottom_right_line)
        RelativeLayout itemVpBottomRightLine;
        @BindView(R.id.item_titlepage_guesttitle)
        TextView itemTitlepageGuesttitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 重置数据
     *
     * @param list
     */
    public void refreshData(List<TitlePageInfo> list){
        // data may be the same list object passed to the constructor, so clearing it also empties
        // the caller's list. list must be non-null; addAll would throw after the clear.
        if (null == data) {
            data = new ArrayList<>();
        }
        data.clear();
        data.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * 增添数据
     *
     * @param list
     */
    public void addData(List<TitlePageInfo> list){
        // Appends after existing pages and, through POSITION_NONE, rebuilds every page so the old
        // last page now shows the new next item's date.
        if (null == data) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        this.notifyDataSetChanged();
    }
}
