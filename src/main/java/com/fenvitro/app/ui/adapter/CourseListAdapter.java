/*
 * Shows a list of courses, each with a cover, title, listen and comment counts and an update date,
 * and opens a course's details when its row is tapped. courseList is the single data source.
 * refresh replaces it, addData appends a page to it, and getCount, getItem and getView read it.
 * Rows are recycled, with each row's view holder kept in its tag.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CourseInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * 课程列表的适配器
 *
 */
public class CourseListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null, since the constructor stores whatever it is given; getCount and getItem test it
     * with UtilList.isNotEmpty before use.
     */
    private List<CourseInfo> courseList;

    public CourseListAdapter(Context context, List<CourseInfo> courseList) {
        this.mContext = context;
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        // The size is reported only when UtilList.isNotEmpty accepts the list; otherwise no rows
        // are shown.
        if (UtilList.isNotEmpty(courseList)) {
            return courseList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (UtilList.isNotEmpty(courseList)) {
            return courseList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refresh(List<CourseInfo> courseList) {
        // The list is stored as given, so addData later appends to the caller's own list.
        this.courseList = courseList;
        this.notifyDataSetChanged();
    }

    public void addData(List<CourseInfo> list) {
        // A non-empty page is appended to courseList, which must already be non-null; a null or
        // empty page goes to refresh only when no courses are shown yet, and otherwise keeps the list.
        if (list != null && list.size() > 0) {
            courseList.addAll(list);
            notifyDataSetChanged();
        } else if (!UtilList.isNotEmpty(courseList)) {
            // The page here is null or empty, so refresh swaps in that null or empty list and
            // redraws.
            refresh(list);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and bound only when no recycled view is offered. The typefaces are set
        // only at that point, because they stay on recycled views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_buy_item, parent, false);
            holder = new ViewHolder(convertView);

            holder.courseItemTvTitle.setTypeface(OuerApplication.countenttype);
            holder.courseItemTvListenCount.setTypeface(OuerApplication.countenttype);
            holder.courseItemTvCommentCount.setTypeface(OuerApplication.countenttype);
            holder.courseItemTvUpdateTime.setTypeface(OuerApplication.countenttype);

            // The holder is kept in the tag so a recycled row can skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Data and listeners are set on every call, since a recycled row may have shown a
        // different course.
        final CourseInfo info = courseList.get(position);
        OuerApplication.mImageLoader.loadImage(holder.courseItemImgCover, info.getCover());
        holder.courseItemTvTitle.setText(info.getTitle());
        holder.courseItemTvListenCount.setText(UtilOuer.getThousandStr1(info.getListenCount()));
        holder.courseItemTvCommentCount.setText(UtilOuer.getThousandStr1(info.getCommentCount()));
        holder.courseItemTvUpdateTime.setText(info.getOnlineDateStr());

        // Setting a click listener makes the play icon take its own taps. A tap on the icon
        // therefore does not reach the row listener below and does not open the details screen.
        holder.courseItemImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The course id is passed as a string; for example, id 7 becomes "7".
                OuerDispatcher.startCourseDetailsActivity(mContext,"" + info.getId());
            }
        });

        return convertView;
    }


    /**
     * Holds one row's views; CourseListAdapter$ViewHolder_ViewBinding fills these fields directly.
     */
    static class ViewHolder {
        @BindView(R.id.course_item_img_cover)
        SimpleDraweeView courseItemImgCover;
        @BindView(R.id.course_item_img_play)
        ImageView courseItemImgPlay;
        @BindView(R.id.course_item_tv_title)
        TextView courseItemTvTitle;
        @BindView(R.id.course_item_tv_listen_count)
        TextView courseItemTvListenCount;
        @BindView(R.id.listen)
        LinearLayout listen;
        @BindView(R.id.course_item_tv_comment_count)
        TextView courseItemTvCommentCount;
        @BindView(R.id.course_item_tv_update_time)
        TextView courseItemTvUpdateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
