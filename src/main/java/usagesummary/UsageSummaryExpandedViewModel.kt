package usagesummary

import app.dashboard.UsageSummaryExpandedTabsViewModel2
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import logging.Logger
import java.util.Calendar

/**
 * The view model the component builds for the expanded usage screen (month switching): the screen's
 * own [UsageSummaryExpandedTabsViewModel2], under the class the component keys it by.
 */
class UsageSummaryExpandedViewModel(
    logger: Logger,
    setSelectedDateInteractor: CompletableUseCase<Calendar>,
    getUsageSummarySelectedDateChangedInteractor: StreamProvider<Calendar>,
    translationsProvider: TranslationsProvider,
    stringFormatUtils: TextFormatter
) : UsageSummaryExpandedTabsViewModel2(
    logger, setSelectedDateInteractor, getUsageSummarySelectedDateChangedInteractor, translationsProvider,
    stringFormatUtils
)
