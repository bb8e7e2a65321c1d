/*
 * Builds the view model for the expanded usage tabs. The constructor keeps ten providers without
 * calling them. get() then resolves each once, in the order the view model's constructor declares.
 * It returns a new UsageSummaryExpandedTabViewModel, which passes all of them through to
 * UsageSummaryExpandedTabsViewModel. create() is a static shorthand for the constructor with the
 * same parameter list.
 */
package usagesummary;

import app.dashboard.UsageSummaryDetailed;
import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.format2.DataFormatter;
import app.usecases.Interactor;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import java.util.Calendar;
import javax.inject.Provider;
import logging.Logger;
import network.NetworkRecoverListener;
import option.Option;

/**
 * Builds an expanded usage tab's view model from the tab's interactors, formatters and the dashboard.
 */
public final class UsageSummaryExpandedTabViewModel_Factory implements Factory<UsageSummaryExpandedTabViewModel> {
    private final Provider<Logger> loggerProvider;
    /**
     * Stream of the optional detailed usage; an empty Option carries no usage.
     */
    private final Provider<StreamProvider<Option<UsageSummaryDetailed>>> usageSummaryDetailedProvider;
    /**
     * Typed only as Interactor, so any interactor bound for this slot fits;
     * GetPreviousMonthUsageSummaryDetailedInteractor extends Interactor.
     */
    private final Provider<Interactor> previousMonthProvider;
    /**
     * Stream of the selected date as a Calendar, the same type as
     * UsageSummaryExpandedViewModel_Factory's selectedDateChangedProvider.
     */
    private final Provider<StreamProvider<Calendar>> selectedDateChangedProvider;
    private final Provider<SingleUseCase<String, String>> linkToFullVersionProvider;
    private final Provider<TranslationsProvider> translationsProvider;
    private final Provider<NetworkRecoverListener> networkRecoverListenerProvider;
    /**
     * TextFormatter and DataFormatter are distinct types, so swapping the two formatter providers
     * fails to compile.
     */
    private final Provider<TextFormatter> formatterProvider;
    private final Provider<DataFormatter> dataFormatterProvider;
    /**
     * The ErrorView reaches the view model as its dashboardFragmentListener argument.
     */
    private final Provider<ErrorView> dashboardProvider;

    /**
     * Only stores providers; nothing is resolved here, so the factory can be built before any
     * dependency exists.
     */
    public UsageSummaryExpandedTabViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<Option<UsageSummaryDetailed>>> usageSummaryDetailedProvider,
            Provider<Interactor> previousMonthProvider,
            Provider<StreamProvider<Calendar>> selectedDateChangedProvider,
            Provider<SingleUseCase<String, String>> linkToFullVersionProvider,
            Provider<TranslationsProvider> translationsProvider,
            Provider<NetworkRecoverListener> networkRecoverListenerProvider,
            Provider<TextFormatter> formatterProvider, Provider<DataFormatter> dataFormatterProvider,
            Provider<ErrorView> dashboardProvider) {
        this.loggerProvider = loggerProvider;
        this.usageSummaryDetailedProvider = usageSummaryDetailedProvider;
        this.previousMonthProvider = previousMonthProvider;
        this.selectedDateChangedProvider = selectedDateChangedProvider;
        this.linkToFullVersionProvider = linkToFullVersionProvider;
        this.translationsProvider = translationsProvider;
        this.networkRecoverListenerProvider = networkRecoverListenerProvider;
        this.formatterProvider = formatterProvider;
        this.dataFormatterProvider = dataFormatterProvider;
        this.dashboardProvider = dashboardProvider;
    }

    /**
     * Equivalent to the constructor; each call returns a separate factory, with no caching.
     */
    public static UsageSummaryExpandedTabViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<Option<UsageSummaryDetailed>>> usageSummaryDetailedProvider,
            Provider<Interactor> previousMonthProvider,
            Provider<StreamProvider<Calendar>> selectedDateChangedProvider,
            Provider<SingleUseCase<String, String>> linkToFullVersionProvider,
            Provider<TranslationsProvider> translationsProvider,
            Provider<NetworkRecoverListener> networkRecoverListenerProvider,
            Provider<TextFormatter> formatterProvider, Provider<DataFormatter> dataFormatterProvider,
            Provider<ErrorView> dashboardProvider) {
        return new UsageSummaryExpandedTabViewModel_Factory(loggerProvider, usageSummaryDetailedProvider,
                previousMonthProvider, selectedDateChangedProvider, linkToFullVersionProvider, translationsProvider,
                networkRecoverListenerProvider, formatterProvider, dataFormatterProvider, dashboardProvider);
    }

    @Override
    public UsageSummaryExpandedTabViewModel get() {
        // Builds a new view model on every call. If a provider throws, the build stops and no view
        // model is returned.
        return new UsageSummaryExpandedTabViewModel(loggerProvider.get(), usageSummaryDetailedProvider.get(),
                previousMonthProvider.get(), selectedDateChangedProvider.get(), linkToFullVersionProvider.get(),
                translationsProvider.get(), networkRecoverListenerProvider.get(), formatterProvider.get(),
                dataFormatterProvider.get(), dashboardProvider.get());
    }
}
