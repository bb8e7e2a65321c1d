/*
 * Exposes the GdprSettingsViewModel as a plain androidx ViewModel by passing it through the
 * module's provideViewModel, which lets the graph offer it under the base type.
 */
package app.consents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsentsLifecycleFactory implements Factory<androidx.lifecycle.ViewModel> {

    private final GdprConsentsModule module;

    private final Provider<GdprSettingsViewModel> viewModelProvider;

    public ConsentsLifecycleFactory(GdprConsentsModule gdprConsentsModule, Provider<GdprSettingsViewModel> viewModelProvider) {
        this.module = gdprConsentsModule;
        this.viewModelProvider = viewModelProvider;
    }

    public static ConsentsLifecycleFactory create(GdprConsentsModule gdprConsentsModule, Provider<GdprSettingsViewModel> viewModelProvider) {
        return new ConsentsLifecycleFactory(gdprConsentsModule, viewModelProvider);
    }

    public static androidx.lifecycle.ViewModel newInstance(GdprConsentsModule gdprConsentsModule, GdprSettingsViewModel gdprSettingsViewModel) {
        // checkNotNullFromProvides throws a NullPointerException if provideViewModel returns null,
        // so get never hands back null.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideViewModel(gdprSettingsViewModel));
    }

    @Override
    public androidx.lifecycle.ViewModel get() {
        return newInstance(this.module, this.viewModelProvider.get());
    }
}
