package ai.tangerine.jido.datamanager.db.converter;

import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.Parts;

import com.google.gson.Gson;

public class PartsConverter {

    // Stores the whole parts tree as a JSON string in the parts column.
    public static String toJson(Parts parts) {
        // Gson turns a null parts into the string "null".
        return new Gson().toJson(parts);
    }
}
