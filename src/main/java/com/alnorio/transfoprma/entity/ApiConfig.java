package com.alnorio.transfoprma.entity;

public class ApiConfig {

    public static final String UmengId = "61a8c2e4e0f9bb492b7a1c35";

    /** The config server: this machine, unless the system property api.base says otherwise. */
    public static String BaseUrl = System.getProperty("api.base", "http://localhost:8089/");
}
