/*
 * Collects a fragment and all its descendant fragments through reflection, reading active
 * fragments from the class named androidx.fragment.app.l. matches checks that this class declares
 * getActiveFragments and that Fragment's child-manager field and getter have the expected type
 * names. findFragments resolves both methods, makes them accessible and recurses through
 * collectFragments into one list. It returns an empty list on any exception.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.diagnostics.LogEvent
import app.fragments.FragmentFinder
import app.util.toList
import com.quatato.Services
import java.lang.reflect.Method

internal object LegacyChildFragmentFinder : FragmentFinder.FragmentLocator<Fragment, Fragment> {

  /**
   * The walk is the same post-order walk as in ChildFragmentFinder, but the child-manager getter
   * comes before getActiveFragments here. Swapped arguments at a call site would invoke each
   * method on the wrong receiver.
   */
  private fun collectFragments(
    fragment: Fragment?,
    childFragmentManagerMethod: Method,
    getActiveFragmentsMethod: Method,
    fragments: MutableList<Fragment>
  ): List<Fragment> {
    return fragment?.let {
      val activeFragments = getActiveFragmentsMethod.invoke(
        childFragmentManagerMethod.invoke(it)
      ).toList()

      activeFragments?.forEach { collectedFragment ->
        collectFragments(
          collectedFragment,
          childFragmentManagerMethod,
          getActiveFragmentsMethod,
          fragments
        )
      }

      fragments.add(it)
      fragments
    } ?: fragments
  }

  override fun matches(): Boolean {
    return try {
      Class.forName("androidx.fragment.app.l").getDeclaredMethod("getActiveFragments")
      // The result is true only when the field's type name is androidx.fragment.app.l and the
      // getter's return type name is androidx.fragment.app.k. A name mismatch returns false
      // without logging, while a missing field or method throws and is logged.
      val fragmentClass = Class.forName("androidx.fragment.app.Fragment")
      // Non-short-circuit, so both lookups always run
      (fragmentClass.getDeclaredField("mChildFragmentManager").type.name ==
        "androidx.fragment.app.l") and
        (fragmentClass.getDeclaredMethod("getChildFragmentManager")
          .returnType.name == "androidx.fragment.app.k")
    } catch (e: NoSuchMethodException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND, e, "Version 1.0.0 to 1.1.0")
      false
    } catch (e: NoSuchFieldException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_FIELD_NOT_FOUND, e, "Version 1.0.0 to 1.1.0")
      false
    } catch (e: ClassNotFoundException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_CLASS_NOT_FOUND, e, "Version 1.0.0 to 1.1.0")
      false
    }
  }

  override fun findFragments(fragment: Fragment?): List<Fragment> {
    return try {
      val getChildFragmentManagerMethod =
        Class.forName("androidx.fragment.app.Fragment")
          .getDeclaredMethod("getChildFragmentManager").apply {
            isAccessible = true
          }

      val activeFragmentsMethod =
        Class.forName("androidx.fragment.app.l")
          .getDeclaredMethod("getActiveFragments")
          .apply {
            isAccessible = true
          }

      collectFragments(
        fragment,
        getChildFragmentManagerMethod,
        activeFragmentsMethod,
        ArrayList()
      )
    } catch (e: Exception) {
      Services.getLogger().log(LogEvent.FRAGMENT_FIND_ERROR, e, "Version 1.0.0 to 1.1.0")
      emptyList()
    }
  }
}
