/*
 * Serializable input to the account picker: the selected key and the available account pairs.
 */
package accountselect

import java.io.Serializable

data class AccountSelectData(
    val selectedAccount: String,
    val accounts: ArrayList<Pair<String, String>>
) : Serializable
