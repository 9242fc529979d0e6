package com.rendalix.admin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendalix.admin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Production";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.7.8";
  public static final String APP_NAME = "sampleRXapp";
  public static final String AUTH_TOKEN = "YOUR_AUTH_TOKEN";
  public static final String GRANT_TYPE_PASSWORD = "password";
  public static final String OAUTH_SCOPE = "read write";
  public static final String CERT_FILE_NAME = "cert.txt";
  public static final String API_BASE_URL = "https://api.service.example/afs/";
  public static final String UNIMART_BASE_URL = "https://api.service.example/unimart/";
  public static final boolean DEBUG_LOGGING = false;
  public static final boolean MOCK_MODE = false;
  public static final String PREFS_NAME = "admin_app_version_config";
  public static final String AFS_API_URL = "https://api.service.example/afs/";
  public static final String UNIMART_API_URL = "https://api.service.example/unimart/";
  public static final String API_HOST = "api.service.example";
}
