/*
 * Converts an API credit limit response into a storable entity, stamping it with the current
 * wall-clock time in milliseconds.
 */
package creditlimit3

import app.api.CreditLimit
import app.error.IncorrectParameterException
import mapper.Mapper

class CreditLimitEntityMapper : Mapper<CreditLimit, CreditLimitEntity> {

    override fun apply(response: CreditLimit): CreditLimitEntity {
        try {
            return CreditLimitEntity(
                            maxAmount = response.maxAmount,
                            availableAmount = response.availableAmount,
                            unpaidAmount = response.unpaidAmount,
                            lastUpdateTime = System.currentTimeMillis()
                    )
        } catch (e: Exception) {
            // Any failure while reading the response is rethrown as IncorrectParameterException
            // with the response text and the original message; id keeps its default 0, so every
            // mapped entity has the same key.
            throw IncorrectParameterException(response.toString() + ",  raw= " + e.message)
        }
    }
}
