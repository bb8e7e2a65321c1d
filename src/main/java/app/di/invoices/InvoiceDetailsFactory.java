/*
 * Creates InvoiceDetailsViewModel from a logger, a validation error handler, a streaming use case
 * from InvoiceDetailsRequest to InvoiceDetails, a single use case turning a String into an
 * optional Uri, a text formatter and translations. get() resolves the six providers at call time
 * and passes them in constructor order via newInstance, so each call yields a new view model.
 */
package app.di.invoices;

import android.net.Uri;

import app.format.TextFormatter;

import app.feature.module.TranslationsProvider;

import app.usecases.SingleUseCase;

import app.usecases.StreamUseCase;

import app.validation.PropertyValidationExceptionHandler;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class InvoiceDetailsFactory implements Factory<InvoiceDetailsViewModel> {
    private final Provider<Logger> clientProvider;
    private final Provider<PropertyValidationExceptionHandler> accountProvider;
    /**
     * InvoiceDetails here is this package's own type, since this file imports no other
     * InvoiceDetails; it feeds getInvoiceDetailsInteractor.
     */
    private final Provider<StreamUseCase<InvoiceDetailsRequest, InvoiceDetails>> pairProvider;
    /**
     * Feeds getInvoicePdfFileInteractor, whose String input yields an Option wrapping the Uri.
     */
    private final Provider<SingleUseCase<String, Option<Uri>>> uriMapProvider;
    private final Provider<TextFormatter> sessionProvider;
    private final Provider<TranslationsProvider> cacheProvider;

    public InvoiceDetailsFactory(Provider<Logger> clientProvider, Provider<PropertyValidationExceptionHandler> accountProvider, Provider<StreamUseCase<InvoiceDetailsRequest, InvoiceDetails>> pairProvider, Provider<SingleUseCase<String, Option<Uri>>> uriMapProvider, Provider<TextFormatter> sessionProvider, Provider<TranslationsProvider> cacheProvider) {
        this.clientProvider = clientProvider;
        this.accountProvider = accountProvider;
        this.pairProvider = pairProvider;
        this.uriMapProvider = uriMapProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    public static InvoiceDetailsFactory create(Provider<Logger> clientProvider, Provider<PropertyValidationExceptionHandler> accountProvider, Provider<StreamUseCase<InvoiceDetailsRequest, InvoiceDetails>> pairProvider, Provider<SingleUseCase<String, Option<Uri>>> uriMapProvider, Provider<TextFormatter> sessionProvider, Provider<TranslationsProvider> cacheProvider) {
        return new InvoiceDetailsFactory(clientProvider, accountProvider, pairProvider, uriMapProvider, sessionProvider, cacheProvider);
    }

    /**
     * Builds the view model without Dagger; the TextFormatter that sessionProvider supplies
     * arrives here as stringFormatUtils.
     */
    public static InvoiceDetailsViewModel newInstance(Logger logger, PropertyValidationExceptionHandler propertyValidationExceptionHandler, StreamUseCase<InvoiceDetailsRequest, InvoiceDetails> getInvoiceDetailsInteractor, SingleUseCase<String, Option<Uri>> getInvoicePdfFileInteractor, TextFormatter stringFormatUtils, TranslationsProvider translationsProvider) {
        return new InvoiceDetailsViewModel(logger, propertyValidationExceptionHandler, getInvoiceDetailsInteractor, getInvoicePdfFileInteractor, stringFormatUtils, translationsProvider);
    }

    @Override // javax.inject.Provider
    public InvoiceDetailsViewModel get() {
        // Resolution order follows newInstance: logger, handler, details stream, file use case,
        // formatter, translations.
        return newInstance(this.clientProvider.get(), this.accountProvider.get(), this.pairProvider.get(), this.uriMapProvider.get(), this.sessionProvider.get(), this.cacheProvider.get());
    }
}
