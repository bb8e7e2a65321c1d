/*
 * Provides a compound view that lets the user choose one of four verification methods, each shown
 * as a label plus an image button. Setting registerVerificationType restyles every option, so the
 * property is both the stored choice and the visual state. Two data binding adapters connect it to
 * layouts: one pushes a bound method into the view, with MSISDN for null, and the other wires all
 * eight clickable views to one listener that updates the property, signals the inverse binding and
 * notifies an optional listener. Labels get their text from a translations map through register,
 * and the constructor hides the e-signature option when the build flavor name contains the LV
 * flavor name.
 */
package lv.bite.manabite.features.register.registerverification.registerverificationtypeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import lv.bite.manabite.R
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import verification.RegisterVerificationTypeListener
import verification.VerificationMethod

class RegisterVerificationTypeSelector : ConstraintLayout, ModuleRegistrar {

    /**
     * Label and button fields are nullable and are filled by findViewById in the constructor; a
     * missing id leaves a field null, and every use skips it through safe calls.
     */
    private var msisdnLabel: AppCompatTextView? = null
    private var zenraVanLabel: AppCompatTextView? = null
    private var banklinkLabel: AppCompatTextView? = null
    private var esignatureLabel: AppCompatTextView? = null

    private var msisdnButton: ImageButton? = null
    private var zenraVanButton: ImageButton? = null
    private var banklinkButton: ImageButton? = null
    private var esignatureButton: ImageButton? = null

    /**
     * Optional callback, told after each click once the new type and the binding change have been
     * applied.
     */
    private var onSelectListener: RegisterVerificationTypeListener? = null

