package ai.tangerine.jido.datamanager.network.response;

import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The emergency contacts stored on the server after an add, with their server ids.
 */
public class AddEmergencyContactResponse {

    @SerializedName("emergency_contacts")
    @Expose
    private List<EmergencyContact> emergencyContacts;

    public List<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

}
