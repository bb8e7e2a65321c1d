/*
 * isValid trims the input, then needs the whole string to match: " 12345678 " passes, and
 * "123456789" fails.
 */
package msisdn

import app.error.ParseException2
import io.reactivex.Completable

/**
 * Checks a phone number typed without its country code: eight digits by default. validate fails
 * with ParseException2 for a missing or wrong number, which the msisdn screens show on the field.
 */
open class MsisdnValidator(private val pattern: Regex = Regex("\\d{8}")) {

    open fun isValid(msisdn: String): Boolean = pattern.matches(msisdn.trim())

    fun validate(msisdn: String?): Completable = Completable.fromAction {
        // Checked only when the Completable is subscribed, and through isValid, so a subclass's
        // override applies here too.
        if (msisdn == null || !isValid(msisdn)) throw ParseException2()
    }
}
