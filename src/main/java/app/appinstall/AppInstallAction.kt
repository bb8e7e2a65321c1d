package app.appinstall

import errors.ErrorCode

/**
 * Actions that modify the state of app install.
 */
sealed class AppInstallAction {
    /**
     * Indicates start of sending the app install request.
     */
    object SendAppInstallStarted : AppInstallAction()

    /**
     * Indicates that an app install request was issued to server for SiteKey and it was
     * successful.
     *
     * @param rawSiteKey The site key.
     * @param thinstanceHost The host for the thinstance with which the event is associated.
     */
    data class SendAppInstallSuccess(val rawSiteKey: String?, val thinstanceHost: String?) : AppInstallAction()

    /**
     * Indicates that an app install request was issued for SiteKey and it failed with the
     * specified [systemCode] or [error].
     */
    data class SendAppInstallFailure(val systemCode: ErrorCode?, val error: Throwable?) : AppInstallAction()

    /**
     * Updates the time at which to send app install info.
     *
     * @param appInstallTime The Instant as milliseconds from the epoch of 1970-01-01T00:00:00Z.
     */
    data class UpdateAppInstallTime(val appInstallTime: Long) : AppInstallAction()

    /**
     * Indicates that the load of app install interaction is in progress.
     */
    object LoadAppInstallStarted : AppInstallAction()

    /**
     * Indicates that the load of app install interaction succeeded.
     *
     * @param appInstallSent `true` if app install has been sent; `false` otherwise.
     */
    data class LoadAppInstallSuccess(val appInstallSent: Boolean) : AppInstallAction()

    /**
     * Indicates that the load of app install interaction failed.
     *
     * @param systemCode The [ErrorCode] that described the failure.
     * @param throwable The reason for failure, if applicable.  A null value indicates that the failure was not due
     * to an exception.
     */
    data class LoadAppInstallFailure(val systemCode: ErrorCode?, val throwable: Throwable?) : AppInstallAction()
}
