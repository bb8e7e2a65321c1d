/*
 * Derives opt-out decisions from the app state by chaining selectors with the app.memo helpers. A
 * base selector reads the nullable optOutState, and field selectors turn a missing state into
 * false or null. The combined selectors then let the nullable dev values override the regular
 * flags.
 */
package optout

import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize2
import app.memo.memoize4
import app.memo.memoizeNullable
import app.state.QuatatoState as AppState

private val optOutSelector: Selector<AppState?, OptOutState?> =
    { it?.optOutState }

/**
 * Reads the general optOut flag, not the city/country one; it is false when the state or its
 * optOutState is null.
 */
private val isOptedOutOfCityCountryDetectionFlow =
    optOutSelector.memoize1 { it?.optOut ?: false }

private val cityCountryOptOutSelector =
    optOutSelector.memoize1 { it?.isOptedOutOfCityCountryDetection ?: false }

val persistingOptOutSelector =
    optOutSelector.memoize1 { it?.isPersistingOptOut ?: false }

val devOptOutSelector =
    optOutSelector.memoizeNullable { it?.devOptOut }

val devCityCountryOptOutSelector =
    optOutSelector.memoizeNullable { it?.devOptedOutOfCityCountryDetection }

/**
 * A non-null devOptOut wins, so devOptOut false with optOut true gives false; a null devOptOut
 * falls back to optOut.
 */
val isOptedOutEverywhereSelector: Selector<AppState?, Boolean> =
    isOptedOutOfCityCountryDetectionFlow.memoize2(devOptOutSelector) { isOptedOut, devOptOut ->
        devOptOut ?: isOptedOut
    }

/**
 * Detection is disabled when devOptOut is true or optOut is true. Otherwise a non-null dev
 * city/country value wins over the regular one; with both dev values null and the city/country
 * flag true, the result is true.
 */
val cityCountryDetectionDisabledSelector: Selector<AppState?, Boolean> =
    isOptedOutOfCityCountryDetectionFlow.memoize4(
        devOptOutSelector,
        cityCountryOptOutSelector,
        devCityCountryOptOutSelector,
        { isOptedOutOfCityCountryDetection, devOptOut, isOptedOutOfCityCountryDetection2, devOptedOutOfCityCountryDetection ->
            if (devOptOut == true || isOptedOutOfCityCountryDetection) {
                true
            } else {
                devOptedOutOfCityCountryDetection ?: isOptedOutOfCityCountryDetection2
            }
        }
    )

/**
 * Rebuilds an OptOutState from the four resolved values, leaving the persist and fetch fields at
 * their defaults.
 */
private val combinedOptOutStateSelector: Selector<AppState?, OptOutState> =
    isOptedOutOfCityCountryDetectionFlow.memoize4(
        devOptOutSelector,
        cityCountryOptOutSelector,
        devCityCountryOptOutSelector,
        { optOut, devOptOut, isOptedOutOfCityCountryDetection, devOptedOutOfCityCountryDetection ->
            OptOutState(
                optOut = optOut,
                isOptedOutOfCityCountryDetection = isOptedOutOfCityCountryDetection,
                devOptOut = devOptOut,
                devOptedOutOfCityCountryDetection = devOptedOutOfCityCountryDetection
            )
        }
    )

fun isCityCountryDetectionOptedOut(state: AppState): Boolean =
    cityCountryDetectionDisabledSelector(state)

fun isOptedOutEverywhere(state: AppState): Boolean =
    isOptedOutEverywhereSelector(state)
