/*
 * Resolves a font resource into a Typeface once, at construction, and keeps both the id and the
 * result in final fields.
 */
package theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * The font family a themed attribute points at: its resource id and the typeface loaded from it.
 */
public class ThemeFontFamilyInfo
{
    public final int fontFamilyResId;

    public final Typeface typeface;

    public ThemeFontFamilyInfo(Context context, int fontFamilyResId)
    {
        this.fontFamilyResId = fontFamilyResId;
        // ResourcesCompat.getFont may return null.
        this.typeface = ResourcesCompat.getFont(context, fontFamilyResId);
    }
}
