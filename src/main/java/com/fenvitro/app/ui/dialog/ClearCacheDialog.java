/*
 * Confirms clearing the app's caches. The dialog closes first, and then the app-wide future runs
 * the clear in the background. On success, the in-memory cache factory is emptied, the app's root
 * directory under storage is deleted, and a success toast appears. On failure, only a failure
 * toast is shown.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

import java.io.File;

public class ClearCacheDialog extends Dialog implements View.OnClickListener {

    /**
     * The title is display only; just the clear and cancel entries get click handling.
     */
    private TextView mTvTitle, mTvClear,
                     mTvCancel;

    /**
     * Kept for the future's listener, which outlives the dialog and uses it for toasts and the
     * storage path.
     */
    private Context  mContext;

    public ClearCacheDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ClearCacheDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void setFontStyle(TextView tv, Typeface typeface) {
        tv.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_cache);

        mTvTitle = (TextView) findViewById(R.id.clear_cache_id_title);
        mTvClear = (TextView) findViewById(R.id.clear_cache_id_clear);
        mTvCancel = (TextView) findViewById(R.id.clear_cache_id_cancel);

        setFontStyle(mTvTitle, OuerApplication.countenttype);
        setFontStyle(mTvClear, OuerApplication.countenttype);
        setFontStyle(mTvCancel, OuerApplication.countenttype);

        mTvClear.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.clear_cache_id_clear:
            // The dialog is dismissed before the clear starts, so the result arrives after it is
            // gone and is reported by toast.
            cancel();
            clearCache();
            break;
        case R.id.clear_cache_id_cancel:
            cancel();
            break;
        }
    }

    /**
    * 清除缓存
    */
    private void clearCache() {
        OuerApplication.mOuerFuture.clearCache(new OuerFutureListener(
                                                       mContext) {

            @Override
            public void onStart(AgnettyResult result) {
                // Nothing beyond the base listener's start handling.
                super.onStart(result);

            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                // The toast is shown before the in-memory cache and the directory are cleared.
                UtilOuer.toast(mContext, R.string.common_delete_ok);
                OuerApplication.mCacheFactory.clear();
                // The path is the storage root, the platform separator and CstOuer.SDPATH.ROOTPATH
                // joined together.
                UtilFile.deleteFile(UtilStorage.getRootDir(mContext) + File.separator + CstOuer.SDPATH.ROOTPATH);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);

                // Failure leaves the in-memory cache and the directory untouched.
                UtilOuer.toast(mContext, R.string.common_delete_fail);
            }
        });
    }

}
