/*
 * Shows an action dialog as wide as the device screen, with either a delete entry or a reply
 * entry, chosen by the constructor flag. A tap on the visible entry goes to the matching
 * caller-supplied listener, and then the dialog cancels itself. The report entry is found and
 * wired, but onCreate always hides it. setOnDoubleListener stores the listeners, and onClick reads
 * them only when a tap happens, so they can be set before or after show. Any of them may be null;
 * in that case the tap only cancels the dialog.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class CommonReplyDeleteDialog extends Dialog implements View.OnClickListener {

    private OnReportListener onReportListener;
    private OnReplyListener onReplyListener;
    private OnDeleteListener onDeleteListener;
    private Context mContext;


    TextView stationReport, stationDelete,stationReply;
    LinearLayout stationRlReport, stationRlDelete, stationRlReply;
    /**
     * Set once in the constructor and read in onCreate: true hides the reply row and false hides
     * the delete row, so exactly one of the two stays visible.
     */
    private boolean isDelete;

    public CommonReplyDeleteDialog(Context ctx, int styleTheme, boolean delete) {
        super(ctx, styleTheme);
        this.mContext = ctx;
        this.isDelete = delete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_station_delete);
        setCanceledOnTouchOutside(true);
        // Makes the window as wide as the device width reported by UtilDevice; setAttributes is
        // what applies the changed width to the window.
        int mScreenWidth = UtilDevice.getDevice(mContext).getWidth();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = mScreenWidth;
        getWindow().setAttributes(p);

        LinearLayout stationDeleteRoot = (LinearLayout) findViewById(R.id.station_delete_root);
        // The cast works only while the root's parent is a FrameLayout; otherwise it throws.
        // setMargins takes raw pixels, so the 20-pixel side margins look narrower on denser
        // screens.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stationDeleteRoot.getLayoutParams();
        layoutParams.setMargins(20, 0, 20, 0);
        stationDeleteRoot.setLayoutParams(layoutParams);


        stationRlReport = (LinearLayout) findViewById(R.id.dialog_station_rl_report);
        stationReport = (TextView) findViewById(R.id.dialog_station_report);
        stationRlDelete = (LinearLayout) findViewById(R.id.dialog_station_rl_delete);
        stationDelete = (TextView) findViewById(R.id.dialog_station_delete);
        stationRlReply = (LinearLayout) findViewById(R.id.dialog_station_rl_reply);
        stationReply = (TextView) findViewById(R.id.dialog_station_reply);

        setFontStyle(stationReport, OuerApplication.countenttype);
        setFontStyle(stationDelete, OuerApplication.countenttype);
        setFontStyle(stationReply, OuerApplication.countenttype);
        //第一项隐藏
        stationRlReport.setVisibility(View.GONE);
        //设置是回复还是删除
        if (isDelete) {
            stationRlReply.setVisibility(View.GONE);
        } else {
            stationRlDelete.setVisibility(View.GONE);
        }

        // Listeners go on the row layouts, not the text views, so the whole row can be tapped, and
        // onClick switches on these row ids.
        stationRlReport.setOnClickListener(this);
        stationRlDelete.setOnClickListener(this);
        stationRlReply.setOnClickListener(this);
    }

    private void setFontStyle(TextView tv, Typeface mStyle) {
        tv.setTypeface(mStyle);
    }

    @Override
    public void onClick(View view) {
        // Each branch calls its listener first and then cancels, so the callback runs while the
        // dialog is still showing; cancel also fires any OnCancelListener set on the dialog.
        switch (view.getId()) {
            case R.id.dialog_station_rl_report:
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
                cancel();
                break;
            case R.id.dialog_station_rl_delete:
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
                cancel();
                break;
            case R.id.dialog_station_rl_reply:
                if (onReplyListener != null) {
                    onReplyListener.onReply();
                }
                cancel();
                break;
        }
    }

    /**
     * Replaces all three listeners in one call; a null argument clears that listener, and the
     * matching tap then only cancels.
     */
    public void setOnDoubleListener(OnReplyListener onReplyListener, OnDeleteListener onDeleteListener,
                                    OnReportListener onReportListener) {

        this.onReplyListener = onReplyListener;
        this.onReportListener = onReportListener;
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnReportListener {
        void onReport();
    }

    public interface OnReplyListener {
        void onReply();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
