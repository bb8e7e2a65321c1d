/*
 * Supplies TvServicesTransactionsMapper, which needs no dependencies, through one shared factory
 * instance; each get call constructs a new mapper.
 */
package tvservices2;

import dagger.internal.Factory;

public final class ProfileSingletonFactory implements Factory<TvServicesTransactionsMapper> {

    public static ProfileSingletonFactory getInstance() {
        return ProfileSingletonFactory.SingletonHolder.INSTANCE;
    }

    public static TvServicesTransactionsMapper newInstance() {
        return new TvServicesTransactionsMapper();
    }

    @Override
    public TvServicesTransactionsMapper get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely the first time getInstance reads
     * it.
     */
    private static final class SingletonHolder {

        private static final ProfileSingletonFactory INSTANCE = new ProfileSingletonFactory();
    }
}
