package com.solvefen.hotupdate_3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solvefen.hotupdate_3";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 19081603;
    public static final String VERSION_NAME = "3.1";
}
