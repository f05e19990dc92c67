/*
 * Binds StationReplyDetailsActivity's twelve view fields and sends clicks on five of them (send,
 * like, share, title back and play type) to the activity's single onClick(View). Each clickable
 * view is also kept in its own field so that unbind can detach its listener. unbind nulls the
 * twelve fields, removes the five listeners and throws if it is repeated.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class StationReplyDetailsActivity_ViewBinding implements Unbinder {
	private StationReplyDetailsActivity target;

	/**
	 * The send button, kept so that unbind can remove its click listener.
	 */
	private View view2131231958;

	/**
	 * The like image, kept for listener removal in unbind.
	 */
	private View view2131231971;

	/**
	 * The share image, kept for listener removal in unbind.
	 */
	private View view2131231972;

	/**
	 * The title back image, kept for listener removal in unbind.
	 */
	private View view2131232311;

	/**
	 * The play_type image, kept for listener removal in unbind.
	 */
	private View view2131231709;

	@UiThread
	public StationReplyDetailsActivity_ViewBinding(StationReplyDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StationReplyDetailsActivity_ViewBinding(final StationReplyDetailsActivity target, View source) {
		this.target = target;

		// Reused for each clickable view, which is needed both as a plain View for its listener
		// and cast to its field type.
		View view;
		target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
		target.replyEtInput = Utils.findRequiredViewAsType(source, R.id.reply_et_input, "field 'replyEtInput'", EditText.class);
		// The message names both the field and the method, so a missing view reports both uses.
		view = Utils.findRequiredView(source, R.id.reply_btn_send, "field 'replyBtnSend' and method 'onClick'");
		target.replyBtnSend = Utils.castView(view, R.id.reply_btn_send, "field 'replyBtnSend'", Button.class);
		view2131231958 = view;
		// The debouncing listener filters out rapid repeated clicks before forwarding; since all
		// five go to one onClick, the activity must tell them apart by the view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reply_img_like, "field 'replyImgLike' and method 'onClick'");
		target.replyImgLike = Utils.castView(view, R.id.reply_img_like, "field 'replyImgLike'", ImageView.class);
		view2131231971 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.reply_img_share, "field 'replyImgShare' and method 'onClick'");
		target.replyImgShare = Utils.castView(view, R.id.reply_img_share, "field 'replyImgShare'", ImageView.class);
		view2131231972 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.replyBottomRight = Utils.findRequiredViewAsType(source, R.id.reply_bottom_right, "field 'replyBottomRight'", LinearLayout.class);
		target.stationReplyBottomfram = Utils.findRequiredViewAsType(source, R.id.station_reply_bottomfram, "field 'stationReplyBottomfram'", FrameLayout.class);
		target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
		target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
		view2131232311 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
		target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
		view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
		target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
		view2131231709 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StationReplyDetailsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mXlistview = null;
		target.replyEtInput = null;
		target.replyBtnSend = null;
		target.replyImgLike = null;
		target.replyImgShare = null;
		target.replyBottomRight = null;
		target.stationReplyBottomfram = null;
		target.layoutRoot = null;
		target.titleBack = null;
		target.titleText = null;
		target.titleRight = null;
		target.play_type = null;

		// Clearing each listener drops the listener's reference to the activity held by the view.
		view2131231958.setOnClickListener(null);
		view2131231958 = null;
		view2131231971.setOnClickListener(null);
		view2131231971 = null;
		view2131231972.setOnClickListener(null);
		view2131231972 = null;
		view2131232311.setOnClickListener(null);
		view2131232311 = null;
		view2131231709.setOnClickListener(null);
		view2131231709 = null;
	}
}
