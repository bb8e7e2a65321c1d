/*
 * Builds DialogTexts from three string resource ids that each subclass supplies, and createTexts
 * resolves all three through the held Context.
 */
package app.compatibility

import android.content.Context

abstract class DialogTextsProviderBase(
    private val context: Context,
) {
    protected abstract fun getTitleRes(): Int
    protected abstract fun getTextRes(): Int
    protected abstract fun getButtonRes(): Int

    fun createTexts(): DialogTexts {
        // The button label is read with getText and turned into a plain String, which drops any
        // styling spans in that resource.
        return DialogTexts(
            title = context.getString(
                getTitleRes()
            ),
            text = context.getString(
                getTextRes()
            ),
            buttonName = context.getText(
                getButtonRes()
            ).toString(),
        )
    }
}
