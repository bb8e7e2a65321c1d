package app.fragments

import android.app.Activity
import app.diagnostics.LogEvent
import com.quatato.Services
import logging.Logger

/**
 * Abstract implementation for finding Fragments. A generic activity type, <A>, and a fragment
 * type, <F>, are used.
 */
abstract class FragmentFinder<A, F>(
    protected val logger: Logger = Services.getLogger()
) : FragmentProvider<F> {
    /**
     * Returns an empty list on a null activity, on no matching primary locator, or on any
     * exception, so callers never see a throw.
     */
    override fun findFragments(activity: Activity?): List<F> {
        return try {
            if (activity == null) return emptyList()
            // Only the first primary locator whose matches() is true is used; list order therefore
            // sets priority.
            val locator = getPrimaryLocators()
                .firstOrNull {
                    it.matches()
                }
            if (locator == null) {
                logger.log(LogEvent.NO_FRAGMENTS_FOR_ACTIVITY, null, activity::class.java.simpleName)
                return emptyList()
            }
            // Unchecked cast: a wrong activity type surfaces only where the locator uses it, and
            // is caught below as an empty result.
            val primary = locator.locate(activity as A)

            // Optional second stage; without a matching nested locator the primary fragments are
            // returned unchanged.
            val nestedSearcher = getNestedLocators()
                .firstOrNull { fragmentSearcher ->
                    // If the searcher matches, then you can spawn a nested searching instance
                    fragmentSearcher.matches()
                }

            if (nestedSearcher == null) {
                logger.log(LogEvent.NO_NESTED_FRAGMENT_LOCATOR_FOUND)
            }

            // Each primary fragment is replaced by what the nested locator finds in it, so
            // primaries themselves are not in the result.
            nestedSearcher?.let {
                val result = ArrayList<F>()
                for (baseFragment in primary) {
                    // Execute an entire search on all Fragments for a result
                    result.addAll(nestedSearcher.locate(baseFragment))
                }

                result
            } ?: primary
        } catch (e: Exception) {
            // Catch any exception that may arise while locating fragments
            logger.logException(e)
            emptyList()
        }
    }

    /**
     * Locators for grabbing the first degree
     */
    protected abstract fun getPrimaryLocators(): List<FragmentLocator<A, F>>

    /**
     * Locators for grabbing the second degree
     */
    protected abstract fun getNestedLocators(): List<FragmentLocator<F, F>>

    /**
     * Basic interface which has a matching function and locating function for fragments.
     * An input of a certain type and an output of a certain type can be used.
     */
    interface FragmentLocator<in F : Any?, out T : Any?> {
        /**
         * Should determine if the locator should run
         */
        fun matches(): Boolean

        /**
         * Should grab the fragments from the input type, <F>
         */
        fun locate(input: F): List<T> = findFragments(input)

        /** The fragments found in [input]; empty for none. */
        fun findFragments(input: F?): List<T>
    }
}
