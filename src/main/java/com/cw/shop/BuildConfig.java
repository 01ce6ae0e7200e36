package com.cw.shop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cw201.youhuimiao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "youhuimiao_anzhi";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.1.6";
  public static final String channelId = "anzhi";
}
