/*
 * Triggers a parameterless action that returns nothing and no reactive stream.
 */
package app.usecases;

public interface Requester {
    void request();
}
