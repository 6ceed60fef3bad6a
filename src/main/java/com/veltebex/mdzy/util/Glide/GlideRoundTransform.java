/*
 * Rounds the corners of a centre-cropped bitmap for Glide. The pixel radius is fixed when the
 * object is built and is then used by transform, equals, hashCode and updateDiskCacheKey. Because
 * all of them use it, transforms with different radii get separate cache entries.
 */
package com.veltebex.mdzy.util.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops, then rounds the corners. The radius is in dp and is turned
 * into pixels with the density of the given context.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.veltebex.mdzy.util.Glide.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // For example, a density of 3.0 and dp 8 give a radius of 24 px.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle can stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader lays the source pixels at their own positions, so drawing the round
        // rect copies only the pixels inside the rounded shape.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as equal only when their radii match exactly, which keeps this in
        // line with hashCode.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, as equals requires for Glide's memory cache keys.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class ID goes first, so this key differs from other transformations that might write
        // the same float.
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is written as its 4 float bytes, so each radius gets its own disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
