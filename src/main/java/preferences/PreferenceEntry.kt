/*
 * Models one stored preference as a sealed set of typed entries, each holding the key name, the
 * value as text and the name of the preferences file it came from.
 */
package preferences

import reader.KeyMarker

sealed class PreferenceEntry {
    abstract val name: String
    abstract val stringValue: String
    abstract val belongsTo: String

    /**
     * Its fields are private, so it is used only through data-class equality and hashing on name
     * plus file.
     */
    data class EntryKey(
        private val name: String,
        private val belongsTo: String
    ) : KeyMarker

    data class StringEntry(
        override val name: String,
        override val stringValue: String,
        override val belongsTo: String
    ) : PreferenceEntry()

    data class IntEntry(
        override val name: String,
        override val stringValue: String,
        override val belongsTo: String
    ) : PreferenceEntry()

    data class BoolEntry(
        override val name: String,
        override val stringValue: String,
        override val belongsTo: String
    ) : PreferenceEntry()

    data class LongEntry(
        override val name: String,
        override val stringValue: String,
        override val belongsTo: String
    ) : PreferenceEntry()

    data class FloatEntry(
        override val name: String,
        override val stringValue: String,
        override val belongsTo: String
    ) : PreferenceEntry()
}
