package usage

import app.usecases.Interactor

/**
 * The component's type for the expanded usage tabs' "previous month" request
 * ([usage.summary.PreviousMonthUsageSummaryDetailedInteractor]).
 */
interface GetPreviousMonthUsageSummaryDetailedInteractor : Interactor
