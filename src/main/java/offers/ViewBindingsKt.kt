/*
 * Binding helpers for the offers views. They render HTML with clickable links, load images through
 * Glide with disk caching and a placeholder, and set corner radii. The last three functions
 * forward to the extensions with the receiver moved to the first argument.
 */
package offers

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy as ImageCachePolicy
import lv.bite.manabite.R
import lv.bite.manabite.customviews.RoundedCornersImageView

fun AppCompatTextView.bindHtmlText(html: String?, context: Context) {
    // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the single-argument
    // overload.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }

    // Without this movement method, links in the rendered HTML are not clickable.
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
}

fun Context.loadImage(url: String?, view: ImageView) {
    // ALL caches both the downloaded image and its resized versions on disk.
    Glide.with(this)
        .load(url).placeholder(R.drawable.ic_device_placeholder_empty)
        .diskCacheStrategy(ImageCachePolicy.ALL)
        .into(view)
}

/**
 * Differs from loadImage only by an error drawable shown when the load fails.
 */
fun Context.loadImageWithPlaceholder(url: String?, view: ImageView) {
    Glide.with(this)
        .load(url).placeholder(R.drawable.ic_device_placeholder_empty)
        .diskCacheStrategy(ImageCachePolicy.ALL)
        .error(R.drawable.ic_device_placeholder)
        .into(view)
}

/**
 * Rounds the image's top corners by topRadius and its bottom ones by bottomRadius (pixels).
 */
fun RoundedCornersImageView.setCornerRadius(topRadius: Int, bottomRadius: Int) = setCornerRadii(topRadius, bottomRadius)

fun RoundedCornersImageView.setRadius(topRadius: Int, bottomRadius: Int) = setCornerRadii(topRadius, bottomRadius)

// The helpers above called with the context or view as the first argument.
@JvmName("loadImageInto")
fun loadImage(context: Context, url: String?, view: ImageView) = context.loadImage(url, view)

/**
 * Each extension compiles to a JVM method with the same parameters as its wrapper. The distinct
 * JvmName avoids a signature clash.
 */
@JvmName("loadImageWithPlaceholderInto")
fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView) = context.loadImageWithPlaceholder(url, view)

@JvmName("bindHtmlTextTo")
fun bindHtmlText(view: AppCompatTextView, html: String?, context: Context) = view.bindHtmlText(html, context)
