// Stand-in for the FastScroll library's com.l4digital.fastscroll.FastScrollRecyclerView (library not served).
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView with a draggable scroll handle on its right edge. While dragging, a bubble shows the
 * adapter's section text when the adapter is a {@link FastScroller.SectionIndexer}.
 */
public class FastScrollRecyclerView extends RecyclerView {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean trackVisible = true;
    private boolean bubbleVisible = true;
    private boolean hideScrollbar;
    private boolean dragging;
    private float dragY;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        handlePaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setBubbleColor(int color) {
        bubblePaint.setColor(color);
        invalidate();
    }

    public void setBubbleTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setHandleColor(int color) {
        handlePaint.setColor(color);
        invalidate();
    }

    public void setTrackVisible(boolean visible) {
        trackVisible = visible;
        invalidate();
    }

    public void setBubbleVisible(boolean visible) {
        bubbleVisible = visible;
    }

    public void setHideScrollbar(boolean hide) {
        hideScrollbar = hide;
        invalidate();
    }

    private float barWidth() {
        return 6 * density;
    }

    private boolean scrollable() {
        return computeVerticalScrollRange() > computeVerticalScrollExtent();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // With hideScrollbar set, this stub draws the bar only while the handle is being dragged,
        // while the library also shows it while the list scrolls and hides it after a short delay
        // once scrolling stops.
        if (!scrollable() || (hideScrollbar && !dragging)) {
            return;
        }
        float right = getWidth() - getPaddingRight();
        float left = right - barWidth();
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (trackVisible) {
            canvas.drawRect(left, top, right, top + height, trackPaint);
        }
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0 : computeVerticalScrollOffset() / (float) range;
        float handleHeight = Math.max(24 * density, height * computeVerticalScrollExtent() / computeVerticalScrollRange());
        float handleTop = top + fraction * (height - handleHeight);
        canvas.drawRoundRect(new RectF(left, handleTop, right, handleTop + handleHeight), barWidth() / 2, barWidth() / 2, handlePaint);

        String text = dragging && bubbleVisible ? sectionText() : null;
        if (text != null && !text.isEmpty()) {
            float r = 28 * density;
            float cx = left - r - 8 * density;
            float cy = Math.max(top + r, Math.min(top + height - r, dragY));
            canvas.drawCircle(cx, cy, r, bubblePaint);
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private String sectionText() {
        if (!(getAdapter() instanceof FastScroller.SectionIndexer) || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return null;
        }
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position == NO_POSITION ? null : ((FastScroller.SectionIndexer) getAdapter()).getSectionText(position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && scrollable()
                && e.getX() >= getWidth() - getPaddingRight() - 4 * barWidth()) {
            dragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) {
            return super.onTouchEvent(e);
        }
        dragY = e.getY();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float fraction = Math.max(0f, Math.min(1f, (dragY - getPaddingTop()) / height));
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            int target = Math.round(fraction * (getAdapter().getItemCount() - 1));
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(target, 0);
            } else {
                scrollToPosition(target);
            }
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        invalidate();
        return true;
    }
}
