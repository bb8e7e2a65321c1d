/*
 * Pages three text slides in a ViewPager, each inflated from one layout, and fills them with
 * translated text. instantiateItem stores each page's TextView in textViews by position, and
 * destroyItem clears it. register therefore sets text only on pages that exist when it is called.
 * A page created later stays unfilled until register runs again.
 */
package welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import lv.bite.manabite.R
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap

class WelcomeTextSlidesAdapter(
    private val context: Context
) : PagerAdapter(),
    ModuleRegistrar {
    private val textViews: ArrayList<TextView?> = arrayListOf(
        null, null, null
    )

    override fun register(translations: TranslationsMap?) {
        // A null map or a missing key writes an empty string, so old text is not left in place.
        textViews[0]?.text = translations?.get("welcome_slide_usage_text") ?: ""
        textViews[1]?.text = translations?.get("welcome_slide_invoices_text") ?: ""
        textViews[2]?.text = translations?.get("welcome_slide_credit_limit_text") ?: ""
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as ConstraintLayout)
        textViews[position] = null
    }

    override fun getCount(): Int {
        // Must stay three, to match the three textViews slots and the three keys in register.
        return 3
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflatedView = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_welcome_slides_text, collection, false)
        val slideView = inflatedView as ViewGroup

        val textView = slideView.findViewById<TextView>(R.id.l_welcome_slides_text_text)
        textViews[position] = textView

        (collection as ViewPager).addView(slideView, 0)
        return slideView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
