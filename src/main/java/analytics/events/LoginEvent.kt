/*
 * Records a login attempt under the label login, pairing how the user signed in (email, social or
 * banklink) with the shared LoginStatus outcome.
 */
package analytics.events

import analytics.parameters.LoginStatus

class LoginEvent(
    private val loginTypeParameterValue: LoginType,
    private val loginStatusParameterValue: LoginStatus
) : KeyedStore() {

    enum class LoginType(val value: String) {
        EMAIL("email"),
        SOCIAL("social"),
        BANKLINK("banklink")
    }

    override fun getLabel() = "login"

    /**
     * Both keys are present on every call, because both constructor values are non-null.
     */
    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "login_type" to loginTypeParameterValue.value,
        "login_status" to loginStatusParameterValue.value
    )

    companion object
}
