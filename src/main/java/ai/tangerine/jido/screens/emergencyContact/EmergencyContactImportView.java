/*
 * View contract for the import screen; it adds nothing to the shared base contracts.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface EmergencyContactImportView extends
        BaseView, ViewContract {
}
