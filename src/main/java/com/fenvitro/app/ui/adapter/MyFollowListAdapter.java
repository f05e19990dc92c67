/*
 * Feeds a ListView with followed users, one row per MyFollowInfo. Each row shows an avatar, a
 * name, a formatted dynamic count, the signature or a default text, and a follow button whose
 * label comes from the entry's status. The adapter holds the caller's list by reference: refresh
 * swaps it, addData appends to it and clearData empties it in place, and each change calls
 * notifyDataSetChanged. A tap on the follow button goes to the caller's MyClickListener with the
 * row position taken from the button's tag. A tap on the avatar or on the row opens that user's
 * detail page.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MyFollowInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class MyFollowListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyFollowInfo> followList;
    private MyClickListener myClickListener;
    private boolean isMyFollow;

    public MyFollowListAdapter(Context context, List<MyFollowInfo> followList,
                               boolean isMyFollow, MyClickListener myClickListener) {
        this.mContext = context;
        this.followList = followList;
        this.isMyFollow = isMyFollow;
        this.myClickListener = myClickListener;
    }

    @Override
    public int getCount() {
        // When the list is not reported as non-empty, the count is zero, so getView is not asked
        // for any row.
        return UtilList.isNotEmpty(followList) ? followList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of indexing when there are no entries.
        return UtilList.isNotEmpty(followList) ? followList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the given list itself rather than a copy, so later clearData or addData calls change
     * the caller's list too.
     */
    public void refresh(List<MyFollowInfo> followList) {
        this.followList = followList;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which also empties the list the caller passed in; an already
     * empty list triggers no redraw.
     */
    public void clearData() {
        if (UtilList.isNotEmpty(followList)) {
            followList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so changes made by the caller show on the next redraw.
     */
    public List<MyFollowInfo> getFollowList() {
        return followList;
    }

    /**
     * A non-empty batch is appended in place, which needs a mutable current list; a null one is
     * first replaced by an empty list. A null or empty batch keeps the rows already shown.
     */
    public void addData(List<MyFollowInfo> list) {
        if (UtilList.isNotEmpty(list)) {
            if (followList == null) {
                followList = new ArrayList<>();
            }
            followList.addAll(list);
            notifyDataSetChanged();
        } else if (followList == null) {
            // Reached only when nothing is held: the null or empty batch is stored as is and the
            // view is notified, and getCount stays zero.
            refresh(list);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Recycled rows carry their holder in the tag, so a row is inflated only when the list
        // view has none to reuse; attachToRoot is false because the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_follow, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder)convertView.getTag();
        }
        // position lies in 0 to getCount()-1, so this indexes within the held list.
        final MyFollowInfo info = followList.get(position);
        OuerApplication.mImageLoader.loadCircleImage(vh.itemFollowSdvHeader, info.getImgNew());
        vh.itemFollowTvUserName.setText(info.getName());
        // The resource pattern gets the dynamic count as its format argument.
        vh.itemFollowTvDynamicNum.setText(String.format(mContext.getResources().getString(R.string.my_follow_dynamic), info.getDynamicNum()));
        // Both branches set text, so a recycled row never keeps the signature of the user it
        // showed before.
        if (UtilString.isNotEmpty(info.getSignature())) {
            vh.itemFollowTvContent.setText(info.getSignature());
        } else {
            vh.itemFollowTvContent.setText(mContext.getResources().getString(R.string.edit_default_signature));
        }
        vh.itemFollowTvDynamicNum.setTypeface(OuerApplication.countenttype);
        vh.itemFollowTvUserName.setTypeface(OuerApplication.countenttype);
        vh.itemFollowTvContent.setTypeface(OuerApplication.countenttype);
        vh.itemFollowBtnFollow.setTypeface(OuerApplication.countenttype);
        // Reset on every bind because a recycled row may carry any earlier visibility.
        vh.itemFollowBtnFollow.setVisibility(View.VISIBLE);
        int status = info.getStatus();
        // Statuses 0 and 3 show the follow label, 1 shows the followed label and 2 the mutual
        // label. Any other value sets no text, so the button keeps the label from the row's last
        // use; for example, status 5 on a view that last showed status 2 still reads as mutual.
        switch (status) {
            case 0:
                //未关注
                vh.itemFollowBtnFollow.setText(mContext.getString(R.string.my_info_detail_follow));
                break;
            case 1:
                //自己关注的人
                vh.itemFollowBtnFollow.setText(mContext.getString(R.string.station_is_notice_true));
                break;
            case 2:
                //相互关注
                vh.itemFollowBtnFollow.setText(mContext.getString(R.string.my_follow_mutual_follow));
                break;
            case 3:
                vh.itemFollowBtnFollow.setText(mContext.getString(R.string.my_info_detail_follow));
                break;
        }
        // The shared listener reads the position back from the tag, so the tag must be reset on
        // each bind; a recycled button would otherwise report its old row.
        vh.itemFollowBtnFollow.setOnClickListener(myClickListener);
        vh.itemFollowBtnFollow.setTag(position);

        // New listeners are made on each bind so they capture this row's info and replace those of
        // the entry the view showed before.
        vh.itemFollowSdvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OuerDispatcher.startMyInfoDetailActivity(mContext, info.getUserId());
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OuerDispatcher.startMyInfoDetailActivity(mContext, info.getUserId());
            }
        });
        return convertView;
    }

    /**
     * Sends the logged-in user's id, the target user's id and the status string through the future
     * layer. On success it flips the stored status and redraws.
     */
    private void setAttentionEdit(final MyFollowInfo info, final int position, String status) {

        String userId = OuerApplication.mPreferences.getUserId();
        OuerApplication.mOuerFuture.setAttentionEdit(userId, info.getUserId(), status, new OuerFutureListener(mContext){
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // The result's attach is read as a Boolean success flag.
                if ((Boolean)result.getAttach()) {
                    // 0 becomes 1, and 1 or 2 becomes 0; status 3 and other values stay unchanged,
                    // though the list is still redrawn.
                    if (info.getStatus() == 0) {
                        followList.get(position).setStatus(1);
                    } else if (info.getStatus() == 1) {
                        followList.get(position).setStatus(0);
                    } else if (info.getStatus() == 2) {
                        followList.get(position).setStatus(0);
                    }
                    notifyDataSetChanged();
                } else {
                    UtilOuer.toast(mContext, "关注失败");
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                // A toast appears only when the result, its exception and a non-blank message are
                // all present.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mContext, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
            }
        });
    }

    /**
     * Turns a plain click into myOnClick(position, view). The clicked view must carry an Integer
     * tag, which getView sets on the follow button.
     */
    public abstract static class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view passed in.
     */
    static class ViewHolder {
        @BindView(R.id.item_follow_sdv_header)
        SimpleDraweeView itemFollowSdvHeader;
        @BindView(R.id.item_follow_tv_user_name)
        TextView itemFollowTvUserName;
        @BindView(R.id.item_follow_tv_dynamic_num)
        TextView itemFollowTvDynamicNum;
        @BindView(R.id.item_follow_btn_follow)
        Button itemFollowBtnFollow;
        @BindView(R.id.item_follow_tv_content)
        TextView itemFollowTvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
