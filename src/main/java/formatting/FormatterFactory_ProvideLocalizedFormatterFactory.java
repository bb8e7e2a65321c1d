/*
 * A provider that asks the FormatterFactory module for InvoicePdfFiles on every get(), using the
 * context and logger its providers hold at that moment. The module is kept as passed in, and
 * create is a static equivalent of the constructor.
 */
package formatting;

import android.content.Context;
import app.format.FormatterFactory;
import app.format.InvoicePdfFiles;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The formatter module's piece built from the context and the logger: the invoice PDF files.
 */
public final class FormatterFactory_ProvideLocalizedFormatterFactory implements InstanceProvider<InvoicePdfFiles> {
    private final FormatterFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public FormatterFactory_ProvideLocalizedFormatterFactory(FormatterFactory module, Provider<Context> contextProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public InvoicePdfFiles get() {
        // The module method called is provideTracker. This class caches nothing, so any reuse of
        // the result is the module's choice.
        return module.provideTracker(contextProvider.get(), loggerProvider.get());
    }

    /**
     * Same as the constructor, taking module, context and logger in that order.
     */
    public static FormatterFactory_ProvideLocalizedFormatterFactory create(FormatterFactory module,
            Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new FormatterFactory_ProvideLocalizedFormatterFactory(module, contextProvider, loggerProvider);
    }
}
