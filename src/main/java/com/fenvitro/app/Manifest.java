package com.fenvitro.app;

/**
 * Permission name strings, each carrying the application package com.fenvitro.app.
 */
public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.fenvitro.app.permission.MIPUSH_RECEIVE";
    public static final String app = "getui.permission.GetuiService.com.fenvitro.app";
  }
}
