package app.dashboard2;

/**
 * View contract for error display, with separate calls for title, message and progress state.
 */
public interface ErrorView {
    void clearError();

    void showProgress();

    void showMessage(String message);

    void showTitle(String title);

    void hideProgress();

    /**
     * Opens the dashboard's expanded page; clearError is the name the pages call it by.
     */
    default void expand() {
        clearError();
    }

    /**
     * The name most view models show a translated general error message by.
     */
    default void showGeneralError(String message) {
        showMessage(message);
    }

    /** The names the invoices view model shows and hides the progress by. */
    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }
}
