package com.elredor.kat_helper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.elredor.kat_helper.quest";
  public static final String FLAVOR = "quest";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3-quest";
}
