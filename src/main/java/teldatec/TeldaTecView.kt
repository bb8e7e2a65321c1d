/*
 * Contract between a preference-picking screen and its presenter. The view shows entries, the
 * reading and empty lines and a validation dialog, while the presenter loads entries, tracks the
 * selection and finishes. Default methods on both sides translate one naming scheme into the
 * other, so an implementation writes only the abstract methods.
 */
package teldatec

import com.quatato.sdk.mvp.BaseView
import com.quatato.sdk.mvp.Presenter
import preferenceitems.PreferenceItem

/** The captured-preferences screen: the app's preference entries, one to choose for capture. */
interface TeldaTecView : BaseView {
    fun onItemSelected(item: PreferenceItem?)

    fun showEntries(model: List<PreferenceItem>)

    /** Tells the admin to choose an entry first. */
    fun showDialog()

    /** Enables the done button. */
    fun setLoading(loading: Boolean)

    /** The "reading the entries" line; shown, it hides the list. */
    fun showTitle(visible: Boolean)

    /** The "no entries" line; shown, it hides the list. */
    fun showSubtitle(visible: Boolean)

    fun close()

    // What the presenter tells, in the screen's terms.

    fun setFetching(fetching: Boolean) = showTitle(fetching)

    fun setPreferenceEntries(entries: List<PreferenceItem>) = showEntries(entries)

    fun setEmptyStateVisible(visible: Boolean) = showSubtitle(visible)

    /**
     * Having a selection drives setLoading, which enables the done button, so "loading" here does
     * not mean fetching.
     */
    fun setHasSelection(hasSelection: Boolean) = setLoading(hasSelection)

    fun setSelectedEntry(item: PreferenceItem?) = onItemSelected(item)

    fun showValidationError() = showDialog()
}

/** What the captured-preferences screen asks of its presenter. */
interface TeldaTecPresenter : Presenter<TeldaTecView> {
    fun fetchAllPreferenceEntries()

    /** Done: the chosen entry is captured for the interaction and the screen closes. */
    fun onCloseClicked()

    fun onPreferenceEntrySelected(preferenceEntry: PreferenceItem)

    fun onDestroy()
}

/** The presenter as the screen calls it. */
interface AspectJoinPointHolder : TeldaTecPresenter {
    /**
     * A menu click is the done action and ends in onCloseClicked.
     */
    fun onMenuClick() = onCloseClicked()

    fun onItemClick(item: PreferenceItem) = onPreferenceEntrySelected(item)

    fun load() = fetchAllPreferenceEntries()
}
