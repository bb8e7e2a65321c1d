package app.extensions

import java.util.Collections

/**
 * A copy of the map that cannot be changed, in the map's order.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(this))
