/*
 * Converts a CreditLimitEntity into a CreditLimit by turning the max and unpaid amounts into
 * display strings, while availableAmount and lastUpdateTime pass through unchanged. Any exception
 * during mapping is rethrown as IncorrectParameterException carrying the entity and the original
 * message.
 */
package app.creditlimit

import mapper.Mapper
import app.error.IncorrectParameterException
import creditlimit3.CreditLimitEntity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CreditLimitMapper : Mapper<CreditLimitEntity, CreditLimit>{
    override fun apply(entity: CreditLimitEntity): CreditLimit {
        return try {
            CreditLimit(
                formatAmount(entity.maxAmount),
                entity.availableAmount,
                formatAmount(entity.unpaidAmount),
                entity.lastUpdateTime
            )
        } catch (e: Exception) {
            throw IncorrectParameterException("$entity  raw= ${e.message}")
        }
    }

    /**
     * if amount is round number (e.g. 10.00) show as integer (e.g. 10)
     * otherwise show 2 digits after the decimal point
     */
    private fun formatAmount(amount: Float): String {

        // Whole values give an integer string, so 10.0 becomes "10". Other values use the fixed
        // English pattern, so 10.5 becomes "10.50" with a dot as separator.
        return if (amount % 1 == 0f){
            amount.toInt().toString()
        } else {
            (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat).run {
                applyPattern("0.00")
                format(amount)
            }
        }

    }
}
