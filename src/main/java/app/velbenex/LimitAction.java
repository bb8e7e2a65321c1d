/*
 * Actions the credit-limit check function can produce; NONE is an explicit member meaning no
 * action.
 */
package app.velbenex;

public enum LimitAction {
    DEVICES_ON_LEASE,
    CREDIT_LIMIT_AUTHENTICATE,
    CREDIT_LIMIT_SHOW_LIMITS,
    NONE
}
