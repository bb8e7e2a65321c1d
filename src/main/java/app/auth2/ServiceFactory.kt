/*
 * Builds Retrofit client proxies for the app's network service interfaces, with one factory method
 * per interface. Each method passes the Retrofit instance it receives to Retrofit.create along
 * with the matching interface class. That means base URL, HTTP client, converters and call
 * adapters all come from the caller's Retrofit; none are chosen here. The class keeps no state and
 * no method calls another, so methods can be called in any order and with different Retrofit
 * instances. Related variants, such as prepaid and postpaid or get and put, are not grouped and
 * often sit apart.
 */
package app.auth2

import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService
import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService
import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService
import lv.bite.manabite.network.services.api.banklink.InitializeSebService
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService
import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService
import lv.bite.manabite.network.services.api.devices.GetDevicesService
import lv.bite.manabite.network.services.api.esignatureauthorize.AuthorizeESignatureService
import lv.bite.manabite.network.services.api.esignatureauthorize.CheckESignatureAuthorizationStateService
import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService
import lv.bite.manabite.network.services.api.gdpr.GetGdprService
import lv.bite.manabite.network.services.api.gdpr.PutGdprService
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService
import lv.bite.manabite.network.services.api.offers.GetOffersService
import lv.bite.manabite.network.services.api.offers.PostOfferService
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeDnbPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeFakePaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSebPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSwedbankPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeDnbPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeFakePaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSebPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSwedbankPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService
import lv.bite.manabite.network.services.api.user.GetUserService
import lv.bite.manabite.network.services.api.user.PutUserService
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService

import retrofit2.Retrofit

/**
 * Holds no fields and takes no constructor parameters, so every instance behaves the same and each
 * method's only input is its Retrofit argument. Each call returns a new dynamic proxy. Nothing is
 * cached at this level, so callers that want to reuse one client must keep the returned value
 * themselves.
 */
class ServiceFactory {
    /**
     * Retrofit.create throws IllegalArgumentException when the class it is given is not an
     * interface, so GetFaqService must stay an interface; the same rule holds for every factory
     * below.
     */
    fun createGetFaqService(retrofit: Retrofit): GetFaqService = retrofit.create(GetFaqService::class.java)

    /**
     * Annotations on the interface's methods are parsed at the first call unless the Retrofit was
     * built with validateEagerly. A malformed endpoint declaration therefore surfaces either here
     * or at the first request, depending on how the caller built Retrofit.
     */
    fun createPutChangePasswordService(retrofit: Retrofit): PutChangePasswordService = retrofit.create(PutChangePasswordService::class.java)

    /**
     * Parsed method metadata is cached inside the Retrofit instance. Calling this factory again
     * with the same Retrofit reuses that parsing while still returning a new proxy object.
     */
    fun createGetFeedbackTopicsService(retrofit: Retrofit): GetFeedbackTopicsService = retrofit.create(GetFeedbackTopicsService::class.java)

    /**
     * One of several MivaVik factories, alongside the get, limits, enable and disable ones further
     * down. Each builds its own interface, so building this proxy does not build the others.
     */
    fun createPutMivaVikService(retrofit: Retrofit): PutMivaVikService = retrofit.create(PutMivaVikService::class.java)

    /**
     * The Retrofit passed in decides the host and serializer for these calls. Passing the same
     * Retrofit here and to createPutGdprService makes both proxies share one base URL and one set
     * of converters.
     */
    fun createGetGdprService(retrofit: Retrofit): GetGdprService = retrofit.create(GetGdprService::class.java)

    /**
     * The parameter is a non-null Kotlin type, so a Java caller that passes null gets a
     * NullPointerException from Kotlin's parameter check before Retrofit is reached. This applies
     * to every factory method here.
     */
    fun createPutDisableAdditionalServicesService(retrofit: Retrofit): PutDisableAdditionalServicesService = retrofit.create(PutDisableAdditionalServicesService::class.java)

    /**
     * No network traffic happens here. The returned proxy sends a request only when one of its
     * methods is invoked, and the call style it exposes is set by the interface and the Retrofit's
     * call adapters.
     */
    fun createGetGoogleMapsCredentialsService(retrofit: Retrofit): GetGoogleMapsCredentialsService = retrofit.create(GetGoogleMapsCredentialsService::class.java)

    /**
     * Enable and disable for additional services are separate interfaces with separate factories,
     * so a caller toggling both ways needs both proxies.
     */
    fun createPutEnableAdditionalServicesService(retrofit: Retrofit): PutEnableAdditionalServicesService = retrofit.create(PutEnableAdditionalServicesService::class.java)

