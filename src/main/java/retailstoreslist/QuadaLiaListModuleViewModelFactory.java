/*
 * Static entry point returning a ViewModelFactory built from the module and a provider of the list
 * view model, which is not resolved here.
 */
package retailstoreslist;

/**
 * The component's name for app.providers2.ViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaListModuleViewModelFactory {
    /**
     * Private: the class is never instantiated.
     */
    private QuadaLiaListModuleViewModelFactory() {
    }

    public static app.providers2.ViewModelFactory create(
            app.providers2.QuadaLiaListModule module,
            javax.inject.Provider<app.providers2.CustomerSupportQuadaLiaListViewModel> viewModelProvider) {
        return app.providers2.ViewModelFactory.create(module, viewModelProvider);
    }
}
