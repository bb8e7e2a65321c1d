/*
 * A sealed set of actions, so a when over them knows every case; data classes carry a payload,
 * while objects are single shared instances compared by identity. Only some of them change state
 * in configurationReducer, the rest fall to its else branch.
 */
package app.config

import app.config3.Configuration
import app.config3.Workspace
import errors.ErrorCode

/**
 * Actions of the SDK's configuration: a new configuration, the workspace fetch and the touchpoint
 * creation that follow it, and the requests other slices react to.
 */
sealed class AnalyticsEvents {

    /** The app or the admin screen set a configuration. */
    data class ConfigurationUpdated(val config: Configuration) : AnalyticsEvents()

    /** The stored configuration was read at start. */
    object ConfigLoaded : AnalyticsEvents()

    /** The signed-in user changed. */
    object UserChanged : AnalyticsEvents()

    /** The credentials in use are dropped. */
    object ResetCredentials : AnalyticsEvents()

    /** Something of the configuration changed that views built from it depend on. */
    object ConfigChanged : AnalyticsEvents()

    /**
     * Marks the workspace fetch as started and clears its last error and code.
     */
    object WorkspaceRequested : AnalyticsEvents()

    /** The workspace was fetched. */
    data class TouchpointActionEvent(val workspace: Workspace) : AnalyticsEvents()

    /** Fetching the workspace failed. */
    data class ElementSelectedEvent(val systemCode: ErrorCode?, val throwable: Throwable?) : AnalyticsEvents()

    /**
     * Marks touchpoint creation as started and clears its last error and code.
     */
    object CreatingTouchpointEvent : AnalyticsEvents()

    /**
     * Ends touchpoint creation without touching the configuration.
     */
    object TouchpointCreatedEvent : AnalyticsEvents()

    /**
     * Ends touchpoint creation, keeping the code and throwable; either may be null.
     */
    data class TouchpointErrorEvent(val systemCode: ErrorCode?, val throwable: Throwable?) : AnalyticsEvents()

    /** The app-install state is to be read again. */
    object LoadAppInstallRequested : AnalyticsEvents()

    /** The offline placeholders are to be updated. */
    object OfflinePlaceholdersRequested : AnalyticsEvents()

    /** The loaded preview releases are dropped. */
    object ResetReleases : AnalyticsEvents()
}
