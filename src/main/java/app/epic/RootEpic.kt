package app.epic

import app.schedule.SchedulerProvider
import app.state.QuatatoState

/** Every epic of the SDK, as the epic middleware runs them. */
fun rootEpics(dispatchers: SchedulerProvider): List<Epic<QuatatoState>> = listOf(
    // configuration, workspace, touchpoint
    app.config.createEpic(),
    app.config.createEpic(dispatchers),
    app.touchpoints.epics.createTouchpointIfNotExistsEpic(dispatchers),
    app.dradanex.dradanexEpic(),
    // start: app install, device information, TLS provider, log to file
    app.appinstall.appInstallTimeEpic(dispatchers),
    app.appinstall.loadAppInstallSentEpic(dispatchers),
    app.appinstall.saveAppInstallSentEpic(dispatchers),
    app.interaction3.deviceInformationEpic(dispatchers),
    epic.security.updateSSLEpic(dispatchers),
    app.adminconfig.loadLogToFileEpic(dispatchers),
    app.adminconfig.persistLogToFileEpic(dispatchers),
    app.adminconfig.setLogFileDirectoryLocationEpic(dispatchers),
    // network and the interactions kept offline
    app.network.connectivityEpic(),
    app.offline.createEpic(dispatchers),
    // visitor id and opt-out
    epic.identity.loadTidEpic(dispatchers),
    epic.identity.persistTidEpic(dispatchers),
    optout.optOutTrueEpic(dispatchers),
    optout.persistOptOutEpic(dispatchers),
    // allowed interactions
    soltavik.loadSoltaVikEpic(dispatchers),
    soltavik.fetchSoltaVikEpic(dispatchers),
    soltavik.persistSoltaVikEpic(dispatchers),
    soltavik.soltaVikFollowUpEpic(),
    // admin: design time, remember-me, preview, highlighter, captured preferences
    adminmode.adminModeViewManagersEpic(dispatchers),
    app.rememberme.persistCredentialsRememberMeEpic(dispatchers),
    app.rememberme.loginFailureClearSavedCredentialsEpic(dispatchers),
    app.interaction3.loadInteractionContextEpic(dispatchers),
    app.preview.panel.loadReleaseDataEpic(dispatchers),
    sdkmode.previewReleaseForCurrentModeExistsEpic(),
    epic.createEpic(dispatchers),
    highlighter.selectedElementPointDeletedEpic(dispatchers),
    highlighter.selectedElementGroupPointDeletedEpic(dispatchers),
    capture.preferences.fetchAllPreferenceEntryDataEpic(dispatchers),
    preferences.sharedPreferencesClearEpic(dispatchers),
)
