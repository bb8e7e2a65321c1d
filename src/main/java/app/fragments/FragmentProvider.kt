/*
 * Contract for listing an activity's fragments of one type; the activity may be null.
 */
package app.fragments

import android.app.Activity

/** Finds the fragments of type [T] an activity shows. */
interface FragmentProvider<T> {
    fun findFragments(activity: Activity?): List<T>
}
