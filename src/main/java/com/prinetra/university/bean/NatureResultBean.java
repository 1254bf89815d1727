/*
 * Carries a time, a result, a type and a text map of string pairs. Only getters are provided.
 */
package com.prinetra.university.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class NatureResultBean implements Serializable{

    /**
     * The LinkedHashMap keeps insertion order, so iterating getText returns entries in the order
     * they were added.
     */
    private Map<String, String> text = new LinkedHashMap<>();

    private String time;
    private String result;
    private String type;

    public String getTime() {
        return time;
    }

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getText() {
        return text;
    }
}
