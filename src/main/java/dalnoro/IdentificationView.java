/*
 * Screen callbacks for the loading state, the continue-button state, errors given by a String key,
 * and success events.
 */
package dalnoro;

public interface IdentificationView {
    void onMsisdnAddCodeSent();

    void hideLoading();

    void showGeneralError(String key);

    void onBillingAccountAddSuccessful();

    void disableContinueButton();

    void enableContinueButton();

    void showLoading();
}
