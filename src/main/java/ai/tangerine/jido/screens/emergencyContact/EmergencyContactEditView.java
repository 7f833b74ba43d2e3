/*
 * View contract for the edit screen, adding one callback for after a successful update.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface EmergencyContactEditView extends
        BaseView, ViewContract {
    void onUpdateSuccess();
}
