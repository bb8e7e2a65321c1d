package app.epic

import app.schedule.SchedulerProvider
import app.state.QuatatoState

/** Every epic of the SDK, as the epic middleware runs them. */
fun rootEpics(dispatchers: SchedulerProvider): List<Epic<QuatatoState>> = listOf(
    app.config.createEpic(),
    app.config.createEpic(dispatchers),
)
