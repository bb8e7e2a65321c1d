/*
 * Single-method callback, onError, that receives the BankType it reports on.
 */
package bankselect.ui;

import app.bank.BankType;

public interface ErrorListener {
  void onError(BankType type);
}
