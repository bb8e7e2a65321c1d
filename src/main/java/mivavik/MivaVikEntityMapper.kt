/*
 * Converts an API response into a MivaVikEntity stamped with the current time, mapping the raw
 * type string through MivaVikType.parse and the changing flag to a status; any exception raised
 * while doing so becomes an IncorrectParameterException.
 */
package mivavik

import mivavik.MivaVikEntity.MivaVikType
import welmeno.GetMivaVikResponse
import app.error.IncorrectParameterException
import mapper.Mapper

class MivaVikEntityMapper : Mapper<GetMivaVikResponse, MivaVikEntity> {

    override fun apply(getMivaVikResponse: GetMivaVikResponse): MivaVikEntity {
        return try {
            // msisdn stays empty here and is filled in by the repository before saving.
            MivaVikEntity(
                    msisdn = "",
                    currentLimit = getMivaVikResponse.currentLimit,
                    minLimit = getMivaVikResponse.minLimit,
                    maxLimit = getMivaVikResponse.maxLimit,
                    type = getMivaVikResponse.type.mapType(),
                    adminMsisdn = getMivaVikResponse.adminMsisdn.orEmpty(),
                    status = getMivaVikResponse.changing.mapStatus(),
                    lastUpdateTime = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            throw IncorrectParameterException("$getMivaVikResponse, raw= ${e.message}")
        }
    }

    private fun String?.mapType() = MivaVikType.parse(this)

    /**
     * Only true gives HCC_CHANGING; false and null both give HCC_AVAILABLE_SET.
     */
    private fun Boolean?.mapStatus() = if (this == true) HccStatus.HCC_CHANGING else HccStatus.HCC_AVAILABLE_SET
}
