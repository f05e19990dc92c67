/*
 * Shows a list of titles in a list widget and highlights the row at the shared player's current
 * play position. Rows are inflated once and reused through a ViewHolder in the view tag. The
 * highlight is recomputed on every getView call from OuerApplication.playPoemUtil.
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
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.List;

public class PlayPoemListAdapter extends BaseAdapter {
    private List<String> data;
    private Context context;

    public PlayPoemListAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the title string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_playlist_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The typeface is set only at inflation, since a recycled row already carries it.
            viewHolder.playlistTitle.setTypeface(OuerApplication.titletype);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Compares against the player's position each time, so the highlight follows playback
        // whenever the list redraws.
        if(OuerApplication.playPoemUtil.getPlayPosition() == position){
            viewHolder.playlistTitle.setTextColor(context.getResources().getColor(R.color.login_buttonbg));
            viewHolder.playlistPlaytype.setVisibility(View.VISIBLE);
            // Loads an animated image into the icon of the playing row only.
            OuerApplication.mImageLoader.loadGifImage(viewHolder.playlistPlaytype, R.drawable.playlist_icon);
        }else {
            // Recycled rows may still hold the highlight from a previous position, so non-playing
            // rows are reset to normal color. GONE hides the icon without leaving space for it.
            viewHolder.playlistTitle.setTextColor(context.getResources().getColor(R.color.common_text_black));
            viewHolder.playlistPlaytype.setVisibility(View.GONE);
        }
        viewHolder.playlistTitle.setText(data.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.playlist_title)
        TextView playlistTitle;
        @BindView(R.id.playlist_playtype)
        SimpleDraweeView playlistPlaytype;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
