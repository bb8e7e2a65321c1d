/*
 * Supplies YourPlanViewModel instances through Dagger's Factory interface. Eight providers are
 * stored at construction: a Logger, a StreamProvider of Option<TariffPlanInfo>, a SingleUseCase
 * from String to String, a TextFormatter, a NetworkRecoverListener, a
 * PropertyValidationExceptionHandler, a TranslationsProvider and an ErrorView. get() resolves each
 * once, left to right, and hands the values to newInstance, which calls the view-model constructor
 * in the same order. Only position links each value to a constructor parameter, so the field list,
 * the constructor, create, newInstance and the argument list in get() must change together.
 */
package app.purchase;

import app.di.tariffplans.TariffPlanInfo;
import app.feature.module.TranslationsProvider;
import app.dashboard2.ErrorView;
import app.format.TextFormatter;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;
import network.NetworkRecoverListener;

public final class PurchaseStateFactory implements Factory<YourPlanViewModel> {

    private final Provider<Logger> contextProvider;
    /**
     * Supplies a StreamProvider whose elements are Option-wrapped TariffPlanInfo values; it
     * reaches the view model as tariffPlans, the second argument.
     */
    private final Provider<StreamProvider<Option<TariffPlanInfo>>> productsProvider;
    /**
     * Supplies the String-to-String SingleUseCase that newInstance receives as stringMapUseCase,
     * the third argument.
     */
    private final Provider<SingleUseCase<String, String>> stringMapProvider;
    private final Provider<TextFormatter> apiProvider;
    private final Provider<NetworkRecoverListener> settingsProvider;
    private final Provider<PropertyValidationExceptionHandler> userProvider;
    private final Provider<TranslationsProvider> userScopeProvider;
    private final Provider<ErrorView> appProvider;

    /**
     * Stores references only; no provider is called until get(), so building this factory creates
     * none of the view model's dependencies.
     */
    public PurchaseStateFactory(Provider<Logger> contextProvider,
                             Provider<StreamProvider<Option<TariffPlanInfo>>> productsProvider,
                             Provider<SingleUseCase<String, String>> stringMapProvider,
                             Provider<TextFormatter> apiProvider,
                             Provider<NetworkRecoverListener> settingsProvider,
                             Provider<PropertyValidationExceptionHandler> userProvider,
                             Provider<TranslationsProvider> userScopeProvider,
                             Provider<ErrorView> appProvider) {
        this.contextProvider = contextProvider;
        this.productsProvider = productsProvider;
        this.stringMapProvider = stringMapProvider;
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.userScopeProvider = userScopeProvider;
        this.appProvider = appProvider;
    }

    public static PurchaseStateFactory create(Provider<Logger> contextProvider,
                                              Provider<StreamProvider<Option<TariffPlanInfo>>> productsProvider,
                                              Provider<SingleUseCase<String, String>> stringMapProvider,
                                              Provider<TextFormatter> apiProvider,
                                              Provider<NetworkRecoverListener> settingsProvider,
                                              Provider<PropertyValidationExceptionHandler> userProvider,
                                              Provider<TranslationsProvider> userScopeProvider,
                                              Provider<ErrorView> appProvider) {
        return new PurchaseStateFactory(contextProvider,
                productsProvider,
                stringMapProvider,
                apiProvider,
                settingsProvider,
                userProvider,
                userScopeProvider,
                appProvider);
    }

    /**
     * Direct construction path for code holding resolved dependencies; the ErrorView arrives as
     * viewState and the PropertyValidationExceptionHandler as localStorage, and each is forwarded
     * without checks.
     */
    public static YourPlanViewModel newInstance(Logger context,
                                                StreamProvider<Option<TariffPlanInfo>> tariffPlans,
                                                SingleUseCase<String, String> stringMapUseCase,
                                                TextFormatter textFormatter,
                                                NetworkRecoverListener networkRecoverListener,
                                                PropertyValidationExceptionHandler localStorage,
                                                TranslationsProvider translation,
                                                ErrorView viewState) {
        return new YourPlanViewModel(context,
                tariffPlans,
                stringMapUseCase,
                textFormatter,
                networkRecoverListener,
                localStorage,
                translation,
                viewState);
    }

    @Override
    public YourPlanViewModel get() {
        // If any provider throws, the later ones are skipped and no view model is created;
        // otherwise a new one is returned on each call.
        return newInstance(contextProvider.get(),
                productsProvider.get(),
                stringMapProvider.get(),
                apiProvider.get(),
                settingsProvider.get(),
                userProvider.get(),
                userScopeProvider.get(),
                appProvider.get());
    }
}
