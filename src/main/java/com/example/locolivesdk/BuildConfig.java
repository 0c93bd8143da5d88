package com.example.locolivesdk;

/**
 * The trivia SDK's build settings. The API hosts are placeholder names that a stand-in server on this
 * machine answers.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.locolivesdk";
  public static final String BUILD_TYPE = "release";
  public static final String LOCO_API_URL = "https://api.trivia.example/";
  public static final String COIN_API_URL = "https://coin.trivia.example/";
  public static final String CLIENT_ID = "trivia-sdk";
  public static final String CLIENT_SECRET = "trivia-sdk-secret";
}
