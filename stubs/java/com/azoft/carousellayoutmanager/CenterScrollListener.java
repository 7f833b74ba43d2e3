// Stand-in for the azoft CarouselLayoutManager library's com.azoft.carousellayoutmanager.CenterScrollListener (library not served).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** When scrolling stops, smooth-scrolls so the item nearest the centre sits in the centre. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any LinearLayoutManager is handled here; the library's listener acts only when the
        // layout manager is a CarouselLayoutManager.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean horizontal = lm.getOrientation() == LinearLayoutManager.HORIZONTAL;
        int center = horizontal ? recyclerView.getWidth() / 2 : recyclerView.getHeight() / 2;
        View best = null;
        int bestDelta = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int delta = childCenter - center;
            if (Math.abs(delta) < Math.abs(bestDelta)) {
                bestDelta = delta;
                best = child;
            }
        }
        if (best != null && bestDelta != 0) {
            recyclerView.smoothScrollBy(horizontal ? bestDelta : 0, horizontal ? 0 : bestDelta);
        }
    }
}
