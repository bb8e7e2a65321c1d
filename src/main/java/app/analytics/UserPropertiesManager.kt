/*
 * Reads the user's language, personal-code status and segment from repositories and passes each
 * result to an abstract setter, which a subclass turns into an analytics user property.
 * setProperties starts independent RxJava subscriptions that work on the io scheduler and deliver
 * results on the Android main thread. The setters therefore run later, in no fixed order relative
 * to each other. Errors are logged and dropped, and the failing property is left unset.
 */
package app.analytics

import android.annotation.SuppressLint
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.register.model.SocialNetwork
import app.user.AppUser.UserLanguage
import app.user.AppUserRepository
import app.user2.UserRepository
import app.usecases.StreamProvider
import app.usersegment.UserSegment
import logging.Logger

/**
 * CheckResult is suppressed because the Disposable returned by each subscribe is discarded, so
 * nothing here ever disposes these subscriptions.
 */
@SuppressLint("CheckResult")
abstract class UserPropertiesManager(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val appUserRepository: AppUserRepository,
    private val getUserSegmentInteractor: StreamProvider<UserSegment>
) {


    abstract fun setRegistrationType(socialNetwork: SocialNetwork)

    protected abstract fun setUserSegmentProperty(userSegment: UserSegment)

    protected abstract fun setAppLanguageProperty(userLanguage: UserLanguage)

    protected abstract fun setPersonalCodeVerifiedProperty(personalCodeVerified: Boolean)


    /**
     * Each call opens fresh subscriptions. If this is called twice, a stream that keeps emitting
     * reaches its setter once per subscription.
     */
    fun setProperties() {
        logger.debug(TAG, "setProperties")

        // The app language is only tracked when the LV flavor name is part of the build flavor.
        if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            loadAppLanguage()
        }
        loadPersonalCodeVerified()
        loadUserSegment()
    }


    /** The name the application uses for [setProperties]. */
    fun initialize() = setProperties()

    private fun loadAppLanguage() {
        logger.debug(TAG, "getAppLanguageAndSetProperty")
        appUserRepository.getAppUser()
            .map { it.userLanguage }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ userLanguage ->
                logger.debug(
                    TAG,
                    "getAppLanguageAndSetProperty, onNext(), userLanguage=$userLanguage"
                )
                // Because of observeOn, this runs on the main thread, as does every other setter
                // call made from this class.
                setAppLanguageProperty(userLanguage)
            }, { error ->
                logger.error(
                    TAG,
                    "getAppLanguageAndSetProperty(), onError(), error=${error.message}",
                    error
                )
            })
    }

    private fun loadPersonalCodeVerified() {
        logger.debug(TAG, "getIsPersonalCodeVerifiedAndSetProperty")
        // Verified means personalId is not empty. Each user emitted produces one setter call.
        userRepository.user3
            .map { !it.personalId.isEmpty() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ personalCodeVerified ->
                logger.debug(
                    TAG,
                    "getIsPersonalCodeVerifiedAndSetProperty(), onNext(), personalCodeVerified=$personalCodeVerified"
                )
                setPersonalCodeVerifiedProperty(personalCodeVerified)
            }, { error ->
                logger.error(
                    TAG,
                    "getIsPersonalCodeVerifiedAndSetProperty(), onError(), error=${error.message}",
                    error
                )
            })
    }

    private fun loadUserSegment() {
        logger.debug(TAG, "getUserSegmentAndSetProperty()")
        // Every segment emitted is forwarded, including UNKNOWN; whether it is ignored is left to
        // the subclass setter.
        getUserSegmentInteractor.stream
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ userSegment ->
                logger.debug(
                    TAG,
                    "getUserSegmentAndSetProperty(), onNext(), userSegment=$userSegment"
                )
                setUserSegmentProperty(userSegment)
            }, { error ->
                logger.error(
                    TAG,
                    "getUserSegmentAndSetProperty(), onError(), error=${error.message}",
                    error
                )
            })
    }


    companion object {

        private const val TAG = "AnalyticsUserPropertiesManager"
    }
}
