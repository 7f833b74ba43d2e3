/*
 * Holds the support contact numbers parsed by Gson from JSON: two strings and a list of emergency
 * contacts, each bound to its snake_case key and reached through plain getters and setters.
 */
package ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportPhoneNumber {

    /**
     * The numbers stay as text, so leading zeros and plus signs in a JSON string are kept as sent.
     */
    @SerializedName("customer_care")
    @Expose
    private String customerCare;
    @SerializedName("emergency_support")
    @Expose
    private String emergencySupport;
    /**
     * With no import, EmergencyContact here resolves to the class of the same name in this
     * package, not the one under getProfile; an absent key leaves the list null.
     */
    @SerializedName("emergency_contact")
    @Expose
    private List<EmergencyContact> emergencyContact = null;

    /**
     * 
     * @return
     *     The customerCare
     */
    public String getCustomerCare() {
        return customerCare;
    }

    /**
     * 
     * @param customerCare
     *     The customer_care
     */
    public void setCustomerCare(String customerCare) {
        this.customerCare = customerCare;
    }

    /**
     * 
     * @return
     *     The emergencySupport
     */
    public String getEmergencySupport() {
        return emergencySupport;
    }

    /**
     * 
     * @param emergencySupport
     *     The emergency_support
     */
    public void setEmergencySupport(String emergencySupport) {
        this.emergencySupport = emergencySupport;
    }

    /**
     * 
     * @return
     *     The emergencyContact
     */
    public List<EmergencyContact> getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * 
     * @param emergencyContact
     *     The emergency_contact
     */
    public void setEmergencyContact(List<EmergencyContact> emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

}
