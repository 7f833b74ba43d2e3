/*
 * Marker for the walkthrough activity's view role, adding nothing to BaseView.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.base.mvp.BaseView;

public interface WalkThroughView extends BaseView {
}
