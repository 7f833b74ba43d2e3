package ai.tangerine.jido.uiutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages change only through code such as setCurrentItem, never through touch.
 */
public class NoSwipeViewPager extends ViewPager{

    public NoSwipeViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
        // Never allow swiping to switch between pages
        return false;
    }

    /**
     * Returning false also leaves the event unconsumed, so it passes back to the parent view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Never allow swiping to switch between pages
        return false;
    }
}
