// Stand-in for the azoft CarouselLayoutManager library's com.azoft.carousellayoutmanager.CarouselLayoutManager (library not served).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A single-row (or column) carousel: a LinearLayoutManager that, after every layout and scroll, lets a
 * {@link PostLayoutListener} transform each child by its distance from the centre (in item widths).
 * A circular layout is not supported: the list ends at its first and last items.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    /** Transforms one child; itemPositionToCenterDiff is 0 at the centre, ±1 one item away. */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private PostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        postLayoutListener = listener;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (postLayoutListener == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size <= 0) {
                continue;
            }
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            postLayoutListener.transformChild(child, (childCenter - center) / size, getOrientation());
        }
    }
}
