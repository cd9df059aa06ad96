package com.alnorio.transfoprma.entity;

import java.util.Map;

/**
 * The config server's reply: code 200 with this app's config in obj, or another code.
 */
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
