/*
 * Bank selection screen for payment banklink that reuses BankSelectFragment. It names
 * BankLinksInteractor as its view model class and empties a view cache when its view is torn down.
 */
package lv.bite.manabite.features.payment.banklink.bankselect;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment;

import app.factories.core.BankLinksInteractor;

public final class PaymentBanklinkBankSelectFragment extends BankSelectFragment {
    /**
     * Maps view ids to View objects in insertion order and is emptied by clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so cached views of the destroyed layout are not kept
        // past onDestroyView.
        clearFindViewByIdCache();
    }

    @Override
    public Class<BankLinksInteractor> getViewModelClass() {
        return BankLinksInteractor.class;
    }
}
