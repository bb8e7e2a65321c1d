package ce

import errors.ErrorCode

/** A failure of the SDK with its code, the cause and the values its message is formatted with. */
class SdkException(val code: ErrorCode, override val cause: Throwable? = null, vararg val args: Any?) :
    Exception(code.message, cause)
