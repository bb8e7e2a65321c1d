/*
 * Static pass-throughs to ContentProviderFactory. The private constructor keeps this class from
 * being instantiated.
 */
package providers;

/**
 * The component's name for app.onboarding.ContentProviderFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class FingerprintUtilsFactory {
    private FingerprintUtilsFactory() {
    }

    /**
     * settingsProvider carries the translations provider and scopeProvider the logger provider;
     * both are passed on by position.
     */
    public static app.onboarding.ContentProviderFactory create(
            javax.inject.Provider<android.content.Context> contextProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> settingsProvider,
            javax.inject.Provider<logging.Logger> scopeProvider) {
        return app.onboarding.ContentProviderFactory.create(contextProvider, settingsProvider, scopeProvider);
    }

    /**
     * Returns a fingerprint.FingerprintUtils made by ContentProviderFactory.newInstance from a
     * ready context, translations provider and logger, with no providers involved.
     */
    public static fingerprint.FingerprintUtils newInstance(android.content.Context context,
            app.feature.module.TranslationsProvider translationsProvider, logging.Logger logger) {
        return app.onboarding.ContentProviderFactory.newInstance(context, translationsProvider, logger);
    }
}
