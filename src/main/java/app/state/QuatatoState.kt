package app.state

import app.codeless.CodelessInteractionTrackingConfiguration
import app.config.ConfigurationState
import app.config2.PhoneConfigurationState
import app.fullscreen.FullScreenNotificationState
import app.adminconfig.AdminConfigState
import app.appinstall.AppInstallState
import app.interaction3.DeviceInformationState
import app.interaction3.InteractionContextState
import app.login.LoginState
import app.network.NetworkState
import app.dradanex.DradanexState
import app.preview.panel.PreviewState
import capture.preferences.TeldaTecState
import adminmode.AdminModeState
import soltavik.SoltaVikState
import authstate.AuthenticationState
import epic.PopOverState
import epic.identity.IdentityState
import epic.security.SecurityState
import identitytransfer.IdentityTransferConfiguration
import optout.OptOutState
import sdkmode.SdkModeState
import activitylifecycle.ActivityLifecycleState

/**
 * Immutable snapshot of all state slices; update through copy so unchanged slices keep their
 * instances. Nullable slices stay null until first set, and code reading them must handle that.
 * Slices with defaults always hold a value, so an empty state is QuatatoState() with every
 * non-null slice at its own defaults.
 */
data class QuatatoState(
    val configurationState: ConfigurationState? = null,
    val isLifeCycleCallbacksRegistered: Boolean = false,
    val networkState: NetworkState = NetworkState(),
    val securityState: SecurityState = SecurityState(),
    val deviceInformationState: DeviceInformationState? = null,
    val identityTransferConfiguration: IdentityTransferConfiguration = IdentityTransferConfiguration(),
    val codelessInteractionTrackingConfiguration: CodelessInteractionTrackingConfiguration = CodelessInteractionTrackingConfiguration(),
    val activityLifecycleState: ActivityLifecycleState? = null,
    val popOverState: PopOverState = PopOverState(),
    val loginState: LoginState? = null,
    val authenticationState: AuthenticationState? = null,
    val identityState: IdentityState = IdentityState(),
    val previewState: PreviewState? = null,
    val interactionContextState: InteractionContextState? = null,
    val dradanexState: DradanexState? = null,
    val sdkModeState: SdkModeState = SdkModeState(),
    val adminModeState: AdminModeState = AdminModeState(),
    val phoneConfigurationState: PhoneConfigurationState = PhoneConfigurationState(),
    val optOutState: OptOutState = OptOutState(),
    val appInstallState: AppInstallState = AppInstallState(),
    val fullScreenNotificationState: FullScreenNotificationState = FullScreenNotificationState(),
    val soltaVikState: SoltaVikState = SoltaVikState(),
    val teldaTecState: TeldaTecState? = null,
    val adminConfigState: AdminConfigState = AdminConfigState(),
)
