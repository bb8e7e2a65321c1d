/*
 * Lists the callbacks a view implements to show loading, an error, an empty state, a confirmation
 * or details text, and to navigate or close a dialog.
 */
package app.feature.esignature;

public interface ESignatureView {
    void showLoading();

    void hideLoading();

    void showError(String error);

    void showEmptyState();

    void showConfirmation();

    void showDetails(String details);

    void navigateToNext();

    void navigateBack();

    void dismissDialog();

    /** The name the view models' error handlers call. */
    default void showGeneralError(String key) {
        // The key is passed on unchanged, so an implementer only has to write showError.
        showError(key);
    }
}
