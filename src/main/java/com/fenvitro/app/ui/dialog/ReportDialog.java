/*
 * Dialog that lets the user pick a report reason from four options or go back. Each option click
 * passes a numeric type, 0 to 3 in the order documented on onClick, together with the option's
 * displayed text, trimmed, to the OnSelectListener, and then cancels the dialog. The back item
 * only cancels. The listener is read at click time, so it may be set before or after showing, and
 * when it is missing the callback is simply skipped.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class ReportDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView seqing;
    private TextView guanggao;
    private TextView zhengzhi;
    private TextView qita;
    private TextView back;
    private TextView dialog_title;
    private OnSelectListener onSelectListener;
    public ReportDialog(Context context) {
        super(context);
    }

    public ReportDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after setContentView; all six ids must exist in this layout, or the
        // typeface calls below throw a NullPointerException.
        setContentView(R.layout.dialog_report);

        dialog_title = (TextView) findViewById(R.id.dialog_title);
        seqing = (TextView) findViewById(R.id.seqing);
        guanggao = (TextView) findViewById(R.id.guanggao);
        zhengzhi = (TextView) findViewById(R.id.zhengzhimingan);
        qita = (TextView) findViewById(R.id.qita);
        back = (TextView) findViewById(R.id.dialog_back);

        dialog_title.setTypeface(OuerApplication.countenttype);
        seqing.setTypeface(OuerApplication.countenttype);
        guanggao.setTypeface(OuerApplication.countenttype);
        zhengzhi.setTypeface(OuerApplication.countenttype);
        qita.setTypeface(OuerApplication.countenttype);
        back.setTypeface(OuerApplication.countenttype);
        // The title is styled but gets no listener; only the five tappable items route here.
        seqing.setOnClickListener(this);
        guanggao.setOnClickListener(this);
        zhengzhi.setOnClickListener(this);
        qita.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * 举报类型：0 涉嫌色情低俗，1 广告欺诈，2 政治敏感，3 其它
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seqing:
                // Type codes are fixed in code rather than taken from the layout, so reordering
                // the items in the layout does not change which code each one sends.
                if (null != onSelectListener)
                    onSelectListener.onSelect(0, seqing.getText().toString().trim());
                // The callback runs before cancel here, the reverse of the order used in
                // RoundDialog and RecordFailDialog.
                cancel();
                break;
            case R.id.guanggao:
                if (null != onSelectListener)
                    onSelectListener.onSelect(1, guanggao.getText().toString().trim());
                cancel();
                break;
            case R.id.zhengzhimingan:
                if (null != onSelectListener)
                    onSelectListener.onSelect(2, zhengzhi.getText().toString().trim());
                cancel();
                break;
            case R.id.qita:
                if (null != onSelectListener)
                    onSelectListener.onSelect(3, qita.getText().toString().trim());
                cancel();
                break;
            case R.id.dialog_back:
                cancel();
                break;
        }
    }


    public interface OnSelectListener {
        void onSelect(int type, String value);
    }

    /**
     * Replaces any previous listener; passing null turns option clicks into plain cancels.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
