package app.settings.di;

import androidx.lifecycle.f0_2;

import se.g_2;
import se.d_2;
import xf.a_2;

/**
 * Wraps the settings view model into an f0_2 through the module.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsViewModelProvider implements d_2<f0_2> {
  private final SettingsViewModelMapper module;

  private final a_2<SettingsViewModel> repository;

  public SettingsViewModelProvider(SettingsViewModelMapper module,
      a_2<SettingsViewModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  public static SettingsViewModelProvider create(SettingsViewModelMapper module,
      a_2<SettingsViewModel> repository) {
    return new SettingsViewModelProvider(module, repository);
  }

  // The module's mapping result passes through g_2.e before being returned.
  public static f0_2 provideInstance(SettingsViewModelMapper module, SettingsViewModel repository) {
    return g_2.e(module.toViewModel(repository));
  }

  // The module is held directly; only the view model is resolved per call.
  @Override
  public f0_2 get() {
    f0_2 result = provideInstance(module, repository.get());
    return result;
  }
}
