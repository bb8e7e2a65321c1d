/*
 * Shows four login-method options, each a text label plus an icon button, and keeps one of them
 * highlighted as the chosen verification method. The constructor inflates the layout, caches the
 * eight child views and hides the e-signature pair for matching build flavors. Data binding then
 * pushes a value in through updateLoginType, and through bindClickListeners wires every tap to set
 * the selection, call the Verifier and notify the binding. setLoginType is the single place that
 * repaints, resetting all options to inactive before highlighting the chosen one. register fills
 * the labels from a translations map.
 */
package lv.bite.manabite.features.login.logintypeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.verification.VerificationMethod
import app.verification.Verifier
import lv.bite.manabite.R

class LoginTypeSelector(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet), ModuleRegistrar {

    /**
     * Label and icon views are found by id in init. They stay null if the layout lacks an id, and
     * every use goes through a safe call, so a missing view is simply skipped.
     */
    private var emailText: AppCompatTextView? = null
    private var banklinkText: AppCompatTextView? = null
    private var socialText: AppCompatTextView? = null
    private var esignatureText: AppCompatTextView? = null
    private var emailButton: ImageButton? = null
    private var banklinkButton: ImageButton? = null
    private var socialButton: ImageButton? = null
    private var esignatureButton: ImageButton? = null

    /**
     * Set by setOnLoginTypeSelectListener. Its verify() is called after each tap has updated the
     * selection, and nothing is called while it is unset.
     */
    private var loginTypeSelectListener: Verifier? = null

    /**
     * Null until the first setLoginType call, so getLoginType returns null before binding or a tap
     * has supplied a value.
     */
    private var selectedLoginType: VerificationMethod? = null

    fun getLoginType(): VerificationMethod? = selectedLoginType

