/*
 * The SDK areas that ErrorCode.getComponent returns, tagging each numbered message with the area
 * it came from.
 */
package errors;

/**
 * The SDK component a log message comes from; ANY matches every component, NONE none.
 */
public enum Component {
    ANY,
    INTERACTION,
    ADMIN_UI,
    OPT_OUT,
    TOUCHPOINT,
    CONFIGURATION,
    OPTIMIZATIONS,
    AUTHENTICATION,
    CODELESS,
    IDENTITY,
    NETWORKING,
    DATABASE,
    STATE,
    FILELOGGING,
    NONE
}
