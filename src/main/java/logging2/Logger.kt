package logging2

/**
 * The companion implements the interface, so Logger itself serves as a logger that drops every
 * call.
 */
interface Logger {
  /** Logger that discards everything. */
  companion object NoOpLogger : Logger {
    override fun log(
      code: ErrorCode?,
      throwable: Throwable?,
      vararg messageParams: Any?
    ) {
    }

    override fun debug(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun info(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun warn(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun error(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }
  }

  fun log(
    code: ErrorCode?,
    throwable: Throwable? = null,
    vararg messageParams: Any?
  )

  /**
   * Messages are lambdas, so an implementation can skip building the string for a level it
   * ignores.
   */
  fun debug(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun info(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun warn(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun error(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )
}
