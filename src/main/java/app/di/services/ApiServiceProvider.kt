/*
 * Builds the network service objects used elsewhere by passing each service interface to a
 * caller-supplied Retrofit instance, whose create method returns a proxy that turns interface
 * calls into HTTP requests. The providers are independent and the class holds no fields, so the
 * Retrofit passed in decides where every one of these services sends its requests. Translations
 * are the one exception: they can come from the network or from a Context-backed local
 * implementation, and both providers return the same GetTranslationsService type.
 */
package app.di.services

import android.content.Context
import translations.TranslationsServiceImpl
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService
import lv.bite.manabite.network.services.api.features.GetFeaturesService
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyBanklinkService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyPreauthorizedBanklinkService
import lv.bite.manabite.network.services.limitedapi.register.verification.zenravan.RegisterVerifyZenraVanService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.CheckESignatureRegisterVerificationStateService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.InitESignatureRegisterVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerificationESignatureService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerifyPreauthorizedESignatureService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.ResendMsisdnVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.SendMsisdnVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.VerifyCodeService
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService
import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import retrofit2.Retrofit

/**
 * Calling a provider twice yields two separate proxies rather than a cached one, because nothing
 * is stored here; keeping a single shared service instance is up to whoever calls these methods.
 */
class ApiServiceProvider {

    /**
     * The companion is declared empty and adds no members, but it still gives the class an object
     * that code can refer to as ApiServiceProvider.Companion.
     */
    companion object

    /**
     * Retrofit.create throws IllegalArgumentException when the given class is not an interface, so
     * each type passed here must stay a plain interface that declares its endpoints; the same
     * holds for every provider below.
     */
    fun providePostResetPasswordService(retrofit: Retrofit): PostResetPasswordService =
        retrofit.create(PostResetPasswordService::class.java)

    fun provideSendMsisdnVerificationService(retrofit: Retrofit): SendMsisdnVerificationService =
        retrofit.create(SendMsisdnVerificationService::class.java)

    fun provideSocialRegisterService(retrofit: Retrofit): SocialRegisterService =
        retrofit.create(SocialRegisterService::class.java)

    fun provideVerifyCodeService(retrofit: Retrofit): VerifyCodeService =
        retrofit.create(VerifyCodeService::class.java)

    fun provideVerifyEmailService(retrofit: Retrofit): VerifyEmailService =
        retrofit.create(VerifyEmailService::class.java)

    fun provideBanklinkLoginService(retrofit: Retrofit): BanklinkLoginService =
        retrofit.create(BanklinkLoginService::class.java)

    fun provideCheckESignatureLoginStateService(retrofit: Retrofit): CheckESignatureLoginStateService =
        retrofit.create(CheckESignatureLoginStateService::class.java)

    fun provideCheckESignatureRegisterVerificationStateService(retrofit: Retrofit): CheckESignatureRegisterVerificationStateService =
        retrofit.create(CheckESignatureRegisterVerificationStateService::class.java)

    fun provideEmailRegisterService(retrofit: Retrofit): EmailRegisterService =
        retrofit.create(EmailRegisterService::class.java)

    fun provideGetBrireDorService(retrofit: Retrofit): GetBrireDorService =
        retrofit.create(GetBrireDorService::class.java)

    fun provideInitBanklinkService(retrofit: Retrofit): InitBanklinkService =
        retrofit.create(InitBanklinkService::class.java)

    fun provideGetFeaturesService(retrofit: Retrofit): GetFeaturesService =
        retrofit.create(GetFeaturesService::class.java)

    // Context-backed implementation instead of a Retrofit-created one
    fun provideLocalGetTranslationsService(context: Context): GetTranslationsService =
        TranslationsServiceImpl(context)

    /**
     * The last-update-date lookup has only a Retrofit-backed provider here, while the translations
     * themselves have two.
     */
    fun provideGetTranslationsLastUpdateDateService(retrofit: Retrofit): GetTranslationsLastUpdateDateService =
        retrofit.create(GetTranslationsLastUpdateDateService::class.java)

