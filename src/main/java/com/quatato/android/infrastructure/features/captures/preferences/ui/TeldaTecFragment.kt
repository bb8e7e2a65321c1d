/*
 * Shows a list of preference items in a RecyclerView and serves as the view for a presenter taken
 * from Services.getInteractionFactory(). onCreateView inflates the layout through PreferencesView
 * and builds the adapter. It starts with the subtitle shown and the title hidden, so the list
 * begins hidden. onViewCreated then replaces any earlier presenter, attaches this fragment and
 * calls load. The presenter drives the screen back through the TeldaTecView callbacks, most of
 * which post their work to the main thread through UiThread.onMainThread. Row clicks and the menu
 * button report back to the presenter, and onDestroyView detaches the presenter and drops all
 * view-bound state.
 */
package com.quatato.android.infrastructure.features.captures.preferences.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.ItemAdapter.ItemType
import app.adapter.RadioItemViewHolder
import app.interaction2.LoadingDialog
import app.util.UiThread
import teldatec.AspectJoinPointHolder
import teldatec.TeldaTecView
import com.quatato.IconIds
import com.quatato.LayoutIds
import com.quatato.ResourceIds
import com.quatato.Services
import com.quatato.ViewIds
import preferenceitems.PreferenceItem
import binding.CostControlEntity
import menu.ButtonStateHolder
import app.notice.RowBinding

class TeldaTecFragment : Fragment(), TeldaTecView {

    /**
     * Wraps the inflated capture layout. Each getter calls findViewById on every access, so a
     * missing id yields null and the setters quietly do nothing for that view.
     */
    class PreferencesView(inflater: LayoutInflater, parent: ViewGroup?) : RowBinding(
        inflater.inflate(
            LayoutIds.captureFragment,
            parent,
            false
        )
    ) {

        private val titleView: AppCompatTextView?
            get() = containerView.findViewById(ViewIds.captureTitle)

        private val subtitleView: AppCompatTextView?
            get() = containerView.findViewById(ViewIds.captureSubtitle)

        val recyclerView: RecyclerView?
            get() = containerView.findViewById(ViewIds.captureList)

        // The list is only shown while neither the title nor the subtitle is visible
        private fun updateListVisibility() {
            recyclerView?.visibility = if (isTitleVisible || isSubtitleVisible) View.GONE else View.VISIBLE
        }

        /**
         * A missing title view counts as not visible, because null never equals View.VISIBLE.
         */
        val isTitleVisible: Boolean
            get() = titleView?.visibility == View.VISIBLE

        val isSubtitleVisible: Boolean
            get() = subtitleView?.visibility == View.VISIBLE

        /**
         * List visibility is recomputed after every change. For example, setTitleVisible(false)
         * while the subtitle is visible still leaves the list GONE.
         */
        fun setTitleVisible(visible: Boolean) {
            if (visible) titleView?.visibility = View.VISIBLE else titleView?.visibility = View.GONE
            updateListVisibility()
        }

        fun setSubtitleVisible(visible: Boolean) {
            if (visible) subtitleView?.visibility = View.VISIBLE else subtitleView?.visibility = View.GONE
            updateListVisibility()
        }
    }

    /**
     * Headers and entries get separate row configurations. The header fallback applies only when
     * the whole formatted string is empty, not when the label alone is empty.
     */
    private fun createAdapter(): ItemAdapter<PreferenceItem> = ItemAdapter.Builder<PreferenceItem>().apply {
        setListItemType { if (it is PreferenceItem.Header) ItemType.HEADER else ItemType.ENTRY }
        setHeaderBlock {
            primaryText {
                getString(ResourceIds.preferenceNameFormat, it.label).ifEmpty {
                    getString(
                        ResourceIds.missingPreferenceName
                    )
                }
            }
        }
        setEntryBlock {
            // Entries whose label is empty show the entryNameMissing text instead.
            primaryText { it.label.ifEmpty { getString(ResourceIds.entryNameMissing) } }
            // Header items never get secondary text.
            secondaryText { if (it is PreferenceItem.Header) null else it.description }
            // The checked state reads selectedItem when a row is bound; onItemSelected rebinds the
            // rows.
            checkedWhen { it == selectedItem }
            // A click and a long click both send the same onItemClick call to the presenter.
            addOnClick { presenter?.onItemClick(it) }
            addOnLongClick { presenter?.onItemClick(it) }
            fontIcon {
                // This when has no else branch, so it must cover every PreferenceItem subtype.
                // Adding a subtype needs a new branch here, while headers get no icon.
                when (it) {
                    is PreferenceItem.Simple -> RadioItemViewHolder.Configuration2.FontIcon(
                        ResourceIds.colorPrimary,
                        IconIds.iconPrimary
                    )
                    is PreferenceItem.Choice -> RadioItemViewHolder.Configuration2.FontIcon(
                        ResourceIds.colorSecondary,
                        IconIds.iconSecondary
                    )
                    is PreferenceItem.Input -> RadioItemViewHolder.Configuration2.FontIcon(
                        ResourceIds.colorTertiary,
                        IconIds.iconTertiary
                    )
                    is PreferenceItem.Header -> null
                }
            }
        }
    }.build()