    fun setLoginType(loginType: VerificationMethod) {
        // Skips repainting when the value is unchanged. The first call always passes, because
        // selectedLoginType starts null and the parameter is non-null.
        if (selectedLoginType == loginType) return
        selectedLoginType = loginType
        // Every label and icon is reset to its inactive look first, so only one option ends up
        // highlighted, whichever was chosen before.
        emailText?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        banklinkText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.default_color_inactive
            )
        )
        socialText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.default_color_inactive
            )
        )
        esignatureText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.default_color_inactive
            )
        )
        emailButton?.setImageResource(R.drawable.ic_email_normal)
        banklinkButton?.setImageResource(R.drawable.ic_banklink_normal)
        socialButton?.setImageResource(R.drawable.ic_social_media_normal)
        esignatureButton?.setImageResource(R.drawable.ic_esignature_normal)

        // A method outside these four cases falls to the empty else branch, which leaves all
        // options inactive while still storing that method as selected.
        when (loginType) {
            VerificationMethod.EMAIL -> {
                emailText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                emailButton?.setImageResource(R.drawable.ic_email_selected)
            }

            VerificationMethod.BANKLINK -> {
                banklinkText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                banklinkButton?.setImageResource(R.drawable.ic_banklink_selected)
            }

            VerificationMethod.SOCIAL -> {
                socialText?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                socialButton?.setImageResource(R.drawable.ic_social_media_selected)
            }

            VerificationMethod.ESIGNATURE -> {
                esignatureText?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                esignatureButton?.setImageResource(R.drawable.ic_esignature_selected)
            }

            else -> {}
        }
    }

    fun setOnLoginTypeSelectListener(onLoginTypeSelectListener: Verifier) {
        loginTypeSelectListener = onLoginTypeSelectListener
    }

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the returned view is this layout itself and the findViewById
        // calls below search its inflated children.
        val view = inflater.inflate(R.layout.layout_login_type_selector, this, true)

        emailText = view.findViewById(R.id.l_login_type_selector_tv_email)
        banklinkText = view.findViewById(R.id.l_login_type_selector_tv_banklink)
        socialText = view.findViewById(R.id.l_login_type_selector_tv_social)
        esignatureText = view.findViewById(R.id.l_login_type_selector_tv_esignature)
        emailButton = view.findViewById(R.id.l_login_type_selector_ibtn_email)
        banklinkButton = view.findViewById(R.id.l_login_type_selector_ibtn_banklink)
        socialButton = view.findViewById(R.id.l_login_type_selector_ibtn_social)
        esignatureButton = view.findViewById(R.id.l_login_type_selector_ibtn_esignature)

        // Runs after the views are found, since hiding needs the e-signature button and label to
        // be non-null.
        hideUnavailableOptions()
    }

    private fun hideUnavailableOptions() {
        // Hides the e-signature option when the LV flavor name is a substring of the build flavor.
        // This is a substring test, not an equality test, so shorter names such as "lv" or "" also
        // match.
        if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            esignatureButton?.visibility = View.GONE
            esignatureText?.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun bindClickListeners(
            loginTypeSelector: LoginTypeSelector?,
            listener: InverseBindingListener?
        ) {
            // With a null listener no click handlers are set, so taps do nothing. Each call
            // replaces the handlers set by an earlier call.
            if (listener != null) {
                // The selection is stored before verify() and onChange() run, so anything they
                // trigger that reads getLoginType already sees the tapped method.
                val onClick = { view: View? ->
                    val selectedType = when (view?.id) {
                        R.id.l_login_type_selector_tv_email,
                        R.id.l_login_type_selector_ibtn_email -> VerificationMethod.EMAIL

                        R.id.l_login_type_selector_tv_banklink,
                        R.id.l_login_type_selector_ibtn_banklink -> VerificationMethod.BANKLINK

                        R.id.l_login_type_selector_tv_social,
                        R.id.l_login_type_selector_ibtn_social -> VerificationMethod.SOCIAL

                        R.id.l_login_type_selector_tv_esignature,
                        R.id.l_login_type_selector_ibtn_esignature -> VerificationMethod.ESIGNATURE

                        else -> VerificationMethod.EMAIL
                    }
                    loginTypeSelector?.setLoginType(selectedType)
                    loginTypeSelector?.loginTypeSelectListener?.verify()
                    listener.onChange()
                }

                // The same handler goes on all eight views. The e-signature views still get it
                // when hidden, but a GONE view receives no taps.
                loginTypeSelector?.emailText?.setOnClickListener(onClick)
                loginTypeSelector?.banklinkText?.setOnClickListener(onClick)
                loginTypeSelector?.socialText?.setOnClickListener(onClick)
                loginTypeSelector?.esignatureText?.setOnClickListener(onClick)
                loginTypeSelector?.emailButton?.setOnClickListener(onClick)
                loginTypeSelector?.banklinkButton?.setOnClickListener(onClick)
                loginTypeSelector?.socialButton?.setOnClickListener(onClick)
                loginTypeSelector?.esignatureButton?.setOnClickListener(onClick)
            }
        }

        // The binding adapter names the login screen's binding calls.
        @JvmStatic
        fun bindLoginType(loginTypeSelector: LoginTypeSelector, loginType: VerificationMethod?) =
            updateLoginType(loginTypeSelector, loginType)

        /**
         * Forwards to bindClickListeners unchanged, so both names wire the same handlers.
         */
        @JvmStatic
        fun setLoginTypeListener(loginTypeSelector: LoginTypeSelector?, listener: InverseBindingListener?) =
            bindClickListeners(loginTypeSelector, listener)

        @JvmStatic
        fun updateLoginType(
            loginTypeSelector: LoginTypeSelector,
            loginType: VerificationMethod?
        ) {
            // A null value from the binding is shown as EMAIL, and EMAIL is then also what
            // getLoginType reports.
            loginTypeSelector.setLoginType(loginType ?: VerificationMethod.EMAIL)
        }
    }

    override fun register(translations: TranslationsMap?) {
        // A null map or a missing key sets the label to an empty string.
        emailText?.text = translations?.get("login_method_email") ?: ""
        banklinkText?.text = translations?.get("login_method_banklink") ?: ""
        socialText?.text = translations?.get("login_method_social") ?: ""
        esignatureText?.text = translations?.get("login_method_esignature") ?: ""
    }
}
