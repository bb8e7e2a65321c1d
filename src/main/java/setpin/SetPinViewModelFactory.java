/*
 * Nothing is built or cached here. The private constructor leaves only the static create, which
 * hands the logger, translations and string use-case providers straight to
 * StringArgPresenterFactory.create and returns its result.
 */
package setpin;

/**
 * The component's name for app.di.screen.StringArgPresenterFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class SetPinViewModelFactory {
    private SetPinViewModelFactory() {
    }

    public static app.di.screen.StringArgPresenterFactory create(
            javax.inject.Provider<logging.Logger> dataProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> settingsProvider,
            javax.inject.Provider<app.usecases.CompletableUseCase<java.lang.String>> argProvider) {
        return app.di.screen.StringArgPresenterFactory.create(dataProvider, settingsProvider, argProvider);
    }
}
