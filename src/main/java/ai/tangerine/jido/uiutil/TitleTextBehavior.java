/*
 * Shrinks and moves a text view in a CoordinatorLayout as the AppBarLayout it tracks scrolls. The
 * coordinator calls layoutDependsOn to choose the dependency, then onDependentViewChanged on each
 * app bar move. The first such call records the child's laid-out size and position as the start
 * state and derives the distances to the XML-configured minimums. Every call turns the app bar's
 * scroll into a 0–100 progress and interpolates size and position linearly between start and
 * minimum.
 */
package ai.tangerine.jido.uiutil;

import ai.tangerine.jido.AppResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 *  Adjust textview size, location according to behavior.
 *
 */
public class TitleTextBehavior extends CoordinatorLayout.Behavior {
    /**
     * Start values are captured on the first dependency change, once the child has been laid out,
     * and never again.
     */
    private boolean initialized = false;
    private int appBarHeight;
    private int startHeight;
    private int startX;
    private int startY;
    private float xDelta;
    private float yDelta;
    private float sizeDelta;
    private float scrollDistance;
    /**
     * Target values in pixels read from XML; all stay 0 when the behavior is built without
     * attributes.
     */
    private float minX;
    private float minY;
    private float minTop;
    private float minSize;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The child is cast, so this behavior works only on AppCompatTextView children; any other
        // view type throws ClassCastException.
        return onDependencyChanged(parent, (AppCompatTextView) child, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsOn(parent, (AppCompatTextView) child, dependency);
    }

    public TitleTextBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Each getDimension index is a position in the styleable array, and 0 is used when an
            // attribute is absent.
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.TitleTextBehavior);
            minX = a.getDimension(2, 0);
            minY = a.getDimension(3, 0);
            minSize = a.getDimension(0, 0);
            minTop = a.getDimension(1, 0);
            // Recycling returns the TypedArray to the framework pool, so the array must not be
            // read after this.
            a.recycle();
        }
    }

    public boolean dependsOn(CoordinatorLayout parent, AppCompatTextView child, View dependency) {
        // Only an AppBarLayout sibling triggers updates; every other view is ignored.
        return dependency instanceof AppBarLayout;
    }

    public boolean onDependencyChanged(CoordinatorLayout parent, AppCompatTextView child, View dependency) {
        if (!initialized) {
            startHeight = child.getHeight();
            startX = (int) child.getX();
            startY = (int) child.getY();

            appBarHeight = dependency.getHeight();
            // Distance the app bar's bottom edge travels from fully shown down to the minTop
            // limit.
            scrollDistance = (appBarHeight) - minTop;
            sizeDelta = (startHeight - minSize);
            xDelta = startX - minX;
            yDelta = startY - minY;
            initialized = true;
        }

        // getY() is 0 when the bar is expanded and negative as it scrolls up, so adding the height
        // gives its visible bottom edge; clamping at minTop caps progress at 100.
        float dependencyTop = dependency.getY() + appBarHeight;
        if (dependencyTop < minTop) {
            dependencyTop = minTop;//limit
        }
        // Example: height 300, minTop 100 gives scrollDistance 200; y of -100 gives bottom 200 and
        // progress (300-200)*100/200 = 50.
        float scrollProgress = (appBarHeight - dependencyTop)*100 / scrollDistance; //top of screen is full, bottom is 0

        //Shrink the view based on scroll progress
        float extraSize = sizeDelta * scrollProgress/100;
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Example: startHeight 120, minSize 60 at progress 50 gives 120 - 30 = 90; width takes the
        // height value too, so the view stays square.
        int curSize = (int) (startHeight - extraSize);
        lp.width = curSize;
        lp.height = curSize;
        child.setLayoutParams(lp);

        float extraX = xDelta * scrollProgress/100;
        float extraY = yDelta * scrollProgress/100;
        // At progress 100 the subtraction lands exactly on minX and minY, because each delta was
        // measured from start to minimum.
        child.setX(startX - extraX);
        child.setY(startY - extraY);
        return true;
    }
}
