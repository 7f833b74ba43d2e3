/*
 * View contract for the main screen, adding one callback for after contacts are added.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface EmergencyContactView extends
        BaseView, ViewContract {
    void onAddSuccess();
}
