/*
 * A custom ConstraintLayout inflates a picker with two options, email and social, and keeps the
 * chosen LoginType in selectedType. setRegisterType first greys out both labels and icons, then
 * highlights the chosen one. register fills the labels from a translations map. The companion's
 * static helpers connect the view to data binding: bindRegisterType pushes a value in, and
 * setListeners wires all four views so that a click sets the type, calls the inverse-binding
 * listener and then notifies the optional select listener.
 */
package lv.bite.manabite.features.register.registertypeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import app.login4.LoginType
import app.login4.OnRegisterTypeSelectListener
import lv.bite.manabite.R
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap

class RegisterTypeSelector(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), ModuleRegistrar {

    private var emailTextView: AppCompatTextView? = null
    private var socialTextView: AppCompatTextView? = null
    private var emailButton: ImageButton? = null
    private var socialButton: ImageButton? = null

    /**
     * Stays null until the first setRegisterType call, so getRegisterType returns null before any
     * binding or click.
     */
    private var selectedType: LoginType? = null
    private var onRegisterTypeSelectListener: OnRegisterTypeSelectListener? = null

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_register_type_selector, this, true)

        emailTextView = view.findViewById(R.id.l_register_type_selector_tv_email)
        socialTextView = view.findViewById(R.id.l_register_type_selector_tv_social)
        emailButton = view.findViewById(R.id.l_register_type_selector_ibtn_email)
        socialButton = view.findViewById(R.id.l_register_type_selector_ibtn_social)
    }

    fun getRegisterType(): LoginType? {
        return selectedType
    }

    fun setOnRegisterTypeSelectListener(onRegisterTypeSelectListener: OnRegisterTypeSelectListener) {
        this.onRegisterTypeSelectListener = onRegisterTypeSelectListener
    }

    fun setRegisterType(registerType: LoginType) {
        // Returns early when the type has not changed, which skips repainting. The first call,
        // going from null to a type, always repaints.
        if (this.selectedType == registerType) return

        this.selectedType = registerType

        // Both options are reset to inactive before one is highlighted, so only the chosen option
        // ends up coloured. For example, switching from EMAIL to SOCIAL greys email before
        // colouring social.
        emailTextView?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        socialTextView?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))

        emailButton?.setImageResource(R.drawable.ic_email_normal)
        socialButton?.setImageResource(R.drawable.ic_social_media_normal)

        when (registerType) {
            LoginType.EMAIL -> {
                emailTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                emailButton?.setImageResource(R.drawable.ic_email_selected)
            }

            LoginType.SOCIAL -> {
                socialTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                socialButton?.setImageResource(R.drawable.ic_social_media_selected)
            }
        }
    }

    override fun register(translations: TranslationsMap?) {
        // A null map or a missing key leaves the label empty rather than null.
        emailTextView?.text =
            translations?.get("registration_email_method") ?: ""
        socialTextView?.text =
            translations?.get("registration_social_network_method") ?: ""
    }

    companion object {
        private fun onTypeClicked(
            selector: RegisterTypeSelector?,
            listener: InverseBindingListener,
            view: View?
        ) {
            // Clicks on anything other than the social views select email
            val type = when (view?.id) {
                R.id.l_register_type_selector_tv_email,
                R.id.l_register_type_selector_ibtn_email -> LoginType.EMAIL
                R.id.l_register_type_selector_tv_social,
                R.id.l_register_type_selector_ibtn_social -> LoginType.SOCIAL
                else -> LoginType.EMAIL
            }
            // The state is updated before listener.onChange, so anything that reads the type in
            // response sees the new value. The select listener fires last, and only if one was
            // set.
            selector?.setRegisterType(type)
            listener.onChange()
            selector?.onRegisterTypeSelectListener?.onRegisterTypeSelect()
        }

        @JvmStatic
        fun setListeners(selector: RegisterTypeSelector?, listener: InverseBindingListener?) {
            // A null listener installs no click handlers, so taps on the options do nothing.
            if (listener != null) {
                val clickListener = View.OnClickListener { view -> onTypeClicked(selector, listener, view) }
                selector?.emailTextView?.setOnClickListener(clickListener)
                selector?.socialTextView?.setOnClickListener(clickListener)
                selector?.emailButton?.setOnClickListener(clickListener)
                selector?.socialButton?.setOnClickListener(clickListener)
            }
        }

        @JvmStatic
        fun bindRegisterType(registerTypeSelector: RegisterTypeSelector, registerType: LoginType?) {
            // A null bound value falls back to EMAIL, so the view always shows a selection after
            // binding.
            registerTypeSelector.setRegisterType(registerType ?: LoginType.EMAIL)
        }
    }
}
