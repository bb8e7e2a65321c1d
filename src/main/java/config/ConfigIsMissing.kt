package config

import app.config.ConfigSelectors
import app.state.QuatatoState

/** True when the SDK was given no configuration at all (not just an incomplete one). */
fun configIsMissing(state: QuatatoState): Boolean = ConfigSelectors.isConfigMissing(state)
