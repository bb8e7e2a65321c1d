/*
 * Declares the configuration screen's view and presenter contract. The presenter receives
 * saveConfig with the entered values and updateSaveEnabled on each site key change, and it answers
 * through setSaveEnabled and showConfig.
 */
package app.adminconfig2

import com.quatato.sdk.mvp.BaseView
import com.quatato.sdk.mvp.Presenter
import role.Configuration

/** The SDK's configuration screen: the site, server, touchpoint and credentials. */
interface SdkConfigView : BaseView {
    fun setVersion(version: String)

    fun setSaveEnabled(enabled: Boolean)

    fun showConfig(config: Configuration)

    /** The admin settings are not open (the SDK is not in admin mode). */
    fun showNotConnected()
}

/** What the configuration screen asks of its presenter. */
interface SdkConfigActions : Presenter<SdkConfigView> {
    fun saveConfig(values: ConfigFieldValues)

    /** The site key field changed. */
    fun updateSaveEnabled(sitekey: String)
}

/** [createOpenSdkConfigEffect] for callers that qualify it with SdkConfigLauncher. */
object SdkConfigLauncher {
    /**
     * The package-qualified call is needed because, unqualified, the name would resolve to this
     * member and recurse without end.
     */
    fun createOpenSdkConfigEffect() = app.adminconfig2.createOpenSdkConfigEffect()
}
