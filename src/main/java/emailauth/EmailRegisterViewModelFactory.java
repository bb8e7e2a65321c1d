/*
 * Dagger factory that assembles EmailRegisterViewModel from ten providers. Among them are two
 * SingleUseCase registrations, one taking e-mail data and one taking social data, and each
 * resolves to a RegisterMode. The constructor only stores the providers. No provider is read
 * before get(), and every get() resolves all ten and makes a new view model.
 */
package emailauth;

import app.factory.provider.EmailValidator;
import app.factory.provider.PasswordStrengthValidator;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.register.RegisterView;
import app.register.data.RegisterMode;
import app.usecases.Interactor;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import emailauth.EmailRegisterData;
import emailauth.SocialRegisterData;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the e-mail registration page view model, reporting to the register activity's RegisterView.
 */
public final class EmailRegisterViewModelFactory implements Factory<EmailRegisterViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<RegisterView> registerViewProvider;
  /**
   * A plain Interactor: nothing in its type sets it apart from other Interactor bindings, so only
   * the component's wiring decides which one arrives.
   */
  private final Provider<Interactor> loginAfterRegisterInteractorProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  private final Provider<TextFormatter> textFormatterProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  /**
   * Yields a SingleUseCase taking EmailRegisterData. The next field takes SocialRegisterData, the
   * input type of SocialRegisterInteractor in this document. Their type arguments differ, so
   * swapping the two in a call fails to compile.
   */
  private final Provider<SingleUseCase<EmailRegisterData, RegisterMode>> emailRegisterInteractorProvider;
  private final Provider<SingleUseCase<SocialRegisterData, RegisterMode>> socialRegisterInteractorProvider;

  /**
   * Stores the providers only; nothing is resolved or checked at construction time.
   */
  public EmailRegisterViewModelFactory(Provider<Logger> loggerProvider, Provider<RegisterView> registerViewProvider, Provider<Interactor> loginAfterRegisterInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider, Provider<EmailValidator> emailValidatorProvider, Provider<TextFormatter> textFormatterProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<SingleUseCase<EmailRegisterData, RegisterMode>> emailRegisterInteractorProvider, Provider<SingleUseCase<SocialRegisterData, RegisterMode>> socialRegisterInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.registerViewProvider = registerViewProvider;
    this.loginAfterRegisterInteractorProvider = loginAfterRegisterInteractorProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.passwordStrengthValidatorProvider = passwordStrengthValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.emailRegisterInteractorProvider = emailRegisterInteractorProvider;
    this.socialRegisterInteractorProvider = socialRegisterInteractorProvider;
  }

  @Override
  public EmailRegisterViewModel get() {
    // All ten providers are read on every call in argument order, and a provider that throws stops
    // the build, with its exception leaving get().
    return newInstance(loggerProvider.get(), registerViewProvider.get(), loginAfterRegisterInteractorProvider.get(), translationsProviderProvider.get(), passwordStrengthValidatorProvider.get(), emailValidatorProvider.get(), textFormatterProvider.get(), propertyValidationExceptionHandlerProvider.get(), emailRegisterInteractorProvider.get(), socialRegisterInteractorProvider.get());
  }

  /**
   * Static entry that a component uses instead of the constructor; it adds no checks.
   */
  public static EmailRegisterViewModelFactory create(Provider<Logger> loggerProvider, Provider<RegisterView> registerViewProvider, Provider<Interactor> loginAfterRegisterInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider, Provider<EmailValidator> emailValidatorProvider, Provider<TextFormatter> textFormatterProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<SingleUseCase<EmailRegisterData, RegisterMode>> emailRegisterInteractorProvider, Provider<SingleUseCase<SocialRegisterData, RegisterMode>> socialRegisterInteractorProvider) {
    return new EmailRegisterViewModelFactory(loggerProvider, registerViewProvider, loginAfterRegisterInteractorProvider, translationsProviderProvider, passwordStrengthValidatorProvider, emailValidatorProvider, textFormatterProvider, propertyValidationExceptionHandlerProvider, emailRegisterInteractorProvider, socialRegisterInteractorProvider);
  }

  public static EmailRegisterViewModel newInstance(Logger logger, RegisterView registerView, Interactor loginAfterRegisterInteractor, TranslationsProvider translationsProvider, PasswordStrengthValidator passwordStrengthValidator, EmailValidator emailValidator, TextFormatter textFormatter, PropertyValidationExceptionHandler propertyValidationExceptionHandler, SingleUseCase<EmailRegisterData, RegisterMode> emailRegisterInteractor, SingleUseCase<SocialRegisterData, RegisterMode> socialRegisterInteractor) {
    // Argument order here mirrors get(), create() and the constructor, so a change to
    // EmailRegisterViewModel's constructor means changing all of them together.
    return new EmailRegisterViewModel(logger, registerView, loginAfterRegisterInteractor, translationsProvider, passwordStrengthValidator, emailValidator, textFormatter, propertyValidationExceptionHandler, emailRegisterInteractor, socialRegisterInteractor);
  }
}
