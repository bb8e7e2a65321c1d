/*
 * Records a social login under social_login, pairing the provider's SocialName string with the
 * LoginStatus outcome; both come from shared parameter types rather than nested enums.
 */
package analytics.events

import analytics.parameters.LoginStatus
import analytics.parameters.SocialName

class SocialLoginEvent(
    private val socialNameParameterValue: SocialName,
    private val loginStatusParameterValue: LoginStatus
) : KeyedStore() {

    override fun getLabel() = "social_login"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "social_name" to socialNameParameterValue.value,
        "login_status" to loginStatusParameterValue.value
    )

    companion object
}
