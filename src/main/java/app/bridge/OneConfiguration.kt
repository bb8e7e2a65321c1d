package app.bridge

import role.Configuration

/**
 * Builds a [Configuration]: `oneConfiguration { siteKey("..."); uri(...) }`.
 */
fun oneConfiguration(initializer: Configuration.Builder.() -> Unit): Configuration =
    Configuration.Builder().apply(initializer).build()
