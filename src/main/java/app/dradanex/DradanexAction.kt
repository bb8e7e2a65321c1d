/*
 * Every action is a stateless object, so handlers match it by type alone; four of them come in
 * set/reset pairs.
 */
package app.dradanex

/** Actions of the draw-over permission flow and its invalid-configuration alert. */
sealed class DradanexAction {
    object DismissInvalidMessage : DradanexAction()

    object ResetDrawOverDenied : DradanexAction()

    object SetDrawOverDenied : DradanexAction()

    object SetRequestingPermissions : DradanexAction()

    object ResetRequestingPermissions : DradanexAction()
}
