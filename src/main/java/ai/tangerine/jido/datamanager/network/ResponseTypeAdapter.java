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
                JsonElement jsonElement = elementAdapter.read(in);
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject.has(RESPONSE_CODE_TAG)) {
                        // If message is missing, get returns null and this throws
                        // NullPointerException instead.
                        if (jsonObject.get(RESPONSE_CODE_TAG).getAsInt() < 0)
                            throw new IllegalArgumentException(jsonObject.get(RESPONSE_MESSAGE_TAG).getAsString());
                    }
                    // The factory applies to every type, so any nested object with a "data" field
                    // is unwrapped too. An object without one is parsed whole.
                    if (jsonObject.has(RESPONSE_RESULT_TAG)) {
                        jsonElement = jsonObject.get(RESPONSE_RESULT_TAG);
                    }
                }
                return delegateAdapter.fromJsonTree(jsonElement);
            }
        }.nullSafe();
    }
}
