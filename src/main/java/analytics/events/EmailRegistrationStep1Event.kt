/*
 * Reports the first email registration step under the label email_registration_step1, with a
 * single email_found_in_tytan property taken from the EmailFoundInTytanStatus value.
 */
package analytics.events

import analytics.parameters.EmailFoundInTytanStatus

class EmailRegistrationStep1Event(
    private val emailFoundInTytanParameterValue: EmailFoundInTytanStatus,
) : KeyedStore() {

    override fun getLabel() = "email_registration_step1"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "email_found_in_tytan" to emailFoundInTytanParameterValue.value,
    )

    companion object
}
