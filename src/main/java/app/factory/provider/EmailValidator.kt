/*
 * The check runs again on each subscription. Surrounding whitespace is trimmed before Android's
 * EMAIL_ADDRESS pattern is matched, so leading or trailing spaces alone never cause a failure.
 */
package app.factory.provider

import android.util.Patterns
import app.error.ValidationException
import io.reactivex.Completable

/**
 * Completes for a well-formed e-mail address; a missing, blank or malformed one fails with
 * ValidationException.
 */
class EmailValidator {

    fun validate(email: String?): Completable = Completable.fromAction {
        if (email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            throw ValidationException()
        }
    }
}
