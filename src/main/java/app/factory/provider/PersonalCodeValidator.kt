/*
 * The whole trimmed string must match, and the check runs at subscription time. Surrounding spaces
 * are ignored, but a space between the groups ("010180 10001") fails, and only ASCII digits match.
 */
package app.factory.provider

import app.error.ValidationException
import io.reactivex.Completable

/**
 * Completes for a personal code of six and five digits, with or without the dash between them
 * (010180-10001 or 01018010001); anything else fails with ValidationException.
 */
class PersonalCodeValidator {

    fun validate(personalCode: String?): Completable = Completable.fromAction {
        if (personalCode == null || !PERSONAL_CODE.matches(personalCode.trim())) throw ValidationException()
    }

    companion object {
        private val PERSONAL_CODE = Regex("\\d{6}-?\\d{5}")
    }
}
