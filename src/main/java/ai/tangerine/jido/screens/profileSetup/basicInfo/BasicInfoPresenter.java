/*
 * Contract the activity calls for starting, date handling, picture upload and saving profile
 * values; shouldGoToNextStep is passed through from the activity's save methods.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.base.presenter.Presenter;

import java.io.File;

public interface BasicInfoPresenter extends Presenter<BasicInfoView> {

    void start();

    void setDate(int year, int month, int day);

    void uploadPicture(File imageFile, boolean shouldGoToNextStep);

    void saveProfileDetails(String email, String city, int gender, String dob);

    String formatDob(String date);

    void sendMissingField(String field);

    void saveAllFields(String email, String city, String dob,
                       String gender, boolean shouldGoToNextStep);

    /**
     * Gender arrives as text here, while saveProfileDetails takes it as an int.
     */
    void saveCityDobGender(String city, String dob,
                           String gender, boolean shouldGoToNextStep);
}
