/*
 * Binds the five views of a DynamicDetailsAdapter reply row to its ViewHolder fields and clears
 * them again. ButterKnife.bind on the holder reaches the constructor, which looks each view up by
 * id in the row; unbind nulls the same fields.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class DynamicDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DynamicDetailsAdapter.ViewHolder target;

    @UiThread
    public DynamicDetailsAdapter$ViewHolder_ViewBinding(DynamicDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not of the
        // given class; the quoted field name goes into that message.
        target.replyItemRlTop = Utils.findRequiredViewAsType(source, R.id.reply_item_rl_top, "field 'replyItemRlTop'", RelativeLayout.class);
        target.replyItemImgHeader = Utils.findRequiredViewAsType(source, R.id.reply_item_img_header, "field 'replyItemImgHeader'", SimpleDraweeView.class);
        target.replyItemTvUserName = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_user_name, "field 'replyItemTvUserName'", TextView.class);
        target.replyItemTvParentContent = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_parent_content, "field 'replyItemTvParentContent'", TextView.class);
        target.replyItemTvDate = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_date, "field 'replyItemTvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.replyItemRlTop = null;
        target.replyItemImgHeader = null;
        target.replyItemTvUserName = null;
        target.replyItemTvParentContent = null;
        target.replyItemTvDate = null;
    }
}
