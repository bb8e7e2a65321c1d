/*
 * Supplies DefaultSelectedDateHelper, which takes no dependencies, through one lazily created
 * shared factory. get still builds a new helper on each call.
 */
package tvservices2;

import dagger.internal.Factory;

public final class FeatureSingletonFactory implements Factory<DefaultSelectedDateHelper> {

    public static FeatureSingletonFactory getInstance() {
        return FeatureSingletonFactory.SingletonHolder.INSTANCE;
    }

    public static DefaultSelectedDateHelper newInstance() {
        return new DefaultSelectedDateHelper();
    }

    @Override
    public DefaultSelectedDateHelper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created on first access by getInstance, following Java class initialisation
     * rules.
     */
    private static final class SingletonHolder {

        private static final FeatureSingletonFactory INSTANCE = new FeatureSingletonFactory();
    }
}
