/*
 * Holds a response of an integer code and a string-to-string map, exposed only through getters.
 */
package com.alnorio.transfoprma.entity;

import java.util.Map;

public class AdConfigModel {

    private int code;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
