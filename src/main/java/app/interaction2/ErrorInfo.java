package app.interaction2;

/**
 * Simple class for storing API error information.
 */
public class ErrorInfo {

    /**
     * These defaults are always overwritten by the only constructor, which may store a null
     * message.
     */
    private int code = -1;
    private String message = "";

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Gets error code.
     *
     * @return the error code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets error message.
     *
     * @return the error message.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // A null message prints as the text "null" through string concatenation.
        return "Error code: " + code + "; Error message: " + message;
    }
}
