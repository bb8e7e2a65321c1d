/*
 * Runs the two custom views under Robolectric and drives them through their inner widgets, the way
 * a user or a data binding would. The code view passes each text change of its inner EditText to
 * its listener. Showing an error both clears that text and sets the message. The switch keeps
 * programmatic updates apart from user toggles: only a user toggle reaches the checked listener
 * and the inverse-binding listener.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.InverseBindingListener
import callback.Callback
import lv.bite.manabite.R
import lv.bite.manabite.customviews.codeview.CodeView
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import switchlistener.CheckedChangeListener

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun codeViewReportsEveryEditAndAnErrorClearsTheCode() {
        val codeView = CodeView(context, null)
        val entered = mutableListOf<String>()
        // The listener gets each new text of the inner EditText, so two setText calls give two
        // entries in order.
        codeView.setOnCodeEnteredListener(Callback { entered.add(it) })
        val input = codeView.findViewById<EditText>(R.id.l_code_view_et_code)

        input.setText("12")
        input.setText("1234")
        assertEquals(listOf("12", "1234"), entered)

        // Clearing the input is itself a text change, so the listener receives an empty string as
        // a third entry.
        codeView.showError("Wrong code")
        assertEquals("", input.text.toString())
        assertEquals(listOf("12", "1234", ""), entered)
        assertEquals("Wrong code", codeView.findViewById<TextView>(R.id.l_code_view_tv_error_message).text.toString())
    }

    @Test
    fun switchReportsUserTogglesButNotTheBindingsOwnUpdates() {
        val switch = DefaultSwitch(context, null)
        val toggled = mutableListOf<Boolean>()
        var bindingTold = 0
        switch.setOnCheckedChangeListener(CheckedChangeListener { toggled.add(it) })
        DefaultSwitch.setChangeListener(switch, InverseBindingListener { bindingTold++ })

        // updateChecked is the binding's setter path: it changes the state, and both counters stay
        // at zero, so a two-way binding setting the value is not told of its own update.
        DefaultSwitch.updateChecked(switch, true)
        assertEquals(true, switch.getChecked())
        assertEquals(emptyList<Boolean>(), toggled)
        assertEquals(0, bindingTold)

        // Toggling the inner SwitchCompat is the user path: it flips true to false, and both the
        // listener and the binding are told exactly once.
        switch.findViewById<SwitchCompat>(R.id.l_default_switch_sc_switch).toggle()
        assertEquals(false, switch.getChecked())
        assertEquals(listOf(false), toggled)
        assertEquals(1, bindingTold)
    }
}
