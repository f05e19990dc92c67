/*
 * Shows program entries as rows with a picture, title, a line of guest readers, the author of the
 * first poem, and a stamp text. getView reuses a recycled row through the ViewHolder kept in its
 * tag, and builds the two name lines from each entry's nested beans. refresh replaces mData,
 * addData extends it, and both notify the list to redraw.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.AudioInfo;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.SelectedInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class SelectedAdapter extends BaseAdapter {
    Context mContext;
    /**
     * This may be null, in which case getCount gives zero rows. addData appends to this list in
     * place.
     */
    List<SelectedInfo.ProgramListEntity> mData;

    public SelectedAdapter(Context context, List<SelectedInfo.ProgramListEntity> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mData != null && mData.size() > 0) {
            return mData.get(position);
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
        final SelectedInfo.ProgramListEntity listEntity = mData.get(position);
        ViewHolder holder;
        // Typefaces are applied once per inflated row, and a recycled row keeps them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_selected, parent, false);
            holder = new ViewHolder(convertView);
            holder.idSelectedTvTitle.setTypeface(OuerApplication.titletype);
            holder.idSelectedTvAuther.setTypeface(OuerApplication.countenttype);
            holder.idSelectedTvDesc.setTypeface(OuerApplication.countenttype);
            holder.idSelectedTvAuthers.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getPoemPicture must be non-null here, because its getImgNew URL goes to the image
        // loader.
        OuerApplication.mImageLoader.loadImage(holder.idSelectedIv,listEntity.getPoemPicture().getImgNew());
        holder.idSelectedTvTitle.setText(listEntity.getTitle());
        listEntity.getPeriods();
        // The guest list must be non-null because it is iterated. Names are joined with a slash
        // after each one: guests A and B give "A/B/", and the trailing slash is cut off
        // afterwards. An empty list leaves the string empty, so nothing is cut.
        List<SelectedInfo.ProgramListEntity.PoemProgramGuestVosEntity> guestEntitys=listEntity.getPoemProgramGuestVos();
        String aucther="";
        for (SelectedInfo.ProgramListEntity.PoemProgramGuestVosEntity guestEntity:guestEntitys
             ) {
            aucther+=guestEntity.getGName()+"/";
        }
        // drop the trailing separator
        aucther=" 为你读诗："+(UtilString.isNotEmpty(aucther)?aucther.substring(0,aucther.length()-1):aucther);
        String endStr="[聆听:"+ UtilOuer.getThousandStr(listEntity.getListenCount())+"次]";
        // The colour is set on every bind, so recycled rows get it too.
        holder.idSelectedTvAuther.setTextColor(mContext.getResources().getColor(R.color.res_tab_color_green));
        holder.idSelectedTvAuther.setText(aucther);
        // Only the first audio GPS entry's poetry author is used. With author X, nationality N and
        // three entries the line reads "作者：X[N]等"; with one entry it reads "作者：X[N]"; with no
        // nationality it reads "作者：X". getAudioGps must be non-null whenever audio is present. A
        // missing link anywhere leaves the line empty.
        AudioInfo audioInfo=listEntity.getAudio();
        String aucthers = "";
        if (audioInfo != null) {
            AudioGpsInfo[] audioGpsInfos = audioInfo.getAudioGps();
            if(audioGpsInfos.length>0){
                PoetryInfo audioGpsInfo =audioGpsInfos[0].getPoetry();
                if (audioGpsInfo != null) {
                        Authorsinfo authors = audioGpsInfo.getAuthors();
                        if (authors != null) {
                            aucthers = "作者：" + authors.getAuthor();
                            if (UtilString.isNotEmpty(authors.getNationality())) {
                                if (audioGpsInfos.length > 1) {
                                    aucthers += "[" + authors.getNationality() + "]" + "等";
                                } else {
                                    aucthers += "[" + authors.getNationality() + "]";
                                }
                            }
                        }
                    }

            }
        }
        // This is set even when empty, so a recycled row never keeps the previous entry's authors.
        holder.idSelectedTvAuthers.setText(aucthers);
        holder.idSelectedTvDesc.setText(listEntity.getStamp());
        return convertView;
    }

    public void refresh(List<SelectedInfo.ProgramListEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * A null batch is ignored. Otherwise it is appended to a non-empty list, or installed as mData
     * when the list is null or empty.
     */
    public void addData(List<SelectedInfo.ProgramListEntity> data) {
        if (data == null) {
            return;
        }
        if (mData != null && mData.size() > 0) {
            mData.addAll(data);
            notifyDataSetChanged();
        } else {
            refresh(data);
        }
    }


    /**
     * Holds the row's view references, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.id_selected_iv)
        SimpleDraweeView idSelectedIv;
        @BindView(R.id.id_selected_tv_title)
        TextView idSelectedTvTitle;
        @BindView(R.id.id_selected_tv_auther)
        TextView idSelectedTvAuther;
        @BindView(R.id.id_selected_tv_desc)
        TextView idSelectedTvDesc;
        @BindView(R.id.id_selected_tv_authers)
        TextView idSelectedTvAuthers;


        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
