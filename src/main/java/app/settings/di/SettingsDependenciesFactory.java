/*
 * Builds SettingsViewModel instances from five dependencies: a logger, a String-to-String
 * SingleUseCase, an Interactor, a PropertyValidationExceptionHandler and a TranslationsProvider.
 * The constructor or create stores one provider per dependency. get resolves them on every call
 * and passes them to newInstance, which constructs the view model. newInstance can also be called
 * directly when the dependencies are already built.
 */
package app.settings.di;

import app.feature.module.TranslationsProvider;
import app.usecases.Interactor;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDependenciesFactory implements Factory<SettingsViewModel> {
    private final Provider<Logger> session;

    // Both type arguments are String, so only a binding with exactly that parameterization
    // satisfies this field.
    private final Provider<SingleUseCase<String, String>> keyValueSource;

    private final Provider<Interactor> configSource;

    private final Provider<PropertyValidationExceptionHandler> userRepository;

    private final Provider<TranslationsProvider> navigator;

    public SettingsDependenciesFactory(Provider<Logger> session,
                                       Provider<SingleUseCase<String, String>> keyValueSource,
                                       Provider<Interactor> configSource,
                                       Provider<PropertyValidationExceptionHandler> userRepository,
        Provider<TranslationsProvider> navigator) {
        this.session = session;
        this.keyValueSource = keyValueSource;
        this.configSource = configSource;
        this.userRepository = userRepository;
        this.navigator = navigator;
    }

    public static SettingsDependenciesFactory create(Provider<Logger> session,
                                                     Provider<SingleUseCase<String, String>> keyValueSource,
                                                     Provider<Interactor> configSource,
                                                     Provider<PropertyValidationExceptionHandler> userRepository,
        Provider<TranslationsProvider> navigator) {
        return new SettingsDependenciesFactory(session, keyValueSource, configSource, userRepository, navigator);
    }

    public static SettingsViewModel newInstance(Logger session,
                                                SingleUseCase<String, String> keyValueSource,
                                                Interactor configSource,
                                                PropertyValidationExceptionHandler userRepository,
                                                TranslationsProvider navigator) {
        // Arguments are forwarded positionally to the view model constructor, and the factory adds
        // no checks of its own.
        return new SettingsViewModel(session, keyValueSource, configSource, userRepository, navigator);
    }

    @Override
    public SettingsViewModel get() {
        // A new view model is built per call from freshly resolved dependencies, and nothing is
        // kept between calls.
        SettingsViewModel instance = newInstance(session.get(), keyValueSource.get(), configSource.get(), userRepository.get(), navigator.get());
        return instance;
    }
}
