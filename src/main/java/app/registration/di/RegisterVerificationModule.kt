package app.registration.di

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import dagger.Module
import dagger.Provides
import lv.bite.manabite.data.repositories.registerverification.RegisterVerificationPayloadDatabase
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
import option.Option
import responses.SendMsisdnVerificationResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger

/**
 * Wires the registration verification flow: a Room database backs a value cache, which together
 * with the verification services and the response mapper builds the repository.
 */
@Module
class RegisterVerificationModule {

    @Provides
    fun provideRegisterVerificationDatabase(context: Context): RegisterVerificationPayloadDatabase {
        // The database file is named after the database class's simple name, so renaming that
        // class points the app at a new, empty database file.
        return Room.databaseBuilder(context, RegisterVerificationPayloadDatabase::class.java, RegisterVerificationPayloadDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Converts a send-MSISDN verification response into the payload the repository keeps in its
     * store.
     */
    @Provides
    fun provideMapper(): Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> {
        return RegisterVerificationPayloadMapper()
    }

    /**
     * Every verification service is passed through by name, so two services sharing a type cannot
     * be swapped by argument order.
     */
    @Provides
    fun provideRegisterVerificationInteractor(
        logger: Logger,
        sendMsisdnVerificationService: SendMsisdnVerificationService,
        resendMsisdnVerificationService: ResendMsisdnVerificationService,
        verifyCodeService: VerifyCodeService,
        registerVerifyZenraVanService: RegisterVerifyZenraVanService,
        registerVerifyBanklinkService: RegisterVerifyBanklinkService,
        initESignatureRegisterVerificationService: InitESignatureRegisterVerificationService,
        checkESignatureRegisterVerificationStateService: CheckESignatureRegisterVerificationStateService,
        registerVerificationESignatureService: RegisterVerificationESignatureService,
        registerVerifyPreauthorizedBanklinkService: RegisterVerifyPreauthorizedBanklinkService,
        registerVerifyPreauthorizedESignatureService: RegisterVerifyPreauthorizedESignatureService,
        store: SingleValueCache<RegisterVerificationPayload>,
        mapper: Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>
    ): RegisterVerificationRepository {
        return RegisterVerificationRepository(
            logger = logger,
            sendMsisdnVerificationService = sendMsisdnVerificationService,
            resendMsisdnVerificationService = resendMsisdnVerificationService,
            verifyCodeService = verifyCodeService,
            registerVerifyZenraVanService = registerVerifyZenraVanService,
            registerVerifyBanklinkService = registerVerifyBanklinkService,
            initESignatureRegisterVerificationService = initESignatureRegisterVerificationService,
            registerVerificationESignatureService = registerVerificationESignatureService,
            checkESignatureRegisterVerificationStateService = checkESignatureRegisterVerificationStateService,
            registerVerifyPreauthorizedBanklinkService = registerVerifyPreauthorizedBanklinkService,
            registerVerifyPreauthorizedESignatureService = registerVerifyPreauthorizedESignatureService,
            store = store,
            mapper = mapper
        )
    }

    /**
     * The cache reads and writes through the payload DAO and emits changes on the given subject;
     * Option lets the subject carry "no payload" as a value.
     */
    @Provides
    fun provideStore(
        database: RegisterVerificationPayloadDatabase,
        subject: @JvmSuppressWildcards Subject<Option<RegisterVerificationPayload>>
    ): SingleValueCache<RegisterVerificationPayload> {
        return ValueCache(
            dao = database.getRegisterVerificationPayloadDao(),
            subject = subject
        )
    }

    /**
     * Not scoped here, so each injection point without an enclosing scope receives its own subject
     * instance.
     */
    @Provides
    fun provideSubject(): Subject<Option<RegisterVerificationPayload>> {
        return BehaviorSubject.create()
    }
}
