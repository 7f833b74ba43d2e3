/*
 * Support screen actions: delete a contact by emergency id, log call taps, remember whether call
 * permission was asked, and load numbers and contacts.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SupportPresenter extends Presenter<SupportView> {
  void deleteContact(int emergencyId);
  
  void logCall(String screenName, String callType, String phoneNumber);
  
  void setCallPermissionRequested(boolean requested);
  
  void fetchSupportNumbers();
  
  void fetchContacts();
  
  boolean isCallPermissionRequested();
}
