/*
 * Supplies BillingDefaults, which needs no dependencies, so one shared factory serves every
 * request while get still constructs a new BillingDefaults each call.
 */
package billingaccounts.di;

import dagger.internal.Factory;

public final class BillingDefaultsFactory implements Factory<BillingDefaults> {

    public static BillingDefaultsFactory getInstance() {
        return BillingDefaultsFactory.SingletonHolder.INSTANCE;
    }

    public static BillingDefaults newInstance() {
        return new BillingDefaults();
    }

    @Override
    public BillingDefaults get() {
        return newInstance();
    }

    /**
     * The holder class defers creating the shared factory until getInstance first reads INSTANCE.
     */
    private static final class SingletonHolder {

        private static final BillingDefaultsFactory INSTANCE = new BillingDefaultsFactory();
    }
}
