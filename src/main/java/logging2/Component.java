package logging2;

/**
 * Parts of the app a log entry can come from. ANY stands for every component in Logger's filter,
 * NONE for none; the names match app.logging2.LogCategory.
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
