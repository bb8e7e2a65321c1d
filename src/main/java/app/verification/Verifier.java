/*
 * A one-method interface, so a lambda or method reference can implement verify().
 */
package app.verification;

public interface Verifier {
    void verify();
}
