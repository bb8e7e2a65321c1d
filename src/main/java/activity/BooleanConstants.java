package activity;

/**
 * Shared boxed Boolean instances, so callers reuse them instead of boxing again.
 */
public final class BooleanConstants {
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean falseValue = Boolean.FALSE;
    /** Debug builds log whole HTTP bodies. */
    public static final boolean DEBUG_MODE = lv.bite.manabite.BuildConfig.DEBUG_MODE;
    /** Crash reporting runs in release builds only. */
    public static final boolean CRASHLYTICS_ENABLED = !DEBUG_MODE;
}
