package defaults

/** Gives the SDK's default values. */
interface DefaultsProvider

/** The built-in defaults. */
object StaticDefaultsProvider : DefaultsProvider
