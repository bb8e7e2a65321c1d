/*
 * Serializable holder for the selected number, a shown number list and the full list.
 */
package zensanex

import kotlin.Pair
import java.io.Serializable

data class ZensaNexData(
    val selectedMsisdn: String,
    val msisdns: ArrayList<Pair<String, String>>,
    val allMsisdns: ArrayList<Pair<String, String>>
) : Serializable
