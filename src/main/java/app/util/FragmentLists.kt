package app.util

import androidx.fragment.app.Fragment

/** The fragments in what a fragment manager's getActiveFragments returned; null when it is no list. */
fun Any?.toList(): List<Fragment>? = (this as? Iterable<*>)?.filterIsInstance<Fragment>()
