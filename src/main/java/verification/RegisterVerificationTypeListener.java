/*
 * A callback with one no-argument method, so the listener is never told which type was chosen.
 */
package verification;

/**
 * Told when a registration verification type is chosen.
 */
public interface RegisterVerificationTypeListener {
    void onRegisterVerificationTypeSelect();
}
