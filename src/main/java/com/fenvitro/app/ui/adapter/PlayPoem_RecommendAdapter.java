/*
 * Renders an array of related programs as list rows showing a picture, title, guest names, and a
 * period and listen-count line. Rows are inflated once and reused through a ViewHolder kept in the
 * view tag. Tapping either the row or its play button calls OuerDispatcher.startListenActivity
 * with that program's id.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.PoemProgramRelationsInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

public class PlayPoem_RecommendAdapter extends BaseAdapter{
    private PoemProgramRelationsInfo[] data;
    private Context context;

    public PlayPoem_RecommendAdapter(Context context, PoemProgramRelationsInfo[] data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be non-null; each element needs a non-null program, picture and guest array
        // for getView.
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView != null){
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        OuerApplication.mImageLoader.loadImage(viewHolder.recommendItemImg, data[position].getPoemProgram().getPoemPicture().getImgNew());
        viewHolder.recommendItemTitle.setText(data[position].getPoemProgram().getTitle());
        // The typeface is reapplied on every bind, not only when the row is inflated.
        viewHolder.recommendItemTitle.setTypeface(OuerApplication.titletype);
        // Joins guest names with slashes. For guests A and B, the loop builds "A/B/", and the
        // substring then drops the final slash to give "A/B". With no guests, str stays "" and the
        // trim is skipped.
        PoemProgramGuestVosInfo[] list = data[position].getPoemProgram().getPoemProgramGuestVos();
        int size = list.length;
        String str = "";
        for(int i =0 ;i < size ;i++){
            str += list[i].getGName()+"/";
        }
        if(UtilString.isNotEmpty(str)){
            str = str.substring(0,str.length() - 1);
        }
        // The joined names fill the playpoem_poemread format resource.
        viewHolder.recommendItemAuthor.setText(String.format(context.getString(R.string.playpoem_poemread), str));
        // Fills the period number and the listen count, passed through UtilOuer.getThousandStr,
        // into a fixed label.
        viewHolder.recommendItemDesc.setText(String.format("[为你读诗]第%s期/聆听%s次", data[position].getPoemProgram().getPeriods(), UtilOuer.getThousandStr(data[position].getPoemProgram().getListenCount())));
        viewHolder.recommendItemAuthor.setTypeface(OuerApplication.countenttype);
        viewHolder.recommendItemDesc.setTypeface(OuerApplication.countenttype);
        // New listeners are set on every bind and replace those from a recycled row. This keeps
        // the captured position matched to the row's current item.
        viewHolder.recommenItemPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startListenActivity(context, data[position].getPoemProgram().getId(), null, false);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OuerDispatcher.startListenActivity(context, data[position].getPoemProgram().getId(), null, false);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.recommend_item_img)
        SimpleDraweeView recommendItemImg;
        @BindView(R.id.recommend_item_title)
        TextView recommendItemTitle;
        @BindView(R.id.recommend_item_author)
        TextView recommendItemAuthor;
        @BindView(R.id.recommend_item_desc)
        TextView recommendItemDesc;
        @BindView(R.id.recommend_item_play)
        ImageButton recommenItemPlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
