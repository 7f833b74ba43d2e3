/*
 * Names a ViewPager page-change listener type for the indicator classes.
 */
package ai.tangerine.jido.uiutil.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
