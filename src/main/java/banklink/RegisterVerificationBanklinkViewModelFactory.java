/*
 * Builds RegisterVerificationBanklinkViewModel from nine providers. The constructor and create
 * only store the providers. get resolves every provider at call time and passes the values to
 * newInstance, which calls the view model's constructor in the same parameter order. Its
 * dependencies include a logger, the verification view, two bank-link use cases, validation error
 * handling, translations, text formatting, the bank list and endpoints. newInstance can also be
 * called directly with ready values when no providers are at hand.
 */
package banklink;

import app.bank.BankType;
import app.bank.BanklinkAuthorization;
import app.banks.BankList;
import app.factory.EndpointsProvider;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.register.verification.RegisterVerificationView;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import banklink.BanklinkVerificationData;
import banklink.BanklinkVerificationResult;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the banklink register verification view model, reporting to the activity's RegisterVerificationView.
 */
public final class RegisterVerificationBanklinkViewModelFactory implements Factory<RegisterVerificationBanklinkViewModel> {
  /**
   * All fields are providers, so nothing is created when this factory is built.
   */
  private final Provider<Logger> loggerProvider;
  /**
   * Supplies the view the view model reports to. It is fetched anew at each get.
   */
  private final Provider<RegisterVerificationView> registerVerificationViewProvider;
  /**
   * A use case that takes a BankType and yields a BanklinkAuthorization as a single result.
   */
  private final Provider<SingleUseCase<BankType, BanklinkAuthorization>> initBanklinkInteractorProvider;
  /**
   * A use case that turns the bank's returned personal id, authorization code and transaction into
   * PERSONAL_ID_FOUND or PERSONAL_ID_NOT_FOUND.
   */
  private final Provider<SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult>> verifyBanklinkInteractorProvider;
  /**
   * The handler for validation failures raised by the use cases.
   */
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<TextFormatter> textFormatterProvider;
  /**
   * The list of banks the view model works with.
   */
  private final Provider<BankList> bankListProvider;
  /**
   * Supplies the endpoints the view model uses.
   */
  private final Provider<EndpointsProvider> endpointsProviderProvider;

  public RegisterVerificationBanklinkViewModelFactory(Provider<Logger> loggerProvider, Provider<RegisterVerificationView> registerVerificationViewProvider, Provider<SingleUseCase<BankType, BanklinkAuthorization>> initBanklinkInteractorProvider, Provider<SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult>> verifyBanklinkInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> textFormatterProvider, Provider<BankList> bankListProvider, Provider<EndpointsProvider> endpointsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.registerVerificationViewProvider = registerVerificationViewProvider;
    this.initBanklinkInteractorProvider = initBanklinkInteractorProvider;
    this.verifyBanklinkInteractorProvider = verifyBanklinkInteractorProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.bankListProvider = bankListProvider;
    this.endpointsProviderProvider = endpointsProviderProvider;
  }

  @Override
  public RegisterVerificationBanklinkViewModel get() {
    // Every provider is resolved on each call, so each get builds a new view model with whatever
    // instances the providers return at that moment.
    return newInstance(loggerProvider.get(), registerVerificationViewProvider.get(), initBanklinkInteractorProvider.get(), verifyBanklinkInteractorProvider.get(), propertyValidationExceptionHandlerProvider.get(), translationsProviderProvider.get(), textFormatterProvider.get(), bankListProvider.get(), endpointsProviderProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same nine providers in the same order.
   */
  public static RegisterVerificationBanklinkViewModelFactory create(Provider<Logger> loggerProvider, Provider<RegisterVerificationView> registerVerificationViewProvider, Provider<SingleUseCase<BankType, BanklinkAuthorization>> initBanklinkInteractorProvider, Provider<SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult>> verifyBanklinkInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> textFormatterProvider, Provider<BankList> bankListProvider, Provider<EndpointsProvider> endpointsProviderProvider) {
    return new RegisterVerificationBanklinkViewModelFactory(loggerProvider, registerVerificationViewProvider, initBanklinkInteractorProvider, verifyBanklinkInteractorProvider, propertyValidationExceptionHandlerProvider, translationsProviderProvider, textFormatterProvider, bankListProvider, endpointsProviderProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and makes no null checks of its own. The
   * parameter order must stay in step with the view model's constructor.
   */
  public static RegisterVerificationBanklinkViewModel newInstance(Logger logger, RegisterVerificationView registerVerificationView, SingleUseCase<BankType, BanklinkAuthorization> initBanklinkInteractor, SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult> verifyBanklinkInteractor, PropertyValidationExceptionHandler propertyValidationExceptionHandler, TranslationsProvider translationsProvider, TextFormatter textFormatter, BankList bankList, EndpointsProvider endpointsProvider) {
    return new RegisterVerificationBanklinkViewModel(logger, registerVerificationView, initBanklinkInteractor, verifyBanklinkInteractor, propertyValidationExceptionHandler, translationsProvider, textFormatter, bankList, endpointsProvider);
  }
}
