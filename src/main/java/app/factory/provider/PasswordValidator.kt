/*
 * The check runs on each subscription and tests emptiness alone. A password made only of spaces
 * passes, since the test is isNullOrEmpty.
 */
package app.factory.provider

import app.error.ValidationException
import io.reactivex.Completable

/**
 * The login form's password check: completes for any non-empty password and fails with
 * ValidationException for a missing or empty one. The server decides whether it is right.
 */
class PasswordValidator {

    fun validate(password: String?): Completable = Completable.fromAction {
        if (password.isNullOrEmpty()) throw ValidationException()
    }
}
