/*
 * Feeds a ListView with one row per TopicBaseInfo, showing its image, name and description with
 * the play area and description line hidden. Rows are inflated anew on every getView call, so no
 * recycled view or holder is reused. refresh replaces the list reference, and addData appends or
 * falls back to refresh. Tapping a row opens the topic detail screen for that topic's id.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TopicBaseInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题列表adapter
 *
 */
public class TopicListAdapter extends BaseAdapter {

    private List<TopicBaseInfo> mList;
    private Context mContext;

    public TopicListAdapter(Context context, List<TopicBaseInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        if (mList != null && UtilList.isNotEmpty(mList)) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null when there is no data; any other position goes straight to the list with no
        // bounds check.
        if (mList != null && UtilList.isNotEmpty(mList)) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are added before a row.
        return position;
    }

    /**
     * 刷新
     *
     * @param list
     */
    public void refresh(List<TopicBaseInfo> list) {
        // The given list is stored as is, not copied; null is accepted and gives zero rows.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<TopicBaseInfo> list){
        // A non-empty argument is appended to the current list, started empty when it is null. A
        // null or empty argument replaces the whole list through refresh, which leaves no rows.
        if (list != null && list.size() > 0) {
            if (this.mList == null) {
                this.mList = new ArrayList<>();
            }
            this.mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }
    }
    /**
     * ButterKnife.bind fills these fields via TopicListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder {
        @BindView(R.id.list_item_rl_top)
        RelativeLayout listItemRlTop;
        @BindView(R.id.list_item_img)
        SimpleDraweeView listItemImg;
        @BindView(R.id.list_item_title)
        TextView listItemTitle;
        @BindView(R.id.list_item_author)
        TextView listItemAuthor;
        @BindView(R.id.list_item_desc)
        TextView listItemDesc;
        @BindView(R.id.list_item_ll_play)
        LinearLayout listItemLlPlay;
        @BindView(R.id.list_item_btn_play)
        ImageButton listItemBtnPlay;
        @BindView(R.id.list_item_listen_count)
        TextView listItemListenCount;
        @BindView(R.id.list_item_bottom_line)
        View listItemBottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // convertView is overwritten each time, so recycled rows are ignored and the holder is
        // never stored as a tag.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_list_item, parent, false);
        holder = new ViewHolder(convertView);
        holder.listItemLlPlay.setVisibility(View.GONE);
        holder.listItemDesc.setVisibility(View.GONE);
        holder.listItemTitle.setTypeface(OuerApplication.titletype);
        holder.listItemAuthor.setTypeface(OuerApplication.titletype);
        // The author view shows the topic description, while the description view stays hidden.
        OuerApplication.mImageLoader.loadImage(holder.listItemImg, mList.get(position).getImg());
        holder.listItemTitle.setText(mList.get(position).getTopicName());
        holder.listItemAuthor.setText(mList.get(position).getTopicDesc());
        //点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read at click time, so if the list was replaced meanwhile, the row's
                // position maps into the new list.
                OuerDispatcher.startTopicInfoActivity(mContext, mList.get(position).getId() + "");
            }
        });
        return convertView;
    }
}
