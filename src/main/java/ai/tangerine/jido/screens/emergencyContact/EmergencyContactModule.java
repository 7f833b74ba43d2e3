/*
 * Provider methods for the three emergency-contact screens: each presenter method builds a new
 * presenter from the given view and DataManager, and each view method hands back the activity as
 * its view interface. The factory classes call these methods when the screens are wired.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;

public class EmergencyContactModule {

    EmergencyContactPresenter providePresenter(EmergencyContactView view, DataManager dataManager) {
        return new EmergencyContactPresenterImpl(view, dataManager);
    }

    EmergencyContactImportPresenter provideImportPresenter(EmergencyContactImportView view,
                                                           DataManager dataManager) {
        return new EmergencyContactImportPresenterImpl(view, dataManager);
    }

    EmergencyContactEditPresenter provideEditPresenter(EmergencyContactEditView view, DataManager dataManager) {
        return new EmergencyContactEditPresenterImpl(view, dataManager);
    }

    /**
     * The activity is the view, so each presenter ends up holding its activity.
     */
    EmergencyContactEditView provideEditView(EmergencyContactEditActivity activity) {
        return activity;
    }

    EmergencyContactImportView provideImportView(EmergencyContactImportActivity activity) {
        return activity;
    }

    EmergencyContactView provideView(EmergencyContactActivity activity) {
        return activity;
    }
}
