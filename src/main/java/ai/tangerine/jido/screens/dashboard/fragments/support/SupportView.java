/*
 * Screen callbacks driven by SupportPresenterImpl: the contact list, the two support phone numbers
 * and a success notice after a delete.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.List;

public interface SupportView extends BaseView, ViewContract {
    void showContacts(List<EmergencyContact2> contacts);

    void showCustomerCare(String customerCare);

    void showSuccess();

    void showEmergencySupport(String emergencySupport);
}
