/*
 * Holds seven providers and, on each get, resolves them all and hands them to newInstance.
 * newInstance calls the ProfileSettingsViewModel constructor with the same seven values in the
 * same order. The inputs are a logger, the user stream, a validation exception handler, an e-mail
 * validator, the change-settings use case, a text formatter and translations. create and the
 * constructor are interchangeable ways to build the factory.
 */
package app.profile;

import app.factory.provider.EmailValidator;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.profile.ProfileSettingsParams;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.user2.User;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the profile settings screen view model.
 */
public final class ProfileSettingsViewModelFactory implements Factory<ProfileSettingsViewModel> {
  private final Provider<Logger> loggerProvider;
  /**
   * Supplies a User stream, not a single User.
   */
  private final Provider<StreamProvider<User>> getUserInteractorProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  /**
   * Typed as a SingleUseCase from ProfileSettingsParams to String, so any binding of that type is
   * accepted.
   */
  private final Provider<SingleUseCase<ProfileSettingsParams, String>> changeUserProfileSettingsInteractorProvider;
  /**
   * Named for string utilities but typed as TextFormatter.
   */
  private final Provider<TextFormatter> stringFormatUtilsProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ProfileSettingsViewModelFactory(Provider<Logger> loggerProvider, Provider<StreamProvider<User>> getUserInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<EmailValidator> emailValidatorProvider, Provider<SingleUseCase<ProfileSettingsParams, String>> changeUserProfileSettingsInteractorProvider, Provider<TextFormatter> stringFormatUtilsProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.changeUserProfileSettingsInteractorProvider = changeUserProfileSettingsInteractorProvider;
    this.stringFormatUtilsProvider = stringFormatUtilsProvider;
    this.translationsProviderProvider = translationsProviderProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // All seven providers are resolved on every call, and a new view model is returned each time.
    return newInstance(loggerProvider.get(), getUserInteractorProvider.get(), propertyValidationExceptionHandlerProvider.get(), emailValidatorProvider.get(), changeUserProfileSettingsInteractorProvider.get(), stringFormatUtilsProvider.get(), translationsProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static ProfileSettingsViewModelFactory create(Provider<Logger> loggerProvider, Provider<StreamProvider<User>> getUserInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<EmailValidator> emailValidatorProvider, Provider<SingleUseCase<ProfileSettingsParams, String>> changeUserProfileSettingsInteractorProvider, Provider<TextFormatter> stringFormatUtilsProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    return new ProfileSettingsViewModelFactory(loggerProvider, getUserInteractorProvider, propertyValidationExceptionHandlerProvider, emailValidatorProvider, changeUserProfileSettingsInteractorProvider, stringFormatUtilsProvider, translationsProviderProvider);
  }

  /**
   * Needs no provider, so the view model can be built directly from already resolved values; get
   * goes through it too.
   */
  public static ProfileSettingsViewModel newInstance(Logger logger, StreamProvider<User> getUserInteractor, PropertyValidationExceptionHandler propertyValidationExceptionHandler, EmailValidator emailValidator, SingleUseCase<ProfileSettingsParams, String> changeUserProfileSettingsInteractor, TextFormatter stringFormatUtils, TranslationsProvider translationsProvider) {
    return new ProfileSettingsViewModel(logger, getUserInteractor, propertyValidationExceptionHandler, emailValidator, changeUserProfileSettingsInteractor, stringFormatUtils, translationsProvider);
  }
}
