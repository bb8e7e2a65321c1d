/*
 * The provider forwards activity destruction to its presenter, whose default handling does
 * nothing.
 */
package preview

/** Drives the preview panel. */
interface PreviewPanelPresenter {
    /**
     * Empty by default, so a presenter overrides it only when it has something to release.
     */
    fun onActivityDestroyed() {}
}

/** What the preview hook holds while an activity lives. */
interface PreviewPanelProvider {
    fun onActivityDestroyed()
}

class PreviewPanelProviderImpl(private val presenter: PreviewPanelPresenter) : PreviewPanelProvider {
    override fun onActivityDestroyed() = presenter.onActivityDestroyed()
}
