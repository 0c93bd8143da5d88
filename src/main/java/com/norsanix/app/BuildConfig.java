package com.norsanix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norsanix.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 283;
  public static final String VERSION_NAME = "2.7.2";
  public static final boolean VQUIZ_DEMO = false;
  public static final String ANALYTICS_DOMAIN = "analytics.learning.example";

  public static final String APP_DOMAIN = "app.learning.example/learning-app";

  public static final String APP_UPDATE_URL = "https://storage.googleapis.com/learning-fos-qa-public-media/appVersion/versionUpdate.json";

  public static final String CHAT_PORT = "443";
  public static final String DINERO_DOMAIN = "dinero.learning.example/dinero";
  public static final String DOUBTS_DOMAIN = "nd1.learning.example";

  public static final String ENV = "prod";

  public static final int FIREBASE_RC_CACHE = 900;
  public static final String FOSNODE_DOMAIN = "www.learning.example";

  public static final String HOST_TO_USE = "https://www.learning.example";
  public static final String LISTING_DOMAIN = "listing.learning.example/listing";
  public static final String LMS_DOMAIN = "lms.learning.example/lms";
  public static final String MOCK_DOMAIN = "00000000-0000-0000-0000-000000000001.mock.pstmn.io";
  public static final String NOTIFICATION_CENTER_DOMAIN = "notification-centre.learning.example/notification-centre";
  public static final String OTM_DOMAIN = "otmnode.learning.example";
  public static final String OTM_NODE_DOMAIN = "otmnode-webinar.learning.example";
  public static final String PLATFORMDINERO_DOMAIN = "platform.learning.example/platform/dinero";

  public static final String POSTMAN_DOMAIN = "00000000-0000-0000-0000-000000000002.mock.pstmn.io";
  public static final String SCHEDULING_DOMAIN = "scheduling.learning.example/scheduling";
  public static final String SEARCH_DOMAIN = "prod-search.learning.example";
  public static final String SUBSCRIPTION_DOMAIN = "subscription.learning.example/subscription";
  public static final String USER_DOMAIN = "user.learning.example/user";

  public static final String APP_CONFIG_CDN = "https://www.learning.example/mobile/";

  public static final String FILES_AUTHORITY = "com.norsanix.app.fileprovider";
  public static final String VEDANTUDATA_DOMAIN = "learningdata.learning.example/learningdata";
  public static final String VOTE_DOMAIN = "prod-isl.learning.example";
  public static final String VQUIZ_DOMAIN = "vquiz.learning.example";

  public static final String PLATFORM_URL = "https://platform.learning.example";

  public static final String GROWTH_URL = "https://growth.learning.example";

  public static final String GEM_DOMAIN = "gem.learning.example";
  public static final String GROWTH_FE = "https://growth-fe.learning.example";
  public static final String INSTASOLV_URL = "https://api.solver.example";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
