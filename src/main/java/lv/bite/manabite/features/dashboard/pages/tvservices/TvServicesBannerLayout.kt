/*
 * Shows a TV services promo banner with an image loaded by Glide from a URL, a title, a subtitle
 * and an optional action button, all set from outside through the companion's static setters.
 * Setting an image first hides everything behind a loader. This view is also Glide's request
 * listener, and it reveals the content again once the load succeeds or fails. The wanted button
 * state is kept in buttonVisible, so revealing content after a load reapplies it rather than
 * always showing the button. A tap on the button is forwarded to onGetItNowButtonClickListener,
 * and register fills in the translated button label.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.customviews.GreenLoaderProgressBar
import lv.bite.manabite.customviews.RoundedCornersImageView
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import tvservices.Refreshable

class TvServicesBannerLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), ModuleRegistrar, RequestListener<Drawable> {
    /**
     * Stored separately because showLoading hides the button and showContent must know whether to
     * bring it back.
     */
    private var buttonVisible: Boolean = false

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and every findViewById below searches them.
     */
    private val rootView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.layout_tv_services_banner,
        this,
        true,
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below rootView; placed above it, the lookup would read rootView before inflation.
     */
    init {
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_banner_btn_action).setOnClickListener(::onActionButtonClick)
    }

    var onGetItNowButtonClickListener: Refreshable? = null

    /**
     * A tap does nothing while no listener is set.
     */
    private fun onActionButtonClick(view: View) {
        onGetItNowButtonClickListener?.run()
    }

    override fun register(translations: TranslationsMap?) {
        // With a null translations map, the label is set to null.
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_banner_btn_action).text = translations?.get("tv_services_no_plan_banner_button")
    }

    private fun setImageUrl(url: String?) {
        showLoading()
        // The placeholder is set while the view is still INVISIBLE from showLoading. A null url
        // makes Glide fail the request, so the error drawable is used and onLoadFailed fires.
        // dontTransform leaves the loaded image without any transformation.
        Glide.with(rootView.findViewById<RoundedCornersImageView>(R.id.roundedCornersImageView).context)
            .load(url)
            .dontTransform()
            .placeholder(R.drawable.bg_tv_services_empty)
            .error(R.drawable.bg_tv_services)
            .listener(this)
            .into(rootView.findViewById<RoundedCornersImageView>(R.id.roundedCornersImageView))
    }

    private fun showLoading() {
        rootView.findViewById<RoundedCornersImageView>(R.id.roundedCornersImageView).visibility = View.INVISIBLE
        rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_title).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_subtitle).visibility = View.GONE
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_banner_btn_action).visibility = View.GONE
        rootView.findViewById<GreenLoaderProgressBar>(R.id.l_tv_services_banner_glpb).visibility = View.VISIBLE
    }

    private fun showContent() {
        rootView.findViewById<RoundedCornersImageView>(R.id.roundedCornersImageView).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_title).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_subtitle).visibility = View.VISIBLE
        // Example: after setActionButtonVisible(layout, false) and a finished load, the title and
        // subtitle show while the button stays GONE.
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_banner_btn_action).visibility =
            if (buttonVisible) View.VISIBLE else View.GONE
        rootView.findViewById<GreenLoaderProgressBar>(R.id.l_tv_services_banner_glpb).visibility = View.GONE
    }

    private fun setButtonVisible(visible: Boolean) {
        buttonVisible = visible
        // Applies at once, even while the loader is showing; the stored flag is what showContent
        // reapplies later.
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_banner_btn_action).visibility = if (buttonVisible) View.VISIBLE else View.GONE
    }

    // Returning false lets Glide still update the target itself
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        showContent()
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Both outcomes call showContent, so any finished request, successful or not, takes the
        // banner off the loader.
        showContent()
        return false
    }

    // Static setters for binding the banner from outside
    companion object {
        // The names the collapsed page's binding calls them by.
        @JvmStatic
        fun updateTitle(layout: TvServicesBannerLayout, text: String?) = setTitle(layout, text)

        @JvmStatic
        fun updateSubtitle(layout: TvServicesBannerLayout, text: String?) = setSubtitle(layout, text)

        @JvmStatic
        fun updateImage(layout: TvServicesBannerLayout, url: String?) = setImage(layout, url)

        @JvmStatic
        fun updateButtonVisible(layout: TvServicesBannerLayout, visible: Boolean?) = setActionButtonVisible(layout, visible)

        @JvmStatic
        fun setTitle(tvServicesBannerLayout: TvServicesBannerLayout, text: String?) {
            tvServicesBannerLayout.rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_title).text = text
        }

        @JvmStatic
        fun setSubtitle(tvServicesBannerLayout: TvServicesBannerLayout, text: String?) {
            tvServicesBannerLayout.rootView.findViewById<TextView>(R.id.l_tv_services_banner_tv_subtitle).text = text
        }

        @JvmStatic
        fun setImage(tvServicesBannerLayout: TvServicesBannerLayout, url: String?) {
            // Goes through setImageUrl, so each image change puts the banner back into its loading
            // state.
            tvServicesBannerLayout.setImageUrl(url)
        }

        @JvmStatic
        fun setActionButtonVisible(tvServicesBannerLayout: TvServicesBannerLayout, visible: Boolean?) {
            // Null and false both fail visible == true, so a null value hides the button.
            tvServicesBannerLayout.setButtonVisible(visible == true)
        }
    }
}
