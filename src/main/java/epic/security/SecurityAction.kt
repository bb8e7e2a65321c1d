/*
 * Actions recording the outcome of an SSL update for securityStateReducer.
 */
package epic.security

sealed class SecurityAction {
    object NoOp: SecurityAction()

    object ErrorUpdatingSsl: SecurityAction()

    object SslUpdated : SecurityAction()
}