    /**
     * Network counterpart of provideLocalGetTranslationsService. Both return
     * GetTranslationsService, so whoever wires that type chooses between the server and the
     * Context-backed implementation, and callers see the same interface either way.
     */
    fun provideGetTranslationsService(retrofit: Retrofit): GetTranslationsService =
        retrofit.create(GetTranslationsService::class.java)

    fun provideInitESignatureRegisterVerificationService(retrofit: Retrofit): InitESignatureRegisterVerificationService =
        retrofit.create(InitESignatureRegisterVerificationService::class.java)

    fun provideInitESignatureLoginService(retrofit: Retrofit): InitESignatureLoginService =
        retrofit.create(InitESignatureLoginService::class.java)

    /**
     * Each bank has its own service interface and provider, so adding a bank means adding a new
     * interface and a new one-line method here that follows the same pattern.
     */
    fun provideInitializeCitadeleVerificationService(retrofit: Retrofit): InitializeCitadeleVerificationService =
        retrofit.create(InitializeCitadeleVerificationService::class.java)

    fun provideInitializeDnbVerificationService(retrofit: Retrofit): InitializeDnbVerificationService =
        retrofit.create(InitializeDnbVerificationService::class.java)

    /**
     * It is created the same way as the named bank services beside it, and this class makes no
     * distinction between them, so which one is used is up to the caller.
     */
    fun provideInitializeFakeVerificationService(retrofit: Retrofit): InitializeFakeVerificationService =
        retrofit.create(InitializeFakeVerificationService::class.java)

    fun provideInitializeSebVerificationService(retrofit: Retrofit): InitializeSebVerificationService =
        retrofit.create(InitializeSebVerificationService::class.java)

    fun provideInitializeSwedbankVerificationService(retrofit: Retrofit): InitializeSwedbankVerificationService =
        retrofit.create(InitializeSwedbankVerificationService::class.java)

    fun providePostTranslationService(retrofit: Retrofit): PostTranslationService =
        retrofit.create(PostTranslationService::class.java)

    fun providePutResetPasswordService(retrofit: Retrofit): PutResetPasswordService =
        retrofit.create(PutResetPasswordService::class.java)

    fun provideRegisterVerificationESignatureService(retrofit: Retrofit): RegisterVerificationESignatureService =
        retrofit.create(RegisterVerificationESignatureService::class.java)

    /**
     * The plain and preauthorized banklink verifications are separate interfaces, as are the two
     * e-signature pairs, and each is created on its own from the same Retrofit.
     */
    fun provideRegisterVerifyBanklinkService(retrofit: Retrofit): RegisterVerifyBanklinkService =
        retrofit.create(RegisterVerifyBanklinkService::class.java)

    fun provideRegisterVerifyZenraVanService(retrofit: Retrofit): RegisterVerifyZenraVanService =
        retrofit.create(RegisterVerifyZenraVanService::class.java)

    fun provideRegisterVerifyPreauthorizedBanklinkService(retrofit: Retrofit): RegisterVerifyPreauthorizedBanklinkService =
        retrofit.create(RegisterVerifyPreauthorizedBanklinkService::class.java)

    fun provideRegisterVerifyPreauthorizedESignatureService(retrofit: Retrofit): RegisterVerifyPreauthorizedESignatureService =
        retrofit.create(RegisterVerifyPreauthorizedESignatureService::class.java)

    /**
     * The two resend providers are separate from the initial email-register and
     * SendMsisdnVerificationService providers, and each is created independently.
     */
    fun provideResendEmailVerificationService(retrofit: Retrofit): ResendEmailVerificationService =
        retrofit.create(ResendEmailVerificationService::class.java)

    fun provideResendMsisdnVerificationService(retrofit: Retrofit): ResendMsisdnVerificationService =
        retrofit.create(ResendMsisdnVerificationService::class.java)
}
