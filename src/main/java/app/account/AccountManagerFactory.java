/*
 * Supplies ESignatureLoginViewModel instances through Dagger's Factory interface. Nine providers
 * are stored at construction, one per view-model dependency, and nothing is resolved until get()
 * pulls one value from each and passes them to newInstance. newInstance is where the view-model
 * constructor is called, so code that already holds the nine objects can call it directly and skip
 * the providers. The parameter order of the constructor, create, newInstance and the argument list
 * in get() must stay aligned with the view-model constructor, because each value reaches its
 * parameter by position.
 */
package app.account;

import app.countrycode.CountryCode;
import app.factory.provider.PersonalCodeValidator;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.login3.LoginView;
import app.register.model.ESignatureInitData;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;
import msisdn.MsisdnValidator;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<ESignatureLoginViewModel> {

    /**
     * Each provider is matched to its view-model argument by position in get(): this one supplies
     * the Logger (first), userProvider the PropertyValidationExceptionHandler (second) and
     * sessionProvider the LoginView (third).
     */
    private final Provider<Logger> contextProvider;
    private final Provider<PropertyValidationExceptionHandler> userProvider;
    private final Provider<LoginView> sessionProvider;
    /**
     * Supplies a SingleUseCase from ESignatureInitData to String, the fourth argument; generic
     * types are invariant, so the compiler checks the full parameterised type here, in newInstance
     * and in get().
     */
    private final Provider<SingleUseCase<ESignatureInitData, String>> mapProvider;
    private final Provider<MsisdnValidator> clientProvider;
    private final Provider<PersonalCodeValidator> storageProvider;
    private final Provider<TranslationsProvider> scopeProvider;
    private final Provider<CountryCode> configProvider;
    private final Provider<TextFormatter> apiProvider;

    /**
     * Stores the providers without calling any of them, so a provider that fails or is null only
     * shows up when get() runs; a null provider then throws NullPointerException at its get()
     * call.
     */
    public AccountManagerFactory(Provider<Logger> contextProvider,
                          Provider<PropertyValidationExceptionHandler> userProvider,
                          Provider<LoginView> sessionProvider,
                          Provider<SingleUseCase<ESignatureInitData, String>> mapProvider,
                          Provider<MsisdnValidator> clientProvider,
                          Provider<PersonalCodeValidator> storageProvider,
                          Provider<TranslationsProvider> scopeProvider,
                          Provider<CountryCode> configProvider,
                          Provider<TextFormatter> apiProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.mapProvider = mapProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static alternative to the constructor with the same parameters; each call returns a new
     * factory holding the same provider references it was given.
     */
    public static AccountManagerFactory create(Provider<Logger> contextProvider,
                                        Provider<PropertyValidationExceptionHandler> userProvider,
                                        Provider<LoginView> sessionProvider,
                                        Provider<SingleUseCase<ESignatureInitData, String>> mapProvider,
                                        Provider<MsisdnValidator> clientProvider,
                                        Provider<PersonalCodeValidator> storageProvider,
                                        Provider<TranslationsProvider> scopeProvider,
                                        Provider<CountryCode> configProvider,
                                        Provider<TextFormatter> apiProvider) {
        return new AccountManagerFactory(contextProvider,
                userProvider,
                sessionProvider,
                mapProvider,
                clientProvider,
                storageProvider,
                scopeProvider,
                configProvider,
                apiProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies, passing them through in the same
     * order with no checks or defaults, so a null argument reaches the constructor as null.
     */
    public static ESignatureLoginViewModel newInstance(Logger context,
                                                       PropertyValidationExceptionHandler localStorage,
                                                       LoginView sendPushNotificationInteractor,
                                                       SingleUseCase<ESignatureInitData, String> dataFetchedInteractor,
                                                       MsisdnValidator gdprInteractor,
                                                       PersonalCodeValidator gdprStateInteractor,
                                                       TranslationsProvider translation,
                                                       CountryCode api,
                                                       TextFormatter settings) {
        return new ESignatureLoginViewModel(context,
                localStorage,
                sendPushNotificationInteractor,
                dataFetchedInteractor,
                gdprInteractor,
                gdprStateInteractor,
                translation,
                api,
                settings);
    }

    @Override
    public ESignatureLoginViewModel get() {
        // Resolves all nine providers left to right, Logger first and TextFormatter last, and
        // builds a new ESignatureLoginViewModel on each call; whether the dependencies themselves
        // are shared between calls depends on each provider.
        return newInstance(contextProvider.get(),
                userProvider.get(),
                sessionProvider.get(),
                mapProvider.get(),
                clientProvider.get(),
                storageProvider.get(),
                scopeProvider.get(),
                configProvider.get(),
                apiProvider.get());
    }
}
