/*
 * Pairs search text with the string-pair list it should filter.
 */
package zensanex

data class QueryMsisdnsInteractorData(
    val text: String,
    val msisdns: ArrayList<Pair<String, String>>
)
