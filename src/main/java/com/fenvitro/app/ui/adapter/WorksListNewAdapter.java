/*
 * Feeds a list view with a user's works, one row each, showing date, title, poem title and author,
 * a play area, a share button and a delete button. getView reuses recycled rows through a holder
 * stored as the row's tag, fills the text, and wires click handlers that capture the row's item
 * and index. It picks the play icon from the shared player's static state and the pending-play
 * index. Deleting goes through two dialogs and an asynchronous request whose completion removes
 * the item and refreshes. The list passed in is held, not copied, so removals and appends change
 * the caller's list.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.NoticeDialog;
import com.fenvitro.app.ui.dialog.Select2Dialog;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class WorksListNewAdapter extends BaseAdapter {
	Activity mContext;
	/**
	 * Backing list shared with the caller; it may be null, which getCount reports as zero rows.
	 */
	List<WorksListInfo> mData;
	/**
	 * Index of the row whose play area was last tapped and whose playback has not yet been seen as
	 * started; -1 means none.
	 */
	private int loadingId;
	public WorksListNewAdapter(Activity context, List<WorksListInfo> data) {
		this.mContext = context;
		this.mData = data;
		loadingId=-1;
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
		// Returns null for a null or empty list; any other out-of-range position throws from
		// List.get.
		if (mData != null && mData.size() > 0) {
			return mData.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row index serves as the id, so ids shift when an item is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Unlike getCount, this assumes mData is non-null, which holds whenever getCount returned
		// a positive count.
		final WorksListInfo info = mData.get(position);
		ViewHolder holder;
		// Inflation, holder binding and typefaces happen only for a new row; a recycled row keeps
		// them, and only its content and listeners are reset below.
		if(convertView==null){
			convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_my_works_newitem,parent,false);
			holder=new ViewHolder(convertView);
			holder.newitemDateday.setTypeface(OuerApplication.titletype);
			holder.newitemDatemonth.setTypeface(OuerApplication.countenttype);
			holder.newitemWorksTitletext.setTypeface(OuerApplication.countenttype);
			holder.newitemPoteryTitletext.setTypeface(OuerApplication.countenttype);
			holder.newitemWorksStatustext.setTypeface(OuerApplication.countenttype);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		holder.newitemWorksTitletext.setText(info.getTitle());
		// Status 3 shows the status label; statuses 1 and 2 hide it.
		if (info.getStatus() == 1) {
			holder.newitemWorksStatustext.setVisibility(View.GONE);
		}else if(info.getStatus() == 2){
			holder.newitemWorksStatustext.setVisibility(View.GONE);
		}else if (info.getStatus() == 3) {
			holder.newitemWorksStatustext.setVisibility(View.VISIBLE);
		}
		// A non-empty time gets a trailing space so it stands apart from the poem part.
		String timeStr="";
		if (UtilString.isNotEmpty(info.getTime())) {
			timeStr=info.getTime()+" ";
		}

		if(info.getPoetry()!=null){
			if (info.getPoetry().getAuthors()!=null) {
				// For example, time T, title X and author Y give "T 《X》Y ", and an empty title or
				// author drops that part.
				holder.newitemPoteryTitletext.setText(String
						.format(timeStr + "%s%s ",
								UtilString
										.isEmpty(info.getPoetry().getTitle()) ? ""
										: "《" + info.getPoetry().getTitle()
										+ "》",
								UtilString.isEmpty(info.getPoetry()
										.getAuthors().getAuthor()) ? "" : info
										.getPoetry().getAuthors().getAuthor()));
			}
		}else{
			holder.newitemPoteryTitletext.setText(""+timeStr);
		}

		holder.newitemDateday.setText(""+info.getDayNumStr());
		holder.newitemDatemonth.setText(""+info.getMonthStr());
		holder.newitemWorksUpload.setBackgroundResource(R.drawable.icon_voice_share);
		holder.newitemWorksUpload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (info != null) {
					// Sharing happens only for status 2; a tap on any other status does nothing.
					if (info.getStatus() == 2) {
						ShareInfo shareInfo = new ShareInfo();
						if (info.getPoetry() != null) {
							shareInfo
									.setPoetryName(info.getPoetry().getTitle());
							if (info.getPoetry().getAuthors() != null) {
								if (UtilString.isNotEmpty(info.getPoetry()
										.getAuthors().getNationality())) {
									// A nationality is appended in brackets, so author A with
									// nationality B gives A[B].
									shareInfo.setAuthorName(info.getPoetry()
											.getAuthors().getAuthor()
											+ "["
											+ info.getPoetry().getAuthors()
											.getNationality() + "]");
								} else {
									shareInfo.setAuthorName(info.getPoetry()
											.getAuthors().getAuthor());
								}
							}
						}
						// The share link ends with the item id, which is also stored separately as
						// the share id.
						shareInfo.setShareUrl("http://api.verse-share.example/share/userProgram/commonShare/"+info.getId());
						shareInfo.setShareUrlId(String.valueOf(info.getId()));
						shareInfo.setProgram(false);
						shareInfo.setShareImage(info.getPicture());
						shareInfo.setShareType(2);
						OuerDispatcher.startShareActivity(shareInfo, mContext);
					}
				}
			}
		});
		holder.newitemWorksDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id and index are captured at bind time and carried through both dialogs to
				// the deletion.
				showSelet2Dialog("" + info.getId(), position);
			}
		});
		holder.newitemMenuPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks this row as loading so the next bind shows the loading icon until the
				// player reports this work as playing.
				loadingId=position;
				// 7000 identifies this adapter as the play source, the same value checked below.
				OuerApplication.playPoemUtil.play(7000,info);
			}
		});
		// When the shared player's source is 7000, its type is 1000 and its current work has this
		// row's id, the row shows the playing icon and the pending load is cleared.
		if (PlayPoemUtil.PLAYERFROM==7000&&PlayPoemUtil.PLAYERTYPE==1000&&OuerApplication.playPoemUtil.getWorksInfo().getId()==info.getId()) {
			loadingId=-1;
			OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu,R.drawable.icon_dynamic_play_playing);
		}else{
			OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu,R.drawable.icon_dynamic_play_play);
		}

		// Checked after the playing case so a still-pending tap replaces the play icon with the
		// loading one.
		if (loadingId==position) {
			OuerApplication.mImageLoader.loadGifImage(holder.newitemWorksMenu,R.drawable.icon_dynamic_play_loading);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A status 3 work opens only a notice; other works open the details screen.
				if (info.getStatus() == 3) {
					showSuccessDialog();
				}else {
					OuerDispatcher.startWorksDetailsActivity("1", "" + info.getId(), null, mContext);
				}
			}
		});
		return convertView;
	}

	/** 双按钮dialog */
	private void showSelet2Dialog(final String workId, final int postion) {
		// The first dialog's delete choice is the only path to the confirmation dialog.
		Select2Dialog dialog = new Select2Dialog(mContext,
				R.style.common_dialog_theme, true);
		dialog.show();
		dialog.setOnDoubleListener(null, new Select2Dialog.OnDeleteListener() {

			@Override
			public void onDelete() {
				showDeletDialog(workId, postion);
			}
		});
	}

	/** 删除dialog */
	private void showDeletDialog(final String workId, final int postion) {
		DeleteDialog dialog = new DeleteDialog(mContext,
				R.style.common_dialog_theme);
		dialog.show();
		dialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
			@Override
			public void onRight() {

				// The request is asynchronous; the row is removed only in the completion callback.
				OuerApplication.mOuerFuture.deleteWork(workId,
						new OuerFutureListener(mContext) {

							@Override
							public void onComplete(AgnettyResult result) {
								super.onComplete(result);
								// The attached result decides only the toast; the row at the
								// captured index is removed, the list refreshed and an update
								// broadcast sent either way.
								boolean isHasDelete = (Boolean) result.getAttach();
								if (isHasDelete) {
									UtilOuer.toast(mContext, "删除成功");
								}
								mData.remove(postion);
								notifyDataSetChanged();
								OuerDispatcher.sendUpdateUserBroadcast(mContext);
							}
						});
			}
		});
	}

	/** 作品状态提示dialog */
	private void showSuccessDialog(){
		NoticeDialog dialog = new NoticeDialog(mContext,
				R.style.common_dialog_theme);
		dialog.setIsShowTitle(false);
		dialog.setMessage(mContext.getResources().getString(R.string.notice_status));
		dialog.show();
	}

	public void refresh(List<WorksListInfo> data) {
		// Adopts the given list itself rather than copying it; a null list shows no rows.
		this.mData = data;
		notifyDataSetChanged();

	}

	public void addData(List<WorksListInfo> data) {
		if (data == null) {
			return;
		}
		// Appends into the current list only when it has items; a null or empty current list is
		// replaced by the new one, so later appends go into the caller's list.
		if (mData != null && mData.size() > 0) {
			mData.addAll(data);
			notifyDataSetChanged();
		} else {
			refresh(data);
		}
	}
	/**
	 * Holds one row's views, filled by the generated binding class through ButterKnife.bind and
	 * stored as the row view's tag so recycled rows skip the lookups.
	 */
	static class ViewHolder {
		@BindView(R.id.newitem_dateday)
		TextView newitemDateday;
		@BindView(R.id.newitem_datemonth)
		TextView newitemDatemonth;
		@BindView(R.id.newitem_works_titletext)
		TextView newitemWorksTitletext;
		@BindView(R.id.newitem_potery_titletext)
		TextView newitemPoteryTitletext;
		@BindView(R.id.newitem_works_menu)
		SimpleDraweeView newitemWorksMenu;
		@BindView(R.id.newitem_works_statustext)
		TextView newitemWorksStatustext;
		@BindView(R.id.newitem_menu_play)
		RelativeLayout newitemMenuPlay;
		@BindView(R.id.newitem_works_upload)
		ImageView newitemWorksUpload;
		@BindView(R.id.newitem_works_delete)
		ImageView newitemWorksDelete;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
