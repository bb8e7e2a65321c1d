/*
 * Keeps the signed-in user in a single-value cache and handles the user, email, password,
 * social-connection and one-time-login network calls. Reads go through getUser, which checks the
 * first cached value, fetches from the network when it is missing or stale, and then keeps
 * emitting each later cache value. fetchUser and updateUser map the service response through
 * userMapper and save it to userStore, so cache observers get the new user. Both guard against
 * overlapping calls with a flag that is checked and set under synchronized(this), so a second call
 * made while one is running completes at once without a request.
 */
package app.user2

import mapper.Mapper
import app.cache.SingleValueCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import app.login.model.GetOneTimeLoginHashResponse
import app.requests.PostSocialConnectionRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService
import lv.bite.manabite.network.services.api.user.GetUserService
import lv.bite.manabite.network.services.api.user.PutUserService
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService
import option.OptionalValueTransformer
import app.user.model.UserResponse as UserData
import user.UserUpdateRequest
import logging.Logger
import changeemail.PostChangeEmailBody
import body.PutChangeEmailBody
import app.password.ChangePasswordRequest

class UserRepository(
    private val logger: Logger,
    private val getUserService: GetUserService,
    private val putUserService: PutUserService,
    private val postSocialConnectionService: PostSocialConnectionService,
    private val deleteSocialConnectionService: DeleteSocialConnectionService,
    private val putChangePasswordService: PutChangePasswordService,
    private val postChangeEmailService: PostChangeEmailService,
    private val putChangeEmailService: PutChangeEmailService,
    private val getOneTimeLoginHashService: GetOneTimeLoginHashService,
    private val userStore: SingleValueCache<User>,
    private val userMapper: Mapper<UserData?, User>,
    private val oneTimeLoginHashMapper: Mapper<GetOneTimeLoginHashResponse?, String>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {
    /**
     * Set while a fetchUser request runs and read by shouldRefresh, so getUser does not start a
     * second fetch. It is cleared when the fetch completes, fails or is disposed.
     */
    private var isFetching = false
    /**
     * Guards updateUser so that only one PUT is in flight. Like isFetching, it is read and set
     * inside synchronized(this) when the update is subscribed.
     */
    private var isUpdating = false

    fun clearUser(): Completable {
        logger.debug("UserRepository", "clear()")

        // Resets only the update guard. isFetching is left as it is, so a fetch that is already
        // running still blocks new fetches until it ends.
        isUpdating = false

        return userStore.clear()
    }

    fun fetchUser(): Completable {
        logger.debug("UserRepository", "fetchUser()")

        // Only one fetch runs at a time; further calls complete right away
        return Completable.defer {
            // Because of defer, the flag is checked when the Completable is subscribed, not when
            // fetchUser is called. A Completable built earlier still sees the current flag.
            synchronized(this) {
                if (!isFetching) {
                    isFetching = true

                    // The flag is cleared on every way the chain can end: completion, error or
                    // dispose. Otherwise later fetches would keep being skipped.
                    return@defer getUserService.getUser()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .compose(SingleApiErrorTransformer.create())
                        .map(userMapper)
                        .flatMapCompletable { user: User -> userStore.save(user) }
                        .doOnComplete { isFetching = false }
                        .doOnError { isFetching = false }
                        .doOnDispose { isFetching = false }
                } else {
                    // A skipped fetch completes without waiting, so callers chained with andThen
                    // go on with whatever the cache already holds.
                    return@defer Completable.complete()
                }
            }
        }
    }

    fun getUser(): Observable<User> {
        logger.debug("UserRepository", "getUser()")

        // firstOrError takes only the current cache value to decide whether to refresh. The chosen
        // branch then subscribes to the cache again and emits each later value, unwrapped by
        // OptionalValueTransformer.
        return userStore.observe()
            .firstOrError()
            .toObservable()
            .flatMap { cachedUser ->
                if (cachedUser.isNone || shouldRefresh(cachedUser.orDefault { User() })) {
                    // Example: a user saved 6 minutes ago is past the 5-minute limit. With a
                    // connection and no fetch running, the cache is refreshed first and then
                    // observed.
                    return@flatMap fetchUser().andThen(userStore.observe())
                } else {
                    return@flatMap userStore.observe()
                }
            }
            .compose(OptionalValueTransformer.create())
    }

    fun getOneTimeLoginHash(): Single<String> {
        logger.debug("UserRepository", "getOneTimeLoginHash()")

        // The hash is not cached. Each subscription asks the service again and maps the response
        // to a String.
        return getOneTimeLoginHashService.getOneTimeLoginHash()
            .compose(SingleApiErrorTransformer.create())
            .map(oneTimeLoginHashMapper)
    }

    fun postChangeEmail(request: PostChangeEmailBody): Completable {
        logger.debug("UserRepository", "postChangeEmail(), newEmail=${request.newEmail}")

        // After the POST succeeds, the first cached user is read and saved back as it is. Nothing
        // from the response goes into the cache.
        return postChangeEmailService.postChangeEmail(request)
            .compose(CompletableApiErrorTransformer.create())
            .andThen(
                userStore.observe()
                    .compose(OptionalValueTransformer.create())
                    .firstOrError()
                    .flatMapCompletable { user: User -> userStore.save(user) }
            )
    }

    fun putChangeEmail(request: PutChangeEmailBody): Completable {
        logger.debug("UserRepository", "putChangeEmail(), hash=${request.hash}")

        // No scheduler is set here, so the thread the call runs on depends on the service's
        // Completable.
        return putChangeEmailService.putChangeEmail(request)
            .compose(CompletableApiErrorTransformer.create())
    }

    fun putChangePassword(putChangePasswordRequest: ChangePasswordRequest): Completable {
        logger.debug("UserRepository", "putChangePassword()")

        // Runs the request on the io scheduler and delivers the result on the computation
        // scheduler.
        return putChangePasswordService.putChangePassword(putChangePasswordRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .compose(CompletableApiErrorTransformer.create())
    }

    fun postSocialConnection(postSocialConnectionRequest: PostSocialConnectionRequest): Completable {
        logger.debug("UserRepository", "postSocialNetwork()")

        // A successful change is followed by fetchUser so that the cached user reflects the new
        // connection. If a fetch is already running, that step completes at once.
        return postSocialConnectionService.postSocialConnection(postSocialConnectionRequest)
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchUser())
    }

    fun deleteSocialConnection(id: Long): Completable {
        logger.debug("UserRepository", "deleteSocialNetwork()")

        // Same pattern as postSocialConnection: refetch only after the delete succeeds.
        return deleteSocialConnectionService.deleteSocialConnection(id)
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchUser())
    }

    fun updateUser(putUserRequest: UserUpdateRequest): Completable {
        logger.debug("UserRepository", "updateUser()")

        // Same guard as fetchUser, using isUpdating. The PUT response, not a refetch, becomes the
        // cached user.
        return Completable.defer {
            synchronized(this) {
                if (!isUpdating) {
                    isUpdating = true

                    putUserService.putUser(putUserRequest)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .compose(SingleApiErrorTransformer.create())
                        .map(userMapper)
                        .flatMapCompletable { user: User -> userStore.save(user) }
                        .doOnComplete { isUpdating = false }
                        .doOnError { isUpdating = false }
                        .doOnDispose { isUpdating = false }
                } else {
                    // A second update made while one is in flight is dropped, not queued, and
                    // still reports success.
                    Completable.complete()
                }
            }
        }
    }

    /** The names other callers use for [getUser]. */
    val user: Observable<User>
        /**
         * JvmName gives Java callers a method called user() instead of getUser() for this
         * property.
         */
        @JvmName("user") get() = getUser()

    /**
     * Another name for getUser. Each read builds a new Observable chain.
     */
    val user3: Observable<User>
        get() = getUser()

    /**
     * Refreshes only when the cached user is older than VALID_FOR_MILLIS, no fetch is running and
     * the device is connected. When offline, a stale user is kept and emitted.
     */
    private fun shouldRefresh(cachedUser: User): Boolean {
        // lastUpdateTime is compared in epoch milliseconds. A user exactly 300000 ms old is not
        // expired, because the test is strictly greater than.
        val isExpired = System.currentTimeMillis() - cachedUser.lastUpdateTime > VALID_FOR_MILLIS

        return isExpired && !isFetching && networkConnectionUtils.isConnected()
    }

    companion object {
        /**
         * 5 minutes: 5 × 60 × 1000 = 300000 milliseconds.
         */
        private const val VALID_FOR_MILLIS = (5 * 60 * 1000).toLong()
    }
}
