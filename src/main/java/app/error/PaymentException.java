/*
 * Checked exception with no members; handlers tell it apart by class only.
 */
package app.error;

public final class PaymentException extends Exception {
}
