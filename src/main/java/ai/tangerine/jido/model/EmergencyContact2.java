/*
 * Holds one emergency contact for Gson mapping. The id, name, contact number and relationship are
 * exposed under snake_case JSON names. UI state such as notification choices, the primary and
 * selected marks, photo and country is transient and never serialized. label and sortOrder carry
 * no annotations, so whether they are written depends on how the Gson instance is configured.
 */
package ai.tangerine.jido.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hbb20.Country;

public class EmergencyContact2 {

    @Expose
    @SerializedName("em_id")
    private Integer emergencyId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("contact_no")
    private String contactNo;

    @Expose
    @SerializedName("relationship")
    private String relationship;

    private String label;

    /**
     * transient keeps these fields out of both Gson and Java serialization, so after a round trip
     * they return as false or null.
     */
    private transient boolean notifyByEmail;
    private transient boolean notifyBySms;

    private transient boolean primary;
    private transient boolean selected;

    private Integer sortOrder;

    private transient Bitmap photo;
    private transient Country country;


    public EmergencyContact2() {}

    /**
     * Leaves emergencyId and relationship null; the three-argument form below also sets the id.
     */
    public EmergencyContact2(String name, String contactNo) {
        this.name = name;
        this.contactNo = contactNo;
    }

    public EmergencyContact2(String name, String contactNo, Integer emergencyId) {
        this.emergencyId = emergencyId;
        this.name = name;
        this.contactNo = contactNo;
    }

    public Integer getEmergencyId() {
        return emergencyId;
    }

    public void setEmergencyId(Integer emergencyId) {
        this.emergencyId = emergencyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * getPhone and setPhone are aliases for contactNo, so both getter and setter pairs read and
     * write the same value.
     */
    public String getPhone() {
        return contactNo;
    }

    public void setPhone(String phoneNo) {
        this.contactNo = phoneNo;
    }

    /**
     * Autoboxes the primitive field, so this never returns null. setSelected unboxes its argument
     * and throws NullPointerException if given null.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }



    public boolean isNotifyBySms() {
        return notifyBySms;
    }

    public void setNotifyBySms(boolean notifyBySms) {
        this.notifyBySms = notifyBySms;
    }

    public boolean isNotifyByEmail() {
        return notifyByEmail;
    }

    public void setNotifyByEmail(boolean notifyByEmail) {
        this.notifyByEmail = notifyByEmail;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }


}
