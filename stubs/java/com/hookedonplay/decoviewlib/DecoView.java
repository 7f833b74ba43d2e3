// Stand-in for DecoView's com.hookedonplay.decoviewlib.DecoView (library not served).
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Arcs drawn on the canvas on one ring, each series over the ones added before it (a grey track, then
 * the value). Each arc spans the configured total angle (from the top, turned by the rotate angle) and
 * is filled up to its current position; events animate a series to a new position and report progress
 * to its listeners.
 */
public class DecoView extends View {

    private static final class Series {
        final SeriesItem item;
        float position;
        boolean visible;
        Runnable animation;

        Series(SeriesItem item) {
            this.item = item;
            this.position = item.getInitialValue();
            this.visible = item.getInitialVisibility();
        }
    }

    private static final long FRAME_MS = 33;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Series> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View here; the library's DecoView also reads its own XML
     * attributes from this set, which this stub ignores.
     */
    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Removes every series (stopping their animations). */
    public void deleteAll() {
        for (Series s : series) {
            if (s.animation != null) {
                handler.removeCallbacks(s.animation);
                s.animation = null;
            }
        }
        series.clear();
        invalidate();
    }

    /** totalAngle: degrees the arcs span (360 = full circle); rotateAngle: degrees the start is turned from the top. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Adds a series and returns its index for events. */
    public int addSeries(SeriesItem item) {
        series.add(new Series(item));
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(final DecoEvent event) {
        if (event.getIndex() < 0 || event.getIndex() >= series.size()) {
            return;
        }
        final Series s = series.get(event.getIndex());
        if (s.animation != null) {
            handler.removeCallbacks(s.animation);
        }
        final float from = s.position;
        final float to = event.getEndPosition();
        final long duration = Math.max(0, event.getEffectDuration());
        final long start = SystemClock.uptimeMillis() + Math.max(0, event.getDelay());
        s.animation = new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                // The position moves linearly in time: the stub has no interpolator, unlike the
                // library's DecoEvent, which can take one to shape the motion.
                float fraction = duration == 0 ? 1f : Math.max(0f, Math.min(1f, (now - start) / (float) duration));
                s.position = from + (to - from) * fraction;
                s.visible = true;
                for (SeriesItem.SeriesItemListener l : new ArrayList<>(s.item.getListeners())) {
                    l.onSeriesItemAnimationProgress(fraction, s.position);
                    l.onSeriesItemDisplayProgress(percentOf(s));
                }
                invalidate();
                if (fraction < 1f && s.animation == this) {
                    handler.postDelayed(this, FRAME_MS);
                } else if (s.animation == this) {
                    s.animation = null;
                }
            }
        };
        handler.postAtTime(s.animation, start);
    }

    private static float percentOf(Series s) {
        float range = s.item.getMaxValue() - s.item.getMinValue();
        if (range == 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (s.position - s.item.getMinValue()) / range));
    }

    @Override
    protected void onDetachedFromWindow() {
        for (Series s : series) {
            if (s.animation != null) {
                handler.removeCallbacks(s.animation);
                s.animation = null;
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float outer = 0f;
        for (Series s : series) {
            outer = Math.max(outer, s.item.getLineWidth() + s.item.getShadowSize());
        }
        float radius = size / 2f - outer / 2f;
        float startAngle = -90f + rotateAngle + (360 - totalAngle) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        for (Series s : series) {
            if (!s.visible) {
                continue;
            }
            // Every series is a donut arc on the one shared ring; the library also has other chart
            // styles and per-series insets, which this stub does not draw.
            float sweep = totalAngle * percentOf(s);
            if (sweep <= 0f) {
                continue;
            }
            SeriesItem item = s.item;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStrokeWidth(item.getLineWidth());
            paint.setStrokeCap(item.getRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            if (item.getShadowSize() > 0) {
                paint.setShadowLayer(item.getShadowSize(), 0, 0, item.getShadowColor());
            } else {
                paint.clearShadowLayer();
            }
            if (item.getColor() != item.getSecondaryColor()) {
                SweepGradient gradient = new SweepGradient(cx, cy,
                        new int[]{item.getColor(), item.getSecondaryColor()},
                        new float[]{0f, Math.max(0.01f, sweep / 360f)});
                Matrix m = new Matrix();
                m.setRotate(startAngle, cx, cy);
                gradient.setLocalMatrix(m);
                paint.setShader(gradient);
            } else {
                paint.setShader(null);
                paint.setColor(item.getColor());
            }
            canvas.drawArc(oval, startAngle, sweep, false, paint);
        }
        paint.setShader(null);
        paint.clearShadowLayer();
    }
}
