/*
 * Converts an optional settings value from the app.creditlimit3 model to the app.creditlimit
 * model, copying isAutoUpdate and skipUntil unchanged.
 */
package creditlimit2

import mapper.Mapper
import app.error.IncorrectParameterException
import app.creditlimit.CreditLimitSettings
import app.creditlimit3.CreditLimitSettings as CreditLimitSettings2
import option.Option

class CreditLimitSettingsMapper : Mapper<Option<CreditLimitSettings2>, Option<CreditLimitSettings>> {

    override fun apply(entityOption: Option<CreditLimitSettings2>): Option<CreditLimitSettings> {
        try {
            return entityOption.map(
                    {
                        toCreditLimitSettings(it)
                    }
            )
        } catch (e: Exception) {
            // Any exception raised while mapping is rethrown as IncorrectParameterException, with
            // a message holding the input option and the original message.
            throw IncorrectParameterException("$entityOption  raw= ${e.message}")
        }
    }

    private fun toCreditLimitSettings(c: CreditLimitSettings2)
            : CreditLimitSettings {
        return CreditLimitSettings(c.isAutoUpdate,c.skipUntil)
    }
}
