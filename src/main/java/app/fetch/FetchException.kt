package app.fetch

/** A fetch from the SDK's server that the server refused or that could not be read. */
class FetchException(message: String?, cause: Throwable? = null) : Exception(message, cause)
