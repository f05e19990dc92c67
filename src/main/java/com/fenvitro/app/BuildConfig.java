package com.fenvitro.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvitro.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "YINGYONGBAO";
  public static final int VERSION_CODE = 3018;
  public static final String VERSION_NAME = "3.2.1";
}
