/*
 * Dagger factory for ServiceBlockingMapper: one shared factory instance, but a new mapper on every
 * get().
 */
package app.blocking;

import dagger.internal.Factory;

public final class MessageFactory implements Factory<ServiceBlockingMapper> {

    /**
     * The JVM initialises this holder on the first getInstance call, so creation is lazy and
     * thread-safe without locks.
     */
    private static final class SingletonHolder {
        private static final MessageFactory INSTANCE = new MessageFactory();
    }

    public static MessageFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ServiceBlockingMapper createInstance() {
        return new ServiceBlockingMapper();
    }

    @Override // javax.inject.Provider
    public ServiceBlockingMapper get() {
        return createInstance();
    }
}
