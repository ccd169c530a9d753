package com.Daldetra.CakeMaster;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bjlc.sehzyzwd3.nearme.gamecenter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppo2";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "1.1.6";
}
