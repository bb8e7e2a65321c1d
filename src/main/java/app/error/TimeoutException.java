/*
 * Checked exception with no members; being its own class, catch blocks can handle it apart from
 * other timeout types.
 */
package app.error;

public final class TimeoutException extends Exception {
}
