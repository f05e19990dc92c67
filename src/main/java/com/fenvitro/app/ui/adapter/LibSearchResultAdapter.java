/*
 * Feeds a list view with poetry search results. Each row shows the title, the author with an
 * optional nationality suffix and a formatted read count, all in the application's shared
 * typeface; tapping a row opens the reading details screen for that item. Rows are recycled
 * through a ViewHolder kept in the row view's tag. The backing list is held by reference: refresh
 * swaps it and addData appends to it, and both notify the list view to redraw.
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

public class LibSearchResultAdapter extends BaseAdapter {
    Activity mContext;
    List<PoetryInfo> mData;

    public LibSearchResultAdapter(Activity context, List<PoetryInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getView in that state.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int pos) {
        // Returns null for a null or empty list; a position past the end of a non-empty list still
        // throws from get.
        if (mData != null && mData.size() > 0) {
            return mData.get(pos);
        }
        return null;
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so ids do not stay with an item across refresh or
        // addData.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled row already carries the holder set in the else branch, so no view lookup is
        // repeated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing false lets the list view attach the row itself while the parent still
            // supplies layout parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.common_list_item_reading, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final PoetryInfo info = mData.get(pos);
        holder.listItemTitle.setTypeface(OuerApplication.countenttype);
        holder.listItemAuthor.setTypeface(OuerApplication.countenttype);
        holder.listItemDesc.setTypeface(OuerApplication.countenttype);

        holder.listItemTitle.setText(info.getTitle());
        holder.listItemBottomLine.setVisibility(View.VISIBLE);
        // For example, a nationality of X is formatted through common_nationality and appended to
        // the author name; a blank nationality leaves the name alone.
        String author = info.getAuthors().getAuthor();
        if (UtilString.isNotBlank(info.getAuthors().getNationality())) {
            author += String.format(mContext.getString(R.string.common_nationality), info.getAuthors().getNationality());
        }
        holder.listItemAuthor.setText(author);
        holder.listItemDesc.setText(String.format(mContext.getString(R.string.lib_reader_num), info.getReadCount()));

        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows, captured in the final info.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OuerDispatcher.startReadingDetailsActivity(info.getId(), 1000, true, mContext);
            }
        });
        return convertView;
    }

    /**
     * Requests the read count for one poetry id; the callbacks only forward to the base listener,
     * and the result is read but not displayed.
     */
    private void setPoetryReadCount(String id) {
        OuerApplication.mOuerFuture.getPoetryReadCount(id, new OuerFutureListener(mContext) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // Unboxing throws if the attached result is null.
                boolean success = (Boolean) result.getAttach();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }

        });
    }

    public void refresh(List<PoetryInfo> readingsData) {
        mData = readingsData;
        this.notifyDataSetChanged();
    }

    /**
     * A null list is ignored. When the current list is null or empty, the given list itself
     * becomes the backing list, so later appends modify the caller's list.
     */
    public void addData(List<PoetryInfo> data) {
        if (data == null) {
            return;
        }
        if (mData != null && mData.size() > 0) {
            mData.addAll(data);
            this.notifyDataSetChanged();
        } else {
            refresh(data);
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching binding class, which requires
     * every id here to exist in the row layout.
     */
    static class ViewHolder {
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

}
