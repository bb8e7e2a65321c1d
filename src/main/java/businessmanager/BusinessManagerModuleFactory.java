/*
 * A static forwarder: create passes the module and the view model provider unchanged to
 * LifecycleViewModelFactory.create and returns that factory. The private constructor keeps the
 * class from being instantiated.
 */
package businessmanager;

/**
 * The component's name for app.injection2.LifecycleViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class BusinessManagerModuleFactory {
    private BusinessManagerModuleFactory() {
    }

    public static app.injection2.LifecycleViewModelFactory create(
            app.injection2.CustomerSupportBusinessManagerModule module,
            javax.inject.Provider<app.injection2.CustomerSupportBusinessManagerViewModel> viewModelProvider) {
        return app.injection2.LifecycleViewModelFactory.create(module, viewModelProvider);
    }
}
