/*
 * Supplies NumberDuplicateMapper objects to Dagger without dependencies. It shares one factory
 * instance, while each get constructs a new mapper.
 */
package app.injection5;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<NumberDuplicateMapper> {
    @Override
    public NumberDuplicateMapper get() {
        return newInstance();
    }

    /**
     * Returns the single shared factory, which is created lazily when InstanceHolder is first
     * loaded.
     */
    public static SingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NumberDuplicateMapper newInstance() {
        return new NumberDuplicateMapper();
    }

    /**
     * Holder-class idiom: the JVM initializes INSTANCE once, thread-safely, on first access,
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
