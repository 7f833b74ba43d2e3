/*
 * Contract for the profile-edit screen's logic: loading the stored profile, validating and saving
 * edits, formatting picked dates for display and checking numeric input.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.base.presenter.Presenter;

import java.io.File;

public interface ProfileEditPresenter extends Presenter<ProfileEditView> {

  void loadCachedProfile();

  /**
   * lockEmail here is received as isEmailEditable in the implementation.
   */
  void saveProfile(String name, String cityName, String registrationNumber, String makeModel, String manufacturingDate, String dob, String gender, String email, String fuelCapacity, File image, boolean lockEmail);

  boolean hasChanged(String oldVal, String newVal);

  void onDobPicked(int year, int month, int day);

  void onManufacturingDatePicked(int year, int month, int day);

  void onManufacturingDateSet(String date);

  boolean validateNonZeroInput(String s);
}
