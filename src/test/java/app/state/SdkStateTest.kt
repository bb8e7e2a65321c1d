/*
 * Checks the pure state functions of the SDK. Each reducer takes a QuatatoState and any object as
 * an action and returns the next state. The tests build states directly, feed reducers actions one
 * at a time and read the results through selectors. One test dispatches through store.createStore,
 * so the root reducer sees a configuration and then a workspace in order. The last test counts how
 * often a memoized selector body runs.
 */
package app.state

import app.config.AnalyticsEvents
import app.config.configComplete
import app.config.configMissing
import app.config3.ApiKey
import app.config3.Configuration
import app.config3.SharedSecret
import app.config3.SiteKey
import app.config3.Thinstance
import app.config3.UserId
import app.memo.memoize1
import epic.PopOverState
import epic.identity.TidLoaded
import epic.identity.tidSelector
import lifecycle.LifecycleEvents
import lifecycle.LifecycleSnapshot
import lifecycle.LifecycleState
import lifecycle.activityLifecycleReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import popover.PopOverTab
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import sdkmode.designTimeSelector
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SdkStateTest {

    @Test
    fun sdkModeChangesAndAWorkspaceFailureFallsBackToDesignTimeOff() {
        val reduce = sdkmode.createReducer()
        val preview = reduce(QuatatoState(), SdkModeAction.ChangeModeAction(SdkMode.PREVIEW_LIVE))
        assertEquals(SdkMode.PREVIEW_LIVE, preview.sdkModeState.sdkMode)
        // With preview mode on, an ElementSelectedEvent with null fields drops the mode to
        // DESIGN_TIME_OFF, which designTimeSelector then reports as true.
        val failed = reduce(preview, AnalyticsEvents.ElementSelectedEvent(null, null))
        assertEquals(SdkMode.DESIGN_TIME_OFF, failed.sdkModeState.sdkMode)
        assertTrue(designTimeSelector(failed))
        val other = QuatatoState()
        // Input that is not an action gives back the very same state object, not an equal copy.
        assertSame(other, reduce(other, "not an action"))
    }

    @Test
    fun popOverResetsOnRuntimeAndTidFollowsTheIdentityActions() {
        val popOver = epic.createReducer()
        val open = QuatatoState(popOverState = PopOverState(isOpen = true, selectedTab = PopOverTab.GROUP_TAB))
        // Switching to RUNTIME replaces an open pop-over with the default PopOverState. Switching
        // to another mode returns a state equal to the input.
        assertEquals(PopOverState(), popOver(open, SdkModeAction.ChangeModeAction(SdkMode.RUNTIME)).popOverState)
        assertEquals(open, popOver(open, SdkModeAction.ChangeModeAction(SdkMode.DESIGN_TIME_ON)))

        val identity = epic.identity.reducer()
        // Loading a tid stores it and clears the loading flag, and a UserChanged event afterwards
        // clears the tid.
        val loaded = identity(QuatatoState(), TidLoaded("tid-1"))
        assertEquals("tid-1", tidSelector(loaded))
        assertFalse(loaded.identityState.isLoadingTid)
        assertEquals("", tidSelector(identity(loaded, AnalyticsEvents.UserChanged)))
    }

    @Test
    fun theConfigurationIsCompleteOnlyWithSiteHttpsHostAndCredentials() {
        val full = Configuration(
            siteKey = SiteKey("site"), touchpoint = URI("https://touch.example/app"),
            thinstance = Thinstance(URI("https://one.example")), apiKey = ApiKey("key"),
            sharedSecret = SharedSecret("secret"), userId = UserId("user")
        )
        fun state(config: Configuration) = QuatatoState(configurationState = app.config.ConfigurationState(config))
        // Completeness needs every field and an https thinstance. A plain http thinstance or a
        // null userId makes the configuration incomplete, yet not missing; only a state with no
        // configuration at all is missing.
        assertTrue(configComplete(state(full)))
        assertFalse(configComplete(state(full.copy(thinstance = Thinstance(URI("http://one.example"))))))
        assertFalse(configComplete(state(full.copy(userId = null))))
        assertFalse(configMissing(state(full.copy(userId = null))))
        assertTrue(configMissing(QuatatoState()))
    }

    @Test
    fun theRootReducerTakesAConfigurationThenItsWorkspace() {
        val store = store.createStore(
            QuatatoState(), true, state.InitialState.create(), store.applyMiddleware(), logging.Logger
        )
        val config = Configuration(
            siteKey = SiteKey("site"), touchpoint = URI("https://touch.example/app"),
            thinstance = Thinstance(URI("https://one.example")), apiKey = ApiKey("key"),
            sharedSecret = SharedSecret("secret"), userId = UserId("user")
        )
        // The configuration goes in first, then the workspace request, which sets the fetching
        // flag. A touchpoint event carrying a Workspace ends the fetch and records its id.
        store.dispatch(AnalyticsEvents.ConfigurationUpdated(config))
        store.dispatch(AnalyticsEvents.WorkspaceRequested)
        assertTrue(app.config.fetchingWorkspace(store.state))
        assertTrue(configComplete(store.state))
        store.dispatch(AnalyticsEvents.TouchpointActionEvent(app.config3.Workspace("ws-1")))
        assertFalse(app.config.fetchingWorkspace(store.state))
        assertEquals("ws-1", app.config.workspaceId(store.state))
    }

    @Test
    fun theCurrentActivityStaysTheResumedOneWhileAnotherLeaves() {
        // The two activities are only built, never moved through their lifecycle; the reducer is
        // told their states through the snapshots alone.
        val reduce = activityLifecycleReducer()
        val first = Robolectric.buildActivity(android.app.Activity::class.java).get()
        val second = Robolectric.buildActivity(android.app.Activity::class.java).get()
        var state = QuatatoState()
        // first resumes and pauses, second resumes, then first stops. The later stop of first
        // leaves second as the resumed activity, while the previous snapshot records that stop.
        for ((activity, lifecycle) in listOf(
            first to LifecycleState.RESUMED, first to LifecycleState.PAUSED,
            second to LifecycleState.RESUMED, first to LifecycleState.STOPPED
        )) {
            state = reduce(state, LifecycleEvents.LifecycleStateChanged(LifecycleSnapshot(activity, lifecycle)))
        }
        assertSame(second, lifecycle.ActivityProvider.getResumedActivity(state))
        assertEquals(LifecycleState.STOPPED, lifecycle.previousSnapshotSelector(state)?.state)
    }

    @Test
    fun memoizedSelectorsComputeAgainOnlyForANewInput() {
        var computed = 0
        // The first lambda turns the argument into the key the cache compares, here the trimmed
        // string. The second computes the value. " abc " and "abc" share the key abc, so the body
        // runs once for both and again only for "ab".
        val length = memoize1({ s: String -> s.trim() }) { computed++; it.length }
        assertEquals(3, length(" abc "))
        assertEquals(3, length("abc"))
        assertEquals(1, computed)
        assertEquals(2, length("ab"))
        assertEquals(2, computed)
    }
}
