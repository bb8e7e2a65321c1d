/*
 * A provider that asks the FormatterFactory module for a TextFormatter on every get(), passing the
 * current context and translations from their providers. The module instance comes from the
 * constructor, and create is a static equivalent of it.
 */
package formatting;

import android.content.Context;
import app.feature.module.TranslationsProvider;
import app.format.FormatterFactory;
import app.format.TextFormatter;
import inject.InstanceProvider;
import javax.inject.Provider;

/**
 * The text formatter (translated texts and formats) from the formatter module.
 */
public final class FormatterFactory_ProvideTextFormatterFactory implements InstanceProvider<TextFormatter> {
    private final FormatterFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<TranslationsProvider> translationsProvider;

    public FormatterFactory_ProvideTextFormatterFactory(FormatterFactory module, Provider<Context> contextProvider,
            Provider<TranslationsProvider> translationsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.translationsProvider = translationsProvider;
    }

    @Override
    public TextFormatter get() {
        // Both providers are read on each call, so a changed translations instance is picked up by
        // the next get(). Nothing is cached here.
        return module.provideTextFormatter(contextProvider.get(), translationsProvider.get());
    }

    /**
     * Same as the constructor, taking module, context and translations in that order.
     */
    public static FormatterFactory_ProvideTextFormatterFactory create(FormatterFactory module,
            Provider<Context> contextProvider, Provider<TranslationsProvider> translationsProvider) {
        return new FormatterFactory_ProvideTextFormatterFactory(module, contextProvider, translationsProvider);
    }
}
