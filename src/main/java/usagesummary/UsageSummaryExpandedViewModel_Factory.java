/*
 * Builds the view model for the expanded usage screen. Five providers are stored and resolved only
 * in get(). get() returns a new UsageSummaryExpandedViewModel, which forwards them to
 * UsageSummaryExpandedTabsViewModel2. It shares the selected-date stream type with the tab view
 * model factory, but not necessarily the same instance.
 */
package usagesummary;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import java.util.Calendar;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the expanded usage screen's view model (selected month) from its interactors.
 */
public final class UsageSummaryExpandedViewModel_Factory implements Factory<UsageSummaryExpandedViewModel> {
    private final Provider<Logger> loggerProvider;
    /**
     * Completable use case that takes a Calendar, passed on as setSelectedDateInteractor.
     */
    private final Provider<CompletableUseCase<Calendar>> setSelectedDateProvider;
    private final Provider<StreamProvider<Calendar>> selectedDateChangedProvider;
    private final Provider<TranslationsProvider> translationsProvider;
    private final Provider<TextFormatter> formatterProvider;

    /**
     * Only stores providers, so no dependency is resolved until get().
     */
    public UsageSummaryExpandedViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<CompletableUseCase<Calendar>> setSelectedDateProvider,
            Provider<StreamProvider<Calendar>> selectedDateChangedProvider,
            Provider<TranslationsProvider> translationsProvider, Provider<TextFormatter> formatterProvider) {
        this.loggerProvider = loggerProvider;
        this.setSelectedDateProvider = setSelectedDateProvider;
        this.selectedDateChangedProvider = selectedDateChangedProvider;
        this.translationsProvider = translationsProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Same as the constructor; every call gives a separate factory.
     */
    public static UsageSummaryExpandedViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<CompletableUseCase<Calendar>> setSelectedDateProvider,
            Provider<StreamProvider<Calendar>> selectedDateChangedProvider,
            Provider<TranslationsProvider> translationsProvider, Provider<TextFormatter> formatterProvider) {
        return new UsageSummaryExpandedViewModel_Factory(loggerProvider, setSelectedDateProvider,
                selectedDateChangedProvider, translationsProvider, formatterProvider);
    }

    @Override
    public UsageSummaryExpandedViewModel get() {
        // Argument order is logger, setter, date stream, translations, formatter. The two Calendar
        // use cases differ in type, so swapping them would not compile.
        return new UsageSummaryExpandedViewModel(loggerProvider.get(), setSelectedDateProvider.get(),
                selectedDateChangedProvider.get(), translationsProvider.get(), formatterProvider.get());
    }
}
