/*
 * Supplies a ViewModel by passing a SettingsViewModel through the toViewModel method of a mapper.
 * The SettingsViewModel is resolved from its provider on every get call. The mapper is held
 * directly rather than behind a provider, so the same mapper serves each call.
 */
package app.settings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsViewModelProvider implements Factory<ViewModel> {
  private final SettingsViewModelMapper module;

  private final Provider<SettingsViewModel> repository;

  public SettingsViewModelProvider(SettingsViewModelMapper module,
      Provider<SettingsViewModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  public static SettingsViewModelProvider create(SettingsViewModelMapper module,
      Provider<SettingsViewModel> repository) {
    return new SettingsViewModelProvider(module, repository);
  }

  public static ViewModel provideInstance(SettingsViewModelMapper module, SettingsViewModel repository) {
    // checkNotNullFromProvides throws a NullPointerException when the mapper returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.toViewModel(repository));
  }

  @Override
  public ViewModel get() {
    ViewModel result = provideInstance(module, repository.get());
    return result;
  }
}
