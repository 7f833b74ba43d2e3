/*
 * Marker for a walkthrough page's view role, adding nothing to BaseView.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.base.mvp.BaseView;

public interface WalkThroughFragmentView extends BaseView {
}
