/*
 * Presenter contract for the import screen: reads the stored phone number and the locally saved
 * contacts.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.List;

public interface EmergencyContactImportPresenter extends Presenter<EmergencyContactImportView> {

    String getPhoneNumber();

    List<EmergencyContact2> getContacts();
}
