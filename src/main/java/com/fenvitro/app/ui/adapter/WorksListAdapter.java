/*
 * Shows a list of WorksListInfo items as rows, each with a picture, title, poem author line and
 * text, date, like and browse counts, and status-dependent audit, share and submit controls.
 * getView inflates a row and its ButterKnife-bound ViewHolder once and caches the holder in the
 * view's tag. On every call it refills the texts and replaces the click listeners, so they act on
 * the row's current item. Share, submit and row clicks hand off to OuerDispatcher or
 * OuerApplication.mOuerFuture. refresh swaps the backing list and addData appends to it, and both
 * call notifyDataSetChanged so the list redraws.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.WorksDialog;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class WorksListAdapter extends BaseAdapter {

    /**
     * Activity used for inflating, string resources, toasts, dialogs and starting other screens.
     */
    Activity mContext;
    /**
     * The caller's list, held by reference rather than copied. getCount treats null as empty.
     */
    List<WorksListInfo> mData;

    public WorksListAdapter(Activity context, List<WorksListInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks getView for one.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty, and otherwise the item at position.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id does not follow an item across refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read once and captured as final by the click listeners below, so each listener acts on
        // this position's item.
        final WorksListInfo info = mData.get(position);
        ViewHolder holder;
        // A null convertView means no recycled row is available. The row is inflated without
        // attaching it to parent, because the list adds the row itself.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_works_item, parent, false);
            holder = new ViewHolder(convertView);
            // Typefaces are set only at inflation, because they stay on the views when the row is
            // recycled.
            holder.readItemTitle.setTypeface(OuerApplication.titletype);
            holder.readItemImgTimeLong.setTypeface(OuerApplication.countenttype);
            holder.itemWorksAuthortext.setTypeface(OuerApplication.countenttype);
            holder.itemWorksContenttext.setTypeface(OuerApplication.countenttype);
            holder.itemWorksDatetext.setTypeface(OuerApplication.countenttype);
            holder.itemWorksLiketext.setTypeface(OuerApplication.countenttype);
            holder.itemWorksBrowsetext.setTypeface(OuerApplication.countenttype);
            holder.itemWorksSource.setTypeface(OuerApplication.countenttype);
            holder.worksItemContributetext.setTypeface(OuerApplication.countenttype);
            holder.worksItemSharetext.setTypeface(OuerApplication.countenttype);
            holder.worksItemAudittext.setTypeface(OuerApplication.countenttype);
            // Storing the holder in the tag lets later calls skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image and texts are set on every call because a recycled row still shows its
        // previous item.
        OuerApplication.mImageLoader.loadImage(holder.readItemImgPlay, info.getPicture());
        holder.readItemTitle.setText(info.getTitle());
        // Status chooses the action area. 1 shows the audit text with the layout's default
        // wording, 2 hides it and shows submit and share, and 3 shows the audit text with a fixed
        // failure message.
        if(info.getStatus() == 1){
            holder.worksItemAudittext.setVisibility(View.VISIBLE);
            // auditDefaultText restores the layout's original wording, which a status-3 item may
            // have overwritten on this recycled view.
            holder.worksItemAudittext.setText(holder.auditDefaultText);
            holder.worksItemContributetext.setVisibility(View.GONE);
            holder.worksItemSharetext.setVisibility(View.GONE);
        }else if(info.getStatus() == 2){
            holder.worksItemAudittext.setVisibility(View.GONE);
            holder.worksItemContributetext.setVisibility(View.VISIBLE);
            holder.worksItemSharetext.setVisibility(View.VISIBLE);
        }else if(info.getStatus() == 3){
            holder.worksItemAudittext.setVisibility(View.VISIBLE);
            holder.worksItemAudittext.setText("审核失败");
            holder.worksItemContributetext.setVisibility(View.GONE);
            holder.worksItemSharetext.setVisibility(View.GONE);
        }
        // The author line reads 《title》|author with a trailing space, so title X and author Y give
        // 《X》|Y . It is blank without author data, and both lines are blanked without a poem so
        // stale text is cleared.
        if (info.getPoetry() != null) {
            if (info.getPoetry().getAuthors() != null) {
                holder.itemWorksAuthortext.setText(String.format("《%s》|%s ",info.getPoetry().getTitle(), info.getPoetry().getAuthors().getAuthor()));
            } else {
                holder.itemWorksAuthortext.setText("");
            }
            // Concatenating with an empty string turns a null original into the text null instead
            // of passing null to setText.
            holder.itemWorksContenttext.setText("" + info.getPoetry().getOriginal());
        } else {
            holder.itemWorksAuthortext.setText("");
            holder.itemWorksContenttext.setText("");
        }
        // The month and day strings are joined directly, followed by a space and the time alias.
        holder.itemWorksDatetext.setText(info.getMonthStr() + info.getDayStr() + " " + info.getTimeAlias());
        //次数
        String tempPlayCount = "";
        // The like count arrives as a string and is parsed to an int before getThousandStr formats
        // it. An empty value leaves the count blank.
        if (UtilString.isNotEmpty(info.getLikeCount())) {
            tempPlayCount = UtilOuer.getThousandStr(Integer.valueOf(info.getLikeCount()));
        }
        String tempCommentCount = "";
        // The listen count is turned into a string only to reuse the emptiness check.
        if (UtilString.isNotEmpty(info.getListenCount() + "")) {
            tempCommentCount = UtilOuer.getThousandStr(info.getListenCount());
        }
        // Each count is inserted into a format string resource, using an empty string when no
        // count was produced.
        holder.itemWorksLiketext.setText(
                String.format(mContext.getString(R.string.reply_details_like), tempPlayCount));// 点赞次数
        holder.itemWorksBrowsetext.setText(
                String.format(mContext.getString(R.string.reply_details_look), tempCommentCount)); // 浏览总数
        //分享
        holder.worksItemSharetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the share payload from the captured item. Poem title and author are
                // filled only when present, and the author gets a non-empty nationality appended
                // in brackets, so author Y and nationality Z give Y[Z].
                ShareInfo shareInfo = new ShareInfo();
                if (info.getPoetry() != null) {
                    shareInfo.setPoetryName(info.getPoetry().getTitle());
                    if (info.getPoetry().getAuthors() != null) {
                        if (UtilString.isNotEmpty(info.getPoetry().getAuthors().getNationality())) {
                            shareInfo.setAuthorName(info.getPoetry().getAuthors().getAuthor() + "[" + info.getPoetry().getAuthors().getNationality() + "]");
                        } else {
                            shareInfo.setAuthorName(info.getPoetry().getAuthors().getAuthor());
                        }
                    }
                }
                // The share address ends with the item id, which is also passed separately as a
                // string.
                shareInfo.setShareUrl("http://api.verseshare.example/share/userProgram/commonShare/" + info.getId());
                shareInfo.setShareUrlId(info.getId() + "");
                shareInfo.setProgram(false);
                shareInfo.setShareImage(info.getPicture());
                shareInfo.setShareType(2);
                OuerDispatcher.startShareActivity(shareInfo, mContext);
            }
        });
        //投稿
        holder.worksItemContributetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created and shown on each click. Its left action submits the
                // item, and its right action does nothing.
                final WorksDialog dialog = new WorksDialog(mContext, R.style.common_dialog_theme);
                dialog.show();
                dialog.setOnDoubleListener(new WorksDialog.OnLeftListener() {
                    @Override
                    public void onLeft() {
                        // Sends the item id and the item's user id as strings, and the listener's
                        // callbacks report the outcome.
                        OuerApplication.mOuerFuture.setUserGiftSave(info.getId()+"",info.getUserId()+"",
                                new OuerFutureListener(mContext) {

                            @Override
                            public void onStart(AgnettyResult result) {
                                super.onStart(result);
                            }

                            @Override
                            public void onComplete(AgnettyResult result) {
                                super.onComplete(result);
                                result.getAttach();
                                // After the base listener's handling, success shows a fixed
                                // confirmation toast.
                                UtilOuer.toast(mContext,"投稿成功！");
                            }

                            @Override
                            public void onException(AgnettyResult result) {
                                super.onException(result);
                                // A toast appears only when the exception carries a non-blank
                                // message. Otherwise only the base listener's handling runs.
                                if (null != result && result.getException() != null
                                        && UtilString.isNotBlank(result.getException().getMessage())) {
                                    UtilOuer.toast(mContext, result.getException().getMessage());
                                }
                            }
                        });
                    }
                }, new WorksDialog.OnRightListener() {
                    @Override
                    public void onRight() {

                    }
                });
            }
        });
        //cell点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the details screen for this item's id, with
                // the fixed first argument "1" and null as the third.
                OuerDispatcher.startWorksDetailsActivity("1",info.getId()+"",null,mContext);
            }
        });
        return convertView;
    }

    /**
     * Replaces the backing list by reference and redraws. Passing null leaves the list empty.
     */
    public void refresh(List<WorksListInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<WorksListInfo> data) {
        // A null batch is ignored and nothing redraws.
        if (data == null) {
            return;
        }
        // With no current items, the batch itself becomes the backing list instead of being
        // copied, so a later addData appends into the caller's batch list.
        if (mData == null || mData.size() <= 0) {
            refresh(data);
            return;
        }
        // Otherwise the items are appended in order, keeping every existing position.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.read_item_top)
        View readItemTop;
        @BindView(R.id.read_item_title)
        TextView readItemTitle;
        @BindView(R.id.item_works_title)
        LinearLayout itemWorksTitle;
        @BindView(R.id.read_item_img_play)
        SimpleDraweeView readItemImgPlay;
        @BindView(R.id.item_works_play)
        SimpleDraweeView itemWorksPlay;
        @BindView(R.id.read_item_img_time_long)
        TextView readItemImgTimeLong;
        @BindView(R.id.layout_play)
        RelativeLayout layoutPlay;
        @BindView(R.id.item_works_authortext)
        TextView itemWorksAuthortext;
        @BindView(R.id.item_works_contenttext)
        TextView itemWorksContenttext;
        @BindView(R.id.item_works_llcontent)
        LinearLayout itemWorksLlcontent;
        @BindView(R.id.item_works_ll)
        LinearLayout itemWorksLl;
        @BindView(R.id.item_works_rl)
        RelativeLayout itemWorksRl;
        @BindView(R.id.item_works_datetext)
        TextView itemWorksDatetext;
        @BindView(R.id.details_item_btn_like)
        ImageView detailsItemBtnLike;
        @BindView(R.id.item_works_liketext)
        TextView itemWorksLiketext;
        @BindView(R.id.station_item_btn_browse)
        ImageView stationItemBtnBrowse;
        @BindView(R.id.item_works_browsetext)
        TextView itemWorksBrowsetext;
        @BindView(R.id.details_item_rl_date)
        RelativeLayout detailsItemRlDate;
        @BindView(R.id.item_works_source)
        TextView itemWorksSource;
        @BindView(R.id.works_item_contributetext)
        TextView worksItemContributetext;
        @BindView(R.id.works_item_sharetext)
        TextView worksItemSharetext;
        @BindView(R.id.works_item_audittext)
        TextView worksItemAudittext;
        /**
         * The audit text as inflated from the layout, kept for status-1 rows after a status-3 row
         * has replaced it.
         */
        CharSequence auditDefaultText;

        ViewHolder(View view) {
            // bind must come first, because reading auditDefaultText uses a bound field that is
            // null until then.
            ButterKnife.bind(this, view);
            auditDefaultText = worksItemAudittext.getText();
        }
    }
}
