package app.payment2;

/**
 * Callbacks for going back and showing an error message.
 */
public interface PaymentView {

  void onBack();

  void showError(String message);

}
