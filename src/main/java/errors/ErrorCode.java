/*
 * Four getters per message code. CodedEvent answers all of them from a single Code, so enums need
 * to provide only that.
 */
package errors;

/**
 * A numbered log message: its text (a format string), its level and the component it belongs to.
 * Each area of the SDK keeps its codes in an enum that implements this.
 */
public interface ErrorCode {

    Component getComponent();

    ErrorLevel getLevel();

    String getMessage();

    int getNumber();
}
