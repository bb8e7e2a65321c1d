/*
 * Carries the details of a failed network operation, as handed to
 * NetworkOperationCallback.onFailure: kind, message, HTTP status, response body and exception. The
 * fields are protected and only readable through getters, so subclasses must fill them.
 * createGeneric builds an anonymous subclass whose message comes from an ErrorCode.
 */
package com.quatato.connectivity;

import errors.ErrorCode;

/**
 * Grouping object for encapsulating error information for handling by caller
 *
 */
public abstract class NetworkOperationError {
    public enum Kind {
        HTTP,
        INTERNAL
    }
    protected Kind kind;
    protected String message;
    /**
     * -1 stands for "no HTTP status" until a subclass sets one.
     */
    protected int httpStatusCode = -1;
    protected Body body;
    protected Throwable ex;

    /**
     * The result leaves kind, body and exception null. Its message is read from systemCode on each
     * call, falling back to fixed text when systemCode is null.
     */
    public static NetworkOperationError createGeneric(final ErrorCode systemCode) {
        return new NetworkOperationError() {

            @Override
            public int getHttpStatusCode() {
                return -1;
            }

            @Override
            public String getMessage() {
                final String result = systemCode != null
                        ? systemCode.getMessage()
                        : "Network Operation Error";
                return result;
            }
        };
    }

    public Body getBody() {
        return body;
    }
    public Throwable getException() {
        return ex;
    }
    public int getHttpStatusCode() {
        return httpStatusCode;
    }
    public Kind getKind() {
        return kind;
    }
    public String getMessage() {
        return message;
    }

    public static class Body {
        String mimeType;
        String rawBody;

        public String getMimeType() {
            return mimeType;
        }
        public String getRawBody() {
            return rawBody;
        }
        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }
        public void setRawBody(String rawBody) {
            this.rawBody = rawBody;
        }
    }

}
