/*
 * Provides a FingerprintUtils through Dagger's Factory interface. get() resolves an Android
 * Context, a TranslationsProvider and a Logger, and newInstance hands them to
 * TranslatorFactory.create rather than to a constructor, returning the result only after a
 * non-null check.
 */
package app.onboarding;

import android.content.Context;
import app.feature.module.TranslationsProvider;
import fingerprint.FingerprintUtils;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ContentProviderFactory implements Factory<FingerprintUtils> {

    private final Provider<Context> contextProvider;
    private final Provider<TranslationsProvider> settingsProvider;
    private final Provider<Logger> scopeProvider;

    public ContentProviderFactory(Provider<Context> contextProvider,
                                                       Provider<TranslationsProvider> settingsProvider,
                                                       Provider<Logger> scopeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ContentProviderFactory create(Provider<Context> contextProvider,
                                                                     Provider<TranslationsProvider> settingsProvider,
                                                                     Provider<Logger> scopeProvider) {
        return new ContentProviderFactory(contextProvider, settingsProvider, scopeProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException if TranslatorFactory.create
     * returns null, so a caller of get() never receives a null FingerprintUtils.
     */
    public static FingerprintUtils newInstance(Context context,
                                               TranslationsProvider biometricUtils,
                                               Logger context1) {
        return Preconditions.checkNotNull(TranslatorFactory.create(context, biometricUtils, context1));
    }

    @Override
    public FingerprintUtils get() {
        // Arguments are resolved as Context, TranslationsProvider, Logger, the same order in which
        // TranslatorFactory.create takes them.
        return newInstance(contextProvider.get(),
                settingsProvider.get(),
                scopeProvider.get());
    }
}
