/*
 * Creates an InvoiceDetailsMapper from a TextFormatter, resolving the formatter provider on each
 * get() call and building a new mapper each time.
 */
package app.di.invoices;

import app.format.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<InvoiceDetailsMapper> {
    private final Provider<TextFormatter> sessionProvider;

    public SessionFactory(Provider<TextFormatter> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(Provider<TextFormatter> sessionProvider) {
        return new SessionFactory(sessionProvider);
    }

    /**
     * Direct path for callers already holding the TextFormatter.
     */
    public static InvoiceDetailsMapper newInstance(TextFormatter stringFormatUtils) {
        return new InvoiceDetailsMapper(stringFormatUtils);
    }

    @Override // javax.inject.Provider
    public InvoiceDetailsMapper get() {
        return newInstance(this.sessionProvider.get());
    }
}
