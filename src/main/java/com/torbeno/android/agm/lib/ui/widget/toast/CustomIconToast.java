/*
 * Shows a centered toast with an icon and a message: a custom layout is inflated, filled with the
 * icon, the optional typeface and the text, and set as the view of a new Toast. A null context, a
 * message that UtilString.isBlank reports as blank, or a negative duration returns early and shows
 * nothing.
 */
package com.torbeno.android.agm.lib.ui.widget.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.R;

/**
 * @Description: 自定义带icon的 Toast
 */
public class CustomIconToast {

    public static void show(final Context context, final String message, final int duration, final Typeface typeface, final int iconId) {

        if(context == null){
            return;
        }
        if(UtilString.isBlank(message)){
            return;
        }
        // Toast's own duration constants, LENGTH_SHORT and LENGTH_LONG, are 0 and 1; other values
        // pass through unchecked.
        if(duration < 0){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.res_layout_toast_with_icon, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_id_tip);
        ImageView icon = (ImageView) view.findViewById(R.id.toast_id_icon);
        icon.setImageResource(iconId);
        if(typeface != null){
            textView.setTypeface(typeface);
        }
        textView.setText(message);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();

    }


}
