/*
 * Mutable splash view state in which the static logo shows until showStaticLogo is cleared.
 */
package app.factories.onboarding

data class SplashViewData(var showStaticLogo: Boolean = true) {
    fun isStaticLogoHidden() = !showStaticLogo
}
