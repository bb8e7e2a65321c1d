package app.msisdn.di;

/**
 * Callback for a chosen number, given as a plain string.
 */
public interface ZensaNexListener {
  /**
   * Called when an msisdn is selected.
   * @param selectedMsisdnNumber the selected number.
   */
  void onMsisdnSelected(String selectedMsisdnNumber);
}
