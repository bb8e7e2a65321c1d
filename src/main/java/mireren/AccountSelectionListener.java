package mireren;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Callback for a chosen billing account item.
 */
public interface AccountSelectionListener {
  /**
   * Called when a billing account is selected.
   * @param selectedMsisdn the selected billing account item.
   */
  void onAccountSelected(BillingAccounts.AccountItem selectedMsisdn);
}
