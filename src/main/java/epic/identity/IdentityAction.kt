/*
 * Action types for the identity slice. The plain objects mark a start, a completion or a clear and
 * are singletons, so they can be matched by identity. The data classes carry a tid or a failure.
 */
package epic.identity

import errors.ErrorCode

/** Actions of the identity slice: the visitor's tracking id (tid), loaded, stored and saved. */
sealed class IdentityAction {
    /** The visitor's tid was set by the SDK itself (an empty one forgets the visitor). */
    data class Update(val tid: String?) : IdentityAction()
}

object PersistTidStarted : IdentityAction()

/**
 * Both fields are nullable, so a failure may arrive with a code, a throwable, both or neither.
 */
data class PersistTidFailed(val errorCode: ErrorCode?, val error: Throwable?) : IdentityAction()

object PersistTidCompleted : IdentityAction()

/** The server gave a tid; it is kept and saved. */
data class TidStored(val tid: String?) : IdentityAction()

object ClearTid : IdentityAction()

object LoadTidStarted : IdentityAction()

data class TidLoaded(val tid: String?) : IdentityAction()

data class LoadTidFailed(val errorCode: ErrorCode?, val error: Throwable?) : IdentityAction()
