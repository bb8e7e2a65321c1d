/*
 * Lists the operations the registration verification screen exposes to its logic: showing and
 * enabling the continue button, dialogs, info, codes, errors, loading, keyboard and navigation.
 * Only showMessage has a body.
 */
package app.register.verification;

import app.bank.BanklinkAuthorization;

public interface RegisterVerificationView {
    void hideContinueButton();

    void showTermsDialog();

    void showInfo(BanklinkAuthorization banklinkAuthorization);

    void enableContinueButton();

    void clearInput();

    void showContinueButton();

    void showGeneralError(String key);

    /** The name the verification screen calls. */
    default void showMessage(String str) {
        // Forwards the text unchanged as the error key, so implementations need only override
        // showGeneralError.
        showGeneralError(str);
    }

    void showConfirmation();

    void showLoading();

    void hideKeyboard();

    void showCode(String str);

    void goBack();

    void disableContinueButton();

    void finishScreen();
}
