package msisdn

import app.error.ValidationException
import io.reactivex.Completable

/**
 * Checks a phone number typed without its country code: eight digits by default. validate fails
 * with ValidationException for a missing or wrong number.
 */
open class MsisdnValidator(private val pattern: Regex = Regex("\\d{8}")) {

    open fun isValid(msisdn: String): Boolean = pattern.matches(msisdn.trim())

    fun validate(msisdn: String?): Completable = Completable.fromAction {
        if (msisdn == null || !isValid(msisdn)) throw ValidationException()
    }
}
