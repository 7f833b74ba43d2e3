package ai.tangerine.jido.datamanager.network.response.getReferralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The company that a valid referral code belongs to.
 */
public class ReferralResponse {

    @SerializedName("company_id")
    @Expose
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

}
