/*
 * Connects the app to an interaction-tracking bridge and to the Marketing Cloud SDK. initialize()
 * first configures the bridge from string resources and then starts Marketing Cloud. Only the
 * Marketing Cloud init callback subscribes to the user-property, notification-setting and language
 * streams. The contact-key subscription starts straight after the init call, without waiting for
 * that callback. Stream values flow on to the bridge as interactions, to push enable or disable,
 * and to registration tags. Inbox reads and marking messages read are exposed as Rx wrappers.
 */
package app.salesforce

import app.user2.UserRepository
import android.annotation.SuppressLint
import android.content.Context
import bridge.configure
import bridge.handleResponse
import bridge.sendInteraction
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import lv.bite.manabite.BuildConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import lv.bite.manabite.R
import request.DeepLinkRequest
import path.InteractionPath
import role.Role
import app.usecases.StreamProvider
import app.user.AppUser

class SalesForceManager(
    private val logger: Logger,
    private val context: Context,
    private val userRepository: UserRepository,
    private val getUserPropertiesForInteractionStudioInteractor: StreamProvider<UserPropertiesForInteractionStudio>,
    private val getIsNotificationsEnabledInteractor: StreamProvider<Boolean>,
    private val userLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Returns at once: the send runs in a coroutine on the injected scope, and every failure is
     * caught and logged, so nothing reaches the caller.
     */
    fun sendPropertiesToInteractionStudio(properties: Map<String, String>) {
        logger.debug("SalesForceManager", "sendPropertiesToInteractionStudio() properties=$properties")
        coroutineScope.launch {
            try {
                // a request that fails to build or send is reported as a missing response
                val response = try {
                    val request = DeepLinkRequest.Builder().apply {
                        // The path is fixed and does not depend on the properties; only the data
                        // part changes between sends.
                        setPath(InteractionPath(URI("/OffersExpandedFragment")))
                        setData(properties)
                    }.build()
                    sendInteraction(false, request)
                } catch (e: Exception) {
                    null
                }
                // The outer catch covers an exception thrown while handling a response that did
                // arrive.
                response?.handleResponse()
                logger.debug("SalesForceManager", "sendPropertiesToInteractionStudio() isSuccess=${response?.isSuccess} response=$response")
            } catch (e: Exception) {
                logger.error("SalesForceManager", "sendPropertiesToInteractionStudio() exception", e)
            }
        }
    }

    /**
     * The returned Disposable is dropped, so the subscription lasts as long as the stream does.
     * After an error it ends, and the stack trace is printed only when DEBUG_MODE is set.
     */
    @SuppressLint("CheckResult")
    private fun observeUserLanguage() {
        logger.debug("SalesForceManager", "observeUserLanguage()")
        userLanguageInteractor.stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userLanguage ->
                logger.debug("SalesForceManager", "observeUserLanguage() onNext() userLanguage=${userLanguage}")
                addTagsToInteractionStudio(userLanguage)
            }, {
                logger.debug("SalesForceManager", "observeUserLanguage() onError()")
                if (BuildConfig.DEBUG_MODE) {
                    it.printStackTrace()
                }
            })
    }

    /**
     * Each emitted setting is applied on the main thread. As with the other observers, an error
     * ends the subscription.
     */
    @SuppressLint("CheckResult")
    private fun observeNotificationsSettings() {
        logger.debug("SalesForceManager", "observeNotificationsSettings()")
        val observeNotificationsSettingsChanges = getIsNotificationsEnabledInteractor.stream

        observeNotificationsSettingsChanges
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isEnabled ->
                logger.debug("SalesForceManager", "observeNotificationsSettings() onNext() isEnabled=$isEnabled")
                setPushNotificationsEnabled(isEnabled)
            }, {
                logger.debug("SalesForceManager", "observeNotificationsSettings() onError()")
                if (BuildConfig.DEBUG_MODE) {
                    it.printStackTrace()
                }
            })
    }

    /**
     * Push is toggled only when the wanted state differs from the current one. For example,
     * enabled=true with push already on just logs. A null SDK instance is logged and not retried.
     */
    private fun setPushNotificationsEnabled(enabled: Boolean) {
        logger.debug("SalesForceManager", "setPushNotificationsEnabled() isEnabled=$enabled")
        val pushMessageManager = MarketingCloudSdk.getInstance()?.pushMessageManager
        if (pushMessageManager == null) {
            logger.debug("SalesForceManager", "setPushNotificationsEnabled() unable to set, pushMessageManager is null")
        } else if (enabled && !pushMessageManager.isPushEnabled) {
            pushMessageManager.enablePush()
        } else if (!enabled && pushMessageManager.isPushEnabled) {
            pushMessageManager.disablePush()
        } else {
            logger.debug("SalesForceManager", "setPushNotificationsEnabled() isEnabled=$enabled, currently isPushEnabled=${pushMessageManager.isPushEnabled}")
        }
    }

    /**
     * Each emission launches its own coroutine through sendPropertiesToInteractionStudio, so
     * successive sends are not awaited one after another.
     */
    @SuppressLint("CheckResult")
    private fun observeUserProperties() {
        logger.debug("SalesForceManager", "observeUserProperties()")
        val observeUserProperties = getUserPropertiesForInteractionStudioInteractor.stream

        observeUserProperties
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userProperties ->
                val properties = userProperties.asMap()
                logger.debug("SalesForceManager", "observeUserProperties() onNext() userProperties=$properties")
                sendPropertiesToInteractionStudio(properties)
            }, {
                logger.debug("SalesForceManager", "observeUserProperties() onError()")
                if (BuildConfig.DEBUG_MODE) {
                    it.printStackTrace()
                }
            })
    }

    /**
     * The bridge is configured first, so the property sends started from the Marketing Cloud init
     * callback always come after configure has been called.
     */
    fun initialize() {
        initInteractionStudio()
        initMarketingCloud()
    }

    /**
     * Every setting is read from string resources. Host and touchpoint are parsed with URI, so a
     * malformed resource value throws out of initialize().
     */
    private fun initInteractionStudio() {
        logger.debug("SalesForceManager", "initInteractionStudio()")
        configure {
            siteKey(context.getString(R.string.salesforce_siteKey))
            apiKey(context.getString(R.string.salesforce_apiKey))
            sharedSecret(context.getString(R.string.salesforce_sharedSecret))
            userId(context.getString(R.string.salesforce_userId))
            host(URI(context.getString(R.string.salesforce_host)))
            touchpoint(URI(context.getString(R.string.salesforce_touchpoint)))
            role(Role.USER)
        }
    }

    private fun initMarketingCloud() {
        logger.debug("SalesForceManager", "initMarketingCloud()")
        // Verbose logging is switched on before init, whatever the build type.
        MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        MarketingCloudSdk.init(
            context,
            MarketingCloudConfig.builder().apply {
                setApplicationId(context.getString(R.string.salesforce_marketing_cloud_application_id))
                setAccessToken(context.getString(R.string.salesforce_marketing_cloud_access_token))
                setSenderId(context.getString(R.string.salesforce_marketing_cloud_sender_id))
                setMarketingCloudServerUrl(context.getString(R.string.salesforce_marketing_cloud_server_url))
                setMid(context.getString(R.string.salesforce_marketing_cloud_mid))
                setNotificationCustomizationOptions(
                    NotificationCustomizationOptions.create(R.drawable.ic_bitelogo_notification))
                setInboxEnabled(true)
            }.build(context)
        ) { status ->
            logger.debug("SalesForceManager", "initMarketingCloud(), status=${status.status()}")
            observeUserProperties()
            observeNotificationsSettings()
            observeUserLanguage()
        }
        // This runs right after the init call rather than in its callback. It uses requestSdk to
        // reach the SDK instead of getInstance, which the push setter calls and can find null.
        observeContactKey()
    }

    @SuppressLint("CheckResult")
    private fun observeContactKey() {
        // Each emitted user sets the contact key to that user's email. The edit takes effect only
        // through commit().
        userRepository.getUser()
            .map { it.email }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ email ->
                logger.debug("SalesForceManager", "setContactKey(), onNext() email=$email")
                MarketingCloudSdk.requestSdk {
                    val registrationManager = it.registrationManager
                    registrationManager.edit().run {
                        setContactKey(email)
                        commit()
                    }
                    // Logs the push token right after the contact key has been committed.
                    logger.debug("SalesForceManager", "setContactKey(), onNext() token=${it.pushMessageManager.pushToken}")
                }
            }, {
                logger.error("SalesForceManager", "setContactKey(), onError() message=${it.message}", it)
            })
    }

    /**
     * NONE returns early and leaves the tags untouched. Otherwise one edit adds the chosen tag and
     * removes every other language tag except NONE's, then commits once. For example, with values
     * A, B and NONE, choosing A adds A's tag and removes B's.
     */
    private fun addTagsToInteractionStudio(userLanguage: AppUser.UserLanguage) {
        logger.debug("SalesForceManager", "addTagsToInteractionStudio() userLanguage=$userLanguage")
        if (userLanguage == AppUser.UserLanguage.NONE) {
            return
        }
        val userLanguageTag = userLanguage.tag
        MarketingCloudSdk.requestSdk {
            val registrationManager = it.registrationManager
            val currentTags = registrationManager.tags
            logger.debug("SalesForceManager", "addTagsToInteractionStudio() currentTags=$currentTags")
            logger.debug("SalesForceManager", "addTagsToInteractionStudio() adding userLanguageTag=$userLanguageTag")
            registrationManager.edit().run {
                addTag(userLanguageTag)
                // remove every other language tag
                AppUser.UserLanguage.values()
                    .map { it.tag }
                    .filter { it != userLanguageTag && it != AppUser.UserLanguage.NONE.tag}
                    .forEach { removeTag(it) }
                commit()
            }
            logger.debug("SalesForceManager", "addTagsToInteractionStudio() after adding currentTags=${registrationManager.tags}")
        }
    }

    /**
     * The messages are read synchronously when subscribed. If the SDK or its inbox manager is
     * null, the result is an empty list, not an error. The isDisposed check skips delivery to a
     * subscriber that has already disposed.
     */
    fun getInboxMessages(): Single<List<InboxMessage>> {
        return Single.create {
            val messages = MarketingCloudSdk.getInstance()?.inboxMessageManager?.messages ?: emptyList()
            logger.debug("SalesForceManager", "getMessages() messages=$messages")
            if (!it.isDisposed) {
                it.onSuccess(messages)
            }
        }
    }

    /**
     * If the SDK is not available this does nothing and still completes normally, so callers
     * cannot tell whether any messages were marked.
     */
    fun markAllMessagesReadCompletable(): Completable {
        return Completable.fromAction {
            MarketingCloudSdk.getInstance()?.inboxMessageManager?.markAllMessagesRead()
        }
    }
}