    /**
     * Calls to Object methods such as toString or hashCode on the returned proxy are answered by
     * the proxy itself and send no request.
     */
    fun createGetIntercomCredentialsService(retrofit: Retrofit): GetIntercomCredentialsService = retrofit.create(GetIntercomCredentialsService::class.java)

    /**
     * Takes a Retrofit like every other factory, so writes can go through a differently configured
     * client than the reads from createGetGdprService if the caller passes another instance.
     */
    fun createPutGdprService(retrofit: Retrofit): PutGdprService = retrofit.create(PutGdprService::class.java)

    /**
     * Invoice list, invoice details and invoice PDF each have their own interface and factory;
     * none of the three proxies depends on another being created first.
     */
    fun createGetInvoiceDetailsService(retrofit: Retrofit): GetInvoiceDetailsService = retrofit.create(GetInvoiceDetailsService::class.java)

    /**
     * Paired with createGetServiceBlockingService; the two are independent, and their results
     * share configuration only if both get the same Retrofit.
     */
    fun createPutServiceBlockingService(retrofit: Retrofit): PutServiceBlockingService = retrofit.create(PutServiceBlockingService::class.java)

    /**
     * How the response body is turned into a value depends on the return types the interface
     * declares and the converters registered on the given Retrofit, not on anything in this
     * factory.
     */
    fun createGetInvoicePdfFileService(retrofit: Retrofit): GetInvoicePdfFileService = retrofit.create(GetInvoicePdfFileService::class.java)

    /**
     * Paired with createGetUserService; each call builds only its own proxy.
     */
    fun createPutUserService(retrofit: Retrofit): PutUserService = retrofit.create(PutUserService::class.java)

    fun createGetInvoicesService(retrofit: Retrofit): GetInvoicesService = retrofit.create(GetInvoicesService::class.java)

    /**
     * Credit card update, add, delete and list are four separate interfaces spread through this
     * class, each with its own factory.
     */
    fun createUpdateCreditCardService(retrofit: Retrofit): UpdateCreditCardService = retrofit.create(UpdateCreditCardService::class.java)

    fun createGetMsisdnEstimatedInvoiceService(retrofit: Retrofit): GetMsisdnEstimatedInvoiceService = retrofit.create(GetMsisdnEstimatedInvoiceService::class.java)

    /**
     * Paired with createGetPassphraseService; the update and get interfaces come from different
     * packages but are built the same way.
     */
    fun createUpdatePassphraseService(retrofit: Retrofit): UpdatePassphraseService = retrofit.create(UpdatePassphraseService::class.java)

    /**
     * Uses the interface name as it stands. The factory does nothing beyond handing the class to
     * Retrofit.create.
     */
    fun createGetPeldeRioService(retrofit: Retrofit): GetPeldeRioService = retrofit.create(GetPeldeRioService::class.java)

    /**
     * Returns a proxy for GetMsisdnGaltaRexService. The factory behaves exactly like the others
     * and takes nothing but the Retrofit.
     */
    fun createGetMsisdnGaltaRexService(retrofit: Retrofit): GetMsisdnGaltaRexService = retrofit.create(GetMsisdnGaltaRexService::class.java)

    /**
     * One of four CybeLix factories, with the plain get, post and delete ones nearby. The two get
     * variants are distinct interfaces, so each needs its own proxy.
     */
    fun createGetCybeLixForRealNumberService(retrofit: Retrofit): GetCybeLixForRealNumberService = retrofit.create(GetCybeLixForRealNumberService::class.java)

    fun createGetCybeLixService(retrofit: Retrofit): GetCybeLixService = retrofit.create(GetCybeLixService::class.java)

    fun createGetOffersService(retrofit: Retrofit): GetOffersService = retrofit.create(GetOffersService::class.java)

    /**
     * Builds the proxy only; any hash is produced by whatever the interface's endpoint returns
     * when a method on the proxy is called.
     */
    fun createGetOneTimeLoginHashService(retrofit: Retrofit): GetOneTimeLoginHashService = retrofit.create(GetOneTimeLoginHashService::class.java)

    fun createGetPassphraseService(retrofit: Retrofit): GetPassphraseService = retrofit.create(GetPassphraseService::class.java)

    /**
     * Payment status has one interface shared by no payment method in this class. Any status
     * polling happens through calls on the returned proxy, not here.
     */
    fun createGetPaymentStatusService(retrofit: Retrofit): GetPaymentStatusService = retrofit.create(GetPaymentStatusService::class.java)

