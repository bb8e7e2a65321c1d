/*
 * Checked exception with no members; the class name stands as written.
 */
package app.error;

public final class ParseException2 extends Exception {
}
