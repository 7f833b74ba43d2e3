// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.annotations.Icon (the SDK can't run here).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

/** A marker image. */
public class Icon {

    private final String id;
    private final Bitmap bitmap;

    Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