    var registerVerificationType: VerificationMethod? = null
        set(value) {
            // Assigning the current value returns early, so no restyle happens; because the field
            // starts as null, assigning null before any selection leaves the layout's initial
            // colors as they are.
            if (field == value) {
                return
            }
            field = value
            // Every option is first reset to inactive, so the branch below only has to highlight
            // one; this keeps at most one option styled as selected.
            msisdnLabel?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
            zenraVanLabel?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
            banklinkLabel?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
            esignatureLabel?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))

            msisdnButton?.setImageResource(R.drawable.ic_msisdn_normal)
            zenraVanButton?.setImageResource(R.drawable.ic_bite_id_normal)
            banklinkButton?.setImageResource(R.drawable.ic_banklink_normal)
            esignatureButton?.setImageResource(R.drawable.ic_esignature_normal)

            when (value) {
                VerificationMethod.MSISDN -> {
                    msisdnLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    msisdnButton?.setImageResource(R.drawable.ic_msisdn_seleced)
                }
                // The ZENRAVAN option is shown through the views with bite_id ids and drawables.
                VerificationMethod.ZENRAVAN -> {
                    zenraVanLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    zenraVanButton?.setImageResource(R.drawable.ic_bite_id_selected)
                }
                VerificationMethod.BANKLINK -> {
                    banklinkLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    banklinkButton?.setImageResource(R.drawable.ic_banklink_selected)
                }
                VerificationMethod.ESIGNATURE -> {
                    esignatureLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    esignatureButton?.setImageResource(R.drawable.ic_esignature_selected)
                }
                else -> {
                }
            }
        }

    companion object {
         @JvmStatic
        @BindingAdapter("onRegisterVerificationTypeSelectorClickListener", requireAll = true)
        fun RegisterVerificationTypeSelector?.bindClickListeners(appCallback: InverseBindingListener?) {
            // With a null callback no click listeners are attached, so the options do not respond
            // to clicks.
            if (appCallback != null) {
                val onClickListener = View.OnClickListener {
                    val bankType: VerificationMethod = when (it?.id) {
                        R.id.l_register_verification_type_selector_tv_msisdn, R.id.l_register_verification_type_selector_ibtn_msisdn -> VerificationMethod.MSISDN
                        R.id.l_register_verification_type_selector_tv_bite_id, R.id.l_register_verification_type_selector_ibtn_bite_id -> VerificationMethod.ZENRAVAN
                        R.id.l_register_verification_type_selector_tv_banklink, R.id.l_register_verification_type_selector_ibtn_banklink -> VerificationMethod.BANKLINK
                        R.id.l_register_verification_type_selector_tv_esignature, R.id.l_register_verification_type_selector_ibtn_esignature -> VerificationMethod.ESIGNATURE
                        else -> VerificationMethod.MSISDN
                    }
                    // The property is set before onChange so that whatever data binding reads back
                    // when it is notified already sees the new selection; the listener is called
                    // last.
                    this?.registerVerificationType = bankType
                    appCallback.onChange()
                    this?.onSelectListener?.onRegisterVerificationTypeSelect()

                }
                this?.msisdnLabel?.setOnClickListener(onClickListener)
                this?.zenraVanLabel?.setOnClickListener(onClickListener)
                this?.banklinkLabel?.setOnClickListener(onClickListener)
                this?.esignatureLabel?.setOnClickListener(onClickListener)


                this?.msisdnButton?.setOnClickListener(onClickListener)
                this?.zenraVanButton?.setOnClickListener(onClickListener)
                this?.banklinkButton?.setOnClickListener(onClickListener)
                this?.esignatureButton?.setOnClickListener(onClickListener)

            }

        }

        @JvmStatic
        @BindingAdapter("registerVerificationType")
        fun applyRegisterVerificationType(registerVerificationTypeSelector: RegisterVerificationTypeSelector, payMethod: VerificationMethod?) {
            // Null from the binding is stored as MSISDN, so after this adapter runs the view
            // always shows a selection.
            registerVerificationTypeSelector.registerVerificationType = payMethod ?: VerificationMethod.MSISDN
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // With attachToRoot true, inflate returns this view itself, so the lookups below
            // search the children just added.
            val animationView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_register_verification_type_selector, this, true)
            msisdnLabel = animationView.findViewById(R.id.l_register_verification_type_selector_tv_msisdn)
            zenraVanLabel = animationView.findViewById(R.id.l_register_verification_type_selector_tv_bite_id)
            banklinkLabel = animationView.findViewById(R.id.l_register_verification_type_selector_tv_banklink)
            esignatureLabel = animationView.findViewById(R.id.l_register_verification_type_selector_tv_esignature)
            msisdnButton = animationView.findViewById(R.id.l_register_verification_type_selector_ibtn_msisdn)
            zenraVanButton = animationView.findViewById(R.id.l_register_verification_type_selector_ibtn_bite_id)
            banklinkButton = animationView.findViewById(R.id.l_register_verification_type_selector_ibtn_banklink)
            esignatureButton = animationView.findViewById(R.id.l_register_verification_type_selector_ibtn_esignature)

            applyFlavorVisibility()
    }

    // The e-signature option is hidden for the LV flavor
    private fun applyFlavorVisibility() {
        // A case-sensitive substring test: any flavor name containing the LV flavor name counts.
        val isLvFlavor = BuildConfig.FLAVOR.contains(
            BuildFlavor.LV.flavorName,
            ignoreCase = false
        )
        if (isLvFlavor) {
            esignatureButton?.visibility = View.GONE
            esignatureLabel?.visibility = View.GONE
        }
    }


    /**
     * Each label takes its text from the given key; a null map or a missing key sets null text,
     * which TextView displays as empty.
     */
    override fun register(translationMap: TranslationsMap?) {
        msisdnLabel?.text = translationMap?.get("verification_msisdn_method")
        zenraVanLabel?.text = translationMap?.get("verification_zenravan_title")
        banklinkLabel?.text = translationMap?.get("verification_banklink_title")
        esignatureLabel?.text = translationMap?.get("verification_esignature_title")
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnRegisterVerificationTypeSelectListener(onRegisterVerificationTypeSelectListener: RegisterVerificationTypeListener) {
        this.onSelectListener = onRegisterVerificationTypeSelectListener
    }

}
