/*
 * Each provide() call returns a new BillingAccountSelectorFactory, and that factory's get() in
 * turn builds a new predicate every time.
 */
package singlenumber;

import selectors.BillingAccountSelectorFactory;

/**
 * The component's name for the is-single-number function's factory (BillingAccountSelectorFactory):
 * provide() hands out the factory itself, which the component passes on as a provider.
 */
public final class IsSingleNumberFunctionProvider {
    private IsSingleNumberFunctionProvider() {
    }

    public static BillingAccountSelectorFactory provide() {
        return BillingAccountSelectorFactory.create();
    }
}
