/*
 * Holds one emergency contact entry read from JSON by Gson, with each field bound to its
 * snake_case key through @SerializedName and reached through plain getters and setters that
 * neither check nor convert values.
 */
package ai.tangerine.jido.datamanager.network.response.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContact {
    /**
     * The contact value is kept as the raw string from em_contact, with no format check.
     */
    @SerializedName("em_contact")
    @Expose
    private String emContact;
    /**
     * Boxed Integer rather than int, so a missing or null em_id stays null instead of becoming 0;
     * callers that unbox it into an int must check for null first.
     */
    @SerializedName("em_id")
    @Expose
    private Integer emId;
    @SerializedName("em_name")
    @Expose
    private String emName;
    @SerializedName("em_relationship")
    @Expose
    private String emRelationship;

    /**
     * 
     * @return
     *     The emId
     */
    public Integer getEmId() {
        return emId;
    }

    /**
     * 
     * @param emId
     *     The em_id
     */
    public void setEmId(Integer emId) {
        this.emId = emId;
    }

    /**
     * 
     * @return
     *     The emName
     */
    public String getEmName() {
        return emName;
    }

    /**
     * 
     * @param emName
     *     The em_name
     */
    public void setEmName(String emName) {
        this.emName = emName;
    }

    /**
     * 
     * @return
     *     The emContact
     */
    public String getEmContact() {
        return emContact;
    }

    /**
     * 
     * @param emContact
     *     The em_contact
     */
    public void setEmContact(String emContact) {
        this.emContact = emContact;
    }

    /**
     * 
     * @return
     *     The emRelationship
     */
    public String getEmRelationship() {
        return emRelationship;
    }

    /**
     * 
     * @param emRelationship
     *     The em_relationship
     */
    public void setEmRelationship(String emRelationship) {
        this.emRelationship = emRelationship;
    }
}
