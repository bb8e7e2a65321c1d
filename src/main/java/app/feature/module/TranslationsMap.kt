/*
 * A HashMap from translation tokens to texts whose lookups never return null: a missing key yields
 * the key itself or an empty string, and is handed to the provider for reporting. The standard map
 * members delegate to named functions that call the superclass directly.
 */
package app.feature.module

class TranslationsMap(
    private var provider: TranslationsProvider? = null
) : HashMap<String, String>() {

    /**
     * The named helpers call super rather than the overrides, which keeps containsKey and hasKey
     * from calling each other without end.
     */
    override fun containsKey(key: String): Boolean {
        return hasKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return hasValue(value)
    }

    override fun get(key: String): String {
        return translate(key)
    }

    fun hasKey(key: String): Boolean = super.containsKey(key)

    fun hasValue(value: String): Boolean = super.containsValue(value)

    override val size: Int
        get() = count()

    fun count(): Int = super.size

    override fun remove(key: String, value: String): Boolean {
        return removeEntry(key, value)
    }

    fun removeEntry(key: String, value: String): Boolean = super.remove(key, value)

    override val keys: MutableSet<String>
        get() = getKeySet()

    fun getKeySet(): MutableSet<String> = super.keys

    override val values: MutableCollection<String>
        get() = super.values

    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = super.entries

    /**
     * Example: in a map holding only "a", translate("b") posts "b" and returns "b", while an empty
     * map or a blank key gives an empty string and posts nothing.
     */
    fun translate(key: String): String {
        if (containsKey(key)) {
            return super.get(key) ?: ""
        } else if (!isEmpty() && key.isNotBlank()) {
            // Keys without a translation are reported and shown as they are
            provider?.postTranslation(key)
            return key
        }
        return ""
    }

    /** The name the bindings look their texts up by. */
    fun getText(key: String): String = translate(key)

    /** The name the invoices view model refreshes its texts by. */
    fun update(translationsMap: TranslationsMap) = replaceAllFrom(translationsMap)

    /**
     * Takes over the other map's entries and provider, so one instance can be kept and refreshed
     * in place.
     */
    fun replaceAllFrom(translationsMap: TranslationsMap) {
        this.clear()
        this.putAll(translationsMap)
        this.provider = translationsMap.provider
    }
}
