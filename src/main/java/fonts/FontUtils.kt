package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's font resources (res/font) as typefaces.
 */
object FontUtils {

    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

    @JvmStatic
    fun getTypeface(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)

    @JvmStatic
    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)
}
