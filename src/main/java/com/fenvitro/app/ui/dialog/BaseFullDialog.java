/*
 * Base for dialogs styled by the caller that stretch to the device width. Subclasses call
 * setFullMode to set the window width to the screen width and to stop outside touches from
 * dismissing the dialog. onClick is empty, for subclasses to override.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.torbeno.android.agm.lib.base.utils.UtilDevice;

/**
 * 全屏显示的dialog基类
 *
 */
public class BaseFullDialog extends Dialog implements View.OnClickListener {
    Context context;

    public BaseFullDialog(Context context,int dialogStyle) {
        super(context,dialogStyle);
        this.context=context;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置全屏模式
     */
    protected void setFullMode(Context context){
    	setCanceledOnTouchOutside(false);//禁用取消
    	int screenW = UtilDevice.getDevice(context).getWidth();
    	
        // The width only takes effect once the modified attributes are written back through
        // setAttributes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = screenW;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
    	
    }
}
