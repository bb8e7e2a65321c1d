/*
 * Registration status parsed from a plain string.
 */
package app.register.model

enum class RegistrationState(val state: String) {

    WAITING("waiting"),
    OK("ok"),
    FAILED("failed");

    companion object {

        /**
         * Only "waiting" and "ok" match; any other string, or null, gives FAILED.
         */
        fun getState(s: String?): RegistrationState = when (s) {
            WAITING.state -> WAITING
            OK.state -> OK
            else -> FAILED
        }
    }
}
