/*
 * Lists the two credit-limit destinations: AUTHENTICATE and SHOW_LIMITS.
 */
package app.credit;

public enum CreditLimitAction {
  AUTHENTICATE,
  SHOW_LIMITS,

}
