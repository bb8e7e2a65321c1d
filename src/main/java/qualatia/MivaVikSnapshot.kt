package qualatia

import mivavik.HccStatus

/**
 * Immutable values with informType kept as a raw string.
 */
internal class MivaVikSnapshot(
        val mivaVikStatus: HccStatus?,
        val maxLimitValue: Double,
        val minLimitValue: Double,
        val progressValue: Double,
        val informType: String,
        val adminMsisdn: String
)
