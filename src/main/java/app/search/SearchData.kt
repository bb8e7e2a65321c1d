/*
 * Pairs a search query with the text it is matched against.
 */
package app.search

data class SearchData(val search: String,
                      val text: String)
