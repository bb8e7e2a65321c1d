/*
 * Each view must pass the array of its own styleable, since attribute indexes are positions in
 * that array.
 */
package activity

import lv.bite.manabite.R

/**
 * The attribute sets the custom views read from their XML; each view reads its attributes by index
 * into its array.
 */
object ResourceIds {
    @JvmField
    val defaultAppBarAttrs: IntArray = R.styleable.DefaultAppBar

    @JvmField
    val defaultInputWithImageAttrs: IntArray = R.styleable.DefaultInputWithImage

    @JvmField
    val appSettingsLanguageSelectorAttrsR: IntArray = R.styleable.AppSettingsLanguageSelector
}
