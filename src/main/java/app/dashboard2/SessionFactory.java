/*
 * Dagger factory that takes a DashboardViewModel from its provider, passes it through
 * DashboardViewModels.provideDashboardViewModel and returns the result. Preconditions.checkNotNull
 * makes a null result fail with a NullPointerException instead of being returned.
 */
package app.dashboard2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<DashboardViewModel> {
    private final Provider<DashboardViewModel> provider;

    public SessionFactory(Provider<DashboardViewModel> provider) {

        this.provider = provider;
    }

    public static SessionFactory create(Provider<DashboardViewModel> provider) {
        return new SessionFactory(provider);
    }

    public static DashboardViewModel provide(final DashboardViewModel viewModel) {
        return Preconditions.checkNotNull(DashboardViewModels.provideDashboardViewModel(viewModel));
    }

    @Override
    public DashboardViewModel get() {
        return provide(provider.get());
    }
}