    /**
     * Paired with createClearRemoteCacheService; the keys and clear interfaces are built
     * separately.
     */
    fun createGetRemoteCacheKeysService(retrofit: Retrofit): GetRemoteCacheKeysService = retrofit.create(GetRemoteCacheKeysService::class.java)

    fun createGetQuadaLiaService(retrofit: Retrofit): GetQuadaLiaService = retrofit.create(GetQuadaLiaService::class.java)

    fun createGetServiceBlockingService(retrofit: Retrofit): GetServiceBlockingService = retrofit.create(GetServiceBlockingService::class.java)

    fun createGetTariffPlanService(retrofit: Retrofit): GetTariffPlanService = retrofit.create(GetTariffPlanService::class.java)

    /**
     * The TV services information and transaction interfaces each have their own factory.
     */
    fun createGetTvServicesService(retrofit: Retrofit): GetTvServicesService = retrofit.create(GetTvServicesService::class.java)

    fun createGetTvServicesTransactionsService(retrofit: Retrofit): GetTvServicesTransactionsService = retrofit.create(GetTvServicesTransactionsService::class.java)

    fun createGetUnclearedAmountService(retrofit: Retrofit): GetUnclearedAmountService = retrofit.create(GetUnclearedAmountService::class.java)

    /**
     * The usage summary preview interface is separate from the four detailed usage summary
     * interfaces (costs, data, calls, SMS) created further down.
     */
    fun createGetUsageSummaryPreviewService(retrofit: Retrofit): GetUsageSummaryPreviewService = retrofit.create(GetUsageSummaryPreviewService::class.java)

    fun createGetUserService(retrofit: Retrofit): GetUserService = retrofit.create(GetUserService::class.java)

    /**
     * Paired with createPostSocialConnectionService; both are plain single-interface factories.
     */
    fun createDeleteSocialConnectionService(retrofit: Retrofit): DeleteSocialConnectionService = retrofit.create(DeleteSocialConnectionService::class.java)

    /**
     * Init, authorize and check-state for e-signature authorization are three separate interfaces.
     * Any call order between them is enforced by their callers, not by this class.
     */
    fun createInitESignatureAuthorizationService(retrofit: Retrofit): InitESignatureAuthorizationService = retrofit.create(InitESignatureAuthorizationService::class.java)

    fun createPostSocialConnectionService(retrofit: Retrofit): PostSocialConnectionService = retrofit.create(PostSocialConnectionService::class.java)

    /**
     * The bank payment factories cover Citadele, DNB, SEB, Swedbank and Fake, each with prepaid
     * and postpaid variants. Each bank also has an Initialize factory without Payment in its name,
     * giving fifteen separate interfaces in total. Callers must pick the one that matches both the
     * bank and the account type.
     */
    fun createInitializeCitadelePaymentPostpaidService(retrofit: Retrofit): InitializeCitadelePaymentPostpaidService = retrofit.create(InitializeCitadelePaymentPostpaidService::class.java)

    /**
     * Part of the identification group together with createAddMsisdnInitService and
     * createAddMsisdnValidateService. Each is created independently, so none needs another to
     * exist first.
     */
    fun createAddZenraVanService(retrofit: Retrofit): AddZenraVanService = retrofit.create(AddZenraVanService::class.java)

    fun createInitializeCitadelePaymentPrepaidService(retrofit: Retrofit): InitializeCitadelePaymentPrepaidService = retrofit.create(InitializeCitadelePaymentPrepaidService::class.java)

    /**
     * Adding a card and paying by card use different interfaces. The card payment ones come in
     * prepaid and postpaid factories.
     */
    fun createAddCreditCardService(retrofit: Retrofit): AddCreditCardService = retrofit.create(AddCreditCardService::class.java)

    fun createInitializeCitadeleService(retrofit: Retrofit): InitializeCitadeleService = retrofit.create(InitializeCitadeleService::class.java)

    fun createAddMsisdnInitService(retrofit: Retrofit): AddMsisdnInitService = retrofit.create(AddMsisdnInitService::class.java)

    /**
     * The postpaid and prepaid card payment interfaces live in sibling packages. Swapping one for
     * the other changes which interface the proxy implements, not how it is built.
     */
    fun createInitializeCreditCardPaymentPostpaidService(retrofit: Retrofit): InitializeCreditCardPaymentPostpaidService = retrofit.create(InitializeCreditCardPaymentPostpaidService::class.java)

    fun createAddMsisdnValidateService(retrofit: Retrofit): AddMsisdnValidateService = retrofit.create(AddMsisdnValidateService::class.java)

