/*
 * A static forwarder: create passes the module, the logger provider and the business-manager
 * repository provider unchanged to CacheMapFactory.create and returns its result. The private
 * constructor keeps the class from being instantiated.
 */
package businessmanager;

/**
 * The component's name for app.injection2.CacheMapFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class BusinessManagerCacheFactory {
    private BusinessManagerCacheFactory() {
    }

    public static app.injection2.CacheMapFactory create(
            app.injection2.CustomerSupportBusinessManagerModule module,
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository> repositoryProvider) {
        return app.injection2.CacheMapFactory.create(module, loggerProvider, repositoryProvider);
    }
}
