package com.evrelin.antpool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.antpool.app.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "apiWeb";
  public static final int VERSION_CODE = 74;
  public static final String VERSION_NAME = "5.3.2";
  public static final int ENV_TYPE = 3;
  public static final String CHANNEL = "sample-web";
}
