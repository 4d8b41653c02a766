/*
 * A vertical LinearLayout that rebuilds its grid from scratch on every setUrlList call.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/**
 * Up to nine images in rows of three.
 */
public class MyNineGridLayout extends LinearLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(96);
        int gap = ScreenTools.instance(getContext()).dip2px(4);
        LinearLayout row = null;
        // Rows start at indexes 0, 3 and 6, and indexes past 8 are ignored. Five URLs make a row
        // of three and a row of two; an empty list leaves no views.
        for (int i = 0; i < Math.min(9, urls.size()); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            // Every image, even the last in a row, gets the gap on its right and bottom.
            params.setMargins(0, 0, gap, gap);
            row.addView(image, params);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
