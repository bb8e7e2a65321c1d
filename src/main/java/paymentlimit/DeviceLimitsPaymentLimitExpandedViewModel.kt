package paymentlimit

import app.creditlimit.CreditLimit
import app.creditlimit.CreditLimitSettings
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.flow.CreditLimitViewModel
import app.format.TextFormatter
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationExceptionHandler
import logging.Logger
import app.creditlimit3.CreditLimitSettings as CreditLimitSettingsEntity

/**
 * The component's name for the expanded payment limit page's view model: the page
 * (VelbeNexPaymentLimitExpandedFragment) asks for CreditLimitViewModel, and the view model factory
 * hands it this one, registered under this class.
 */
class DeviceLimitsPaymentLimitExpandedViewModel(
    logger: Logger,
    stringFormatUtils: TextFormatter,
    translationsProvider: TranslationsProvider,
    getCreditLimitInteractor: StreamProvider<CreditLimit>,
    propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    getCreditLimitSettingsInteractor: StreamProvider<CreditLimitSettings>,
    setCreditLimitSettingsUseCase: CompletableUseCase<CreditLimitSettingsEntity>,
    dashboardFragmentListener: ErrorView
) : CreditLimitViewModel(
    logger, stringFormatUtils, translationsProvider, getCreditLimitInteractor, propertyValidationExceptionHandler,
    getCreditLimitSettingsInteractor, setCreditLimitSettingsUseCase, dashboardFragmentListener
)
