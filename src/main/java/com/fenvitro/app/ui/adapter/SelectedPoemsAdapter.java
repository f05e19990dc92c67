/*
 * Lists the stamp texts of SelectedPoemsInfo items and shows a top view only above the first row.
 * Each getView call inflates and binds a fresh row, leaving convertView unused. refresh and
 * addData replace or extend poemsList before notifying the list.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectedPoemsInfo;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.ArrayList;
import java.util.List;

public class SelectedPoemsAdapter extends BaseAdapter {
    Context mContext;
    List<SelectedPoemsInfo> poemsList;

    public SelectedPoemsAdapter(Context mContext, List<SelectedPoemsInfo> poemsList) {
        this.mContext = mContext;
        this.poemsList = poemsList;
    }

    @Override
    public int getCount() {
        if (poemsList != null) {
            return poemsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (poemsList != null && poemsList.size() > 0) {
            return poemsList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Because nothing is recycled, every row starts from the layout's own visibility and text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_selected_poems_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        // Position 0 shows the top view, and every later row hides it.
        if (position == 0) {
            holder.selectedPoemsTop.setVisibility(View.VISIBLE);
        } else {
            holder.selectedPoemsTop.setVisibility(View.GONE);
        }
        // With an empty stamp, the text view and the bottom view keep their layout defaults, since
        // the row is newly inflated.
        if (UtilString.isNotEmpty(poemsList.get(position).getStamp())) {
            holder.selectedPoemsTvPoem.setTypeface(OuerApplication.countenttype);
            // Four leading spaces indent the poem text's first line.
            holder.selectedPoemsTvPoem.setText("    " + poemsList.get(position).getStamp());
            holder.selectedPoemsBottom.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.selected_poems_top)
        View selectedPoemsTop;
        @BindView(R.id.selected_poems_tv_poem)
        TextView selectedPoemsTvPoem;
        @BindView(R.id.selected_poems_bottom)
        View selectedPoemsBottom;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Replaces the list reference outright. A null argument leaves zero rows.
     */
    public void refresh(List<SelectedPoemsInfo> data) {
        poemsList = data;
        notifyDataSetChanged();
    }

    /**
     * A non-empty batch is appended in place, to a new list when poemsList is null. A null or
     * empty batch replaces the whole list.
     */
    public void addData(List<SelectedPoemsInfo> data) {
        // A batch of 3 added to 5 existing rows gives 8. If poemsList was null, those 3 go into a
        // new ArrayList.
        if (data != null && data.size() > 0) {
            if (poemsList == null) {
                poemsList = new ArrayList<>();
            }
            poemsList.addAll(data);
            notifyDataSetChanged();
        } else {
            refresh(data);
        }
    }
}
