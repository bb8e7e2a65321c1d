/*
 * Supplies the lookup strategies that the base FragmentFinder uses for AndroidX fragments. One
 * list handles an activity's top-level fragments, and the other handles fragments nested in a
 * fragment.
 */
package supportfragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.ChildFragmentFinder
import app.fragment.LegacyChildFragmentFinder
import app.fragment.LegacyFragmentFinder
import app.fragment.ModernFragmentFinder
import app.fragments.FragmentFinder

/**
 * Finds the AndroidX fragments of an activity: the activity's own through the first locator that
 * matches the fragment library, then their children.
 */
object SupportFragmentProvider : FragmentFinder<FragmentActivity, Fragment>() {
    /**
     * List order is the order in which the locators are offered, and the modern locator comes
     * before the legacy one.
     */
    override fun getPrimaryLocators(): List<FragmentLocator<FragmentActivity, Fragment>> =
        listOf(ModernFragmentFinder, LegacyFragmentFinder)

    override fun getNestedLocators(): List<FragmentLocator<Fragment, Fragment>> =
        listOf(ChildFragmentFinder, LegacyChildFragmentFinder)
}
