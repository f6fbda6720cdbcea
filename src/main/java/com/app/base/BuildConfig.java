package com.app.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.app.base";
  public static final String BUILD_TYPE = "release";

  public static final String GMAIL = "contact@app.example" /* GMAIL */;
  public static final String PRIVACY_POLICY_URL = "https://app.example/privacy-policy" /* PRIVACY_POLICY_URL */;
  public static final String TERM_URL = "https://app.example/terms-conditions" /* TERM_URL */;
  public static final String INTERSTITIAL_ID_STARTUP = "ca-app-pub-0000000000000000/0000000001" /* INTERSTITIAL_ID_STARTUP */;
  public static final String INTERSTITIAL_ID_PERMISSIONFIRST = "ca-app-pub-0000000000000000/0000000002" /* INTERSTITIAL_ID_PERMISSIONFIRST */;
  public static final String INTERSTITIAL_ID_VAULTFIRST = "ca-app-pub-0000000000000000/0000000003" /* INTERSTITIAL_ID_VAULTFIRST */;
  public static final String INTERSTITIAL_ID_DETAIL = "ca-app-pub-0000000000000000/0000000004" /* INTERSTITIAL_ID_DETAIL */;
  public static final String OPEN_ID_OPEN = "ca-app-pub-0000000000000000/0000000005" /* OPEN_ID_OPEN */;
  public static final String NATIVE_ID_LANGUAGE = "ca-app-pub-0000000000000000/0000000006" /* NATIVE_ID_LANGUAGE */;
  public static final String NATIVE_ID_HOME = "ca-app-pub-0000000000000000/0000000002" /* NATIVE_ID_HOME */;
  public static final String NATIVE_ID_FOLDER = "ca-app-pub-0000000000000000/0000000007" /* NATIVE_ID_FOLDER */;
  public static final String NATIVE_ID_DETAIL = "ca-app-pub-0000000000000000/0000000008" /* NATIVE_ID_DETAIL */;
  public static final String NATIVE_ID_QUIT = "ca-app-pub-0000000000000000/0000000009" /* NATIVE_ID_QUIT */;
}
