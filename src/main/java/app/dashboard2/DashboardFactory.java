/*
 * Dagger factory that assembles a DashboardViewModel from eighteen dependencies: a Logger, a
 * stream of billing account items, an Option-wrapped Msisdn stream, a
 * PropertyValidationExceptionHandler, Float and Boolean single suppliers, a stream of DashboardTab
 * lists, three Interactor instances, a use case from GetPeldeRioParams to Option of
 * PeldeRioViewData, an Integer stream, a NetworkRecoverListener, Long-to-String and
 * FeatureType-to-Feature use cases, a TabNavigator, a TranslationsProvider and a TextFormatter.
 * The constructor and create only store providers, get resolves them, and provide passes the plain
 * instances by position to the DashboardViewModel constructor.
 */
package app.dashboard2;

import app.deeplink.TabNavigator;
import app.factory.storage.Features;
import app.format.TextFormatter;
import app.feature.module.TranslationsProvider;
import app.msisdn.GetPeldeRioParams;
import app.msisdn.PeldeRioViewData;
import app.state2.DashboardTab;
import app.usecases.Interactor;
import app.usecases.SingleSupplier;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import app.validation.PropertyValidationExceptionHandler;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import network.NetworkRecoverListener;

import java.util.ArrayList;

public final class DashboardFactory implements Factory<DashboardViewModel> {
    /**
     * Supplies the Logger. Despite its name, the field called logger further down holds the
     * TranslationsProvider.
     */
    private final Provider<Logger> api;

    /**
     * Streams whole BillingAccounts.AccountItem values. By contrast, billingAccountsFlow streams
     * Option-wrapped Msisdn items.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccounts;

    private final Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> billingAccountsFlow;

    /**
     * Named usageProvider but supplies the PropertyValidationExceptionHandler.
     */
    private final Provider<PropertyValidationExceptionHandler> usageProvider;

    /**
     * floatFlow and enabledFlow are both SingleSupplier, but their element types differ (Float
     * versus Boolean), so the compiler keeps them apart.
     */
    private final Provider<SingleSupplier<Float>> floatFlow;

    private final Provider<StreamProvider<ArrayList<DashboardTab>>> listFlow;

    /**
     * loadingState, refreshTrigger and retryTrigger all share the type Provider<Interactor>, so
     * the compiler cannot catch them being swapped. Their position in the constructor, create,
     * provide and get argument lists alone decides which Interactor the view model receives for
     * each role.
     */
    private final Provider<Interactor> loadingState;

    private final Provider<SingleSupplier<Boolean>> enabledFlow;

    private final Provider<Interactor> refreshTrigger;

    /**
     * Use case that takes GetPeldeRioParams and streams an Option of PeldeRioViewData.
     */
    private final Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> groupedFlow;

    private final Provider<Interactor> retryTrigger;

    private final Provider<StreamProvider<Integer>> countFlow;

    /**
     * Named preferences but supplies the NetworkRecoverListener.
     */
    private final Provider<NetworkRecoverListener> preferences;

    /**
     * labelFlow and pricingFlow are both StreamUseCase. Their differing type arguments, Long to
     * String versus FeatureType to Feature, keep them from being confused at compile time.
     */
    private final Provider<StreamUseCase<Long, String>> labelFlow;

    private final Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pricingFlow;

    private final Provider<TabNavigator> navigator;

    /**
     * Named logger but supplies the TranslationsProvider.
     */
    private final Provider<TranslationsProvider> logger;

    /**
     * Named dispatcher but supplies the TextFormatter.
     */
    private final Provider<TextFormatter> dispatcher;

    /**
     * Only stores the eighteen providers. Nothing is resolved until get, so building the factory
     * creates none of the dependencies.
     */
    public DashboardFactory(Provider<Logger> api,
                            Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccounts,
                            Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> billingAccountsFlow,
                            Provider<PropertyValidationExceptionHandler> usageProvider,
                            Provider<SingleSupplier<Float>> floatFlow,
                            Provider<StreamProvider<ArrayList<DashboardTab>>> listFlow,
                            Provider<Interactor> loadingState,
                            Provider<SingleSupplier<Boolean>> enabledFlow,
                            Provider<Interactor> refreshTrigger,
                            Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> groupedFlow,
                            Provider<Interactor> retryTrigger,
                            Provider<StreamProvider<Integer>> countFlow,
                            Provider<NetworkRecoverListener> preferences,
                            Provider<StreamUseCase<Long, String>> labelFlow,
                            Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pricingFlow,
                            Provider<TabNavigator> navigator,
                            Provider<TranslationsProvider> logger,
                            Provider<TextFormatter> dispatcher) {

        this.api = api;

        this.billingAccounts = billingAccounts;

        this.billingAccountsFlow = billingAccountsFlow;

        this.usageProvider = usageProvider;

        this.floatFlow = floatFlow;

        this.listFlow = listFlow;

        this.loadingState = loadingState;

        this.enabledFlow = enabledFlow;

        this.refreshTrigger = refreshTrigger;

        this.groupedFlow = groupedFlow;

        this.retryTrigger = retryTrigger;

        this.countFlow = countFlow;

        this.preferences = preferences;

        this.labelFlow = labelFlow;

        this.pricingFlow = pricingFlow;

        this.navigator = navigator;

        this.logger = logger;

        this.dispatcher = dispatcher;
    }

