package com.mitebex.worktop;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mitebex.worktop";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "main";
    public static final int VERSION_CODE = 71;
    public static final String VERSION_NAME = "2.11.3";
}
