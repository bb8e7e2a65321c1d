/*
 * Compound view offering two identification choices, MSISDN and ZENRAVAN, each shown as a label
 * and an image button, and tracking which one is selected. The init block inflates the layout and
 * keeps references to the four child views. setIdentificationType repaints them so only the chosen
 * pair is highlighted. One data binding adapter pushes a bound type into the view. The other wires
 * clicks on all four children to update the selection, run the listener set through
 * setOnIdentificationTypeSelectListener, and notify binding. register fills both labels from a
 * translations map.
 */
package lv.bite.manabite.features.addbillingaccountormsisdn.identificationtypeselector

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
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import app.model.Action
import app.model.IdentifierType
import lv.bite.manabite.R

/**
 * Compound view for choosing between MSISDN and Bite ID identification.
 */
class IdentificationTypeSelector(
    context: Context,
    attributes: AttributeSet?
) : ConstraintLayout(context, attributes), ModuleRegistrar {

    /**
     * Runs on every click after the selection is updated; while it is null, clicks only update the
     * view and binding.
     */
    private var identificationTypeSelectListener: Action? = null

    /**
     * Starts as null, so the first setIdentificationType call always repaints.
     */
    private var selectedIdentificationType: IdentifierType? = null

    private var msisdnTextView: AppCompatTextView? = null
    private var zenraVanTextView: AppCompatTextView? = null
    private var msisdnButton: ImageButton? = null
    private var zenraVanButton: ImageButton? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true returns this view itself, so findViewById inside apply
        // searches the newly added children; a missing id leaves its field null, and every later
        // use skips it through ?.
        inflater.inflate(
            R.layout.layout_identification_type_selector,
            this,
            true
            ).apply {
                msisdnTextView = findViewById(R.id.l_identification_type_selector_tv_msisdn)
                zenraVanTextView = findViewById(R.id.l_identification_type_selector_tv_bite_id)
                msisdnButton = findViewById(R.id.l_identification_type_selector_ibtn_msisdn)
                zenraVanButton = findViewById(R.id.l_identification_type_selector_ibtn_bite_id)
        }
    }

    fun getIdentificationType(): IdentifierType? = selectedIdentificationType

    /**
     * Resets both choices to the inactive color and normal icon first, then highlights only the
     * chosen one; a type other than MSISDN or ZENRAVAN leaves both inactive.
     */
    fun setIdentificationType(identificationType: IdentifierType) {
        if (selectedIdentificationType == identificationType) return // selection unchanged -> no need to refresh UI

        selectedIdentificationType = identificationType
        zenraVanTextView?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        msisdnTextView?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
        msisdnButton?.setImageResource(R.drawable.ic_msisdn_normal)
        zenraVanButton?.setImageResource(R.drawable.ic_bite_id_normal)
        when(identificationType) {
            IdentifierType.MSISDN -> {
                msisdnTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                msisdnButton?.setImageResource(R.drawable.ic_msisdn_seleced)
            }
            IdentifierType.ZENRAVAN -> {
                zenraVanTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                zenraVanButton?.setImageResource(R.drawable.ic_bite_id_selected)
            }
            else -> {}
        }
    }

    fun setOnIdentificationTypeSelectListener(onIdentificationTypeSelectListener: Action) {
        identificationTypeSelectListener = onIdentificationTypeSelectListener
    }

    override fun register(map: TranslationsMap?) {
        msisdnTextView?.let {
            // A null map or a missing key gives an empty label instead of keeping the layout's
            // text.
            val text = map?.get("verification_msisdn_method") as String? ?: ""
            it.text = text
        }
        zenraVanTextView?.let {
            val text = map?.get("verification_zenravan_title") as String? ?: ""
            it.text = text
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("identificationType")
        fun setIdentificationTypeOf(identificationTypeSelector: IdentificationTypeSelector, identificationType: IdentifierType?) {
            // A null bound value selects ZENRAVAN, so the view always shows one highlighted
            // choice.
            val safeIdentificationType = identificationType ?: IdentifierType.ZENRAVAN // ZENRAVAN is default
            identificationTypeSelector.setIdentificationType(safeIdentificationType)
        }

        @JvmStatic
        @BindingAdapter("onClick")
        fun setupClickListeners(selector: IdentificationTypeSelector?, callback: InverseBindingListener?) {
            // Without a callback, this adapter installs no click listeners on the children.
            if (callback != null) {
                // The clicked view's id decides the type: either ZENRAVAN child gives ZENRAVAN,
                // and every other id gives MSISDN. The new value is stored before the listener
                // runs and before onChange notifies data binding, so both see the updated
                // selection.
                val onClick: (View?) -> Unit = { view ->
                    val id = view?.id
                    val identificationType =
                        if (id == R.id.l_identification_type_selector_tv_bite_id ||
                            id == R.id.l_identification_type_selector_ibtn_bite_id
                            ) {
                            IdentifierType.ZENRAVAN
                        } else {
                            IdentifierType.MSISDN
                        }
                    selector?.setIdentificationType(identificationType)
                    selector?.identificationTypeSelectListener?.run()
                    callback.onChange()
                }

                selector?.msisdnTextView?.setOnClickListener { onClick(it) }
                selector?.zenraVanTextView?.setOnClickListener { onClick(it) }
                selector?.msisdnButton?.setOnClickListener { onClick(it) }
                selector?.zenraVanButton?.setOnClickListener { onClick(it) }
            }
        }
    }
}
