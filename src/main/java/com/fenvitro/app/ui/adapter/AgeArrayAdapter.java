/*
 * Shows a string array in a spinner, using one item layout both for the closed spinner and for its
 * drop-down rows. Both view methods let ArrayAdapter build or reuse the row, then set the app's
 * body typeface on its text.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 年龄下拉框适配器：选中项与下拉列表的每一项都用 layout_spinner_item 显示，字体为应用的正文字体
 */
public class AgeArrayAdapter extends ArrayAdapter<String> {

    public AgeArrayAdapter(Context context, String[] stringArray) {
        super(context, R.layout.layout_spinner_item, R.id.apply_spinner_text, stringArray);
        setDropDownViewResource(R.layout.layout_spinner_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        setFontStyle(view);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        setFontStyle(view);
        return view;
    }

    private void setFontStyle(View view) {
        // The row layout must contain apply_spinner_text, the same id the constructor gives
        // ArrayAdapter as the text view.
        TextView textView = (TextView) view.findViewById(R.id.apply_spinner_text);
        textView.setTypeface(OuerApplication.countenttype);
    }
}
