/*
 * Carries a user profile as parsed by Gson from JSON: each field is bound to its snake_case key by
 * @SerializedName, and the class mixes personal data, location, vehicle details, driving
 * statistics and a nested list of EmergencyContact objects. Getters and setters only read and
 * write the fields, with no checks, so whatever the JSON held, including nulls, reaches callers
 * unchanged. Primitive int fields fall back to 0 when their key is missing, while String and List
 * fields fall back to null, so callers must tell absent data apart by type.
 */
package ai.tangerine.jido.datamanager.network.response.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProfileResponse {
    /**
     * A JSON user_id that is missing or null leaves this at 0, which cannot be told apart from a
     * real 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Gender is an int code passed through unchanged; no mapping to labels happens here.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    /**
     * dob arrives as a string and is never parsed here, so its date format is whatever the server
     * sends.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("role")
    @Expose
    private int role;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("country_iso")
    @Expose
    private String countryIso;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("driving_license_no")
    @Expose
    private String drivingLicenseNo;
    /**
     * Parsed as an int, so a fractional JSON value such as 75.5 cannot be read into it and Gson
     * fails the whole parse with a syntax exception.
     */
    @SerializedName("profile_completion")
    @Expose
    private int profileCompletion;
    /**
     * vehicleId is a String even though userId is an int, so a JSON number here is read as its
     * text form, for example 12 becomes "12".
     */
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    @SerializedName("vehicle_brand")
    @Expose
    private String vehicleBrand;
    /**
     * The explicit null initializer matches the default; if emergency_contacts is absent the
     * getter returns null, not an empty list, while an empty JSON array yields an empty list.
     */
    @SerializedName("emergency_contacts")
    @Expose
    private List<EmergencyContact> emergencyContacts = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("profile_pic_med")
    @Expose
    private String profilePicMed;
    @SerializedName("profile_pic_min")
    @Expose
    private String profilePicMin;
    /**
     * totalScore is kept as text, unlike totalTrips and totalKms, so numeric use needs a parse by
     * the caller and a decimal score keeps its digits as sent.
     */
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("total_trips")
    @Expose
    private int totalTrips;
    @SerializedName("driving_style")
    @Expose
    private int drivingStyle;
    /**
     * totalKms is an int, so only whole kilometres fit; a decimal value in the JSON makes the
     * parse fail rather than round.
     */
    @SerializedName("total_kms")
    @Expose
    private int totalKms;

    @SerializedName("vin")
    @Expose
    private String vin;


    @SerializedName("fuel_type")
    @Expose
    private String fuelType;

    @SerializedName("fuel_capacity")
    @Expose
    private String fuelCapacity;

    /**
     * The JSON key is obd_num while the field and accessors use obdId; renaming the field does not
     * change the mapping, only the annotation does.
     */
    @SerializedName("obd_num")
    @Expose
    private String obdId;

    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;

    /**
     * The underscore in the field name carries into the getManufacture_date and
     * setManufacture_date accessor names; the JSON key comes from the annotation, so field and key
     * can be renamed separately.
     */
    @SerializedName("manufacture_date")
    @Expose
    private String manufacture_date;

    /**
     * timezone_mins is read into timezoneOffsetMin as a whole number of minutes; an absent key
     * gives 0, which looks the same as a zero offset.
     */
    @SerializedName("timezone_mins")
    @Expose
    private int timezoneOffsetMin;

    /**
     * The setters store values as given, without validation, and Gson does not need them for
     * parsing because it writes the fields directly.
     */
    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setGender(final int gender) {
        this.gender = gender;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    public void setRole(final int role) {
        this.role = role;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIso(final String countryIso) {
        this.countryIso = countryIso;
    }

    public void setCountryName(final String countryName) {
        this.countryName = countryName;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setDrivingLicenseNo(final String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public void setProfileCompletion(final int profileCompletion) {
        this.profileCompletion = profileCompletion;
    }

    public void setVehicleId(final String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNumber(final String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleBrand(final String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEmergencyContacts.
     */
    public void setEmergencyContacts(final List<EmergencyContact> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setProfilePic(final String profilePic) {
        this.profilePic = profilePic;
    }

    public void setProfilePicMed(final String profilePicMed) {
        this.profilePicMed = profilePicMed;
    }

    public void setProfilePicMin(final String profilePicMin) {
        this.profilePicMin = profilePicMin;
    }

    public void setTotalScore(final String totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTrips(final int totalTrips) {
        this.totalTrips = totalTrips;
    }

    public void setDrivingStyle(final int drivingStyle) {
        this.drivingStyle = drivingStyle;
    }

    public void setTotalKms(final int totalKms) {
        this.totalKms = totalKms;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public int getRole() {
        return role;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public int getProfileCompletion() {
        return profileCompletion;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    /**
     * Returns the stored list itself, possibly null, so a caller that modifies it changes this
     * object's state.
     */
    public List<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfilePicMed() {
        return profilePicMed;
    }

    public String getProfilePicMin() {
        return profilePicMin;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getTotalTrips() {
        return totalTrips;
    }

    public int getDrivingStyle() {
        return drivingStyle;
    }

    public int getTotalKms() {
        return totalKms;
    }


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelCapacity() {
        return fuelCapacity;
    }

    public void setFuelCapacity(String fuelCapacity) {
        this.fuelCapacity = fuelCapacity;
    }

    public String getObdId() {
        return obdId;
    }

    public void setObdId(String obdId) {
        this.obdId = obdId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getManufacture_date() {
        return manufacture_date;
    }

    public void setManufacture_date(String manufacture_date) {
        this.manufacture_date = manufacture_date;
    }

    public int getTimezoneOffsetMin() {
        return timezoneOffsetMin;
    }

    public void setTimezoneOffsetMin(int timezoneOffsetMin) {
        this.timezoneOffsetMin = timezoneOffsetMin;
    }
}
