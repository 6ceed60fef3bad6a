/*
 * Wraps one shared Gson instance. josnToModule and ModuleTojosn handle single objects, and
 * GsonToList builds the runtime type List<cls> so the list elements come back as cls.
 */
package com.veltebex.mdzy.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to beans and back (the server's answers, the request bodies).
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T josnToModule(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String ModuleTojosn(Object object) {
        return gson.toJson(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // getParameterized supplies the element type that erasure drops; without it Gson would
        // fill the list with maps.
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * This only delegates to GsonToList and gives the same result.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return GsonToList(json, cls);
    }
}
