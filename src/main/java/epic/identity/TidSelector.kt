/*
 * Reads tid, giving an empty string when the state or tid is null.
 */
package epic.identity

internal object TidSelector : (IdentityState?) -> String {
    override fun invoke(p1: IdentityState?): String = p1?.tid.orEmpty()
}
