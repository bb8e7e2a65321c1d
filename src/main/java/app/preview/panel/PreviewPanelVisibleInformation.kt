/*
 * Three independent flags, each false unless set explicitly.
 */
package app.preview.panel

data class PreviewPanelVisibleInformation(
    val enableInTheWorks: Boolean = false,
    val enableLaunchPad: Boolean = false,
    val enableLive: Boolean = false
)
