/*
 * Immutable identity slice. isLoadingTid starts true, so a fresh state reads as loading.
 */
package epic.identity

import errors.ErrorCode

data class IdentityState(
    val tid: String? = null,
    val isPersistingTid: Boolean = false,
    val persistTidErrorCode: ErrorCode? = null,
    val persistTidError: Throwable? = null,
    val isLoadingTid: Boolean = true,
)
