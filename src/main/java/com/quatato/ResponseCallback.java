/*
 * Reports an outcome: success with or without typed data, or an error code and description.
 */
package com.quatato;

public interface ResponseCallback<T> {
    void onSuccess();

    void onSuccess(T data);

    void onError(int code, String description);
}
