/*
 * Shows a small action menu with a reply row plus either a report row or a delete row, chosen by
 * the isDelete flag given to the three-argument constructor. Callers register callbacks through
 * setOnDoubleListener. onCreate inflates the layout, applies the shared application typeface to
 * the three labels, hides one row and routes clicks on all three rows to onClick. onClick calls
 * the matching callback when one is set, then cancels the dialog in every case.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 功能描述：删除
 */
public class StationDeleteDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnDeleteListener onDeleteListener;
    private OnReplyListener onReplyListener;
    private OnReportListener onReportListener;
    // 是否是删除
    private boolean isDelete;
    LinearLayout stationRlReport;
    TextView stationReport;
    LinearLayout stationRlDelete;
    TextView stationDelete;
    LinearLayout stationRlReply;
    TextView stationReply;

    /**
     * This constructor leaves isDelete false, so onCreate hides the delete row and shows the
     * report row.
     */
    public StationDeleteDialog(Context context) {
        super(context);
    }

    /**
     * themeResId goes straight to Dialog. isDelete is only read in onCreate, so it decides which
     * row is hidden when the dialog is first created.
     */
    public StationDeleteDialog(Context context, int themeResId, boolean isDelete) {
        super(context, themeResId);
        mContext = context;
        this.isDelete = isDelete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it has to be set before the lookups.
        this.setContentView(R.layout.dialog_station_delete);
        stationRlReport = (LinearLayout) findViewById(R.id.dialog_station_rl_report);
        stationReport = (TextView) findViewById(R.id.dialog_station_report);
        stationRlDelete = (LinearLayout) findViewById(R.id.dialog_station_rl_delete);
        stationDelete = (TextView) findViewById(R.id.dialog_station_delete);

        stationRlReply = (LinearLayout) findViewById(R.id.dialog_station_rl_reply);
        stationReply = (TextView) findViewById(R.id.dialog_station_reply);
        // 设置字体
        setFontStyle(stationReport, OuerApplication.countenttype);
        // All three labels use the same static typeface held by OuerApplication, whatever value it
        // has when onCreate runs.
        setFontStyle(stationDelete, OuerApplication.countenttype);
        setFontStyle(stationReply, OuerApplication.countenttype);
        // 判断是否是删除

        if (isDelete) {
            // Exactly one of report and delete stays visible, and reply is never hidden. For
            // example, isDelete true leaves the reply and delete rows, while false leaves reply
            // and report.
            stationRlReport.setVisibility(View.GONE);
        } else {
            stationRlDelete.setVisibility(View.GONE);
        }
        // Listeners sit on the row containers rather than on the TextViews, so onClick switches on
        // the row ids.
        stationRlReport.setOnClickListener(this);
        stationRlDelete.setOnClickListener(this);
        stationRlReply.setOnClickListener(this);
    }

    /**
     * 设置字体
     *
     * @param view
     * @param countenttype
     */
    private void setFontStyle(TextView view, Typeface countenttype) {
        view.setTypeface(countenttype);
    }

    @Override
    public void onClick(View v) {
        // A callback that was never set is skipped. cancel() still runs, so the row then just
        // closes the dialog. The callback runs before cancel(), while the dialog is still showing.
        switch (v.getId()) {
            case R.id.dialog_station_rl_reply:
                if (null != onReplyListener) {
                    onReplyListener.onReply();
                }
                cancel();
                break;
            case R.id.dialog_station_rl_report:
                if (null != onReportListener) {
                    onReportListener.onReport();
                }
                cancel();
                break;
            case R.id.dialog_station_rl_delete:
                if (null != onDeleteListener) {
                    onDeleteListener.onDelete();
                }
                cancel();
                break;
            // Clicks from any other view are ignored and do not close the dialog.
            default:
                break;
        }
    }

    /**
     * 该接口用于判断点击后，回调点击的事件
     */
    public interface OnDeleteListener {
        void onDelete();
    }
    public interface OnReplyListener {
        void onReply();
    }

    /**
     * 该接口用于判断点击后，回调点击的事件
     */
    public interface OnReportListener {

        void onReport();
    }

    /**
     * 设置回复、举报、删除的监听
     *
     * @param onReplyListener
     * @param onReportListener
     * @param onDeleteListener
     */
    public void setOnDoubleListener(OnReplyListener onReplyListener, OnReportListener onReportListener, OnDeleteListener onDeleteListener) {
        this.onReplyListener = onReplyListener;
        this.onReportListener = onReportListener;
        this.onDeleteListener = onDeleteListener;
    }
}
