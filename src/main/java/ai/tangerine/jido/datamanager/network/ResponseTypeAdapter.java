package ai.tangerine.jido.datamanager.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ResponseTypeAdapter implements TypeAdapterFactory {

    public static String RESPONSE_RESULT_TAG = "data";
    public static String RESPONSE_CODE_TAG = "code";
    public static String RESPONSE_MESSAGE_TAG = "message";

    // Set while the outermost value is being read, so nested values are not unwrapped.
    private static final ThreadLocal<Boolean> READING = new ThreadLocal<>();

    public static class NearByApiHolder{

    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        // The delegate skips this factory, so parsing the unwrapped element does not loop back
        // here.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        // nullSafe makes JSON null read as null without calling read.
        return new TypeAdapter<T>() {

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // Writing is not wrapped, so values serialize as the plain object.
                delegateAdapter.write(out, value);
            }

            // A negative code is turned into an error; otherwise the "data" field, if present, is parsed.
            @Override
            public T read(JsonReader in) throws IOException {
                if (Boolean.TRUE.equals(READING.get())) {
                    return delegateAdapter.read(in);
                }
                READING.set(Boolean.TRUE);
                try {
                    JsonElement jsonElement = elementAdapter.read(in);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has(RESPONSE_CODE_TAG)) {
                            // If message is missing, get returns null and this throws
                            // NullPointerException instead.
                            if (jsonObject.get(RESPONSE_CODE_TAG).getAsInt() < 0)
                                throw new IllegalArgumentException(jsonObject.get(RESPONSE_MESSAGE_TAG).getAsString());
                        }
                        // Only the outermost object is unwrapped; nested values are read as they are.
                        // An object without a "data" field is parsed whole.
                        if (jsonObject.has(RESPONSE_RESULT_TAG)) {
                            jsonElement = jsonObject.get(RESPONSE_RESULT_TAG);
                        }
                    }
                    return delegateAdapter.fromJsonTree(jsonElement);
                } finally {
                    READING.remove();
                }
            }
        }.nullSafe();
    }
}
