/*
 * Builds a titled switch row with an optional divider and keeps the switch's checked state, its
 * colour tint and data binding in step. The row listens to its own switch. A user toggle goes
 * through updateChecked to repaint the tint, then reaches an optional checked listener and the
 * binding's inverse listener. State pushed from binding takes the same updateChecked path with the
 * switch's listener detached, so listeners are notified only of user toggles.
 */
package lv.bite.manabite.customviews.defaultswitch

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import lv.bite.manabite.R
import switchlistener.CheckedChangeListener

class DefaultSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs),
    CompoundButton.OnCheckedChangeListener {

    private var titleView: TextView? = null
    private var dividerView: View? = null
    private var switchView: SwitchCompat? = null
    private var checkedListener: CheckedChangeListener? = null
    /**
     * Holds a single binding listener; setChangeListener replaces it rather than adding to it, and
     * passing null stops binding notifications.
     */
    private var changeListener: InverseBindingListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_default_switch, this, true).also { view ->
            titleView = view.findViewById(R.id.l_default_switch_tv_title)
            dividerView = view.findViewById(R.id.l_default_switch_v_line)
            // The row registers itself as the switch's listener, so user toggles arrive in
            // onCheckedChanged; if the id is missing, the switch stays null and all state calls
            // become no-ops.
            switchView = view.findViewById<SwitchCompat?>(R.id.l_default_switch_sc_switch)
                ?.also { it.setOnCheckedChangeListener(this) }
        }
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DefaultSwitch)
        val attrCount = a.indexCount
        for (i in 0 until attrCount) {
            // The divider is shown only when the attribute is true and hidden with GONE otherwise;
            // without the attribute, the layout's own visibility is kept.
            when (val attr = a.getIndex(i)) {
                // index 1 controls the divider line visibility
                1 ->
                    dividerView?.visibility =
                    if (a.getBoolean(attr, false)) View.VISIBLE else View.GONE

                else -> Log.w(
                    "DefaultSwitch",
                    "Unknown attribute for ${DefaultSwitch::class.java}: $attr"
                )
            }
        }
        a.recycle()
    }

    /**
     * Returns null, not false, when the switch view was not found.
     */
    fun getChecked(): Boolean? = switchView?.isChecked

    override fun onCheckedChanged(p0: CompoundButton?, newState: Boolean) {
        // The user has already set the state, so this call mainly repaints the tint; setting the
        // same value again with the listener detached cannot re-enter this method.
        updateChecked(this, newState)
        // The custom listener is told before data binding reads the value back.
        checkedListener?.onBoolean(newState)
        changeListener?.onChange()
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: CheckedChangeListener) {
        checkedListener = onCheckedChangeListener
    }

    companion object {

        @JvmStatic
        @BindingAdapter("snap_default_switch_title")
        fun setTitle(ds: DefaultSwitch, title: String?) {
            ds.titleView?.text = title
        }

        @JvmStatic
        @BindingAdapter("snap_default_switch_checked")
        fun updateChecked(ds: DefaultSwitch, checked: Boolean?) {
            // Detaching first keeps a programmatic change from firing onCheckedChanged, which
            // would notify both listeners and let binding push the value straight back in a loop.
            ds.switchView?.setOnCheckedChangeListener(null)
            // Null counts as unchecked: updateChecked(ds, null) leaves the switch off, with the
            // grey thumb and the disabled track tint.
            ds.switchView?.isChecked = checked ?: false
            ds.switchView?.setOnCheckedChangeListener(ds)

            // The tint follows the requested value: true gives a primary thumb on a half-opacity
            // primary track, and false or null give the grey pair.
            if (checked == true) {
                ds.switchView?.thumbTintList =
                    ContextCompat.getColorStateList(ds.context, R.color.colorPrimary)
                ds.switchView?.trackTintList = ContextCompat.getColorStateList(
                    ds.context,
                    R.color.colorPrimaryHalfOpacity
                )
            } else {
                ds.switchView?.thumbTintList =
                    ContextCompat.getColorStateList(ds.context, R.color.color_gray)
                ds.switchView?.trackTintList = ContextCompat.getColorStateList(
                    ds.context,
                    R.color.l_default_switch_sc_switch_disabled_track
                )
            }
        }

        /**
         * Unannotated aliases of updateChecked, callable from code with the same listener-safe
         * behaviour.
         */
        @JvmStatic
        fun setChecked(ds: DefaultSwitch, checked: Boolean?) = updateChecked(ds, checked)

        @JvmStatic
        fun setSwitchChecked(ds: DefaultSwitch, checked: Boolean?) = updateChecked(ds, checked)

        @JvmStatic
        @BindingAdapter("snap_default_switch_changed")
        fun setChangeListener(
            ds: DefaultSwitch, bindingListener: InverseBindingListener?
        ) {
            ds.changeListener = bindingListener
        }
    }

}