    /**
     * Static equivalent of the constructor, taking the same parameters in the same order.
     */
    public static DashboardFactory create(Provider<Logger> api,
                                          Provider<StreamProvider<BillingAccounts.AccountItem>> billingAccounts,
                                          Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> billingAccountsFlow,
                                          Provider<PropertyValidationExceptionHandler> usageProvider,
                                          Provider<SingleSupplier<Float>> floatFlow,
                                          Provider<StreamProvider<ArrayList<DashboardTab>>> listFlow,
                                          Provider<Interactor> loadingState,
                                          Provider<SingleSupplier<Boolean>> enabledFlow,
                                          Provider<Interactor> refreshTrigger,
                                          Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> groupedFlow,
                                          Provider<Interactor> retryTrigger,
                                          Provider<StreamProvider<Integer>> countFlow,
                                          Provider<NetworkRecoverListener> preferences,
                                          Provider<StreamUseCase<Long, String>> labelFlow,
                                          Provider<StreamUseCase<Features.Feature.FeatureType, Features.Feature>> pricingFlow,
                                          Provider<TabNavigator> navigator,
                                          Provider<TranslationsProvider> logger,
                                          Provider<TextFormatter> dispatcher) {
        return new DashboardFactory(api, billingAccounts, billingAccountsFlow, usageProvider, floatFlow, listFlow, loadingState, enabledFlow, refreshTrigger, groupedFlow, retryTrigger, countFlow, preferences, labelFlow, pricingFlow, navigator, logger, dispatcher);
    }

    /**
     * Builds the view model from ready instances without going through providers, so it can be
     * called directly with hand-made dependencies. Arguments pass through in exactly the order the
     * DashboardViewModel constructor declares them, so reordering that constructor requires
     * reordering this call, especially for the three Interactor arguments.
     */
    public static DashboardViewModel provide(final Logger api,
                                             final StreamProvider<BillingAccounts.AccountItem> billingAccounts,
                                             final StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>> billingAccountsFlow,
                                             final PropertyValidationExceptionHandler usageProvider,
                                             final SingleSupplier<Float> floatFlow,
                                             final StreamProvider<ArrayList<DashboardTab>> listFlow,
                                             final Interactor loadingState,
                                             final SingleSupplier<Boolean> enabledFlow,
                                             final Interactor refreshTrigger,
                                             final StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>> groupedFlow,
                                             final Interactor retryTrigger,
                                             final StreamProvider<Integer> countFlow,
                                             final NetworkRecoverListener preferences,
                                             final StreamUseCase<Long, String> labelFlow,
                                             final StreamUseCase<Features.Feature.FeatureType, Features.Feature> pricingFlow,
                                             final TabNavigator navigator,
                                             final TranslationsProvider logger,
                                             final TextFormatter dispatcher) {
        return new DashboardViewModel(api, billingAccounts, billingAccountsFlow, usageProvider, floatFlow, listFlow, loadingState, enabledFlow, refreshTrigger, groupedFlow, retryTrigger, countFlow, preferences, labelFlow, pricingFlow, navigator, logger, dispatcher);
    }

    /**
     * Resolves every provider once per call, left to right in parameter order, then delegates to
     * provide. Each call returns a new DashboardViewModel, while each dependency is shared only if
     * its provider returns a cached instance. If any provider's get throws, the providers after it
     * are not resolved and no view model is built.
     */
    @Override
    public DashboardViewModel get() {
        return provide(api.get(), billingAccounts.get(), billingAccountsFlow.get(), usageProvider.get(), floatFlow.get(), listFlow.get(), loadingState.get(), enabledFlow.get(), refreshTrigger.get(), groupedFlow.get(), retryTrigger.get(), countFlow.get(), preferences.get(), labelFlow.get(), pricingFlow.get(), navigator.get(), logger.get(), dispatcher.get());
    }
}
