package network

import android.content.Context
import app.network.ConnectionNetworkMonitor
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import logging2.Logger
import store.StateStore

/** Follows the device's connectivity into the SDK's state. */
internal class NetworkStateTracker(
    context: Context,
    store: StateStore<QuatatoState>,
    logger: Logger,
    dispatchers: SchedulerProvider
) : ConnectionNetworkMonitor(context, store, logger, dispatchers)
