package logging2;

/**
 * A numbered log message with the level and component it is logged under; its message may hold
 * format placeholders filled from the log call's parameters.
 */
public interface ErrorCode {
    ErrorLevel getLevel();

    Component getComponent();

    int getNumber();

    String getMessage();
}
