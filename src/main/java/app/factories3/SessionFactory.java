/*
 * Builds an ESignatureAuthorizeEnterDetailsViewModel for Dagger from nine dependencies: a Logger,
 * the e-signature view, a validation-exception handler, a use case mapping ESignatureInitData to a
 * String, MSISDN and personal-code validators, translations, a country code and a text formatter.
 * get() resolves every provider on each call and passes the values to provideInstance, which calls
 * the view model's constructor in the same order. create accepts a looser provider type for the
 * use case and adapts it before building the factory.
 */
package app.factories3;

import app.validation.PropertyValidationExceptionHandler;

import app.format.TextFormatter;

import app.factory.provider.PersonalCodeValidator;

import msisdn.MsisdnValidator;

import app.usecases.SingleUseCase;

import app.countrycode.CountryCode;

import dagger.internal.Factory;

import logging.Logger;

import app.feature.esignature.ESignatureView;

import javax.inject.Provider;

import app.register.model.ESignatureInitData;

import app.feature.module.TranslationsProvider;

public final class SessionFactory implements Factory<ESignatureAuthorizeEnterDetailsViewModel> {
	private final Provider<Logger> clockProvider;

	private final Provider<ESignatureView> eSignatureViewProvider;

	private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;

	/**
	 * Held with the exact SingleUseCase<ESignatureInitData, String> type, so a provider of a
	 * subtype must be adapted first, as create does.
	 */
	private final Provider<SingleUseCase<ESignatureInitData, String>> esignatureInitUseCaseProvider;

	private final Provider<MsisdnValidator> msisdnValidatorProvider;

	private final Provider<PersonalCodeValidator> personalCodeValidatorProvider;

	private final Provider<TranslationsProvider> translationsProviderSource;

	private final Provider<CountryCode> countryCodeProvider;

	private final Provider<TextFormatter> textFormatterProvider;

	public SessionFactory(Provider<Logger> clockProvider,
			Provider<ESignatureView> eSignatureViewProvider,
			Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider,
			Provider<SingleUseCase<ESignatureInitData, String>> esignatureInitUseCaseProvider,
			Provider<MsisdnValidator> msisdnValidatorProvider,
			Provider<PersonalCodeValidator> personalCodeValidatorProvider,
			Provider<TranslationsProvider> translationsProviderSource,
			Provider<CountryCode> countryCodeProvider,
			Provider<TextFormatter> textFormatterProvider) {
		this.clockProvider = clockProvider;
		this.eSignatureViewProvider = eSignatureViewProvider;
		this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
		this.esignatureInitUseCaseProvider = esignatureInitUseCaseProvider;
		this.msisdnValidatorProvider = msisdnValidatorProvider;
		this.personalCodeValidatorProvider = personalCodeValidatorProvider;
		this.translationsProviderSource = translationsProviderSource;
		this.countryCodeProvider = countryCodeProvider;
		this.textFormatterProvider = textFormatterProvider;
	}

	@Override
	public ESignatureAuthorizeEnterDetailsViewModel get() {
		// Providers are resolved in the constructor's argument order. If any provider throws, the
		// view model is not built.
		return provideInstance(clockProvider.get(), eSignatureViewProvider.get(), propertyValidationExceptionHandlerProvider.get(), esignatureInitUseCaseProvider.get(), msisdnValidatorProvider.get(), personalCodeValidatorProvider.get(), translationsProviderSource.get(), countryCodeProvider.get(), textFormatterProvider.get());
	}

	public static SessionFactory create(Provider<Logger> clockProvider,
			Provider<ESignatureView> eSignatureViewProvider,
			Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider,
			Provider<? extends SingleUseCase<ESignatureInitData, String>> esignatureInitUseCaseProvider,
			Provider<MsisdnValidator> msisdnValidatorProvider,
			Provider<PersonalCodeValidator> personalCodeValidatorProvider,
			Provider<TranslationsProvider> translationsProviderSource,
			Provider<CountryCode> countryCodeProvider,
			Provider<TextFormatter> textFormatterProvider) {
		// Java generics are invariant, so a Provider<? extends SingleUseCase<...>> is not a
		// Provider<SingleUseCase<...>>. The method reference esignatureInitUseCaseProvider::get
		// makes a new Provider that returns the same value typed as the supertype, still resolving
		// on each get().
		return new SessionFactory(clockProvider, eSignatureViewProvider, propertyValidationExceptionHandlerProvider, esignatureInitUseCaseProvider::get, msisdnValidatorProvider, personalCodeValidatorProvider, translationsProviderSource, countryCodeProvider, textFormatterProvider);
	}

	public static ESignatureAuthorizeEnterDetailsViewModel provideInstance(Logger clock, ESignatureView eSignatureView,
			PropertyValidationExceptionHandler propertyValidationExceptionHandler,
			SingleUseCase<ESignatureInitData, String> esignatureInitUseCase,
			MsisdnValidator msisdnValidator, PersonalCodeValidator personalCodeValidator,
			TranslationsProvider translationsProvider, CountryCode countryCode,
			TextFormatter textFormatter) {
		return new ESignatureAuthorizeEnterDetailsViewModel(clock, eSignatureView, propertyValidationExceptionHandler, esignatureInitUseCase, msisdnValidator, personalCodeValidator, translationsProvider, countryCode, textFormatter);
	}
}
