/*
 * Three fixed mode constants; their ordinal values follow the declared order.
 */
package app.register.data;

public enum RegisterMode {
    BITE, NOT_BITE, PREAUTHORIZED
}
