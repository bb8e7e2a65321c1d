/*
 * Single-method callback, onComplete, that receives the BankType it reports on.
 */
package bankselect.ui;

import app.bank.BankType;

public interface CompleteListener {
  void onComplete(BankType type);
}
