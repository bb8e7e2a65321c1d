/*
 * InteractionSource is the state store narrowed to the SDK's state type. InteractionStorage keeps
 * on the device the tid, the app-install report per site and host, and free string values by key.
 * reset and clear differ in scope: reset forgets only the tid.
 */
package interactions

import app.config3.SiteKey
import app.config3.Thinstance
import app.state.QuatatoState
import store.StateProvider

/** The SDK's state as the interaction code reads and changes it. */
interface InteractionSource : StateProvider<QuatatoState>

/**
 * What the SDK keeps on the device between runs: the visitor id (tid) the server gave, and which
 * site and server the app install has been reported to.
 */
interface InteractionStorage {
    fun getTid(): String?

    fun setTid(tid: String?)

    /**
     * The save takes plain strings, while the check below takes SiteKey and Thinstance. Callers
     * convert between the two forms, and a mismatch means a sent install is not recognised.
     */
    fun saveAppInstallSent(siteKey: String?, host: String?)

    fun isAppInstallSent(siteKey: SiteKey?, context: Thinstance?): Boolean

    /** Forgets the visitor (its tid). */
    fun reset()

    /** Forgets everything kept. */
    fun clear()

    /** A value the SDK keeps under [key]; null when none is kept. */
    fun getString(key: String): String?

    fun putString(key: String, value: String?)
}
