/*
 * Returns the images a screen shows for no data and for loading: the no-data image is always the
 * drawable with the given resource id, and the loading image is always null.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Images the app may configure. Nothing is configured here, so the bundled ones are used.
 */
public class ImageUtils {
    public static Drawable getNodata_img(Context context, int defaultResId) {
        return ContextCompat.getDrawable(context, defaultResId);
    }

    /**
     * The configured loading animation, or null to use the bundled drawable.
     */
    public static byte[] getLoading_img(Context context) {
        return null;
    }
}
