/*
 * Checked exception with no members; its class alone tells it apart.
 */
package app.error;

public final class SessionException extends Exception {
}
