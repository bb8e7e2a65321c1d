/*
 * Supplies the LV-suffixed title, text and button string resource ids, which
 * DialogTextsProviderBase resolves in createTexts.
 */
package app.compatibility

import android.content.Context
import lv.bite.manabite.R

class LvDialogTextsProvider(
    context: Context,
) : DialogTextsProviderBase(context) {
    override fun getTitleRes(): Int {
        return R.string.backend_compatibility_dialog_texts_title_lv
    }

    override fun getTextRes(): Int {
        return R.string.backend_compatibility_dialog_texts_text_lv
    }

    override fun getButtonRes(): Int {
        return R.string.backend_compatibility_dialog_texts_button_lv
    }
}
