/*
 * A single static helper that colours a view with R.color.colorPrimary.
 */
package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/**
 * Puts the theme colour on a view. Type 5 is a link: theme-coloured text in a theme-coloured
 * rounded outline; any other type fills the view's background.
 */
public class Theme {
    public static void setThemeColor(View view, int type) {
        int color = ContextCompat.getColor(view.getContext(), R.color.colorPrimary);
        // Type 5 on a view that is not a TextView falls through to the plain background fill.
        if (type == 5 && view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            // A fresh drawable on each call replaces the view's background; stroke width 1 and
            // radius 12 are passed through ScreenTools.dip2px first.
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(ScreenTools.instance(view.getContext()).dip2px(1), color);
            outline.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(12));
            view.setBackground(outline);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
