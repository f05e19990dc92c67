/*
 * Stand-in for the RichText library (no registry package serves it): shows HTML in a TextView through
 * Android's own Html, with links that can be tapped. Pictures are left out of the text (the app shows the
 * same HTML, pictures and all, in a WebView beside it).
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class RichText {

    private final String mHtml;

    private RichText(String html) {
        mHtml = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mHtml == null ? "" : mHtml, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return new ColorDrawable();
            }
        }, null));
        for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.delete(text.getSpanStart(image), text.getSpanEnd(image));
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
