/*
 * Lists the top-level fragments of an activity's support fragment manager through reflection,
 * under the 1.0.0 to 1.1.0 label. matches runs two independent checks and requires both. Each
 * check has its own catch, so a failure in one is logged without skipping the other. findFragments
 * does not descend into child fragments.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.diagnostics.LogEvent
import app.fragments.FragmentFinder
import app.util.toList
import com.quatato.Services

internal object LegacyFragmentFinder : FragmentFinder.FragmentLocator<FragmentActivity, Fragment> {

  override fun matches(): Boolean {
    return try {
      val eeClient = Services.getLogger()
      val matchesMethod = try {
        Class.forName("androidx.fragment.app.l").getDeclaredMethod("getActiveFragments")
        true
      } catch (e: ClassNotFoundException) {
        eeClient.log(LogEvent.FRAGMENT_DETECTION_CLASS_NOT_FOUND, e, "Version 1.0.0 to 1.1.0")
        false
      } catch (e: NoSuchMethodException) {
        eeClient.log(
          LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND,
          e,
          "Version 1.0.0 to 1.1.0"
        )
        false
      }

      val matchesTypes = try {
        FragmentActivity::class.java.getDeclaredMethod("getSupportFragmentManager")
          .returnType.name == "androidx.fragment.app.k"
      } catch (e: NoSuchMethodException) {
        eeClient.log(
          LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND,
          e,
          "Version 1.0.0 to 1.1.0"
        )
        false
      }

      // This is true only if the method exists and the getter's return type name equals
      // androidx.fragment.app.k.
      matchesMethod && matchesTypes
    } catch (e: Exception) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_ERROR, e, "Version 1.0.0 to 1.1.0")
      false
    }
  }

  /**
   * A null activity, a null result from toList, or any exception all produce an empty list. Only
   * the exception case is logged.
   */
  override fun findFragments(activity: FragmentActivity?): List<Fragment> {
    return try {
      activity?.let {
        Class.forName("androidx.fragment.app.l").getDeclaredMethod("getActiveFragments")
          .apply {
            this.isAccessible = true
          }.invoke(it.supportFragmentManager).toList()
      }
    } catch (e: Exception) {
      Services.getLogger().log(LogEvent.FRAGMENT_FIND_ERROR, e, "Version 1.0.0 to 1.1.0")
      emptyList()
    } ?: emptyList()
  }
}
