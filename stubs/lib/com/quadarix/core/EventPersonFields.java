// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/** Draws drawables into bitmaps of a given size, optionally tinted (colour 0 = no tint). */
final class EventPersonFields {
    private EventPersonFields() {
    }

    /** Null when the SDK has no context or the resource is not a drawable. */
    @Nullable
    static Bitmap createFromResource(@DrawableRes int resId, @ColorInt int color, int width, int height,
                                     boolean keepAspectRatio, boolean mutate) {
        Context context = QuadaRix.getAppContext();
        if (context == null) return null;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return null;
        return createFromDrawable(mutate ? drawable.mutate() : drawable, color, width, height, keepAspectRatio);
    }

    @NonNull
    static Bitmap createFromDrawable(@NonNull Drawable drawable, @ColorInt int color, int width, int height,
                                     boolean keepAspectRatio) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        int dw = w, dh = h;
        int iw = drawable.getIntrinsicWidth(), ih = drawable.getIntrinsicHeight();
        if (keepAspectRatio && iw > 0 && ih > 0) {
            float scale = Math.min(w / (float) iw, h / (float) ih);
            dw = Math.max(1, Math.round(iw * scale));
            dh = Math.max(1, Math.round(ih * scale));
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int left = (w - dw) / 2, top = (h - dh) / 2;
        drawable.setBounds(left, top, left + dw, top + dh);
        if (color != 0) drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap scaled from its size (srcWidth x srcHeight) to width x height. */
    @NonNull
    static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int srcWidth, int srcHeight, int width, int height, boolean filter) {
        if (srcWidth == width && srcHeight == height) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), filter);
    }
}
