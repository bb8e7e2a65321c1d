/*
 * Checks the SDK configuration thunk and two epics, each turning incoming actions into outgoing
 * ones. runConfigure runs the thunk with a Dispatcher that records every action and folds it
 * through the reducers from InitialState.create. Because of that, the thunk's state getter always
 * sees the effect of the actions it has already dispatched. The epic cases feed a fixed flow of
 * actions, collect what comes out with toList inside runBlocking, and compare it in order.
 */
package app.epic

import app.config.AnalyticsEvents
import app.config3.ApiKey
import app.config3.Configuration
import app.config3.SharedSecret
import app.config3.SiteKey
import app.config3.Thinstance
import app.config3.UserId
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import java.net.URI
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import optout.OptOutConfiguration
import optout.OptOutResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import role.Role
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import soltavik.SoltaVikAction
import soltavik.SoltaVikResponse
import state.InitialState
import store.Dispatcher

/** The epics and thunks that decide what the SDK does next: actions in, actions out. */
@RunWith(RobolectricTestRunner::class)
class SdkEpicsTest {

    /**
     * Every field is filled unless siteKey is overridden; passing an empty siteKey is how the
     * admin case gets an incomplete configuration.
     */
    private fun config(role: Role, siteKey: String = "site") = Configuration(
        SiteKey(siteKey), URI("android://bite.lv"), Thinstance(URI("https://sdk.example.com/")), role,
        apiKey = ApiKey("key"), sharedSecret = SharedSecret("secret"), userId = UserId("user")
    )

    /** Runs a configuration thunk against a state that the reducers keep up to date. */
    private fun runConfigure(configuration: Configuration): List<Any> {
        var state = QuatatoState()
        val reduce = InitialState.create()
        val dispatched = mutableListOf<Any>()
        // The action is recorded before it is reduced, and the lambda returns the action itself,
        // so the list keeps dispatch order and the state read back is the one after the latest
        // action.
        val dispatcher = Dispatcher { action -> dispatched += action; state = reduce(state, action); action }
        // The list is returned right after this call, so only actions dispatched before the thunk
        // returns are counted.
        app.config.createEpic(configuration)(dispatcher) { state }
        return dispatched
    }

    @Test
    fun aConfigurationSetsTheModeByRoleAndCompleteness() {
        val user = runConfigure(config(Role.USER))
        // A complete user configuration gives exactly two actions: the analytics event carrying
        // the configuration, then RUNTIME. Comparing against a freshly built config relies on
        // Configuration equality by value.
        assertEquals(listOf(AnalyticsEvents.ConfigurationUpdated(config(Role.USER)), SdkModeAction.ChangeModeAction(SdkMode.RUNTIME)), user)

        // An admin with an incomplete configuration starts with design time off.
        val admin = runConfigure(config(Role.ADMIN, siteKey = ""))
        // Only index 1, the mode change, is asserted for the admin.
        assertEquals(SdkModeAction.ChangeModeAction(SdkMode.DESIGN_TIME_OFF), admin[1])
    }

    @Test
    fun allowedInteractionsAreRefreshedAfterALoadAndKeptAfterAChangeAndAnOptOutWithoutStoreFails() = runBlocking {
        // Three inputs give two outputs: a load leads to FetchRequested, a change to
        // PersistAction, and NotChanged emits nothing.
        val followUp = soltavik.soltaVikFollowUpEpic()(
            flowOf(SoltaVikAction.InteractionsLoaded(soltavik.InteractionKey()), SoltaVikAction.Changed(SoltaVikResponse()), SoltaVikAction.NotChanged)
        ) { QuatatoState() }.toList()
        assertEquals(listOf(SoltaVikAction.FetchRequested, SoltaVikAction.PersistAction), followUp)

        // No SDK context, so no preferences to keep the opt-out in.
        com.quatato.Services.setComponent(com.quatato.Services.createComponent())
        com.quatato.Services.setAppContext(null)
        // Only the first two emissions are checked: Started, then a Failed result whose code is
        // OPT_OUT_NULL_ERROR.
        val persisted = optout.persistOptOutEpic(SchedulerProvider.DEFAULT)(
            flowOf(OptOutResult.Changed(OptOutConfiguration(optOut = true)))
        ) { QuatatoState() }.toList()
        assertEquals(OptOutResult.Started, persisted[0])
        assertEquals(app.diagnostics.ErrorType.OPT_OUT_NULL_ERROR, (persisted[1] as OptOutResult.Failed).code)
    }
}
