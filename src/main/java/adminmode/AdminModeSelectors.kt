/*
 * Derives booleans from the app state for admin mode: whether the admin views exist, are updating
 * or may be created, whether the error dialog is open, and whether the admin workspace can load.
 * Each selector comes from a memoize helper given input selectors and a predicate object whose
 * parameters take their values in the listed order. The top-level getters and the
 * AdminModeSelectors object hand out the same selector instances.
 */
package adminmode

import android.app.Activity
import lifecycle.ActivityProvider.activitySelector
import app.config.ConfigSelectors
import app.interaction3.InteractionSelectors
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize3
import app.memo.memoize4
import app.state.QuatatoState as AppState
import authstate.AuthenticationSelectors
import kotlin.Function1
import kotlin.Function3
import kotlin.Function4

/**
 * A null app state yields a null AdminModeState, which each single-field predicate below turns
 * into false.
 */
private val adminModeStateSelector = Selector { state: AppState? ->
    adminModeStateOf(state)
}

private val adminViewsCreatedSelector = memoize1(adminModeStateSelector, AdminViewsCreatedPredicate)
private val isUpdatingAdminViewsSelector = memoize1(adminModeStateSelector, UpdatingAdminViewsPredicate)
private val adminErrorDialogOpenSelector = memoize1(adminModeStateSelector, AdminErrorDialogOpenPredicate)
/**
 * Loadable needs interactions neither loading nor updating, an access token present and a site key
 * of nonzero length. For example, false, false, true and a one-character key give true.
 */
private val adminWorkspaceLoadableSelector = memoize4(
        InteractionSelectors.loadingSelector,
        InteractionSelectors.updatingSelector,
        AuthenticationSelectors.hasAccessTokenSelector,
        ConfigSelectors.siteKey,
        AdminWorkspaceLoadablePredicate
)
/**
 * The activity comes from activitySelector(); with no current activity, creation is refused even
 * when idle and no views exist.
 */
private val canCreateAdminViewsSelector = memoize3(
        isUpdatingAdminViewsSelector,
        adminViewsCreatedSelector,
        activitySelector(),
        CanCreateAdminViewsPredicate
)

fun getCanCreateAdminViews(): Selector<AppState, Boolean> = canCreateAdminViewsSelector
fun getAdminWorkspaceLoadable(): Selector<AppState, Boolean> = adminWorkspaceLoadableSelector
fun getAdminViewsCreatedSelector(): Selector<AppState, Boolean> = adminViewsCreatedSelector
fun getAdminErrorDialogOpenSelector(): Selector<AppState, Boolean> = adminErrorDialogOpenSelector
/**
 * Applies the dialog selector straight to a given state for callers that want a plain value.
 */
fun isAdminErrorDialogOpen(state: AppState): Boolean = adminErrorDialogOpenSelector(state)

private fun adminModeStateOf(state: AppState?): AdminModeState? {
    return state?.adminModeState
}

private object CanCreateAdminViewsPredicate : Function3<Boolean, Boolean, Activity?, Boolean> {
    override fun invoke(
            isUpdatingAdminViews: Boolean,
            adminViewsCreated: Boolean,
            activity: Activity?
    ): Boolean {
        // Comparing a non-null Boolean with true simply yields the same value.
        val isUpdating = isUpdatingAdminViews == true
        val viewsCreated = adminViewsCreated == true
        return !isUpdating && !viewsCreated && activity != null
    }
}

private object AdminWorkspaceLoadablePredicate :
        Function4<Boolean, Boolean, Boolean, String, Boolean> {
    override fun invoke(
            isLoading: Boolean,
            isUpdating: Boolean,
            hasAccessToken: Boolean,
            workspace: String
    ): Boolean {
        val loading = isLoading == true
        val updating = isUpdating == true
        val accessToken = hasAccessToken == true
        val hasWorkspace = workspace.isNotEmpty()
        return !loading && !updating && accessToken && hasWorkspace
    }
}

/**
 * The safe call plus == true maps a missing state to false rather than null.
 */
private object AdminViewsCreatedPredicate : Function1<AdminModeState?, Boolean> {
    override fun invoke(state: AdminModeState?): Boolean {
        return state?.adminViewsCreated == true
    }
}

private object AdminErrorDialogOpenPredicate : Function1<AdminModeState?, Boolean> {
    override fun invoke(state: AdminModeState?): Boolean {
        return state?.isAdminErrorDialogOpen == true
    }
}

private object UpdatingAdminViewsPredicate : Function1<AdminModeState?, Boolean> {
    override fun invoke(state: AdminModeState?): Boolean {
        return state?.isUpdatingAdminViews == true
    }
}

/** The selectors above for callers that qualify them with AdminModeSelectors. */
object AdminModeSelectors {
    /** The admin dialog covers the screen; the overlay waits until it closes. */
    @JvmStatic
    fun isDrawerOpen(state: AppState): Boolean = isAdminErrorDialogOpen(state)

    /**
     * JvmField and JvmStatic let Java code read these as static members of AdminModeSelectors.
     */
    @JvmField
    val adminWorkspaceLoadable: Selector<AppState, Boolean> = adminWorkspaceLoadableSelector

    @JvmField
    val adminErrorDialogOpen: Selector<AppState, Boolean> = adminErrorDialogOpenSelector

    @JvmStatic
    fun getAdminViewsCreatedSelector(): Selector<AppState, Boolean> = adminViewsCreatedSelector

    @JvmStatic
    fun getCanCreateAdminViews(): Selector<AppState, Boolean> = canCreateAdminViewsSelector
}
