/*
 * Immutable bundle of the status, progress, limit bounds, inform type and admin MSISDN, read
 * together.
 */
package qualatia

import mivavik.HccStatus

class MivaVikSnapshot(
        val mivaVikStatus: HccStatus?,
        val progressValue: Double,
        val minLimitValue: Double,
        val maxLimitValue: Double,
        val informType: String,
        val adminMsisdn: String
)
