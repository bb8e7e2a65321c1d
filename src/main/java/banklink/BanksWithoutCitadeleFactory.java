/*
 * Lazily initialized singleton Dagger factory that returns a new BanksWithoutCitadele from each
 * get; newInstance builds one without the factory.
 */
package banklink;

import dagger.internal.Factory;

// 这个是无 citadele 都banks
public final class BanksWithoutCitadeleFactory implements Factory<BanksWithoutCitadele> {

    public static BanksWithoutCitadeleFactory getInstance() {
        return BanksWithoutCitadeleFactory.InstanceHolder.INSTANCE;
    }

    public static BanksWithoutCitadele newInstance() {
        return new BanksWithoutCitadele();
    }

    @Override
    public BanksWithoutCitadele get() {
        return newInstance();
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when getInstance first loads this class.
     */
    private static final class InstanceHolder {
        private static final BanksWithoutCitadeleFactory INSTANCE = new BanksWithoutCitadeleFactory();
    }
}
