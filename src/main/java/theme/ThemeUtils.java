package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Helpers for reading themed attribute values.
 */
public class ThemeUtils
{
    /**
     * Read color state list.
     *
     * @param context   The context.
     * @param a         The typed array to read from.
     * @param styleName The attribute index.
     *
     * @return the color state list.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray a, int styleName)
    {
        // A resource reference is resolved first through h.a_2, and the typed array's own reading
        // is used only when that yields nothing.
        if (a.hasValue(styleName))
        {
            int resId = a.getResourceId(styleName, 0);
            if (resId != 0)
            {
                // A null result here falls through to the plain typed-array read below instead of
                // returning null.
                ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
                if (colorStateList != null)
                {
                    return colorStateList;
                }
            }
        }
        // On API 15 and below a plain color value is wrapped into a single-state list. -1 doubles
        // as the "not found" marker, so an opaque white (0xFFFFFFFF, which is -1) is not caught
        // here and goes to the final read.
        if (Build.VERSION.SDK_INT <= 15)
        {
            int color = a.getColor(styleName, -1);
            if (color != -1)
            {
                return ColorStateList.valueOf(color);
            }
        }
        // Final fallback; this may return null when the attribute is unset.
        return a.getColorStateList(styleName);
    }

    /**
     * Read color state list from tint.
     *
     * @param context   the context.
     * @param tintA     the tint typed array to read from.
     * @param styleName the attribute index.
     *
     * @return the color state list.
     */
    public static ColorStateList readColorStateListFromTint(Context context, TintTypedArray tintA, int styleName)
    {
        // Same order as readColorStateList, applied to the g0_2 wrapper: resource id, then the API
        // 15 color path, then the wrapper's own list.
        if (tintA.hasValue(styleName))
        {
            int resId = tintA.getResourceId(styleName, 0);
            if (resId != 0)
            {
                ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
                if (colorStateList != null)
                {
                    return colorStateList;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= 15)
        {
            // -1 is the "absent" sentinel, so an opaque white color skips this branch.
            int color = tintA.getColor(styleName, -1);
            if (color != -1)
            {
                return ColorStateList.valueOf(color);
            }
        }
        return tintA.getColorStateList(styleName);
    }

    /**
     * Reads a dimension in pixels, resolving it through the theme when the value is an attribute reference.
     *
     * @param context      the context whose theme resolves attribute references.
     * @param a            the typed array to read from.
     * @param styleName    the attribute index.
     * @param defaultValue the value used when nothing is found.
     *
     * @return the dimension in pixels.
     */
    public static int readDimensionPixelSize(Context context, TypedArray a, int styleName, int defaultValue)
    {
        TypedValue typedValue = new TypedValue();
        // An attribute reference (for example ?attr/x) holds a theme attribute id in data rather
        // than a dimension. Reading it directly would give the default, so it is resolved through
        // the theme.
        if (a.getValue(styleName, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE)
        {
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int val = ta.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled before returning; it must not be used after this
            // line.
            ta.recycle();
            return val;
        }
        return a.getDimensionPixelSize(styleName, defaultValue);
    }

    /**
     * Read drawable.
     *
     * @param context   the context.
     * @param a         the typed array to read from.
     * @param styleName the attribute index.
     *
     * @return the drawable.
     */
    public static Drawable readDrawable(Context context, TypedArray a, int styleName)
    {
        if (a.hasValue(styleName))
        {
            int resId = a.getResourceId(styleName, 0);
            if (resId != 0)
            {
                // Drawables resolved through h.a_2 take priority; a null result falls back to the
                // typed array's own loading.
                Drawable d = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
                if (d != null)
                {
                    return d;
                }
            }
        }
        return a.getDrawable(styleName);
    }

    /**
     * Returns the first index if the array has a value for it, otherwise the second one.
     *
     * @param a               The typed array.
     * @param styleNameFirst  The preferred attribute index.
     * @param styleNameSecond The fallback attribute index.
     *
     * @return the resolved attribute index.
     */
    static int resolveIndex(TypedArray a, int styleNameFirst, int styleNameSecond)
    {
        // This checks only presence, so the first index wins even when it holds an empty or zero
        // value.
        if (a.hasValue(styleNameFirst))
        {
            return styleNameFirst;
        }
        return styleNameSecond;
    }

    /**
     * Read font family info theme font family info.
     *
     * @param context   The context.
     * @param a         The typed array to read from.
     * @param styleName The attribute index.
     *
     * @return the theme font family info, or null if none is set.
     */
    public static ThemeFontFamilyInfo readFontFamilyInfo(Context context, TypedArray a, int styleName)
    {
        if (a.hasValue(styleName))
        {
            int resId = a.getResourceId(styleName, 0);
            // A value that is not a resource reference gives id 0 and is treated as unset,
            // returning null.
            if (resId != 0)
            {
                return new ThemeFontFamilyInfo(context, resId);
            }
        }
        return null;

    }

    /**
     * Checks whether the font scale is at least 1.3.
     *
     * @param context the context.
     *
     * @return the boolean.
     */
    public static boolean isLargeFontScale(Context context)
    {
        // Inclusive threshold: a font scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Checks whether the font scale is at least 2.0.
     *
     * @param context the context.
     *
     * @return the boolean.
     */
    public static boolean isExtraLargeFontScale(Context context)
    {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

}
