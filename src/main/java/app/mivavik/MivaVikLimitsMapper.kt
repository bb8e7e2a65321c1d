/*
 * Turns a GetMivaVikResponse into MivaVikLimits, stamping the current time and rethrowing any
 * failure as IncorrectParameterException.
 */
package app.mivavik

import app.error.IncorrectParameterException
import welmeno.GetMivaVikResponse
import mapper.Mapper

class MivaVikLimitsMapper: Mapper<GetMivaVikResponse, MivaVikLimits>{
    override fun apply(getMivaVikResponse: GetMivaVikResponse): MivaVikLimits {
        // If either limit is null, the !! throws. The catch then reports the response and the
        // original message instead.
        try {
            return MivaVikLimits(
                minLimit = getMivaVikResponse.minLimit!!,
                maxLimit = getMivaVikResponse.maxLimit!!,
                lastUpdateTime = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            val mapperInput = "$getMivaVikResponse, raw= ${e.message}"
            throw IncorrectParameterException(mapperInput)
        }
    }
}
