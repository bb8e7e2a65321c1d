/*
 * Data-binding adapters that let layout attributes drive views: loading an image URL through
 * Glide, colouring a label by a boolean, handing a bound item or a translations map to a view's
 * adapter, and switching visibility. The functions keep no state between calls, so bindings may
 * invoke them in any order. setMarked and setVisibleOrInvisible only forward to the annotated
 * adapters.
 */
@file:JvmName("BindingAdaptersKt")

package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.feature.module.ModuleRegistrar as Translatable
import app.feature.module.TranslationsMap
import app.databinding.ResultCallback as BindableAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import lv.bite.manabite.R

@BindingAdapter(
        value = ["imageUrl", "imageUrlPlaceHolder", "setImageCenterCrop"],
        requireAll = false)
/**
 * With requireAll false, any of the three attributes may be absent and arrive as null. A null or
 * empty URL skips the load and leaves the current image in place, and a null setImageCenterCrop
 * counts as not cropping.
 */
fun loadImage(imageView: ImageView, url: String?, error: Drawable?, setImageCenterCrop: Boolean?) {
    if (!url.isNullOrEmpty()) {
        val glideModule = Glide.with(imageView.context).load(url)
        if (setImageCenterCrop == true) {
            glideModule.apply(RequestOptions().centerCrop())
        }
        glideModule.error(error).into(imageView)
    }
}

@BindingAdapter("textViewTabItemColor")
fun setTextColorByState(textView: TextView, state: Boolean) {
    textView.setTextColor(
            if (state) ContextCompat.getColor(textView.context, R.color.colorPrimary)
            else ContextCompat.getColor(textView.context, R.color.default_color_inactive))
}

@BindingAdapter("recyclerViewItem")
fun <T> setRecyclerViewItem(recyclerView: RecyclerView, data: T) {
    // The cast to T is unchecked, so the bound value must be of the type the adapter accepts.
    // Adapters that are not a BindableAdapter ignore the data.
    if (recyclerView.adapter is BindableAdapter<*>) {
        (recyclerView.adapter as BindableAdapter<T>).accept(data)
    }
}

@BindingAdapter("translation")
fun applyTranslation(view: View, data: TranslationsMap?) {
    // pagers and lists pass the translations to their adapter, other views take them directly
    val translatable: Translatable = when (view) {
        is ViewPager -> (view.adapter as? Translatable)
        is RecyclerView -> (view.adapter as? Translatable)
        is Translatable -> (view)
        else -> null
    } ?: return
    // Reached only when a Translatable was found; a null map is passed to register unchanged.
    translatable.register(data)
}

@BindingAdapter("isVisible")
fun setVisibleOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun setVisibleOrInvisisble(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * An on/off state shown on a text (an insurance active or not): the primary colour when marked,
 * the inactive colour otherwise.
 */
fun setMarked(textView: TextView, marked: Boolean) = setTextColorByState(textView, marked)

/** The name most bindings call [setVisibleOrInvisisble] by. */
fun setVisibleOrInvisible(view: View, isVisible: Boolean) = setVisibleOrInvisisble(view, isVisible)
