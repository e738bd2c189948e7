package org.egret.launcher.ballnomove;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.skyline.ballsp0316.taptap";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "toutiao";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
