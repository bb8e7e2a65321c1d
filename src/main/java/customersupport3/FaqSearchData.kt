/*
 * Holds two strings, a language and a query, as one value.
 */
package customersupport3

data class FaqSearchData(val language: String, val query: String)
