package com.example.framwork.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text to beans and back, on Gson.
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    /** The bean, or null when the text is empty or not of that shape. */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The list of beans, or null when the text is empty or not a list of that shape. */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonStr(Object o) {
        return GSON.toJson(o);
    }

    /** The JSON text under a key of an object, or null; a string value comes back without quotes. */
    public static String getNoteJson(String json, String key) {
        try {
            return text(JsonParser.parseString(json).getAsJsonObject().get(key));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A string value's text, or the JSON text of any other value. */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : e.toString();
    }
}
