/*
 * Builds a chain of selectors from QuatatoState down to device-information values, wrapped with
 * the memoize helpers. deviceInfoSelector joins the device information with the opt-out flag from
 * persistingOptOutSelector and passes both to buildDeviceInfo. The public functions apply these
 * selectors to a given state.
 */
package app.interaction3

import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize2
import app.memoize.memoize1 as memoizeOne
import app.state.QuatatoState
import com.quatato.android.infrastructure.server.entitys.DeviceInfo
import optout.persistingOptOutSelector

/**
 * The selector takes a nullable state, so a null state yields a null slice, which the later
 * selectors map to null, "" or false.
 */
private val rootSelector = Selector<QuatatoState, DeviceInformationState?> { quatatoState -> quatatoState?.deviceInformationState }
private val deviceInfoStateSelector = rootSelector.memoizeOne(DeviceInfoStateSelector)
val hasAppNameSelector = deviceInfoStateSelector.memoize1(HasAppNameSelector::hasAppName)
private val appNameSelector = deviceInfoStateSelector.memoize1(AppNameSelector)
/**
 * The order of memoize2's arguments matches buildDeviceInfo's parameters: device information
 * first, then the opt-out flag.
 */
val deviceInfoSelector: Selector<QuatatoState, DeviceInfo> = deviceInfoStateSelector.memoize2(persistingOptOutSelector, DeviceInfoBuilder::buildDeviceInfo)

fun appName(state: QuatatoState): String = appNameSelector(state)

fun deviceInfo(state: QuatatoState): DeviceInfo = deviceInfoSelector(state)

fun hasAppName(state: QuatatoState): Boolean = hasAppNameSelector(state)
