/*
 * Presenter contract for the main screen: add one or many contacts, test a number against the
 * user's own and stored contacts, and read or set session flags.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.ArrayList;

public interface EmergencyContactPresenter extends Presenter<EmergencyContactView> {


    void addContacts(ArrayList<EmergencyContact2> contact);

    boolean isUserNumber(String phoneNumber);

    void setEmergencyScreenVisited(boolean isEmergencyScreenVisited);

    boolean isDuplicateNumber(String phoneNumber);

    boolean isLoggedIn();
}
