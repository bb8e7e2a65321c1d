package app.settings.di;

import app.feature.module.TranslationsProvider;
import app.usecases.Interactor;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

/**
 * Builds SettingsViewModel, resolving each a_2 handle on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDependenciesFactory implements d_2<SettingsViewModel> {
    private final a_2<Logger> session;

    // Source taking and producing String, held as a handle until get().
    private final a_2<SingleUseCase<String, String>> keyValueSource;

    private final a_2<Interactor> configSource;

    private final a_2<PropertyValidationExceptionHandler> userRepository;

    private final a_2<TranslationsProvider> navigator;

    public SettingsDependenciesFactory(a_2<Logger> session,
                                       a_2<SingleUseCase<String, String>> keyValueSource,
                                       a_2<Interactor> configSource,
                                       a_2<PropertyValidationExceptionHandler> userRepository,
        a_2<TranslationsProvider> navigator) {
        this.session = session;
        this.keyValueSource = keyValueSource;
        this.configSource = configSource;
        this.userRepository = userRepository;
        this.navigator = navigator;
    }

    // Static creator used by wiring code, equivalent to the constructor.
    public static SettingsDependenciesFactory create(a_2<Logger> session,
                                                     a_2<SingleUseCase<String, String>> keyValueSource,
                                                     a_2<Interactor> configSource,
                                                     a_2<PropertyValidationExceptionHandler> userRepository,
        a_2<TranslationsProvider> navigator) {
        return new SettingsDependenciesFactory(session, keyValueSource, configSource, userRepository, navigator);
    }

    // Builds a SettingsViewModel from already resolved values, in constructor order.
    public static SettingsViewModel newInstance(Logger session,
                                                SingleUseCase<String, String> keyValueSource,
                                                Interactor configSource,
                                                PropertyValidationExceptionHandler userRepository,
                                                TranslationsProvider navigator) {
        return new SettingsViewModel(session, keyValueSource, configSource, userRepository, navigator);
    }

    // Returns a new SettingsViewModel each call; handles are resolved in field order.
    @Override
    public SettingsViewModel get() {
        SettingsViewModel instance = newInstance(session.get(), keyValueSource.get(), configSource.get(), userRepository.get(), navigator.get());
        return instance;
    }
}
