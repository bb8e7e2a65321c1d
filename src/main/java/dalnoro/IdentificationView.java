package dalnoro;

/**
 * Callbacks the add-account identification screen drives.
 */
public interface IdentificationView {
    void showDialog();

    void hideLoading2();

    void showMessage(String message);

    void navigateToNext();

    void clearInput();

    void showSuccess();

    void showLoading();
}
