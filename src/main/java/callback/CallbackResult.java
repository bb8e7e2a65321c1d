/*
 * The constructor is private and never called, so no instance can exist.
 */
package callback;

/**
 * What a state callback gives back; the callbacks here give nothing (null).
 */
public final class CallbackResult {
    private CallbackResult() {
    }
}
