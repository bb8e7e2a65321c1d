/*
 * Returns an empty list for a null activity or a device below API 26, so callers need no version
 * check.
 */
package nativefragments

import android.app.Activity
import android.app.Fragment
import android.os.Build
import app.fragments.FragmentProvider

/** Finds the platform fragments an activity's fragment manager holds (API 26 and later). */
object NativeFragmentProvider : FragmentProvider<Fragment> {
    @Suppress("DEPRECATION")
    override fun findFragments(activity: Activity?): List<Fragment> =
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // orEmpty turns a null list from the manager into an empty one.
            activity.fragmentManager.fragments.orEmpty()
        } else {
            emptyList()
        }
}
