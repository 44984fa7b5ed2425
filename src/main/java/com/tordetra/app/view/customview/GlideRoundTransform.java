/*
 * Glide transformation that center-crops a bitmap to the requested output size and then rounds its
 * corners with a pixel radius fixed in the constructor. equals, hashCode and updateDiskCacheKey
 * all derive from the class ID plus that pixel radius. Glide therefore treats two instances with
 * the same radius as the same transformation and can reuse results cached for either one.
 */
package com.tordetra.app.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to its target's size and rounds its corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.tordetra.app.view.customview.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        // dp to px: on a density-2.0 screen, radiusDp 8 gives Math.round(16.0) = 16 pixels. So the
        // stored radius, and with it the cache key, depends on the device density.
        radius = Math.round(context.getResources().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crop first so the rounding applies to the final outWidth x outHeight bitmap; rounding
        // first would let the crop cut the rounded corners away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius follows the ID bytes as four big-endian bytes, so different radii give
        // different disk keys, matching equals and hashCode.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
