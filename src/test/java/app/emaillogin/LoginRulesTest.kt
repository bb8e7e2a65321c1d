/*
 * Exercises the e-mail and e-signature login view models on Robolectric, with Rx schedulers on
 * trampoline so every reaction is recorded before the next line runs. Reflection proxies implement
 * the view and helper interfaces and write each call's name and arguments into screen, while sent
 * collects what reaches the use cases. The first test feeds field changes into both forms with use
 * cases that only record their input. The second logs in through the real authentication
 * repository and a local BackendServer, first with a refused password and then with an accepted
 * one.
 */
package app.emaillogin

import androidx.room.Room
import app.account.ESignatureLoginViewModel
import app.analytics.Navigator
import app.countrycode.LatviaCountryCode
import app.cylenor.CyleNorModule
import app.factory.provider.EmailValidator
import app.factory.provider.PasswordValidator
import app.factory.provider.PersonalCodeValidator
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.login3.LoginView
import app.register.model.ESignatureInitData
import app.translations.TranslationsModule
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import app.validation.PropertyValidationExceptionHandler
import auth.services.AuthServiceFactory
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase
import authentication.AuthenticationModule
import authentication.EmailLoginData
import backend.BackendServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import logging.Logger
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import msisdn.MsisdnValidator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import translationsresponse.TranslationsResponse

