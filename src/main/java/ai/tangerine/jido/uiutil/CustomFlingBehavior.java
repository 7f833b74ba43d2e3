/*
 * App bar behavior that corrects the fling direction from the last nested pre-scroll. It can also
 * report an upward fling as consumed when a RecyclerView is well down its list. onNestedPreScroll
 * records whether the last scroll step went down, and onNestedFling reads that flag. Dragging the
 * app bar and starting nested scrolls are both gated by flingEnabled.
 */
package ai.tangerine.jido.uiutil;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class CustomFlingBehavior extends AppBarLayout.Behavior {

    private boolean lastScrolledDown;
    private boolean flingEnabled = true;

    public CustomFlingBehavior() {
        super();
        setupDragCallback();
    }

    public CustomFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDragCallback();
    }

    private void setupDragCallback() {
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return flingEnabled;
            }
        });
    }

    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                 final View target, final float velocityX, final float velocityY, final boolean consumed) {
        float refinedVelocityY = velocityY;
        // When the fling's sign disagrees with the last scroll direction, it is flipped. For
        // example, velocityY -800 after a downward scroll becomes 800.
        if (velocityY > 0 && !lastScrolledDown || velocityY < 0 && lastScrolledDown) {
            refinedVelocityY = velocityY * -1;
        }
        boolean refinedConsumed=consumed;
        if (target instanceof RecyclerView && refinedVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // For an upward fling, consumed becomes true when the first laid-out child's adapter
            // position is above 3, and false at positions 0 to 3. The super call then handles the
            // app bar with that value.
            refinedConsumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, refinedVelocityY, refinedConsumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of 0 is recorded as not down, so a later positive fling would be flipped.
        lastScrolledDown = dy > 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        return flingEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

}
