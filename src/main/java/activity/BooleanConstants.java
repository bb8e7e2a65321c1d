package activity;

/**
 * Shared boxed Boolean instances, so callers reuse them instead of boxing again.
 */
public final class BooleanConstants {
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean falseValue = Boolean.FALSE;
}
