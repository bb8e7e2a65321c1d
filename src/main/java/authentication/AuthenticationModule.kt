package authentication

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService
import option.Option
import app.bank.ServiceProvider
import io.reactivex.subjects.BehaviorSubject as DefaultSubject
import io.reactivex.subjects.Subject
import logging.Logger
import authmodel.AuthToken
import java.util.HashMap

/**
 * Factory functions wiring the authentication repository and its Room-backed token store.
 */
class AuthenticationModule {

    fun createAuthenticationRepository(
        logger: Logger,
        emailLoginService: EmailLoginService,
	    banklinkLoginService: ServiceProvider<BanklinkLoginService>,
        socialNetworkLoginService: SocialNetworkLoginService,
        limitedAuthenticateService: LimitedAuthenticateService,
        reauthenticateService: ReauthenticateService,
        eSignatureLoginService: ESignatureLoginService,
        checkESignatureLoginStateService:  ServiceProvider<CheckESignatureLoginStateService> ,
        initESignatureLoginService:  ServiceProvider<InitESignatureLoginService> ,
        authenticationTokenStore: KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>,
        emailAuthenticationTokenMapper: Mapper<AuthToken, AuthenticationToken>
        ): AuthenticationRepository {

        return AuthenticationRepository(logger,
                emailLoginService,
                banklinkLoginService,
                socialNetworkLoginService,
                limitedAuthenticateService,
                reauthenticateService,
                eSignatureLoginService,
                checkESignatureLoginStateService,
                initESignatureLoginService,
                authenticationTokenStore,
                emailAuthenticationTokenMapper)
    }

    private fun getTokenType(token: AuthenticationToken) = token.type

    /**
     * Mutable map of per-type subjects handed to the cache store; it starts empty.
     */
    fun provideSubjectMap() = hashMapOf<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>()

    fun provideAllTokensSubject(): Subject<Option<List<AuthenticationToken>>> = DefaultSubject.create<Option<List<AuthenticationToken>>>()

    /**
     * The database file name is the class's simple name, so renaming the class changes which file
     * is opened.
     */
    fun provideAuthenticationDatabase(context: Context): AuthenticationDatabase = Room.databaseBuilder(context, AuthenticationDatabase::class.java, AuthenticationDatabase::class.java.simpleName).fallbackToDestructiveMigration().build()

    /**
     * Token type is the cache key, which is why the store holds at most one token per type.
     */
    fun provideExtractKeyFunction(): Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType> = Mapper { getTokenType(it) }

    fun provideAuthenticationMapper(): Mapper<AuthToken, AuthenticationToken> = MivaVikEntity()

    fun provideAuthenticationTokenStore(
            extractKeyFromFunctionFactory: Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>,
            authenticationDatabase: AuthenticationDatabase,
            allSubject: Subject<Option<List<AuthenticationToken>>>,
            subject: HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>
    ): KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken> {
        return CacheStore(extractKeyFromFunctionFactory, authenticationDatabase.authenticationDao(), allSubject, subject)
    }
}