/**
 * The login rules: a form's fields are checked before its login can be sent, a password the server
 * refuses is shown, and a login the server accepts goes on to the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start(0)
    /** What the login screen was told, in order. */
    private val screen = mutableListOf<String>()
    private val loginView = recorder<LoginView> { screen += it }
    /**
     * Inputs handed to the login use cases and the after-login step, which show whether a login
     * got that far.
     */
    private val sent = mutableListOf<Any>()

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        // Each test instance starts its own server, so it is stopped here along with the scheduler
        // reset.
        backend.stop()
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T: each call is passed to record as the
     * method name plus its arguments joined in parentheses, such as
     * onESignatureConfirmationSent(4321), and the call returns null.
     */
    private inline fun <reified T> recorder(crossinline record: (String) -> Unit = {}): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            record(method.name + (args?.joinToString(",", "(", ")") ?: ""))
            null
        } as T

    /**
     * Lazy so the translations repository and provider are built, and subscribe, only after
     * runRxInPlace has set trampoline scheduling.
     */
    private val translations: TranslationsProvider by lazy {
        // The only texts are the lv messages the forms' e-mail and MSISDN errors are checked
        // against.
        val texts = GetTranslationsService {
            Single.just(TranslationsResponse(arrayListOf(
                TranslationsResponse.Item("email_login_incorrect_format", hashMapOf("lv" to "Wrong e-mail")),
                TranslationsResponse.Item("esignature_incorrect_msisdn", hashMapOf("lv" to "Wrong number")))))
        }
        val module = TranslationsModule()
        val repository = module.createRepository(
            Logger, texts, texts, GetTranslationsLastUpdateDateService { Single.error(java.io.IOException("offline")) },
            PostTranslationService { Completable.complete() },
            module.createTranslationsStore(
                Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build(),
                module.createTranslationsSubject()),
            module.createTranslationsMapper(), NetworkConnectionUtils(context))
        val cyleNor = CyleNorModule().let {
            it.provideCyleNorRepository(Logger, it.provideCyleNorStore(
                Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build(),
                it.provideSubject()))
        }
        TranslationsProvider(Logger, repository, cyleNor, StreamProvider { Observable.just(UserLanguage.LV) })
    }

    /**
     * Builds the e-mail view model over the given use case, with a recording proxy for the
     * validation-error handler.
     */
    private fun emailLogin(interactor: CompletableUseCase<EmailLoginData>) = EmailLoginViewModel(
        Logger, recorder<PropertyValidationExceptionHandler>(), loginView, interactor,
        EmailValidator(), PasswordValidator(), translations)

    /** The e-mail login interactor over the real authentication repository and the backend stand-in. */
    private fun serverLogin(): CompletableUseCase<EmailLoginData> {
        // The base URL is the server root, and the client adds no headers.
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val module = AuthenticationModule()
        val services = AuthServiceFactory()
        // Login services for other kinds are passed as built instances or lambdas; the token store
        // sits on an in-memory Room database.
        val repository = module.createAuthenticationRepository(
            Logger, services.createEmailLoginService(retrofit), { retrofit.create(BanklinkLoginService::class.java) },
            services.createSocialNetworkLoginService(retrofit), services.createLimitedAuthenticateService(retrofit),
            services.createReauthenticateService(retrofit), services.createESignatureLoginService(retrofit),
            { retrofit.create(CheckESignatureLoginStateService::class.java) },
            { retrofit.create(InitESignatureLoginService::class.java) },
            module.provideAuthenticationTokenStore(module.provideExtractKeyFunction(),
                Room.inMemoryDatabaseBuilder(context, AuthenticationDatabase::class.java).allowMainThreadQueries().build(),
                module.provideAllTokensSubject(), module.provideSubjectMap()),
            module.provideAuthenticationMapper())
        // Runs after the repository's login completes, adding after login to sent.
        val afterLogin = Interactor { Completable.fromAction { sent += "after login" } }
        return EmailLoginInteractor(Logger, EmailLoginAnalyticsSender(Logger, recorder<Navigator>()), repository, afterLogin)
    }

    @Test
    fun emptyOrInvalidFieldsKeepTheLoginButtonDisabled() {
        // The use case records its input and completes at once; building the view model already
        // disables and then shows the login button.
        val email = emailLogin { sent += it; Completable.complete() }
        assertEquals(listOf("disableLoginButton", "showLoginButton"), screen)

        val data = email.getLoginViewData().value!!
        data.email = "janis@"
        email.onEmailTextChanged(data.email)
        // An address with nothing after @ fails the format check and shows the lv text.
        assertTrue(data.emailError.visible)
        assertEquals("Wrong e-mail", data.emailError.message)
        data.email = "janis@example.lv"
        email.onEmailTextChanged(data.email)
        // The password is still empty, so its error shows and the button stays disabled despite a
        // valid e-mail.
        email.onPasswordTextChanged(data.password)
        assertTrue(data.passwordError.visible)
        assertEquals("disableLoginButton", screen.last())
        data.password = "Parole123"
        email.onPasswordTextChanged(data.password)
        assertEquals("enableLoginButton", screen.last())

        screen.clear()
        val signature = ESignatureLoginViewModel(
            Logger, recorder(), loginView, SingleUseCase<ESignatureInitData, String> { sent += it; Single.just("4321") },
            MsisdnValidator(), PersonalCodeValidator(), translations, LatviaCountryCode(), TextFormatter(context, translations))
        val form = signature.viewLiveData.value!!
        // A seven-digit number fails the MSISDN check with the lv text and keeps the button off;
        // the eight-digit number below enables it.
        form.msisdn = "2612345"
        form.personalCode = "010180-10001"
        signature.onMsisdnTextChanged(form.msisdn)
        signature.onPersonalCodeTextChanged(form.personalCode)
        assertEquals("Wrong number", form.msisdnError.message)
        assertEquals("disableLoginButton", screen.last())
        form.msisdn = "26123456"
        signature.onMsisdnTextChanged(form.msisdn)
        assertEquals("enableLoginButton", screen.last())
        // Field changes alone never call the use case.
        assertTrue(sent.isEmpty())

        signature.onLoginClicked()
        // LatviaCountryCode turns 26123456 into +37126123456, and the code the use case returns
        // reaches the screen's confirmation call.
        assertEquals(ESignatureInitData("+37126123456", "010180-10001"), sent.single())
        assertEquals("onESignatureConfirmationSent(4321)", screen.last())
    }

    @Test
    fun aRefusedPasswordIsShownAndAnAcceptedLoginOpensTheNextScreen() {
        val email = emailLogin(serverLogin())
        val data = email.getLoginViewData().value!!
        data.email = "janis@example.lv"
        data.password = "wrong-password"

        screen.clear()
        email.onLoginClicked()
        // A refused password shows loading, then onBackPressed, a general error keyed
        // email_login_failed and a disabled button, and the after-login step does not run.
        assertEquals(listOf("showLoading", "onBackPressed", "showGeneralError(email_login_failed)", "disableLoginButton"), screen)
        assertTrue(sent.isEmpty())

        data.password = "Parole123"
        screen.clear()
        email.onLoginClicked()
        // The accepted password runs the after-login step once and tells the screen the login
        // succeeded.
        assertEquals(listOf("after login"), sent)
        assertEquals(listOf("showLoading", "onLoginSuccessful"), screen)
    }
}
