package app.appinstall

/**
 *
 * Class that has information about App Install state.
 */
data class AppInstallState(
        val appInstallSent: Boolean = false,
        val appInstallTime: Long? = null,
        val sendingAppInstall: Boolean = false,
        val loadingAppInstallSent: Boolean = true
)
