package com.garnolio.fj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xinlan.gnllq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "taku";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String API_BASE_URL = "https://game-ad.example/api/";
  public static final String AD_PLATFORM = "taku";
}
