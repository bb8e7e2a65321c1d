/*
 * Supplies a UserPropertiesMapper built around the shared Logger.INSTANCE. The factory is one
 * lazily made instance, yet each get() builds a new mapper.
 */
package salesforce;

import app.salesforce.UserPropertiesMapper;

import logging.Logger;

import dagger.internal.Factory;

/**
 * The mapper from the selected number, the user and the segment to the properties sent to the
 * interaction studio.
 */
public final class SalesForceModule_ProvideUserPropertiesMapperFactory implements Factory<UserPropertiesMapper> {
    /**
     * This holder is loaded only when create() first runs, so the JVM's class initialisation
     * creates INSTANCE exactly once.
     */
    private static final class InstanceHolder {
        private static final SalesForceModule_ProvideUserPropertiesMapperFactory INSTANCE = new SalesForceModule_ProvideUserPropertiesMapperFactory();
    }

    public static SalesForceModule_ProvideUserPropertiesMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserPropertiesMapper provideUserPropertiesMapper() {
        return new UserPropertiesMapper(Logger.INSTANCE);
    }

    @Override
    public UserPropertiesMapper get() {
        return provideUserPropertiesMapper();
    }
}
