/*
 * Holds token-keyed translation maps and the time they were last updated.
 */
package app.translations

data class Translations(
    val id: Int = 0,
    val items: ArrayList<Item> = arrayListOf(),
    var lastUpdateTime: Long = 0
) {
    data class Item(
        val token: String,
        val translations: HashMap<String, String>
    )
}
