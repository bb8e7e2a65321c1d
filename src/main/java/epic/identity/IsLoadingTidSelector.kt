/*
 * Reads isLoadingTid. A null identity state gives false, not the default true.
 */
package epic.identity

internal object IsLoadingTidSelector : (IdentityState?) -> Boolean {
    override fun invoke(p1: IdentityState?): Boolean = p1?.isLoadingTid ?: false
}
