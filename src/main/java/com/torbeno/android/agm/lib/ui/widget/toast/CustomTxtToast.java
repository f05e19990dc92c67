/*
 * Shows a text-only toast from a custom layout near the bottom of the screen, with an optional
 * typeface; a null context, a blank message or a negative duration returns early and shows
 * nothing.
 */
package com.torbeno.android.agm.lib.ui.widget.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.R;

/**
 * @Description: 自定义 Toast
 */
public class CustomTxtToast {

    public static void show(final Context context, final String message, final int duration, final Typeface typeface) {

        if(context == null){
            return;
        }
        if(UtilString.isBlank(message)){
            return;
        }
        if(duration < 0){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.res_layout_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_id_tip);
        if(typeface != null){
            textView.setTypeface(typeface);
        }
        textView.setText(message);
        Toast toast = new Toast(context);
        // The 70 dp offset above the bottom edge is converted to pixels through UtilDevice.dip2px,
        // so the gap scales with screen density.
        toast.setGravity(Gravity.BOTTOM, 0, UtilDevice.dip2px(context, 70f));
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();

    }


}
