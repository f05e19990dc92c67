/*
 * Shows soundtrack entries and lets the user play one at a time through a shared Player. Each
 * SoundtrackInfo holds a play type: 0, 1 or 2 selects the play, loading or playing icon. The row
 * click handler and the player callbacks change these types and the playPosition field, then call
 * notifyDataSetChanged so that getView redraws the icons. A tapped row plays the copy in the app's
 * soundtrack folder when that file exists and its URL otherwise, and rows with a local copy show a
 * downloaded marker.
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
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.MyPlayerCallback;
import com.fenvitro.app.utils.Player;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：配乐列表 adapter
 */

public class SoundtrackListAdapter extends BaseAdapter {

    private Context mContext;

    private List<SoundtrackInfo> mData;

    /**
     * Passed in from outside and shared by all rows. The adapter both drives it and installs its
     * callback.
     */
    private Player player;           //播放者
    /**
     * The int field starts at -1 until a click sets it.
     */
    private int playPosition = -1;        //当前播放音频的位置，-1 表示未在播放

    /**
     * Passed unchanged in the broadcast sent when a row starts playing.
     */
    private String tabId;

    public SoundtrackListAdapter(Context context, List<SoundtrackInfo> data, Player player, String tabId) {
        this.mContext = context;
        this.mData = data;
        // mData is never null after construction. addData relies on this when it calls addAll
        // without a check.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        this.player = player;
        this.tabId = tabId;
    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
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
        // Rows have no id of their own, so the position serves as the id.
        return position;
    }

    /**
     * A null list is replaced by an empty ArrayList, so getCount and getItem report an empty list.
     */
    public void refresh(List<SoundtrackInfo> list) {
        this.mData = list != null ? list : new ArrayList<SoundtrackInfo>();
        this.notifyDataSetChanged();
    }

