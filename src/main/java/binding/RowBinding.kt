package binding

import android.view.View

/** Holds the views of one inflated layout of the SDK's admin screens. */
open class RowBinding(val root: View) {
    /** The layout's root view, under the name the admin screens use. */
    val containerView: View get() = root
}
