package app.model;

/**
 * A single operation.
 */
public interface Action {

    /**
     * Performs the operation.
     */
    void run();

}
