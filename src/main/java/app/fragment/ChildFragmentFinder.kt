/*
 * Walks a fragment's tree of child fragments through reflection and returns the given fragment
 * together with every descendant it reaches. matches reports whether the two needed methods can be
 * found. findFragments looks them up again, makes them accessible and passes them to the recursive
 * collectFragments, which fills one shared list. Any exception during the walk is logged and
 * yields an empty list, so partial results are dropped.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.diagnostics.LogEvent
import app.fragments.FragmentFinder
import app.util.toList
import com.quatato.Services
import java.lang.reflect.Method

internal object ChildFragmentFinder : FragmentFinder.FragmentLocator<Fragment, Fragment> {

  /**
   * The walk is depth-first and post-order, so children are added before their parent. For root R
   * with children A (which has child A1) and B, the list is [A1, A, B, R]. A null fragment returns
   * the list unchanged, and a null child list still adds the fragment itself.
   */
  private fun collectFragments(
    fragment: Fragment?,
    getActiveFragmentsMethod: Method,
    childFragmentManagerMethod: Method,
    fragments: MutableList<Fragment>
  ): List<Fragment> {
    return fragment?.let {
      val activeFragments =
        getActiveFragmentsMethod.invoke(childFragmentManagerMethod.invoke(it)).toList()

      activeFragments?.forEach { collectedFragment ->
        collectFragments(collectedFragment, getActiveFragmentsMethod, childFragmentManagerMethod, fragments)
      }

      fragments.add(it)
      fragments
    } ?: fragments
  }

  override fun matches(): Boolean {
    return try {
      FragmentManager::class.java.getDeclaredMethod("getActiveFragments")
      Class.forName("androidx.fragment.app.Fragment")
        .getDeclaredMethod("getChildFragmentManager")
      true
    } catch (e: NoSuchMethodException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_METHOD_NOT_FOUND, e, "Version 1.2.0")
      false
    } catch (e: NoSuchFieldException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_FIELD_NOT_FOUND, e, "Version 1.2.0")
      false
    } catch (e: ClassNotFoundException) {
      Services.getLogger()
        .log(LogEvent.FRAGMENT_DETECTION_CLASS_NOT_FOUND, e, "Version 1.2.0")
      false
    }
  }

  override fun findFragments(fragment: Fragment?): List<Fragment> {
    return try {
      val getActiveFragmentsMethod = FragmentManager::class.java.getDeclaredMethod("getActiveFragments")
        .apply {
          isAccessible = true
        }

      val getChildFragmentManagerMethod = Class.forName("androidx.fragment.app.Fragment")
        .getDeclaredMethod("getChildFragmentManager").apply {
          isAccessible = true
        }

      collectFragments(fragment, getActiveFragmentsMethod, getChildFragmentManagerMethod, ArrayList())
    } catch (e: Exception) {
      Services.getLogger().log(LogEvent.FRAGMENT_FIND_ERROR, e, "Version 1.2.0")
      emptyList()
    }
  }
}