    private var viewHolder: TeldaTecFragment.PreferencesView? = null
    private var menuHelper: ButtonStateHolder? = null
    private var menuBinding: CostControlEntity? = null
    private var presenter: AspectJoinPointHolder? = null

    /**
     * Read by checkedWhen each time a row is bound. It is set only by onItemSelected and cleared
     * in onDestroyView.
     */
    private var selectedItem: PreferenceItem? = null

    private var adapter: ItemAdapter<PreferenceItem>? = null

    private var progressDialog: LoadingDialog? = null

    private fun onMenuButtonClick(view: View?) {
        presenter?.onMenuClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and menuHelper stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuHelper = ButtonStateHolder(
            menu,
            inflater
        )
        // The binding routes the menu button to onMenuButtonClick and is released again in
        // onDestroyOptionsMenu.
        menuBinding = menuHelper?.bind(this::onMenuButtonClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewHolder = PreferencesView(inflater, container)
        this.viewHolder = viewHolder

        // The subtitle is visible, so the list stays GONE until the presenter hides both the title
        // and the subtitle.
        viewHolder.setTitleVisible(false)
        viewHolder.setSubtitleVisible(true)

        adapter = createAdapter()

        // If the list view is missing, the safe calls skip both the layout manager and the adapter
        // setup.
        with(viewHolder.recyclerView) {
            this?.layoutManager = LinearLayoutManager(requireContext())
            this?.adapter = this@TeldaTecFragment.adapter
        }

        return viewHolder.containerView
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        this.menuBinding?.apply()
        // Both references are cleared so that a recreated menu binds afresh.
        this.menuBinding = null
        this.menuHelper = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Uses the same detach-then-destroy order as onViewCreated.
        presenter?.apply {
            detach()
            onDestroy()
        }
        presenter = null
        selectedItem = null
        viewHolder = null

        // Dismissed here so the dialog does not outlive the view.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().apply {
            setTitle(getString(ResourceIds.screenTitle))
            // Rebuilding the menu runs onCreateOptionsMenu again, which creates a new menuHelper
            // and binding.
            invalidateOptionsMenu()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any previous presenter is detached and destroyed first, so a recreated view never leaves
        // an old one attached. Attaching comes before load so that the presenter's callbacks reach
        // this view.
        presenter?.detach()
        presenter?.onDestroy()
        presenter = Services.getInteractionFactory()
        presenter?.attach(this)
        presenter?.load()
    }

    override fun onItemSelected(item: PreferenceItem?) {
        // Passing null unchecks every row, because checkedWhen then matches nothing.
        selectedItem = item
        UiThread.onMainThread {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showEntries(model: List<PreferenceItem>) {
        UiThread.onMainThread {
            // If the view was destroyed before this runs, adapter is null and the update is
            // dropped.
            adapter?.setItems(model)
        }
    }

    override fun showDialog() {
        // The dialog is built once and reused on later calls until onDestroyView clears it.
        if (progressDialog == null) progressDialog = LoadingDialog(
            getString(ResourceIds.loadingTitle), getString(
                ResourceIds.loadingMessage
            ),
            getString(ResourceIds.loadingButton),
            ""
        )
        progressDialog?.show(requireActivity())
    }

    override fun setLoading(loading: Boolean) {
        UiThread.onMainThread {
            menuHelper?.isEnabled = loading
        }
    }

    override fun showTitle(visible: Boolean) {
        UiThread.onMainThread {
            viewHolder?.setTitleVisible(visible)
        }
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showSubtitle(visible: Boolean) {
        UiThread.onMainThread {
            viewHolder?.setSubtitleVisible(visible)
        }
    }

}
