/*
 * Shows a numbered list of poems, one row per PoetryInfo, and opens the reading details screen
 * when a row is tapped. getView reuses rows through a ViewHolder kept in the view's tag and fills
 * in the serial number, title, author line and read count on each bind. refresh replaces the list
 * and addData appends to it; both are followed by notifyDataSetChanged. The flag given at
 * construction is passed unchanged to every details screen opened from this list.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import java.util.List;

public class ReadingTopicAdapter extends BaseAdapter {
    Activity mContext;
    List<PoetryInfo> mData;
    Boolean flag;

    public ReadingTopicAdapter(Activity mContext, List<PoetryInfo> mData, Boolean flag) {
        this.mContext = mContext;
        this.mData = mData;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // A null or empty list yields null; otherwise the position must be within range.
        if (mData != null && mData.size() > 0) {
            return mData.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.common_list_item_reading, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // getCount returns 0 for a null list, so getView only runs while mData is set.
        final PoetryInfo info = mData.get(i);

        holder.listItemTitle.setTypeface(OuerApplication.countenttype);
        holder.listItemAuthor.setTypeface(OuerApplication.countenttype);
        holder.listItemDesc.setTypeface(OuerApplication.countenttype);

        //第一行
        holder.listItemSerialNum.setTypeface(OuerApplication.countenttype);
        holder.listItemSerialNum.setVisibility(View.VISIBLE);
        // Numbers start at 1: position 0 shows "1".
        holder.listItemSerialNum.setText((i + 1) + "");
        holder.listItemTitle.setText(info.getTitle());

        holder.listItemBottomLine.setVisibility(View.VISIBLE);

        //第二行
        String startNationality = "";
        // With a nationality, the common_nationality template is filled with it and appended to
        // the author name; a blank nationality leaves just the author name.
        if (UtilString.isNotBlank(info.getAuthors().getNationality())) {
            startNationality = String.format(mContext.getString(R.string.common_nationality), info.getAuthors().getNationality()) + "";
            startNationality = info.getAuthors().getAuthor() + startNationality;
        } else {
            startNationality = info.getAuthors().getAuthor();
        }
        holder.listItemAuthor.setText(startNationality);
        // The read count is formatted into the lib_reader_num string template.
        holder.listItemDesc.setText(String.format(mContext.getString(R.string.lib_reader_num), info.getReadCount()));

        // The listener is replaced on each bind so a recycled row opens the poem it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 OuerDispatcher.startReadingDetailsActivity(info.getId(),1000,flag,mContext);
            }
        });
        return view;
    }

    private void setPoetryReadCount(String poetryId) {
        OuerApplication.mOuerFuture.getPoetryReadCount(poetryId, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                ((Boolean) result.getAttach()).booleanValue();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.list_item_serial_num)
        TextView listItemSerialNum;
        @BindView(R.id.list_item_title)
        TextView listItemTitle;
        @BindView(R.id.list_item_author)
        TextView listItemAuthor;
        @BindView(R.id.list_item_desc)
        TextView listItemDesc;
        @BindView(R.id.list_item_rl_top)
        RelativeLayout listItemRlTop;
        @BindView(R.id.list_item_bottom_line)
        View listItemBottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Replaces the list reference; the old list object itself is not changed.
     */
    public void refresh(List<PoetryInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * A null batch is ignored. A non-empty current list gets the batch appended in place, which
     * also changes that list for anyone else holding it; otherwise the batch becomes the list
     * through refresh.
     */
    public void addData(List<PoetryInfo> data) {
        if(data==null){
            return;
        }
        if (mData != null && mData.size() > 0) {
            mData.addAll(data);
            notifyDataSetChanged();
            return;
        } else {
            refresh(data);
        }

    }

}
