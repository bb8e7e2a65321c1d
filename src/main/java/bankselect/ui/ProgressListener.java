/*
 * Single-method callback receiving a BankType and an int progress value.
 */
package bankselect.ui;

import app.bank.BankType;

public interface ProgressListener {
  void onProgress(BankType type, int progress);
}
