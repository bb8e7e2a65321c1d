/*
 * Holds a text value together with a list of string pairs.
 */
package accountselect

import java.util.ArrayList

data class QueryAccountsInteractorData(
    val text: String,
    val accounts: ArrayList<kotlin.Pair<String, String>>
)
