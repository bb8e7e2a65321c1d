/*
 * Lets an activity-scoped holder release a presenter: the wrapper forwards onDestroy to the
 * presenter it wraps.
 */
package dradanex

/** Drives the draw-over permission views. */
interface DradanexPresenter {
    /**
     * The default is a no-op, so a presenter overrides it only when it has something to release.
     */
    fun onDestroy() {}
}

/** What the draw-over hook holds while an activity lives. */
interface DradanexPresenterProvider {
    fun onDestroy()
}

/** Hands the presenter to the draw-over hook, and lets it go when the activity goes. */
class DradanexPresenterWrapper(private val presenter: DradanexPresenter) : DradanexPresenterProvider {
    override fun onDestroy() = presenter.onDestroy()
}
