package app.rememberme

import site.InteractionContext
import site.SiteKey

interface RememberMeStore {

    suspend fun save(spec: Specification)

    suspend fun load(spec: Specification): Boolean

    /**
     * Only save reads rememberMe; load ignores it and needs just the site key and thinstance.
     */
    data class Specification(
        val rememberMe: Boolean? = null,
        val siteKey: SiteKey?,
        val thinstance: InteractionContext?
    )
}
