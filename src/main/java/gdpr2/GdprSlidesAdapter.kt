/*
 * ViewPager adapter that shows one page per GdprQuestion, with its text, image and agree and
 * disagree buttons. Questions come from setGdprQuestions, and their texts and the button labels
 * come from register; both trigger notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, the pager then rebuilds every page from the current values. The adapter itself is
 * each button's click listener and forwards clicks to whichever listener is set.
 */
package gdpr2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gdpr2.GdprQuestion
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap

class GdprSlidesAdapter(private val context: Context) : PagerAdapter(), ModuleRegistrar, View.OnClickListener {

	private var gdprQuestions: List<GdprQuestion> = emptyList()
	private var agreeText: String? = null
	private var disagreeText: String? = null

	private var agreeListener: AgreeButtonClickListener? = null
	private var disagreeListener: DisagreeButtonClickListener? = null

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		val vp = container as ViewPager
		val view = obj as ConstraintLayout
		vp.removeView(view)
	}

	override fun getCount() = gdprQuestions.size

	/**
	 * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged recreates all
	 * pages instead of keeping their old text.
	 */
	override fun getItemPosition(obj: Any): Int = POSITION_NONE

	/**
	 * Inflates without attaching, then adds the page at index 0 itself. It returns the layout as
	 * the page key, which isViewFromObject compares against.
	 */
	override fun instantiateItem(collection: ViewGroup, position: Int): Any {
		val resource = R.layout.layout_gdpr_slides
		val layout = LayoutInflater.from(context).inflate(resource, collection, false) as ViewGroup

		layout.findViewById<TextView>(R.id.l_gdpr_slides_questions_tv_text).text = gdprQuestions[position].text
		layout.findViewById<AppCompatImageView>(R.id.l_gdpr_image).setImageResource(gdprQuestions[position].image)

		layout.findViewById<DefaultButton>(R.id.l_gdpr_slides_agree_btn_action).text = agreeText
		layout.findViewById<TextView>(R.id.l_gdpr_slides_disagree_btn_action).text = disagreeText

		layout.findViewById<DefaultButton>(R.id.l_gdpr_slides_agree_btn_action).setOnClickListener(this)
		layout.findViewById<TextView>(R.id.l_gdpr_slides_disagree_btn_action).setOnClickListener(this)

		(collection as ViewPager).addView(layout, 0)
		return layout
	}

	override fun isViewFromObject(view: View, obj: Any): Boolean {
		return view == obj
	}

	/**
	 * Missing translations leave the button labels null but set question texts to empty strings.
	 * Question items are mutated in place, so the owner of the list sees the new texts too.
	 */
	override fun register(translations: TranslationsMap?) {
		agreeText = translations?.get("gdpr_intro_agree")
		disagreeText = translations?.get("gdpr_intro_disagree")

		for (item in gdprQuestions) {
			item.text = translations?.get(item.textToken) ?: ""
		}

		notifyDataSetChanged()
	}

	fun setGdprQuestions(gdprQuestions: List<GdprQuestion>) {
		// List equality is structural, so passing an equal list causes no refresh.
		if (this.gdprQuestions != gdprQuestions) {
			this.gdprQuestions = gdprQuestions
			notifyDataSetChanged()
		}
	}

	fun setAgreeListener(agreeListener: AgreeButtonClickListener?) {
		this.agreeListener = agreeListener
	}

	fun setDisagreeListener(disagreeListener: DisagreeButtonClickListener?) {
		this.disagreeListener = disagreeListener
	}

	/**
	 * Clicks with no listener set, or from any other view id, are ignored.
	 */
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.l_gdpr_slides_agree_btn_action -> agreeListener?.onAgreeButtonClick()
			R.id.l_gdpr_slides_disagree_btn_action -> disagreeListener?.onDisagreeButtonClick()
		}
	}
}