    fun createInitializeCreditCardPaymentPrepaidService(retrofit: Retrofit): InitializeCreditCardPaymentPrepaidService = retrofit.create(InitializeCreditCardPaymentPrepaidService::class.java)

    /**
     * AuthorizeBanklinkService is the only banklink factory without a bank name. It is built the
     * same way as the per-bank Initialize factories.
     */
    fun createAuthorizeBanklinkService(retrofit: Retrofit): AuthorizeBanklinkService = retrofit.create(AuthorizeBanklinkService::class.java)

    fun createInitializeDnbPaymentPostpaidService(retrofit: Retrofit): InitializeDnbPaymentPostpaidService = retrofit.create(InitializeDnbPaymentPostpaidService::class.java)

    fun createAuthorizeESignatureService(retrofit: Retrofit): AuthorizeESignatureService = retrofit.create(AuthorizeESignatureService::class.java)

    fun createInitializeDnbPaymentPrepaidService(retrofit: Retrofit): InitializeDnbPaymentPrepaidService = retrofit.create(InitializeDnbPaymentPrepaidService::class.java)

    fun createCheckESignatureAuthorizationStateService(retrofit: Retrofit): CheckESignatureAuthorizationStateService = retrofit.create(CheckESignatureAuthorizationStateService::class.java)

    /**
     * Like the other per-bank Initialize factories, this builds only the proxy; which bank flow
     * runs is decided by the interface's endpoints.
     */
    fun createInitializeDnbService(retrofit: Retrofit): InitializeDnbService = retrofit.create(InitializeDnbService::class.java)

    fun createClearRemoteCacheService(retrofit: Retrofit): ClearRemoteCacheService = retrofit.create(ClearRemoteCacheService::class.java)

    /**
     * The Fake variants are built exactly like the real banks' variants. Which Fake interface is
     * used is a choice made by the caller, not by this class.
     */
    fun createInitializeFakePaymentPostpaidService(retrofit: Retrofit): InitializeFakePaymentPostpaidService = retrofit.create(InitializeFakePaymentPostpaidService::class.java)

    fun createDeleteCreditCardService(retrofit: Retrofit): DeleteCreditCardService = retrofit.create(DeleteCreditCardService::class.java)

    fun createInitializeFakePaymentPrepaidService(retrofit: Retrofit): InitializeFakePaymentPrepaidService = retrofit.create(InitializeFakePaymentPrepaidService::class.java)

    fun createDeleteCybeLixService(retrofit: Retrofit): DeleteCybeLixService = retrofit.create(DeleteCybeLixService::class.java)

    /**
     * Completes the Fake trio with the prepaid and postpaid payment factories. All three use the
     * same Retrofit.create call pattern.
     */
    fun createInitializeFakeService(retrofit: Retrofit): InitializeFakeService = retrofit.create(InitializeFakeService::class.java)

    /**
     * Returns a proxy whose methods are whatever GetAccessRightsService declares. The factory
     * itself performs no check on access.
     */
    fun createGetAccessRightsService(retrofit: Retrofit): GetAccessRightsService = retrofit.create(GetAccessRightsService::class.java)

    fun createInitializeSebPaymentPostpaidService(retrofit: Retrofit): InitializeSebPaymentPostpaidService = retrofit.create(InitializeSebPaymentPostpaidService::class.java)

    /**
     * The account estimated invoice and MSISDN estimated invoice are separate interfaces from
     * separate packages, each with its own factory.
     */
    fun createGetAccountEstimatedInvoiceService(retrofit: Retrofit): GetAccountEstimatedInvoiceService = retrofit.create(GetAccountEstimatedInvoiceService::class.java)

    fun createInitializeSebPaymentPrepaidService(retrofit: Retrofit): InitializeSebPaymentPrepaidService = retrofit.create(InitializeSebPaymentPrepaidService::class.java)

    fun createGetAdditionalServicesService(retrofit: Retrofit): GetAdditionalServicesService = retrofit.create(GetAdditionalServicesService::class.java)

    fun createInitializeSebService(retrofit: Retrofit): InitializeSebService = retrofit.create(InitializeSebService::class.java)

    /**
     * Distinct from createGetGdprService. The two interfaces are built separately and share
     * configuration only through the Retrofit argument.
     */
    fun createGetAllGdprConsentsService(retrofit: Retrofit): GetAllGdprConsentsService = retrofit.create(GetAllGdprConsentsService::class.java)

    fun createInitializeSwedbankPaymentPostpaidService(retrofit: Retrofit): InitializeSwedbankPaymentPostpaidService = retrofit.create(InitializeSwedbankPaymentPostpaidService::class.java)

