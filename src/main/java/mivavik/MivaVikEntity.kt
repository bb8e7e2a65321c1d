/*
 * Holds one msisdn's limits, notification type, admin number, status and cache time;
 * MivaVikType.parse turns a raw type string into a type, and null or any unknown string becomes
 * NONE.
 */
package mivavik

/**
 * msisdn is a var because the repository fills it in after mapping; a lastUpdateTime of 0 counts
 * as older than five minutes there.
 */
data class MivaVikEntity(var msisdn: String = "",
                             val currentLimit: Double? = null,
                             val minLimit: Double? = null,
                             val maxLimit: Double? = null,
                             val type: MivaVikType = MivaVikType.NONE,
                             val adminMsisdn: String = "",
                             val status: HccStatus = HccStatus.HCC_UNKNOWN,
                             val lastUpdateTime: Long = 0) {

    enum class MivaVikType(val type: String) {
        NOTIFICATION("NOTIFICATION"),
        TERMINATION("TERMINATION"),
        NONE("NONE");

        companion object {
            fun parse(type: String?): MivaVikType =
                    when (type) {
                        NOTIFICATION.type -> NOTIFICATION
                        TERMINATION.type -> TERMINATION
                        else -> NONE
                    }
        }
    }
}
