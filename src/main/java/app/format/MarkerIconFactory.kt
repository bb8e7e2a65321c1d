/*
 * Draws a drawable resource into an ARGB bitmap at its intrinsic size and wraps the bitmap as a
 * maps BitmapDescriptor. The context must not be null and the id must resolve to a drawable, or !!
 * throws NullPointerException.
 */
package app.format

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map marker icons drawn from drawable resources (vector or shape drawables, which the maps SDK
 * does not take directly).
 */
object MarkerIconFactory {
    @JvmStatic
    fun createIcon(context: Context?, @DrawableRes drawableId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context!!, drawableId)!!
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // such a drawable gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