    fun createGetMivaVikLimitsService(retrofit: Retrofit): GetMivaVikLimitsService = retrofit.create(GetMivaVikLimitsService::class.java)

    fun createInitializeSwedbankPaymentPrepaidService(retrofit: Retrofit): InitializeSwedbankPaymentPrepaidService = retrofit.create(InitializeSwedbankPaymentPrepaidService::class.java)

    fun createGetMivaVikService(retrofit: Retrofit): GetMivaVikService = retrofit.create(GetMivaVikService::class.java)

    /**
     * The last of the per-bank Initialize factories. As with the others, the bank name only
     * selects which interface class is passed to Retrofit.create.
     */
    fun createInitializeSwedbankService(retrofit: Retrofit): InitializeSwedbankService = retrofit.create(InitializeSwedbankService::class.java)

    fun createGetCreditCardsService(retrofit: Retrofit): GetCreditCardsService = retrofit.create(GetCreditCardsService::class.java)

    /**
     * Change email has a post interface here and a put interface at the end of the class. They are
     * independent proxies, so any call order between them lives with the callers.
     */
    fun createPostChangeEmailService(retrofit: Retrofit): PostChangeEmailService = retrofit.create(PostChangeEmailService::class.java)

    fun createGetCreditLimitService(retrofit: Retrofit): GetCreditLimitService = retrofit.create(GetCreditLimitService::class.java)

    /**
     * The enable and disable MivaVik factories build separate interfaces, so a caller toggling
     * both ways needs both proxies.
     */
    fun createPostDisableMivaVikService(retrofit: Retrofit): PostDisableMivaVikService = retrofit.create(PostDisableMivaVikService::class.java)

    fun createGetCustomerSupportBusinessManagerService(retrofit: Retrofit): GetCustomerSupportBusinessManagerService = retrofit.create(GetCustomerSupportBusinessManagerService::class.java)

    fun createPostEnableMivaVikService(retrofit: Retrofit): PostEnableMivaVikService = retrofit.create(PostEnableMivaVikService::class.java)

    /**
     * One of four detailed usage summary factories (costs, data, calls, SMS), all from the same
     * package and all built the same way.
     */
    fun createGetDetailedCostsUsageSummaryService(retrofit: Retrofit): GetDetailedCostsUsageSummaryService = retrofit.create(GetDetailedCostsUsageSummaryService::class.java)

    /**
     * The FAQ rating interface is separate from the FAQ read interface built by
     * createGetFaqService.
     */
    fun createPostFaqRateService(retrofit: Retrofit): PostFaqRateService = retrofit.create(PostFaqRateService::class.java)

    fun createGetDetailedDataUsageSummaryService(retrofit: Retrofit): GetDetailedDataUsageSummaryService = retrofit.create(GetDetailedDataUsageSummaryService::class.java)

    /**
     * Paired with createGetFeedbackTopicsService; building one does not build the other.
     */
    fun createPostFeedbackService(retrofit: Retrofit): PostFeedbackService = retrofit.create(PostFeedbackService::class.java)

    fun createGetDetailedCallsUsageSummaryService(retrofit: Retrofit): GetDetailedCallsUsageSummaryService = retrofit.create(GetDetailedCallsUsageSummaryService::class.java)

    /**
     * Paired with createDeleteCybeLixService; both take only the Retrofit and return a new proxy
     * on every call.
     */
    fun createPostCybeLixService(retrofit: Retrofit): PostCybeLixService = retrofit.create(PostCybeLixService::class.java)

    fun createGetDetailedSmsUsageSummaryService(retrofit: Retrofit): GetDetailedSmsUsageSummaryService = retrofit.create(GetDetailedSmsUsageSummaryService::class.java)

    /**
     * Paired with createGetOffersService; both come from the offers package and are built the same
     * way.
     */
    fun createPostOfferService(retrofit: Retrofit): PostOfferService = retrofit.create(PostOfferService::class.java)

    /**
     * Like every method here, the result depends only on the Retrofit passed in. Two calls with
     * differently configured Retrofit instances give proxies that talk to different hosts or use
     * different converters.
     */
    fun createGetDevicesService(retrofit: Retrofit): GetDevicesService = retrofit.create(GetDevicesService::class.java)

    /**
     * The put half of the change email pair; see createPostChangeEmailService for the post half.
     */
    fun createPutChangeEmailService(retrofit: Retrofit): PutChangeEmailService = retrofit.create(PutChangeEmailService::class.java)
}
