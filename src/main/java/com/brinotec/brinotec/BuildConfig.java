package com.brinotec.brinotec;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.brinotec.brinotec";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 464;

  public static final String VERSION_NAME = "5.0.464";

  public static final String API_BASE_URL = "https://api.app.example";

  public static final String WEBSITE_URL = "https://www.app.example/";

  public static final String HUBSPOT_TOKEN = "YOUR_HUBSPOT_TOKEN";

  public static final boolean ENV_STAGING = Boolean.parseBoolean("false");

  public static final long TIMESTAMP = 1739194094937L;

}
