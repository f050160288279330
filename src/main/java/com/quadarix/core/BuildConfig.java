package com.quadarix.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quadarix.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 531;
  public static final String VERSION_NAME = "4.1.0";
  public static final String apiURL = "https://api.venuenav.example";
  public static final String bookingApiUrl = "https://booking.venuenav.example/%s/api/booking";
  public static final String liveDataApi = "https://liveapi.venuenav.example";
  public static final String liveDataMqtt = "ssl://livedata-mq.venuenav.example:8883";
}
