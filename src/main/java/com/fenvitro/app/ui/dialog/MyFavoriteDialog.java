/*
 * Shows a small favorites menu with a file-size line, a cache row and a cancel entry. Callers set
 * the three texts and the two listeners before the dialog is first shown. onCreate looks up the
 * views, applies the shared application typeface and copies over each text that passes the
 * isNotBlank check, leaving the layout's labels otherwise. A tap on the cache row or on the cancel
 * text calls the matching listener when one is set, then cancels the dialog.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 》》》》》我的收藏对话框《《《《《
 */
public class MyFavoriteDialog extends Dialog implements View.OnClickListener
{
    /**
     * Used to fetch the highlight colour for the file-size text.
     */
    private Context mContext;

    private TextView tvFileSize;             // 文件大小
    private LinearLayout llCache;            // 缓存
    private TextView tvCache;                // 缓存
    private TextView tvCancel;               // 取消

    /**
     * Read only in onCreate, so setting these after the dialog has been created does not change
     * what is shown.
     */
    private String mCacheText;               // 缓存
    private String mFileSizeText;            // 文件大小
    private String mCancelText;              // 取消

    private OnCancelFavListener onCancelFavListener;
    private OnDownLoadListener onDownLoadListener;

    public MyFavoriteDialog(Context context)
    {
        super(context);
        mContext=context;
    }

    public MyFavoriteDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        mContext=context;
    }

    /**
     * cancelable and cancelListener go straight to Dialog, and nothing here reads them.
     */
    protected MyFavoriteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        mContext=context;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_favorite);
        this.tvFileSize = ((TextView)findViewById(R.id.dialog_tv_file_size));
        this.llCache = ((LinearLayout)findViewById(R.id.dialog_ll_cache));
        this.tvCache = ((TextView)findViewById(R.id.dialog_tv_cache));
        this.tvCancel = ((TextView)findViewById(R.id.dialog_tv_cancel));

        tvFileSize.setTypeface(OuerApplication.countenttype);
        tvCache.setTypeface(OuerApplication.countenttype);
        tvCancel.setTypeface(OuerApplication.countenttype);

        // A text that fails the isNotBlank check keeps the label from the layout.
        if (UtilString.isNotBlank(this.mCancelText)){ this.tvCancel.setText(this.mCancelText); }
        if (UtilString.isNotBlank(this.mCacheText)){ this.tvCache.setText(this.mCacheText); }

        if(UtilString.isNotBlank(this.mFileSizeText))
        {
            // Colours every character except the first and last. For "(12MB)", which has length 6,
            // the span runs from index 1 up to index 5 exclusive, so "12MB" is tinted and the
            // brackets keep the default colour.
            SpannableStringBuilder builder = new SpannableStringBuilder(this.mFileSizeText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.login_buttonbg));
            builder.setSpan(colorSpan, 1, mFileSizeText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.tvFileSize.setText(builder);
        }

        // The listener goes on the cache row rather than tvCache, so the whole row is tappable;
        // the file-size text gets no listener.
        this.tvCancel.setOnClickListener(this);
        this.llCache.setOnClickListener(this);
    }

    public void setCancelText(String paramString)
    {
        this.mCancelText = paramString;
    }

    public void setCacheText(String paramString)
    {
        this.mCacheText = paramString;
    }

    public void setFileSizeText(String paramString)
    {
        this.mFileSizeText = paramString;
    }

    @Override
    public void onClick(View paramView)
    {
        switch (paramView.getId())
        {
            case R.id.dialog_ll_cache: // 缓存
                if(onDownLoadListener!=null){onDownLoadListener.onDownLoad();}
                // cancel rather than dismiss, so an OnCancelListener set on the dialog fires for
                // both choices before it closes.
                cancel();
                break;
            case R.id.dialog_tv_cancel: // 取消
                if (this.onCancelFavListener != null){ onCancelFavListener.onCancelFav(); }
                cancel();
                break;
        }
    }

    /**
     * 缓存
     */
    public interface OnDownLoadListener
    {
        void onDownLoad();
    }

    /**
     * 取消
     */
    public interface OnCancelFavListener
    {
        void onCancelFav();
    }

    /**
     * Both listeners are replaced together; a null one makes that entry simply close the dialog.
     */
    public void setOnDoubleListener(OnDownLoadListener onDownLoadListener,OnCancelFavListener onCancelFavListener)
    {
        this.onDownLoadListener=onDownLoadListener;
        this.onCancelFavListener=onCancelFavListener;
    }
}
