/*
 * Checks the registration flow under Robolectric. Rx schedulers are swapped for trampoline, so
 * every subscription finishes before the next assertion. The e-mail form is built by emailForm
 * over a translation provider backed by in-memory Room databases, and its navigation is read back
 * from the calls list that the fake RegisterView fills. The repository test feeds stubbed Retrofit
 * replies into a real store. The last three tests drive the phone, account and bank verification
 * models against one fake RegisterVerificationView that records into steps. calls and steps belong
 * to one test instance, so each test starts with them empty, and tests clear them where only later
 * calls matter.
 */
package emailauth

import androidx.room.Room
import app.cylenor.CyleNorModule
import app.error.DeviceException
import app.factory.provider.EmailValidator
import app.factory.provider.PasswordStrengthValidator
import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.bank.BanklinkAuthorization
import app.factory.LvEndpoints
import app.onboarding2.InputWithLabelViewModel
import app.registerverify.RegisterVerificationZenraVanViewModel
import app.registerverify.ZenraVanVerificationData
import app.register.RegisterView
import app.register.SocialNetworkData
import app.register.data.RegisterMode
import app.register.data.RegisterModule
import app.register.model.SocialNetwork
import app.register.verification.RegisterVerificationView
import app.translations.TranslationsModule
import app.usecases.CompletableUseCase
import banklink.BanklinkVerificationData
import banklink.BanklinkVerificationResult
import banklink.BanksWithCitadele
import banklink.RegisterVerificationBanklinkViewModel
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import app.validation.PropertyValidationExceptionHandler2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.UnknownHostException
import logging.Logger
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registerresponse.EmailRegisterResponse
import retrofit2.Response
import translationsresponse.TranslationsResponse

