package qualatia;

import dagger.internal.Factory;

/**
 * Factory for creating instances of MivaVikMapper.
 */
public final class SingletonProvider implements Factory<MivaVikMapper> {

    /**
     * Holder idiom: the shared factory is created lazily and thread-safely on the first
     * getInstance() call.
     */
    private static final class Holder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    public static SingletonProvider getInstance() {
        return SingletonProvider.Holder.INSTANCE;
    }

    /**
     * The factory instance is shared, but each call still returns a new MivaVikMapper.
     */
    public static MivaVikMapper newInstance() {
        return new MivaVikMapper();
    }

    @Override
    public MivaVikMapper get() {
        return newInstance();
    }
}
