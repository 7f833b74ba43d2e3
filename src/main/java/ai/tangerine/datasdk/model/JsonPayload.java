/*
 * Base for model classes sent as JSON: each instance carries its own Gson, and subclasses
 * implement toJson with it.
 */
package ai.tangerine.datasdk.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public abstract class JsonPayload {
    public Gson gson = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    public abstract String toJson();
}
