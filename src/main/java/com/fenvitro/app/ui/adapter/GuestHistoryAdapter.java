/*
 * Feeds a list widget with guest history entries, turning each GuestHistoryInfo into a
 * common_list_item row. Each row shows a picture, a title, a slash-joined list of guest names and
 * a formatted listen count. The list passed to the constructor or to refresh is held by reference;
 * addData appends into it, creating an ArrayList if none is held. getView reuses rows through the
 * ViewHolder kept as the view's tag. Both the row and its play button open the listen screen for
 * the entry's id.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestHistoryInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class GuestHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<GuestHistoryInfo> mList;

    public GuestHistoryAdapter(Context mContext,
                               List<GuestHistoryInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a position then.
        if (UtilList.isNotEmpty(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is empty or null. An out-of-range position on a
        // non-empty list throws from List.get.
        if (UtilList.isNotEmpty(mList)) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when entries are added before others.
        return position;
    }

    /**
     * 刷新
     *
     * @param data
     */
    public void refresh(List<GuestHistoryInfo> data) {
        // data may be null, which getCount then reports as zero rows.
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<GuestHistoryInfo> list) {
        // A null or empty argument falls through to refresh. That replaces the held entries, so
        // addData with an empty list clears the adapter instead of appending nothing.
        if (list != null && list.size() > 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        } else {
            refresh(list);
        }

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.common_list_item, parent, false);

            viewHolder = new ViewHolder(convertView);
            // Typefaces are set once on inflation and again on every bind below.
            viewHolder.listItemTitle.setTypeface(OuerApplication.titletype);
            viewHolder.listItemAuthor.setTypeface(OuerApplication.countenttype);
            viewHolder.listItemDesc.setTypeface(OuerApplication.countenttype);

            // The holder is stored as the tag so a recycled convertView can skip the id lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final GuestHistoryInfo guestHistory = mList.get(position);
        OuerApplication.mImageLoader.loadImage(viewHolder.listItemImg, guestHistory.getPoemPicture().getImgNew());

        String title = guestHistory.getTitle();
        viewHolder.listItemTitle.setText(title);
        viewHolder.listItemTitle.setTextColor(mContext.getResources().getColor(R.color.res_color_black));

        // Example: guests "A" and "B" build "A/B/", and the trailing slash is trimmed to "A/B". No
        // guests leaves "", and nothing is trimmed.
        String authorName = "";
        for (PoemProgramGuestVosInfo poemProgramGuestVosInfo : guestHistory.getPoemProgramGuestVos()) {
            authorName = authorName + poemProgramGuestVosInfo.getGName() + "/";
        }
        if (UtilString.isNotEmpty(authorName)) {
            authorName = authorName.substring(0, authorName.length() - 1);
        }
        // The joined names are substituted into the playpoem_weinidushi string resource with
        // String.format.
        viewHolder.listItemAuthor.setText(String.format(mContext.getString(R.string.playpoem_weinidushi), authorName));

        viewHolder.listItemBottomLine.setVisibility(View.GONE);

        // The label reads "listen count". The number is passed through UtilOuer.getThousandStr
        // before insertion.
        viewHolder.listItemDesc.setText(String.format("聆听次数:%s", UtilOuer.getThousandStr(guestHistory.getListenCount())));

        viewHolder.listItemTitle.setTypeface(OuerApplication.titletype);
        viewHolder.listItemAuthor.setTypeface(OuerApplication.countenttype);
        viewHolder.listItemDesc.setTypeface(OuerApplication.countenttype);

        // Listeners are replaced on every bind so a recycled row opens the entry it now shows,
        // captured in the final guestHistory.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动详情页面
                OuerDispatcher.startListenActivity(mContext,
                        guestHistory.getId(), null, false);
            }
        });

        // The play button starts the same listen screen as a tap on the whole row.
        viewHolder.listItemBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动详情页面
                OuerDispatcher.startListenActivity(mContext,
                        guestHistory.getId(), null, false);
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through GuestHistoryAdapter$ViewHolder_ViewBinding. The
     * returned Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.list_item_img)
        SimpleDraweeView listItemImg;
        @BindView(R.id.list_item_title)
        TextView listItemTitle;
        @BindView(R.id.list_item_author)
        TextView listItemAuthor;
        @BindView(R.id.list_item_desc)
        TextView listItemDesc;
        @BindView(R.id.list_item_btn_play)
        ImageButton listItemBtnPlay;
        @BindView(R.id.list_item_rl_top)
        RelativeLayout listItemRlTop;
        @BindView(R.id.list_item_bottom)
        RelativeLayout listItemBottomLine;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
