/*
 * Records the first social registration step under the label social_registration_step1, sending
 * the email_found_in_tytan status and the social provider used, each as its parameter's value
 * string.
 */
package analytics.events

import analytics.parameters.EmailFoundInTytanStatus
import analytics.parameters.SocialName

class SocialRegistrationStep1Event(
    private val emailFoundInTytanParameterValue: EmailFoundInTytanStatus,
    private val socialNameParameterValue: SocialName

) : KeyedStore() {

    override fun getLabel() = "social_registration_step1"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "email_found_in_tytan" to emailFoundInTytanParameterValue.value,
        "social_name" to socialNameParameterValue.value
    )

    companion object
}
