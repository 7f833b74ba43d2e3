/*
 * Presenter contract for editing one contact: save the change, and test a number against the
 * user's own number and the other stored contacts.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.model.EmergencyContact2;

public interface EmergencyContactEditPresenter extends Presenter<EmergencyContactEditView> {

    void updateContact(EmergencyContact2 contact);

    boolean isUserNumber(String phoneNumber);


    boolean isDuplicateNumber(String phoneNumber, String oldPhoneNumber);
}