    public void addData(List<SoundtrackInfo> list) {
        if (list != null && list.size() > 0) {
            // mData is non-null here because both the constructor and refresh replace null with an
            // empty list. An empty or null batch goes to refresh instead, which leaves zero rows.
            mData.addAll(list);
            notifyDataSetChanged();
        } else {
            this.refresh(list);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_soundtrack, parent, false);
            holder = new ViewHolder(convertView);
            // Fonts are set only when a row is first inflated. Recycled rows keep them.
            holder.soundtrackitemTitle.setTypeface(OuerApplication.titletype);
            holder.soundtrackitemTime.setTypeface(OuerApplication.countenttype);
            holder.soundtrackitemAuthor.setTypeface(OuerApplication.countenttype);
            holder.soundtrackitemFrom.setTypeface(OuerApplication.countenttype);
            holder.soundtrackitemIsdown.setTypeface(OuerApplication.countenttype);
            holder.soundtrackitemPlaytv.setTypeface(OuerApplication.countenttype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.soundtrackitemTitle.setText(mData.get(position).getMusicName());
        holder.soundtrackitemTime.setText(mData.get(position).getTime());
        holder.soundtrackitemAuthor.setText(mData.get(position).getWriteName());

        if (UtilString.isNotBlank(mData.get(position).getSource())) {
            holder.soundtrackitemFrom.setText(mData.get(position).getSource());
            holder.soundtrackitemFrom.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space of the source text in the layout. The play text below uses
            // GONE and gives its space up.
            holder.soundtrackitemFrom.setVisibility(View.INVISIBLE);
        }
        if (UtilString.isNotBlank(mData.get(position).getPlay())) {
            holder.soundtrackitemPlaytv.setText(mData.get(position).getPlay());
            holder.soundtrackitemPlaytv.setVisibility(View.VISIBLE);
        } else {
            holder.soundtrackitemPlaytv.setVisibility(View.GONE);
        }

        // The result of splitStr on the audio address is used as the file name inside the root
        // directory's soundtrack folder.
        final String musicName = UtilString.splitStr(mData.get(position).getAudioNew());
        String musicSDPath = null;
        try {
            musicSDPath = UtilStorage.getRootDir(mContext) + File.separator + CstOuer.SDPATH.SOUNDTRACKPATH + File.separator + musicName;
        } catch (Exception e) {
            // If building the path throws, the error is logged and musicSDPath stays null. That
            // null is still passed to isFileExist here and in the click handler.
            UtilLog.e(e.getMessage());
        }
        if (UtilFile.isFileExist(musicSDPath)) {
            holder.soundtrackitemIsdown.setVisibility(View.VISIBLE);
        } else {
            holder.soundtrackitemIsdown.setVisibility(View.GONE);
        }

        // Play types other than 1 and 2 fall back to the play icon, the same as 0.
        switch (mData.get(position).getPlayType()) {
            case 0:
                OuerApplication.mImageLoader.loadGifImage(holder.soundtrackitemPlay, R.drawable.soundtrack_audio_play);
                break;
            case 1:
                OuerApplication.mImageLoader.loadGifImage(holder.soundtrackitemPlay, R.drawable.soundtrack_audio_loading);
                break;
            case 2:
                OuerApplication.mImageLoader.loadGifImage(holder.soundtrackitemPlay, R.drawable.soundtrack_audio_playing);
                break;
            default:
                OuerApplication.mImageLoader.loadGifImage(holder.soundtrackitemPlay, R.drawable.soundtrack_audio_play);
                break;
        }

        // Copied into a final local so that the click listener can read it.
        final String finalMusicSDPath = musicSDPath;
        holder.soundtrackitemPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilString.isNotEmpty(mData.get(position).getAudioNew())) {
                    // Captured before stop, so the toggle test below still knows whether playback
                    // was running when the row was tapped.
                    boolean wasActive = player.mediaPlayer != null && player.mediaPlayer.isPlaying();
                    if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
                        player.stop();
                        // The row that was playing goes back to type 0.
                        mData.get(playPosition).setPlayType(0);
                    }
                    // Tapping the row already selected while it plays or loads stops playback for
                    // good and releases the player. Any other row becomes the loading row and a
                    // broadcast carries tabId.
                    // It then plays the local file if it exists, otherwise it streams the URL.
                    if (position == playPosition && (wasActive || mData.get(position).getPlayType() != 0)) {
                        playPosition = -1;
                        player.release();
                    } else {
                        // Example: row 2 is loading and the user taps row 5. Row 2 is reset to 0,
                        // playPosition becomes 5 and row 5 becomes 1. When playPosition is -1, the
                        // bounds check skips the reset.
                        if (playPosition >= 0 && playPosition < mData.size()) {
                            mData.get(playPosition).setPlayType(0);
                        }
                        playPosition = position;
                        mData.get(playPosition).setPlayType(1);
                        OuerDispatcher.sendSoundtackPlayBroadcast(mContext, tabId);
                        if (UtilFile.isFileExist(finalMusicSDPath)) {
                            player.playUrl(finalMusicSDPath);
                        } else {
                            player.playUrl(mData.get(position).getAudioNew());
                        }
                    }
                    // The redraw runs after both branches, so the icons match the new types.
                    SoundtrackListAdapter.this.notifyDataSetChanged();
                }
            }
        });

        // A fresh callback is installed on every getView call. Each one reads the playPosition
        // field, not its own row, so whichever was installed last updates the currently selected
        // row.
        player.setMyPlayerCallback(new MyPlayerCallback() {
            @Override
            public void onPrepared() {
                // Once the player reports it is prepared, the selected row changes to type 2, the
                // playing icon. The bounds check skips this when nothing is selected or the data
                // has shrunk.
                if (playPosition >= 0 && playPosition < mData.size()) {
                    mData.get(playPosition).setPlayType(2);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onPlaying(int progress) {

            }

            @Override
            public void onCompletion() {
                // Completion returns the row to type 0 but leaves playPosition set. A later tap on
                // that row then finds neither playback nor a non-zero type, so it starts the row
                // again instead of releasing the player.
                if (playPosition >= 0 && playPosition < mData.size()) {
                    mData.get(playPosition).setPlayType(0);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onSecondBuffer(int percent) {

            }

            @Override
            public void onPause() {
                // A pause resets the selected row's icon in the same way as completion, again
                // keeping playPosition.
                if (playPosition >= 0 && playPosition < mData.size()) {
                    mData.get(playPosition).setPlayType(0);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * Puts every row back to type 0 and redraws, without touching playPosition or the player.
     */
    public void resetPlay() {
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setPlayType(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills them, and it requires each annotated id to
     * exist in item_soundtrack.
     */
    static class ViewHolder {
        @BindView(R.id.soundtrackitem_play)
        SimpleDraweeView soundtrackitemPlay;
        @BindView(R.id.soundtrackitem_time)
        TextView soundtrackitemTime;
        @BindView(R.id.soundtrackitem_isdown)
        TextView soundtrackitemIsdown;
        @BindView(R.id.soundtrackitem_title)
        TextView soundtrackitemTitle;
        @BindView(R.id.soundtrackitem_author)
        TextView soundtrackitemAuthor;
        @BindView(R.id.soundtrackitem_from)
        TextView soundtrackitemFrom;
        @BindView(R.id.soundtrackitem_playtv)
        TextView soundtrackitemPlaytv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
