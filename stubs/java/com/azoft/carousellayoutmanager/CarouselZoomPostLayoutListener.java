// Stand-in for the azoft CarouselLayoutManager library's com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener (library not served).
package com.azoft.carousellayoutmanager;

import android.view.View;

/** Shrinks items as they move away from the centre: full size at the centre, about 70% one item away. */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f / (1f + 0.4f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
