/*
 * Holds a minimum and maximum limit with a fetch time; msisdn stays mutable because the mapper
 * leaves it empty.
 */
package app.mivavik

data class MivaVikLimits(
    var msisdn: String = "",
    val minLimit: Double = 0.0,
    val maxLimit: Double = 0.0,
    val lastUpdateTime: Long = 0 // CurrentTimeMillis
) {
    override fun toString(): String {
        return "MivaVikLimits(msisdn=$msisdn, minLimit=$minLimit, maxLimit=$maxLimit, lastUpdateTime=$lastUpdateTime)"
    }
}
