/*
 * Exposes the CustomerSupportViewModel under the plain ViewModel type by passing it to the
 * module's provideViewModel. A null result from the module is rejected with a
 * NullPointerException.
 */
package customersupport2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportViewModelStoreFactory implements Factory<ViewModel> {
    private final CustomerSupportModule module;

    private final Provider<CustomerSupportViewModel> savedStateProvider;

    public SupportViewModelStoreFactory(
            CustomerSupportModule module, Provider<CustomerSupportViewModel> savedStateProvider) {
        this.module = module;
        this.savedStateProvider = savedStateProvider;
    }

    public static SupportViewModelStoreFactory create(
            CustomerSupportModule module,
            Provider<CustomerSupportViewModel> savedStateProvider) {
        return new SupportViewModelStoreFactory(module, savedStateProvider);
    }

    public static ViewModel provideViewModelStore(
            CustomerSupportModule instance, CustomerSupportViewModel model) {
        // The model arrives already built; this method only hands it to the module and null-checks
        // what comes back.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model));
    }

    @Override
    public ViewModel get() {
        // Takes a model from savedStateProvider on each call. If that provider is backed by
        // SupportViewModelCreator, every call yields a new view model.
        return provideViewModelStore(module, savedStateProvider.get());
    }
}
