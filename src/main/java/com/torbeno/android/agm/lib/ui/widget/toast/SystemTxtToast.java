/*
 * Shows a standard toast through Toast.makeText, after the same checks as the custom toasts: a
 * null context, a blank message or a negative duration shows nothing.
 */
package com.torbeno.android.agm.lib.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.torbeno.android.agm.lib.base.utils.UtilString;

/**
 * @Description: 系统默认 Toast
 */
public class SystemTxtToast {

    public static void show(final Context context, final String message, final int duration) {

        if(context == null){
            return;
        }
        if(UtilString.isBlank(message)){
            return;
        }
        if(duration < 0){
            return;
        }
        Toast.makeText(context, message, duration).show();
    }

}
