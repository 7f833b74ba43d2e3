/*
 * Holds the vehicle diagnostics reply: a code, the DiagnosisData body and a message string, each
 * set by Gson from the key of the same name.
 */
package ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VechicleDiagnosticResponse {

/**
 * Boxed Integer, so a reply without code gives null, and unboxing that into an int throws
 * NullPointerException.
 */
@SerializedName("code")
@Expose
private Integer code;

@SerializedName("diagnosisData")
@Expose
private DiagnosisData diagnosisData;

@SerializedName("message")
@Expose
private String message;

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public DiagnosisData getDiagnosisData() {
return diagnosisData;
}

public void setDiagnosisData(DiagnosisData diagnosisData) {
this.diagnosisData = diagnosisData;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}
