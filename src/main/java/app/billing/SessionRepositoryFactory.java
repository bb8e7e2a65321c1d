/*
 * Creates VelbeNexAuthorizationViewModel instances for Dagger from four providers: a Logger, a
 * PropertyValidationExceptionHandler, a TranslationsProvider and an ErrorView. The constructor and
 * create() only store them; get() resolves each once, in that order, and delegates to newInstance,
 * which calls the view-model constructor with the values in the same positions.
 */
package app.billing;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<VelbeNexAuthorizationViewModel> {

    private final Provider<Logger> sessionProvider;
    private final Provider<PropertyValidationExceptionHandler> preferencesProvider;
    private final Provider<TranslationsProvider> analyticsProvider;
    private final Provider<ErrorView> scopeProvider;

    /**
     * Stores the providers without resolving them, so the view model's dependencies are fetched
     * only when get() is called.
     */
    public SessionRepositoryFactory(Provider<Logger> sessionProvider,
                                    Provider<PropertyValidationExceptionHandler> preferencesProvider,
                                    Provider<TranslationsProvider> analyticsProvider,
                                    Provider<ErrorView> scopeProvider) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.scopeProvider = scopeProvider;
    }

    public static SessionRepositoryFactory create(Provider<Logger> sessionProvider,
                                                  Provider<PropertyValidationExceptionHandler> preferencesProvider,
                                                  Provider<TranslationsProvider> analyticsProvider,
                                                  Provider<ErrorView> scopeProvider) {
        return new SessionRepositoryFactory(sessionProvider, preferencesProvider, analyticsProvider, scopeProvider);
    }

    /**
     * Usable without providers when the four objects are already at hand; the arguments go
     * straight to the constructor in the order given, unchecked.
     */
    public static VelbeNexAuthorizationViewModel newInstance(Logger session,
                                                                 PropertyValidationExceptionHandler preferences,
                                                                 TranslationsProvider analytics,
                                                                 ErrorView scope) {
        return new VelbeNexAuthorizationViewModel(session, preferences, analytics, scope);
    }

    @Override
    public VelbeNexAuthorizationViewModel get() {
        // Each call builds a new view model; a provider that throws aborts the call before the
        // view model is constructed, and providers later in the list are then not called.
        return newInstance(sessionProvider.get(), preferencesProvider.get(), analyticsProvider.get(), scopeProvider.get());
    }
}
