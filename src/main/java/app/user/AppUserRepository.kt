/*
 * Exposes the single stored AppUser, creating a default one on the first read, and writes updates
 * back to the same store.
 */
package app.user

import app.cache.SingleValueCache
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import option.OptionalValueTransformer as OptionTransformer

class AppUserRepository(
    private val logger: Logger,
    private val appUserStore: SingleValueCache<AppUser>
) {

    fun getAppUser(): Observable<AppUser> {
        logger.log(TAG, "getAppUser()")
        // firstOrError only checks whether a user exists and fails with NoSuchElementException if
        // the stream ends empty. Emissions come from a second getSingular subscription, whose
        // optional values OptionTransformer turns into AppUser items.
        return appUserStore.getSingular()
            .firstOrError()
            .toObservable()
            .flatMap { optionalAppUser ->
                // No user stored yet: store a default one before emitting
                if (optionalAppUser.isEmpty()) {
                    appUserStore.storeSingular(AppUser())
                        .andThen(appUserStore.getSingular())
                } else {
                    appUserStore.getSingular()
                }
            }.compose(OptionTransformer.create())
    }

    fun updateAppUser(appUser: AppUser): Completable {
        logger.log(TAG, "updateAppUser(), appUser=$appUser")
        return appUserStore.storeSingular(appUser)
    }

    companion object {
        private const val TAG = "AppUserRepository"
    }
}
