/*
 * Static entry point returning a ViewModelProviderFactory from the CustomerSupportModule and a
 * provider of the map view model, left unresolved here.
 */
package retailstoresmap;

/**
 * The component's name for app.di.viewmodel.ViewModelProviderFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaMapModuleViewModelFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private QuadaLiaMapModuleViewModelFactory() {
    }

    public static app.di.viewmodel.ViewModelProviderFactory create(
            app.di.viewmodel.CustomerSupportModule module,
            javax.inject.Provider<app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel> viewModelProvider) {
        return app.di.viewmodel.ViewModelProviderFactory.create(module, viewModelProvider);
    }
}
