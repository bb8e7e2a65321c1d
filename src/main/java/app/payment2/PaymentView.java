package app.payment2;

/**
 * Callbacks for continuing and showing an error message.
 */
public interface PaymentView {

  void onContinue();

  void showError(String message);

}
