/*
 * A sealed hierarchy, so a when over PreferenceItem must cover Header and the three entry kinds.
 * Each entry keeps its key name, the file it belongs to and its value as text. The value becomes
 * the row's description, while the label defaults to the name.
 */
package preferenceitems

/**
 * A row of the shared-preferences picker: a header per preferences file, then its entries.
 */
sealed class PreferenceItem {
    abstract val name: String

    /** The text shown first on the row. */
    open val label: String get() = name

    /** The text shown under the label: the entry's value. */
    open val description: String? get() = null

    /**
     * Header keeps the default description of null, so header rows show only the label.
     */
    data class Header(override val name: String) : PreferenceItem()

    /** An entry holding text. */
    sealed class Simple : PreferenceItem()

    /** An entry holding one of two values. */
    sealed class Choice : PreferenceItem()

    /** An entry holding a number. */
    sealed class Input : PreferenceItem()

    data class StringItem(override val name: String, val belongsTo: String, val value: String) : Simple() {
        override val description: String get() = value
    }

    /**
     * BoolItem and NumberItem also hold their values as text, so any parsing is left to whoever
     * reads value.
     */
    data class BoolItem(override val name: String, val belongsTo: String, val value: String) : Choice() {
        override val description: String get() = value
    }

    data class NumberItem(override val name: String, val belongsTo: String, val value: String) : Input() {
        override val description: String get() = value
    }
}

/** The name under which the item is passed on as the selected preference. */
fun PreferenceItem.nameOf(): String = name
