/*
 * Compile-time constants for the live component's build: key, build type, debug flag, flavor,
 * package name and version. Because they are static final primitives and strings, code that reads
 * them has them inlined.
 */
package com.prinetra.university.component_live;

public final class LiveConstants {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "mj_student";
    public static final String PACKAGE_NAME = "com.prinetra.university.component_live";
    public static final int VERSION_CODE = 2474;
    public static final String VERSION_NAME = "";
}
