/*
 * Builds the e-signature register verification view model from nine providers: the logger, the
 * validation exception handler, the RegisterVerificationView it reports to, the use case that
 * starts verification from ESignatureInitData and yields a String, the MSISDN and personal-code
 * validators, translations, the country code and a text formatter. create only stores the
 * providers. get resolves all nine on every call and forwards them to newInstance, which calls the
 * constructor in the same order. Nothing is cached, so each get returns a new view model, and the
 * providers decide whether its collaborators are shared.
 */
package app.esignature.register;

import app.countrycode.CountryCode;
import app.factory.provider.PersonalCodeValidator;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.register.model.ESignatureInitData;
import app.register.verification.RegisterVerificationView;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import msisdn.MsisdnValidator;

/**
 * Builds the e-signature register verification view model, reporting to the activity's RegisterVerificationView.
 */
public final class RegisterVerificationESignatureViewModelFactory implements Factory<RegisterVerificationESignatureViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  /**
   * The view is resolved when get runs, so a new view model is tied to whatever
   * RegisterVerificationView the provider returns at that moment.
   */
  private final Provider<RegisterVerificationView> registerVerificationViewProvider;
  /**
   * The type is a SingleUseCase from ESignatureInitData to String, so any binding with that
   * signature fits, not only InitESignatureRegisterVerificationInteractor.
   */
  private final Provider<SingleUseCase<ESignatureInitData, String>> initESignatureInteractorProvider;
  private final Provider<MsisdnValidator> msisdnValidatorProvider;
  private final Provider<PersonalCodeValidator> personalCodeValidatorProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  /**
   * CountryCode is resolved on each get like the others, so each view model receives the value the
   * provider returns at creation.
   */
  private final Provider<CountryCode> countryCodeProvider;
  private final Provider<TextFormatter> textFormatterProvider;

  public RegisterVerificationESignatureViewModelFactory(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<RegisterVerificationView> registerVerificationViewProvider, Provider<SingleUseCase<ESignatureInitData, String>> initESignatureInteractorProvider, Provider<MsisdnValidator> msisdnValidatorProvider, Provider<PersonalCodeValidator> personalCodeValidatorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<CountryCode> countryCodeProvider, Provider<TextFormatter> textFormatterProvider) {
    this.loggerProvider = loggerProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.registerVerificationViewProvider = registerVerificationViewProvider;
    this.initESignatureInteractorProvider = initESignatureInteractorProvider;
    this.msisdnValidatorProvider = msisdnValidatorProvider;
    this.personalCodeValidatorProvider = personalCodeValidatorProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public RegisterVerificationESignatureViewModel get() {
    // Nine values pass by position in constructor order. Each parameter has a different declared
    // type, so a swap between unrelated types fails to compile rather than passing a wrong
    // collaborator.
    return newInstance(loggerProvider.get(), propertyValidationExceptionHandlerProvider.get(), registerVerificationViewProvider.get(), initESignatureInteractorProvider.get(), msisdnValidatorProvider.get(), personalCodeValidatorProvider.get(), translationsProviderProvider.get(), countryCodeProvider.get(), textFormatterProvider.get());
  }

  public static RegisterVerificationESignatureViewModelFactory create(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<RegisterVerificationView> registerVerificationViewProvider, Provider<SingleUseCase<ESignatureInitData, String>> initESignatureInteractorProvider, Provider<MsisdnValidator> msisdnValidatorProvider, Provider<PersonalCodeValidator> personalCodeValidatorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<CountryCode> countryCodeProvider, Provider<TextFormatter> textFormatterProvider) {
    return new RegisterVerificationESignatureViewModelFactory(loggerProvider, propertyValidationExceptionHandlerProvider, registerVerificationViewProvider, initESignatureInteractorProvider, msisdnValidatorProvider, personalCodeValidatorProvider, translationsProviderProvider, countryCodeProvider, textFormatterProvider);
  }

  /**
   * newInstance builds the view model from ready values without providers. get goes through it
   * too, so both paths construct the view model the same way.
   */
  public static RegisterVerificationESignatureViewModel newInstance(Logger logger, PropertyValidationExceptionHandler propertyValidationExceptionHandler, RegisterVerificationView registerVerificationView, SingleUseCase<ESignatureInitData, String> initESignatureInteractor, MsisdnValidator msisdnValidator, PersonalCodeValidator personalCodeValidator, TranslationsProvider translationsProvider, CountryCode countryCode, TextFormatter textFormatter) {
    return new RegisterVerificationESignatureViewModel(logger, propertyValidationExceptionHandler, registerVerificationView, initESignatureInteractor, msisdnValidator, personalCodeValidator, translationsProvider, countryCode, textFormatter);
  }
}
