/*
 * Contract for a payment screen. It reads the entered amount, currency and reference, shows
 * messages and loading state, and exposes its InitiatePaymentViewData as MutableLiveData.
 */
package app.payment2;

import androidx.lifecycle.MutableLiveData;

import payment.repository.PaymentRequest;

public interface PaymentScreen {

    void setTitle(String reference);

    void setMessage(String s);

    void clearForm();

    /**
     * The amount is a float, so values such as 0.1 are not exact. Callers converting it to
     * currency units must round.
     */
    float getAmount();

    String getCurrency();

    String getReference();

    void bindItem(PaymentRequest paymentRequest);

    void dismissDialog();

    void onStart();

    void onStop();

    void onResume();

    void showLoading();

    MutableLiveData<InitiatePaymentViewData> getState();

    void onSubmit();

    // The same calls under the names the initiate-payment view model implements them.

    void showGeneralError(String key);

    void hideLoading();

    void enableContinueButton();

    void disableContinueButton();

    void closeWebView();

    String getInvoiceReference();

    float getAmountToPay();

    MutableLiveData<InitiatePaymentViewData> getViewLiveData();

}
