/*
 * Returns the fragments held directly by an activity's support fragment manager, calling
 * FragmentManager's getActiveFragments by reflection under the 1.2.0 label. matches checks that
 * FragmentManager declares that method and that getSupportFragmentManager's return type has the
 * expected name, and it logs each failed check.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.diagnostics.LogEvent
import app.fragments.FragmentFinder
import app.util.toList
import com.quatato.Services

internal object ModernFragmentFinder : FragmentFinder.FragmentLocator<FragmentActivity, Fragment> {

  override fun matches(): Boolean {
    return try {
      val eeClient = Services.getLogger()
      val matchesMethod = try {
        FragmentManager::class.java.getDeclaredMethod("getActiveFragments")
        true
      } catch (e: ClassNotFoundException) {
        eeClient.log(LogEvent.FRAGMENT_DETECTION_CLASS_NOT_FOUND, e, "Version 1.2.0")
        false
      } catch (e: NoSuchMethodException) {
        eeClient.log(LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND, e, "Version 1.2.0")
        false
      }

      // This check runs even when the method lookup failed, so both problems are logged. The outer
      // catch covers any other exception and logs it as a detection error.
      val matchesTypes = try {
        FragmentActivity::class.java.getDeclaredMethod("getSupportFragmentManager")
          .returnType.name == "androidx.fragment.app.k"
      } catch (e: NoSuchMethodException) {
        eeClient.log(LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND, e, "Version 1.2.0")
        false
      }

      matchesMethod && matchesTypes
    } catch (e: Exception) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_ERROR, e, "Version 1.2.0")
      false
    }
  }

  /**
   * The lookup is not recursive. A null activity or a null toList result gives an empty list
   * without logging.
   */
  override fun findFragments(activity: FragmentActivity?): List<Fragment> {
    return try {
      activity?.let {
        FragmentManager::class.java.getDeclaredMethod("getActiveFragments")
          .apply {
            this.isAccessible = true
          }.invoke(it.supportFragmentManager).toList()
      }
    } catch (e: Exception) {
      Services.getLogger().log(LogEvent.FRAGMENT_FIND_ERROR, e, "Version 1.2.0")
      emptyList()
    } ?: emptyList()
  }
}
