package ai.tangerine.jido.datamanager.network.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the sign-up steps' answers. getMap gives the form fields of RestApi.createUser; a value
 * that was never set is left out, because Retrofit rejects null form values.
 */
public class CreateUserRequest {

    private String name;

    private String userName;

    private String password;

    private String countryId;

    private String companyId;

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        put(map, "name", name);
        put(map, "username", userName);
        put(map, "password", password);
        put(map, "country_id", countryId);
        put(map, "company_id", companyId);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
