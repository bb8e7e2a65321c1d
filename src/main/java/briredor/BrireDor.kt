/*
 * Holds an id and a compatibility flag, defaulting to 0 and false.
 */
package briredor

data class BrireDor(val id: Int = 0, private val compatible: Boolean = false) {

    fun isCompatible(): Boolean {
        return compatible
    }

}
