// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.annotations.IconFactory (the SDK can't run here).
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** Makes marker icons from resources (bitmaps or any drawable) and bitmaps. */
public final class IconFactory {

    private static IconFactory instance;

    private final Context context;
    private int nextId;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Icon fromResource(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable == null) {
            throw new IllegalArgumentException("Failed to decode image. The resource provided must be a Bitmap.");
        }
        float density = context.getResources().getDisplayMetrics().density;
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.round(24 * density);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.round(24 * density);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return fromBitmap(bitmap);
    }

    public synchronized Icon fromBitmap(Bitmap bitmap) {
        return new Icon("icon_" + (nextId++), bitmap);
    }

    /** A red round pin. */
    public Icon defaultMarker() {
        // This stub draws a plain red circle 20 dp across, while the SDK's default marker is the
        // pin image bundled with it.
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(20 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(220, 50, 50));
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return fromBitmap(bitmap);
    }
}
