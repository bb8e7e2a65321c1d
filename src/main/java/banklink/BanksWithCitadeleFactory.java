/*
 * Dagger factory with no dependencies that creates a new BanksWithCitadele on each get, while the
 * factory itself is a lazily created singleton.
 */
package banklink;

import dagger.internal.Factory;

public final class BanksWithCitadeleFactory implements Factory<BanksWithCitadele> {

    public static BanksWithCitadeleFactory getInstance() {
        return BanksWithCitadeleFactory.InstanceHolder.INSTANCE;
    }

    public static BanksWithCitadele newInstance() {
        return new BanksWithCitadele();
    }

    @Override
    public BanksWithCitadele get() {
        return newInstance();
    }

    /**
     * Holder class defers creating INSTANCE until getInstance first touches it; class
     * initialization makes this thread safe.
     */
    private static final class InstanceHolder {
        private static final BanksWithCitadeleFactory INSTANCE = new BanksWithCitadeleFactory();
    }

}
