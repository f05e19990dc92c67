/*
 * Shows the comments on a course as list rows and lets the reader like any comment or delete their
 * own. The adapter keeps a single list, mList, which getCount, getItem and getView read, refresh
 * replaces, addData extends and the like and delete handlers change in place. Each change is
 * followed by notifyDataSetChanged, so the list view redraws from mList. Likes and deletes update
 * the list first and then send the request through OuerApplication.mOuerFuture. Only a failed
 * delete is undone, by putting the row back.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CourseRecomendInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程留言列表的适配器
 *
 */
public class CourseDetailsAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, build the delete dialog, show toasts and create the request listeners.
     */
    private Context mContext;
    // 列表实体
    private List<CourseRecomendInfo> mList;

    public CourseDetailsAdapter(final Context context, final List<CourseRecomendInfo> list) {
        super();
        this.mContext = context;
        this.mList = list;
        // A null list becomes an empty one, so getView, addData and the click handlers can use
        // mList without a null check.
        if (this.mList == null) {
            // 给当前的集合初始化
            this.mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // mList can be null here only after refresh was given null; the constructor never leaves
        // it null.
        return null != mList ? mList.size() : 0;
    }

    @Override
    public CourseRecomendInfo getItem(final int position) {
        // Returns null for an empty list; for a non-empty list, an out-of-range position goes
        // straight to List.get.
        return null != mList && mList.size() > 0 ? mList.get(position) : null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    // 改变适配器的数据源
    public void refresh(List<CourseRecomendInfo> list) {
        // The list is stored as given, not copied, so later deletes and likes made by the adapter
        // also change the caller's list.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<CourseRecomendInfo> list) {
        // A non-empty page is appended; a null or empty one leaves the current data as it is.
        if (list != null && list.size() > 0)
        {
            mList.addAll(list);
            notifyDataSetChanged();
        }
        else
        {
            notifyDataSetChanged();
        }
    }

    // 生成layout样式的
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated for every position and convertView is not reused. Each row
        // therefore gets a fresh holder and click listeners tied to this position.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_course_details_list_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(convertView);

        final CourseRecomendInfo courseRecomendInfo = mList.get(position);

        // The shared typeface is applied on every call, because every row here is newly inflated.
        viewHolder.columnDetailsListUsername.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListTime.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListZancount.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListCountent.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListDel.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListHuifu.setTypeface(OuerApplication.countenttype);
        viewHolder.columnDetailsListHuifutime.setTypeface(OuerApplication.countenttype);

        OuerApplication.mImageLoader.loadCircleImage(viewHolder.columnDetailsListUserimg,courseRecomendInfo.getSendImg());
        viewHolder.columnDetailsListUsername.setText(courseRecomendInfo.getSendName());
        viewHolder.columnDetailsListTime.setText(courseRecomendInfo.getCreateAtFormat());
        // Appending to "" turns the numeric count into text before it is passed to setText.
        viewHolder.columnDetailsListZancount.setText(courseRecomendInfo.getLikeCount()+"");
        // With a recipient name, the text is 回复 + name + ": " + content; for example, name A and
        // content hi give 回复A: hi. Without a name, only the content is shown.
        if(UtilString.isNotBlank(courseRecomendInfo.getToName()))
        {
            viewHolder.columnDetailsListCountent.setText("回复"+courseRecomendInfo.getToName()+": "+courseRecomendInfo.getContent());
        }
        else
        {
            viewHolder.columnDetailsListCountent.setText(courseRecomendInfo.getContent());
        }

        // The admin reply block is shown only when there is admin text, which gets the 管理员: prefix
        // and its date. Otherwise the block is GONE and takes no space.
        if(UtilString.isNotBlank(courseRecomendInfo.getAdminContent()))
        {
            viewHolder.columnDetailsListHuifulayout.setVisibility(View.VISIBLE);
            viewHolder.columnDetailsListHuifu.setText("管理员: "+courseRecomendInfo.getAdminContent());
            viewHolder.columnDetailsListHuifutime.setText(courseRecomendInfo.getAdminDateStr());
        }
        else
        {
            viewHolder.columnDetailsListHuifulayout.setVisibility(View.GONE);
        }

        // The delete button appears only on the reader's own comments. The sender id is turned
        // into a string before the match, so sender 42 matches a stored user id of "42".
        if (OuerApplication.mPreferences.getUserId().equals(""+courseRecomendInfo.getSendId())) {
            viewHolder.columnDetailsListDel.setVisibility(View.VISIBLE);
            viewHolder.columnDetailsListDel
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final DeleteDialog dialog = new DeleteDialog(
                                    mContext, R.style.common_dialog_theme);
                            dialog.setMessage("你确定删除吗？");
                            dialog.setDoubleBtn("取消", "删除");
                            dialog.show();
                            // The left button gets no listener; only the right one, 删除, removes
                            // the row.
                            dialog.setOnDoubleListener(null,
                                    new DeleteDialog.OnRightListener() {

                                        @Override
                                        public void onRight() {
                                            // delRecommend only starts the request; the row is
                                            // removed right away without waiting for the answer.
                                            // The position passed in is where a failed delete puts
                                            // the row back.
                                            delRecommend(courseRecomendInfo, position);
                                            mList.remove(position);
                                            notifyDataSetChanged();
                                        }
                                    });
                        }
                    });
        } else {
            viewHolder.columnDetailsListDel.setVisibility(View.GONE);
        }

        // An isLike of 0 shows the not-yet-liked icon; any other value shows the liked icon.
        if(courseRecomendInfo.getIsLike()==0)
        {
            OuerApplication.mImageLoader.loadImage(viewHolder.columnDetailsListZan, R.drawable.course_dianzan);
        }
        else
        {
            OuerApplication.mImageLoader.loadImage(viewHolder.columnDetailsListZan, R.drawable.course_yizan);
        }

        viewHolder.columnDetailsListZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips the like state of the list item at once: 0 with 4 likes becomes 1
                // with 5, and 1 with 5 goes back to 0 with 4. The icon is swapped directly, and
                // the redraw then rebuilds the count text from the changed item.
                if(courseRecomendInfo.getIsLike()==0)
                {
                    OuerApplication.mImageLoader.loadImage(viewHolder.columnDetailsListZan, R.drawable.course_yizan);
                    mList.get(position).setIsLike(1);
                    mList.get(position).setLikeCount(mList.get(position).getLikeCount()+1);
                }
                else
                {
                    OuerApplication.mImageLoader.loadImage(viewHolder.columnDetailsListZan, R.drawable.course_dianzan);
                    mList.get(position).setIsLike(0);
                    mList.get(position).setLikeCount(mList.get(position).getLikeCount()-1);
                }
                notifyDataSetChanged();
                // The same request is sent for both like and unlike, with the comment id as a
                // string. A failed request leaves the local change in place.
                likeRecommend(courseRecomendInfo.getId()+"");
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views; CourseDetailsAdapter$ViewHolder_ViewBinding assigns these fields
     * directly, so they must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.column_details_list_userimg)
        SimpleDraweeView columnDetailsListUserimg;
        @BindView(R.id.column_details_list_username)
        TextView columnDetailsListUsername;
        @BindView(R.id.column_details_list_time)
        TextView columnDetailsListTime;
        @BindView(R.id.column_details_list_zan)
        SimpleDraweeView columnDetailsListZan;
        @BindView(R.id.column_details_list_zancount)
        TextView columnDetailsListZancount;
        @BindView(R.id.column_details_list_countent)
        TextView columnDetailsListCountent;
        @BindView(R.id.column_details_list_del)
        TextView columnDetailsListDel;
        @BindView(R.id.column_details_list_huifu)
        TextView columnDetailsListHuifu;
        @BindView(R.id.column_details_list_huifutime)
        TextView columnDetailsListHuifutime;
        @BindView(R.id.column_details_list_huifulayout)
        RelativeLayout columnDetailsListHuifulayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除留言
     *
     * @param info  the row removed locally
     * @param index its position before the removal
     */
    public void delRecommend(final CourseRecomendInfo info, final int index) {
        // A refused delete puts the row back where it was and shows the server's message.
        OuerApplication.mOuerFuture.delRecommend(info.getId()+"",
                new OuerFutureListener(mContext) {
                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        // On failure, the row is put back unless the list already contains it. The
                        // index is clamped to the list size, so a row from index 5 goes to the end
                        // if the list has since shrunk to 3 items.
                        if (mList != null && !mList.contains(info)) {
                            mList.add(Math.min(index, mList.size()), info);
                            notifyDataSetChanged();
                        }
                        // The server's message is shown only when the result carries an exception
                        // with a non-blank message.
                        if (result != null && result.getException() != null
                                && UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(mContext, result.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 点赞留言
     *
     * @param recommendId
     */
    public void likeRecommend(String recommendId) {
        // The listener subclass adds nothing, so only OuerFutureListener's own behaviour handles
        // the result.
        OuerApplication.mOuerFuture.likeRecommend(recommendId,
                new OuerFutureListener(mContext) {
                });
    }


}
