/*
 * Reads whether SSL has been updated, treating a null state or null securityState as false.
 */
package epic.security

import app.matching.Selector
import app.memo.mapSelector as map
import app.state.QuatatoState

private val stateSelector: Selector<QuatatoState?, SecurityState?> = Selector { state -> state?.securityState }
val sslUpdatedSelector: Selector<QuatatoState?, Boolean> = stateSelector.map {it?.sslUpdated ?: false }
