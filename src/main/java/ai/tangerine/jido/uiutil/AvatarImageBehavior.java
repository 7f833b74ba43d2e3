/*
 * Coordinator behavior that shrinks and moves an ImageView as the AppBarLayout it depends on
 * scrolls. The constructor reads the end position, end size and minimum app bar height from layout
 * attributes. On the first dependency change, the view's current size and position are captured as
 * the start. Every later change interpolates linearly between start and end by how far the app bar
 * has collapsed.
 */
package ai.tangerine.jido.uiutil;

import ai.tangerine.jido.AppResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior {

    private float minHeight;

    private float endX, endY;
    private float endSize;


    private boolean initialized = false;

    private float scrollRange, sizeRange;
    private float xRange, yRange;

    private int startX, startY, startSize, dependencyHeight;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The child is cast to ImageView, so this behavior may only be attached to image views.
        return isDependencyAppBar(parent, (ImageView) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateAvatar(parent, (ImageView) child, dependency);
    }

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        super();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.AvatarImageBehavior);

            // Attributes are read by their position in the styleable array, and a missing one
            // defaults to 0.
            endX = a.getDimension(2, 0);
            endY = a.getDimension(3, 0);
            endSize = a.getDimension(0, 0);
            minHeight = a.getDimension(1, 0);
            a.recycle();

        }
    }


    public boolean isDependencyAppBar(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean updateAvatar(CoordinatorLayout parent, ImageView child, View dependency) {
        captureInitialValues(child, dependency);

        // This is the app bar's bottom edge, clamped so it never goes below minHeight. Example:
        // height 300, minHeight 100 and app bar y -100 give 200 and a scrollRange of 200, so 50%.
        // With a start size of 120 and an end size of 40, the avatar becomes 80.
        float dependencyY = dependency.getY() + dependencyHeight;
        dependencyY = dependencyY < minHeight ? minHeight : dependencyY;

        float scrollPercentage = ((dependencyHeight - dependencyY) * 100f) / scrollRange;

        float sizeOffset = (sizeRange * scrollPercentage) / 100f;

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        params.width = (int) (startSize - sizeOffset);
        params.height = (int) (startSize - sizeOffset);

        child.setLayoutParams(params);

        float xOffset = (xRange * scrollPercentage) / 100f;
        float yOffset = (yRange * scrollPercentage) / 100f;

        child.setX(startX - xOffset);
        child.setY(startY - yOffset);

        return true;
    }


    private void captureInitialValues(ImageView child, View dependency) {
        // Start values are captured only once, so later layout changes to the avatar or the app
        // bar are not picked up.
        if (!initialized) {

            startSize = child.getHeight();
            startX = (int) child.getX();
            startY = (int) child.getY();
            dependencyHeight = dependency.getHeight();

            scrollRange = dependencyHeight - minHeight;
            sizeRange = startSize - endSize;

            xRange = startX - endX;
            yRange = startY - endY;

            initialized = true;
        }
    }
}
