package lv.bite.manabite;

/**
 * The build's constants, which the Android build would generate: a release build of the Latvian
 * production flavor.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lvProd";
    public static final boolean DEBUG_MODE = false;
}
