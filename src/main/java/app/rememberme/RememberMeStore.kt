/*
 * Declares storage for a remember-me boolean addressed by a Specification's site key and
 * thinstance.
 */
package app.rememberme

import app.config3.Thinstance as InteractionContext
import app.config3.SiteKey

interface RememberMeStore {

    suspend fun save(spec: Specification)

    suspend fun load(spec: Specification): Boolean

    /** [save] under the name the remember-me epics use. */
    suspend fun saveRememberMe(spec: Specification) = save(spec)

    /**
     * SharedPrefsRememberMeStore ignores rememberMe on load and treats a null site key or
     * thinstance as having no key.
     */
    data class Specification(
        val rememberMe: Boolean? = null,
        val siteKey: SiteKey?,
        val thinstance: InteractionContext?
    )
}
