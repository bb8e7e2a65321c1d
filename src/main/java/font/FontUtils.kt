/*
 * Three Java-static names for one lookup. getTypeface and loadFont both delegate to getFont, which
 * returns ResourcesCompat.getFont's result unchanged. Callers must therefore handle a null
 * typeface, whichever name they use.
 */
package font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's font resources (res/font) as typefaces. (Package `font`, not `fonts`: a class
 * folder named `fonts` on the test classpath hides the fonts Robolectric's native graphics load.)
 */
object FontUtils {

    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

    @JvmStatic
    fun getTypeface(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)

    @JvmStatic
    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)
}
