/*
 * One instance, built when the companion loads and returned by a static getInstance that Java can
 * call.
 */
package manager

/** The SDK's manager; one instance. */
class SdkManager private constructor() {
    companion object {
        private val instance = SdkManager()

        @JvmStatic
        fun getInstance(): SdkManager = instance
    }
}
