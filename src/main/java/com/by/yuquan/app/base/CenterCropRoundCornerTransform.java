/*
 * A Glide bitmap transformation that centre-crops the image to the requested size and then rounds
 * its corners. The equality and cache-key methods make results with the same radius
 * interchangeable in Glide's caches.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size, then rounds its corners with the given radius (px).
 */
public class CenterCropRoundCornerTransform extends CenterCrop {
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final bitmap's edges.
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("CenterCropRoundCornerTransform" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins name and radius, "CenterCropRoundCornerTransform8" for radius 8, and
        // matches hashCode's text, so equal transforms share cached results.
        messageDigest.update(("CenterCropRoundCornerTransform" + radius).getBytes(CHARSET));
    }
}
