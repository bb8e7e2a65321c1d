package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import binding.CostControlEntity
import lv.bite.manabite.R

/** The admin screen's one menu button (done), and whether it can be pressed. */
class ButtonStateHolder(private val menu: Menu, inflater: MenuInflater) {
    init {
        inflater.inflate(R.menu.quatato_admin_done, menu)
    }

    private val item get() = menu.findItem(R.id.quatato_admin_done)

    var isEnabled: Boolean
        get() = item?.isEnabled ?: false
        set(value) {
            item?.isEnabled = value
        }

    /** Calls [onClick] when the button is pressed; the binding lets go of it. */
    fun bind(onClick: (View?) -> Unit): CostControlEntity {
        val menuItem = item
        menuItem?.setOnMenuItemClickListener {
            onClick(it.actionView)
            true
        }
        return CostControlEntity(menuItem)
    }
}
