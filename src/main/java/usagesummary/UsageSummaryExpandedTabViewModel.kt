package usagesummary

import app.dashboard.UsageSummaryDetailed
import app.dashboard.UsageSummaryExpandedTabsViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.format2.DataFormatter
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import logging.Logger
import network.NetworkRecoverListener
import option.Option
import java.util.Calendar

/**
 * The view model the component builds for the expanded usage tabs: the tabs' own
 * [UsageSummaryExpandedTabsViewModel], under the class the component keys it by (the tab fragments
 * ask for the base class, which this one is assignable to).
 */
class UsageSummaryExpandedTabViewModel(
    logger: Logger,
    getUsageSummaryDetailedInteractor: StreamProvider<Option<UsageSummaryDetailed>>,
    getUsageSummaryDetailedPreviousMonthInteractor: Interactor,
    getUsageSummarySelectedDateChangedInteractor: StreamProvider<Calendar>,
    getLinkToFullVersionInteractor: SingleUseCase<String, String>,
    translationsProvider: TranslationsProvider,
    networkRecoverListener: NetworkRecoverListener,
    stringFormatUtils: TextFormatter,
    usageSummaryStringFormatUtils: DataFormatter,
    dashboardFragmentListener: ErrorView
) : UsageSummaryExpandedTabsViewModel(
    logger, getUsageSummaryDetailedInteractor, getUsageSummaryDetailedPreviousMonthInteractor,
    getUsageSummarySelectedDateChangedInteractor, getLinkToFullVersionInteractor, translationsProvider,
    networkRecoverListener, stringFormatUtils, usageSummaryStringFormatUtils, dashboardFragmentListener
)
