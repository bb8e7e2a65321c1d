/*
 * Reports a bank-link login under the label banklink_login with two properties: bank_name from the
 * nested enum and login_status from the shared LoginStatus parameter type.
 */
package analytics.events

import analytics.parameters.LoginStatus

class BanklinkLoginEvent(
    private val bankNameParameterValue: BanklinkBank,
    private val loginStatusParameterValue: LoginStatus
) : KeyedStore() {

    /**
     * Only each constant's value string reaches the property map, so renaming a constant leaves
     * the sent data unchanged.
     */
    enum class BanklinkBank(val value: String) {
        SWEDBANK("swedbank"),
        SEB("seb"),
        LUMINOR_DNB("luminor_dnb"),
        CITADELE("citadele")
    }

    override fun getLabel() = "banklink_login"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "bank_name" to bankNameParameterValue.value,
        "login_status" to loginStatusParameterValue.value
    )

    companion object
}
