/*
 * Marker view type for the welcome screen, adding nothing to BaseView.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.base.mvp.BaseView;

public interface WelcomeView extends BaseView{
}
