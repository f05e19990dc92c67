/*
 * Small action dialog that offers upload and delete, or delete alone when constructed with
 * isDeleteOnly true. onCreate inflates the layout and styles both items. In delete-only mode it
 * also hides the upload item and the line between the two items. A click runs the matching
 * listener if one is set, and then cancels the dialog.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class Select2Dialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView delete;
    private TextView upload;
    private OnUpLoadListener onUpLoadListener;
    private OnDeleteListener onDeleteListener;
    private boolean isDeleteOnly;
    private View splitLine;


    /**
     * This constructor leaves isDeleteOnly false, so both actions appear.
     */
    public Select2Dialog(Context context) {
        super(context);
    }

    public Select2Dialog(Context context, int themeResId,boolean isDeleteOnly) {
        super(context, themeResId);
        mContext = context;
        this.isDeleteOnly=isDeleteOnly;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select2);

        upload = (TextView) findViewById(R.id.dialog_upload);
        delete = (TextView) findViewById(R.id.dialog_delete);

        upload.setTypeface(OuerApplication.countenttype);
        delete.setTypeface(OuerApplication.countenttype);
        splitLine=findViewById(R.id.split_line);
        // The split line is hidden along with upload, so no divider is left beside the lone delete
        // item.
        if (isDeleteOnly){
            upload.setVisibility(View.GONE);
        splitLine.setVisibility(View.GONE);}
        // The upload listener is attached even in delete-only mode; a GONE view cannot be tapped,
        // so it has no effect then.
        upload.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_upload:
                if (onUpLoadListener != null)
                    onUpLoadListener.onupLoad();
                cancel();
                break;
            case R.id.dialog_delete:
                if (onDeleteListener != null)
                    onDeleteListener.onDelete();
                cancel();
                break;
        }
    }


    /**
     * Either listener may be null; its item then only closes the dialog.
     */
    public void setOnDoubleListener(OnUpLoadListener upload, OnDeleteListener onDeleteListener) {
        this.onUpLoadListener = upload;
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnUpLoadListener {
        void onupLoad();
    }

    public interface OnDeleteListener {
        void onDelete();
    }

}
