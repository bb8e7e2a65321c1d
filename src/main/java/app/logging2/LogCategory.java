/*
 * Lists the categories that tag log messages alongside a level.
 */
package app.logging2;

public enum LogCategory {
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
