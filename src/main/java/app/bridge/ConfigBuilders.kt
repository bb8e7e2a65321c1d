/*
 * Builds a CodelessTrackingConfiguration by running the caller's lambda on a new Builder and then
 * calling build.
 */
package app.bridge

import tracking.codeless.CodelessTrackingConfiguration

fun createTrackerConfig(
    initializer: CodelessTrackingConfiguration.Builder.() -> Unit
): CodelessTrackingConfiguration {
    val builder = CodelessTrackingConfiguration.Builder()
    builder.initializer()
    return builder.build()
}