/** The registration rules: the e-mail form's checks, where a registration leads, the phone step. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * Robolectric's application, used for the in-memory Room databases, the network utilities and
     * the text formatter.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Labels recorded by registerView in call order; tests compare whole lists, so a callback that
     * fires an extra time fails the assertion.
     */
    private val calls = mutableListOf<String>()

    // The register screen as the form sees it: each call is recorded by name.
    private val registerView = object : RegisterView {
        // The message is part of the label, so an error is checked by its exact text or key.
        override fun showError(errorMsg: String?) { calls.add("error $errorMsg") }
        override fun hideLoading() {}
        override fun showLoading() {}
        // The assertions refer to these labels rather than to the callback names, so changing a
        // label means changing the expected lists in theRegistrationResultPicksTheNextScreen.
        override fun onSocialNetworkSelected() { calls.add("set pin") }
        override fun onRegisterClicked() { calls.add("verification") }
        override fun onEmailSelected() { calls.add("login") }
        override fun onRegisterSuccess() { calls.add("success") }
        override fun showRegistrationResult(data: SocialNetworkData?) {}
    }

    @Before
    fun runRxInPlace() {
        // Trampoline runs io and main-thread work on the calling thread, so a view model's
        // subscribeOn/observeOn chain has finished when its method returns and the assertions can
        // read results straight away.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the default schedulers so the trampoline handlers don't carry over into other
        // test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Builds a real TranslationsProvider whose only text is the Latvian error for an invalid
     * e-mail, with the user language fixed to LV; for other keys the tests expect the key itself
     * as the message.
     */
    private fun translationsProvider(): TranslationsProvider {
        // One stub serves both translation services the repository takes, and it always returns
        // the same single item.
        val texts = GetTranslationsService {
            Single.just(TranslationsResponse(arrayListOf(TranslationsResponse.Item("registration_email_invalid", hashMapOf("lv" to "Invalid e-mail")))))
        }
        val translations = TranslationsModule().let {
            val database = Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build()
            // The last-update-date lookup always fails with an IOException; the invalid e-mail
            // text is still found, so that failure doesn't stop the texts from loading.
            it.createRepository(Logger, texts, texts, GetTranslationsLastUpdateDateService { Single.error(IOException()) },
                PostTranslationService { Completable.complete() }, it.createTranslationsStore(database, it.createTranslationsSubject()),
                it.createTranslationsMapper(), NetworkConnectionUtils(context))
        }
        // A separate in-memory database backs the posted-translations repository that the provider
        // also needs.
        val posted = CyleNorModule().let {
            val database = Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
            it.provideCyleNorRepository(Logger, it.provideCyleNorStore(database, it.provideSubject()))
        }
        // Every call builds fresh databases, so no cached texts are shared between the view models
        // built from it.
        return TranslationsProvider(Logger, translations, posted, StreamProvider { Observable.just(UserLanguage.LV) })
    }

    /**
     * By default, registration answers NOT_BITE and login completes, so a test passes only the use
     * cases whose outcome it checks.
     */
    private fun emailForm(
        register: (EmailRegisterData) -> Single<RegisterMode> = { Single.just(RegisterMode.NOT_BITE) },
        registerSocial: (SocialRegisterData) -> Single<RegisterMode> = { Single.just(RegisterMode.NOT_BITE) },
        login: () -> Completable = { Completable.complete() }
    ): EmailRegisterViewModel {
        val translations = translationsProvider()
        // Login runs through an Interactor and the two registrations through SingleUseCases; the
        // results are observed through registerView.
        return EmailRegisterViewModel(Logger, registerView, Interactor(login), translations, PasswordStrengthValidator(),
            EmailValidator(), TextFormatter(context, translations), PropertyValidationExceptionHandler2(Logger),
            SingleUseCase(register), SingleUseCase(registerSocial))
    }

    @Test
    fun theEmailFormAcceptsAValidAddressAStrongEnoughRepeatedPasswordAndTheTerms() {
        val form = emailForm()
        // The view data is read once and then mutated in place; every later check reads the same
        // object instead of reading the LiveData again.
        val data = form.getEmailViewLiveData().value!!

        // A partial address makes the error visible, with its text taken from the
        // registration_email_invalid translation.
        form.onEmailTextChanged("john@")
        assertTrue(data.emailError.visible)
        assertEquals("Invalid e-mail", data.emailError.message)
        // Clearing the error needs a complete address; the handler's argument and data.email carry
        // the same text here.
        data.email = "john@example.com"
        form.onEmailTextChanged(data.email)
        assertFalse(data.emailError.visible)

        // Typed text reaches the view data first (two-way binding), then the change handler runs.
        for ((password, strength) in listOf("abc1" to PasswordStrength.WEAK, "abcdefgh" to PasswordStrength.WEAK,
                "12345678" to PasswordStrength.WEAK, "abcd1234" to PasswordStrength.MINIMUM, "Abcd123!" to PasswordStrength.MAXIMUM)) {
            data.password = password
            form.onPasswordTextChanged(password)
            // Expected: four characters, letters only and digits only stay WEAK; eight letters and
            // digits reach MINIMUM; an upper-case letter and a symbol give MAXIMUM. The password
            // is the assertion message, so a failure names the input.
            assertEquals(password, strength, data.passwordStrength)
        }
        // A repeat that differs only in its last character shows the repeat error and keeps the
        // form invalid.
        data.repeatedPassword = "Abcd123?"
        form.onRepeatedPasswordTextChanged(data.repeatedPassword)
        assertTrue(data.repeatPasswordError.visible)
        assertFalse(data.isFormValid)

        data.repeatedPassword = "Abcd123!"
        form.onRepeatedPasswordTextChanged(data.repeatedPassword)
        assertFalse(data.repeatPasswordError.visible)
        assertFalse("the terms are not accepted yet", data.isFormValid)

        // With a valid address, the MAXIMUM password and a matching repeat, accepting the terms
        // makes the form valid.
        form.onTermsAndConditionsCheckedChanged(true)
        assertTrue(data.isFormValid)

        // This change breaks two conditions at once, WEAK strength and no match with the repeat,
        // so it shows only that a password change re-checks the form, not which condition failed.
        data.password = "abcdefgh"
        form.onPasswordTextChanged(data.password)
        assertFalse("weak, and no longer the repeated one", data.isFormValid)
    }

    @Test
    fun theRegistrationResultPicksTheNextScreen() {
        // Every registration payload, e-mail or social, is appended here so that the social case
        // can inspect the last one sent.
        val registered = mutableListOf<Any>()
        // result and login are vars read inside the lambdas at call time, so reassigning them
        // changes what the next click gets without rebuilding the form.
        var result = RegisterMode.NOT_BITE
        var login: () -> Completable = { Completable.complete() }
        val form = emailForm(
            register = { registered.add(it); Single.just(result) },
            registerSocial = { registered.add(it); Single.just(result) },
            login = { login() })

        // Expected per mode: NOT_BITE leads to the view's onRegisterClicked (verification), BITE
        // to onRegisterSuccess (success), and PREAUTHORIZED runs the login interactor and, when it
        // completes, onSocialNetworkSelected (set pin).
        for (mode in listOf(RegisterMode.NOT_BITE, RegisterMode.BITE, RegisterMode.PREAUTHORIZED)) {
            result = mode
            form.onRegisterClicked()
        }
        // With the mode still PREAUTHORIZED, a login that fails with DeviceException leads to
        // onEmailSelected instead, recorded as login.
        login = { Completable.error(DeviceException()) }
        form.onRegisterClicked()
        assertEquals(listOf("verification", "success", "set pin", "login"), calls)

        calls.clear()
        // Once social network data is set, the same click registers through registerSocial instead
        // of the e-mail use case.
        form.setSocialNetworkData(SocialNetworkData(SocialNetwork.GOOGLE, "token", "john@example.com", "42"))
        result = RegisterMode.BITE
        form.onRegisterClicked()
        // The payload keeps the e-mail, the network and the last argument of SocialNetworkData,
        // with an empty second field; the token isn't in it.
        assertEquals(SocialRegisterData("john@example.com", "", SocialNetwork.GOOGLE, "42"), registered.last())
        assertEquals(listOf("success"), calls)

        calls.clear()
        // A fresh form whose registration fails as if the host can't be resolved; the only call is
        // showError, with the internet-lost key.
        val offline = emailForm(register = { Single.error(UnknownHostException()) })
        offline.onRegisterClicked()
        assertEquals(listOf("error general_message_internet_lost"), calls)
    }

    @Test
    fun aRegistrationKeepsItsPayloadForTheVerificationSteps() {
        // code is read when each stub builds its Response, so changing it between calls sets the
        // status of the next reply.
        var code = 200
        val module = RegisterModule()
        val database = Room.inMemoryDatabaseBuilder(context, RegisterPayloadDatabase::class.java).allowMainThreadQueries().build()
        // A real repository over an in-memory store; the stubs put the status code into the
        // payload text, so each stored payload can be traced to its call.
        val repository = module.provideRepository(Logger,
            EmailRegisterService { Single.just(Response.success(code, EmailRegisterResponse("payload-$code"))) },
            SocialRegisterService { Single.just(Response.success(code, EmailRegisterResponse("social-$code"))) },
            ResendEmailVerificationService { Completable.complete() }, VerifyEmailService { Completable.complete() },
            module.provideStore(database, module.provideSubject()), module.provideMapper())

        // A 200 reply maps to NOT_BITE, and the reply's payload is stored and read back by
        // getPayload.
        assertEquals(RegisterMode.NOT_BITE, repository.registerEmail(EmailRegisterData("john@example.com", "Abcd123!")).blockingGet())
        assertEquals("payload-200", repository.getPayload().blockingGet().payload)

        // A 201 reply maps to BITE; the social registration replaces the stored payload and also
        // keeps the network used.
        code = 201
        assertEquals(RegisterMode.BITE, repository.registerSocial(SocialRegisterData("john@example.com", "", SocialNetwork.FACEBOOK, "7")).blockingGet())
        val payload = repository.getPayload().blockingGet()
        assertEquals("social-201", payload.payload)
        assertEquals(SocialNetwork.FACEBOOK, payload.socialNetwork)
    }

    // The verification screen as its steps see it: the continue button and the step's end.
    private val steps = mutableListOf<String>()
    /**
     * Only the callbacks the tests assert on record a label; showTermsDialog is recorded as logged
     * in, which the bank test expects for a known person.
     */
    private val verificationScreen = object : RegisterVerificationView {
        override fun hideContinueButton() {}
        override fun showTermsDialog() { steps.add("logged in") }
        override fun showInfo(banklinkAuthorization: BanklinkAuthorization?) {}
        override fun enableContinueButton() { steps.add("continue on") }
        override fun clearInput() {}
        override fun showContinueButton() {}
        // The key is recorded unchanged, so errors are compared by key.
        override fun showGeneralError(key: String?) { steps.add("error $key") }
        override fun showConfirmation() {}
        override fun showLoading() {}
        override fun hideKeyboard() {}
        override fun showCode(str: String?) {}
        override fun goBack() {}
        override fun disableContinueButton() { steps.add("continue off") }
        override fun finishScreen() { steps.add("done") }
    }

    @Test
    fun thePhoneStepSendsOnlyAValidNumber() {
        val sent = mutableListOf<String>()
        // The send use case records each number it gets and completes, so sent holds exactly what
        // reached it.
        val phone = InputWithLabelViewModel(Logger, verificationScreen, CompletableUseCase { sent.add(it); Completable.complete() },
            msisdn.MsisdnValidator(), translationsProvider(), PropertyValidationExceptionHandler2(Logger),
            TextFormatter(context, translationsProvider()), object : app.countrycode.CountryCode {
                // The view data's countryCode is expected to equal this prefix.
                override fun getDialCode() = "+371"
                override fun getCountryCode() = "+371"
            })
        val data = phone.getViewLiveData().value!!
        assertEquals("+371", data.countryCode)
        // Drops whatever the constructor reported to the screen, so the expected list holds only
        // the steps caused by the input below.
        steps.clear()

        // A four-digit number is invalid: the error shows and the continue button is disabled
        // (continue off).
        phone.onMsisdnTextChanged("2123")
        assertTrue(data.msisdnError.visible)
        // An eight-digit number clears the error and enables the button; onContinueClicked then
        // sends it and finishes the screen.
        data.msisdn = "21234567"
        phone.onMsisdnTextChanged(data.msisdn)
        assertFalse(data.msisdnError.visible)
        phone.onContinueClicked()

        assertEquals(listOf("continue off", "continue on", "done"), steps)
        // Only the valid number was sent; the invalid one never reached the use case.
        assertEquals(listOf("21234567"), sent)
    }

    @Test
    fun theAccountStepNeedsBothCredentialsAndShowsARefusalOnTheForm() {
        // verify is read at each continue click, so swapping it makes the second click fail.
        var verify: (ZenraVanVerificationData) -> Completable = { Completable.complete() }
        val account = RegisterVerificationZenraVanViewModel(Logger, verificationScreen, CompletableUseCase { verify(it) },
            PropertyValidationExceptionHandler2(Logger), translationsProvider(), TextFormatter(context, translationsProvider()))
        val data = account.getViewLiveData().value!!
        steps.clear()

        // As the form binds them, typing the passphrase calls onZenraVanChanged and typing the account
        // id onPassphraseChanged; each checks the new text and the other field's stored value.
        data.zenraVan = "12345"
        // The stored account id plus a non-empty new text fill both fields, so the button is
        // enabled.
        account.onZenraVanChanged("secret")
        data.passphrase = "secret"
        // An empty new text disables the button; the next non-empty text enables it again.
        account.onPassphraseChanged("")
        account.onPassphraseChanged("12345")
        // A completed verification finishes the screen (done).
        account.onContinueClicked()
        verify = { Completable.error(UnknownHostException()) }
        // An unknown-host failure is shown as a general error with the internet-lost key, and the
        // screen isn't finished again.
        account.onContinueClicked()
        assertEquals(listOf("continue on", "continue off", "continue on", "done", "error general_message_internet_lost"), steps)
    }

    @Test
    fun theBankCheckEndsTheStepForANewPersonAndLogsInAKnownOne() {
        // result is read inside the verification stub at each check, so the known-person case
        // needs only a reassignment.
        var result = BanklinkVerificationResult.PERSONAL_ID_NOT_FOUND
        val checked = mutableListOf<BanklinkVerificationData>()
        // The authorization use case always fails with IOException; the steps below exercise only
        // the result-address check and the verification use case.
        val bank = RegisterVerificationBanklinkViewModel(Logger, verificationScreen,
            SingleUseCase { Single.error<BanklinkAuthorization>(IOException()) }, SingleUseCase { checked.add(it); Single.just(result) },
            PropertyValidationExceptionHandler2(Logger), translationsProvider(), TextFormatter(context, translationsProvider()),
            BanksWithCitadele(), LvEndpoints())
        steps.clear()

        // An address that is neither the success nor the failure one is ignored: nothing is
        // verified and no step is recorded.
        bank.checkIfBanklinkAuthorizationSuccessful("https://www.selfcare-lv.example/bank/intermediate?transaction=1")
        // A success address sends its transaction value to verification, and PERSONAL_ID_NOT_FOUND
        // ends the step (done).
        bank.checkIfBanklinkAuthorizationSuccessful("https://www.selfcare-lv.example/bank/success?transaction=7")
        result = BanklinkVerificationResult.PERSONAL_ID_FOUND
        // PERSONAL_ID_FOUND shows the terms dialog instead, recorded as logged in.
        bank.checkIfBanklinkAuthorizationSuccessful("https://www.selfcare-lv.example/bank/success?transaction=8")
        // The failure address verifies nothing and shows the verification_banklink_failed error.
        bank.checkIfBanklinkAuthorizationSuccessful("https://www.selfcare-lv.example/bank/failure")

        assertEquals(listOf("7", "8"), checked.map { it.transaction })
        assertEquals(listOf("done", "logged in", "error verification_banklink_failed"), steps)
    }
}
