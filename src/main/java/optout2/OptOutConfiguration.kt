package optout2

/**
 * Opt-out configuration.
 *
 * @property optOut Whether the user has opted out.
 * @property optOutCityCountryDetection Whether the user has opted out of city/country detection.
 */
public data class OptOutConfiguration(
    val optOut: Boolean = false,
    val optOutCityCountryDetection: Boolean = false
)
