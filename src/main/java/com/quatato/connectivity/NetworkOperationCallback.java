package com.quatato.connectivity;

/**
 * Generic interface for handling network operation results.
 */
public interface NetworkOperationCallback<T> {

    /**
     *  Called with the result of a successful network operation.
     */
    void onSuccess(T data);

    /**
     *  Called when the network operation did not produce the expected result.
     *  The details are described by the given NetworkOperationError.
     **/
    void onFailure(NetworkOperationError error);

}
