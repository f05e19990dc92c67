/*
 * Shows notice rows from the list that AbsAdapter keeps, using its inflater, context and getData.
 * Each row is inflated once from item_noticeall, given its typefaces, and has its ViewHolder
 * stored in the tag. On every bind, the optional views are reset and then the ones the entry's
 * type calls for are turned on. Those views show a fixed text per type and, for some types, the
 * entry's time string. No click handling is attached to these rows.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NoticeAllInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.DateStrUtil;

import java.util.Date;

/**
 * The data list, mInflater and mContext used below come from AbsAdapter.
 */
public class NoticInfoAdapter extends AbsAdapter<NoticeAllInfo> {

    public NoticInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh inflation pays for the view lookups and typefaces. A recycled view brings
        // its holder back through the tag.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_noticeall, parent, false);
            viewHolder = new ViewHolder(convertView);

            viewHolder.noticeTvTitle.setTypeface(OuerApplication.titletype);
            viewHolder.noticeTvDesc.setTypeface(OuerApplication.countenttype);
            viewHolder.noticeTvData.setTypeface(OuerApplication.countenttype);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The entry comes from AbsAdapter's list by position, with no range check here.
        NoticeAllInfo info = getData().get(position);

        Date date = new Date(info.getCreateAt());

        DateStrUtil.getDateYYYY1(date);
        DateStrUtil.getDateMM(date);
        DateStrUtil.getDatedd(date);
        // The description, date and image are hidden first, then each case switches on the views
        // its type needs, so a recycled row keeps nothing from an earlier row. Types outside 1 to 6
        // show none of them.
        viewHolder.noticeTvDesc.setVisibility(View.GONE);
        viewHolder.noticeTvData.setVisibility(View.GONE);
        viewHolder.noticeImgWork.setVisibility(View.GONE);
        // For example, type 2 shows the selected text plus the time string and leaves the image
        // hidden, while type 3 shows only the image. noticeTvTitle, noticeImgSelected and
        // noticeRlSelected are never set here, so they keep what the layout gives them.
        switch(info.getType()){
            case 1:
                viewHolder.noticeTvDesc.setVisibility(View.VISIBLE);
                // Text is read from string resources through mContext, so it follows the app's
                // current locale.
                viewHolder.noticeTvDesc.setText(mContext.getString(R.string.noticinfo_item_adopt));
                viewHolder.noticeImgWork.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.noticeTvDesc.setVisibility(View.VISIBLE);
                viewHolder.noticeTvDesc.setText(mContext.getString(R.string.noticinfo_item_selected));
                viewHolder.noticeTvData.setVisibility(View.VISIBLE);
                // The preformatted time string from the entry is shown as is.
                viewHolder.noticeTvData.setText(info.getCreateAtStr());
                break;
            case 3:
                viewHolder.noticeImgWork.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.noticeTvDesc.setVisibility(View.VISIBLE);
                viewHolder.noticeTvDesc.setText(mContext.getString(R.string.noticinfo_item_offline));
                viewHolder.noticeTvData.setVisibility(View.VISIBLE);
                viewHolder.noticeTvData.setText(info.getCreateAtStr());
                break;
            case 5:
                viewHolder.noticeTvDesc.setVisibility(View.VISIBLE);
                viewHolder.noticeTvDesc.setText(mContext.getString(R.string.noticinfo_item_signup));
                viewHolder.noticeTvData.setVisibility(View.VISIBLE);
                viewHolder.noticeTvData.setText(info.getCreateAtStr());
                break;
            case 6:
                viewHolder.noticeImgWork.setVisibility(View.VISIBLE);
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.notice_img_selected)
        ImageView noticeImgSelected;
        @BindView(R.id.notice_tv_title)
        TextView noticeTvTitle;
        @BindView(R.id.notice_tv_desc)
        TextView noticeTvDesc;
        @BindView(R.id.notice_ll_desc)
        LinearLayout noticeLlDesc;
        @BindView(R.id.notice_tv_data)
        TextView noticeTvData;
        @BindView(R.id.notice_img_work)
        ImageView noticeImgWork;
        @BindView(R.id.notice_rl_selected)
        RelativeLayout noticeRlSelected;
        /**
         * ButterKnife.bind fills the fields through NoticInfoAdapter$ViewHolder_ViewBinding and
         * throws if an id is missing from item_noticeall.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
