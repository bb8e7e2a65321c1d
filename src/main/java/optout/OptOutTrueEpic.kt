package optout

import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import com.quatato.Services
import epic.identity.IdentityAction
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.epic.Epic

// --- Epic: react to optOut configuration change ---
fun optOutTrueEpic(epicDispatchers: SchedulerProvider): Epic<AppState> {
    // State is unused; only SetOptOutConfiguration actions whose optOut is true trigger work.
    return Epic { actions, _ ->
        // Keep only configuration actions and take their configuration
        val optOutConfigurations = actions
            .filterIsInstance<OptOutAction.SetOptOutConfiguration>()
            .map { it.configuration }

        // Filter only when optOut is true
        val optOutTrue = optOutConfigurations
            .filter { it.optOut }

        optOutTrue
            .mapNotNull {
                // Any failure is logged and the item is dropped, so one bad reset does not end the
                // flow.
                try {
                    // Reset registry and emit IdentityAction.Update("")
                    Services.getRegistry()?.reset()
                    // An empty identity update is dispatched after the registry reset; a null
                    // registry skips the reset but still emits it.
                    IdentityAction.Update("")
                } catch (t: Throwable) {
                    Services.getLogger().logError(t)
                    null
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
    }
}
