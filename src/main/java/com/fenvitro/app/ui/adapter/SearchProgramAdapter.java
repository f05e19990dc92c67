/*
 * Holds the program search results in its own ArrayList, which is never null, and grows it page by
 * page through addData. clear empties it for a new search. Each row shows a picture, title, joined
 * guest names and listen count, and a tap opens the listen screen by program id.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * Program rows of the search results, one page appended after another. The rows are copied into
 * the adapter's own list, so a fixed-size page (Arrays.asList) can be handed in.
 */
public class SearchProgramAdapter extends BaseAdapter {
    private List<RecommendedInfo> mData;
    private Context mContext;

    public SearchProgramAdapter(List<RecommendedInfo> mData, Context mContext) {
        // Both cases give a fresh ArrayList: null becomes empty, and any other list is copied.
        // That lets later addAll and clear calls work, and the caller's list is never changed.
        this.mData = mData == null ? new ArrayList<RecommendedInfo>() : new ArrayList<RecommendedInfo>(mData);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 添加列表数据
     */
    public void addData(List<RecommendedInfo> data) {
        // A null page is ignored and causes no redraw.
        if (data == null) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        // The adapter's own copy is emptied. Lists handed in earlier are not touched.
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // The item is read first. It is the same whether the view is reused or newly inflated.
        final RecommendedInfo info = mData.get(position);
        ViewHolder viewHolder;
        if (v != null) {
            viewHolder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.recommend_item, parent, false);
            viewHolder = new ViewHolder(v);
            viewHolder.recommendItemTitle.setTypeface(OuerApplication.titletype);
            viewHolder.recommendItemAuthor.setTypeface(OuerApplication.countenttype);
            viewHolder.recommendItemDesc.setTypeface(OuerApplication.countenttype);
            v.setTag(viewHolder);
        }
        if (info.getPoemPicture() != null) {
            OuerApplication.mImageLoader.loadImage(viewHolder.recommendItemImg, info.getPoemPicture().getImgNew());
        } else {
            // Clears a picture left on a reused row when this program has none.
            viewHolder.recommendItemImg.setImageURI((Uri) null);
        }
        viewHolder.recommendItemTitle.setText(info.getTitle());
        // Guest names joined with "/", as the other program rows show them.
        StringBuilder guests = new StringBuilder();
        PoemProgramGuestVosInfo[] guestVos = info.getPoemProgramGuestVos();
        if (guestVos != null) {
            for (PoemProgramGuestVosInfo guest : guestVos) {
                // The "/" goes before every name except the first, so no trailing separator needs
                // removing. For example, names A, null, B give "A//B", because null becomes "".
                if (guests.length() > 0) {
                    guests.append("/");
                }
                guests.append(UtilString.nullToEmpty(guest.getGName()));
            }
        }
        viewHolder.recommendItemAuthor.setText(String.format(mContext.getString(R.string.playpoem_weinidushi), guests.toString()));
        // The listen count is formatted by UtilOuer.getThousandStr before it is put into the
        // "聆听%s次" text.
        viewHolder.recommendItemDesc.setText(String.format("聆听%s次", UtilOuer.getThousandStr(info.getListenCount())));
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the program id is passed, with null in place of the info object, unlike the
                // recently listened rows.
                OuerDispatcher.startListenActivity(mContext, info.getId(), null, false);
            }
        });
        return v;
    }

    static class ViewHolder {
        SimpleDraweeView recommendItemImg;
        TextView recommendItemTitle;
        TextView recommendItemAuthor;
        TextView recommendItemDesc;

        ViewHolder(View view) {
            recommendItemImg = (SimpleDraweeView) view.findViewById(R.id.recommend_item_img);
            recommendItemTitle = (TextView) view.findViewById(R.id.recommend_item_title);
            recommendItemAuthor = (TextView) view.findViewById(R.id.recommend_item_author);
            recommendItemDesc = (TextView) view.findViewById(R.id.recommend_item_desc);
        }
    }
}
