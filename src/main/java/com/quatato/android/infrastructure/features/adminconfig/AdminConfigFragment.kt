package com.quatato.android.infrastructure.features.adminconfig

import app.adminconfig.AdminConfigPresenterActions
import app.adminconfig.AdminConfigView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import binding.RowBinding
import lv.bite.manabite.R
import com.quatato.Services
import com.quatato.android.infrastructure.ui.views.TTFAppCompatButton
import app.interaction2.LoadingDialog

/**
 * This fragment is the view to accessing admin configuration capabilities
 */
class AdminConfigFragment : Fragment(), AdminConfigView {

    /** Arbitrate between the model and the view */
    private var presenter: AdminConfigPresenterActions? = null

    /** Local cache of the view references */
    private var views: AdminConfigViews? = null

    /** The progress dialog */
    private var progressDialog: LoadingDialog? = null

    /**
     * Inflate the layout and hook the widgets up to the presenter
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // views is cleared in onDestroyView, so a fresh binding is made for every new view.
        views =
            AdminConfigViews(
                inflater, container
            )

        // The handlers go through presenter?, so clicks made before onViewCreated attaches one are
        // ignored.
        views?.switch?.setOnCheckedChangeListener(::onToggleChanged)
        views?.confirmButton?.setOnClickListener(::onConfirmClick)
        views?.cancelButton?.setOnClickListener(::onCancelClick)
        // views was assigned just above, so it is non-null here.
        return views!!.containerView
    }

    /** Remove view, presenter observations and showDialog */
    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before views is cleared so it stops calling into this view.
        presenter?.detach()
        views = null
        // The dialog is dropped, so the next showProgress builds a new one.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * When the config flow actually starts we update the titlebar to reflect the flow
     */
    override fun onStart() {
        super.onStart()
        requireActivity().setTitle(requireActivity().getString(R.string.th_admin_config_title))
    }

    /** Get the presenter and hook it up to ourselves */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If dataSource is null, presenter stays null and every click is a no-op.
        presenter = Services.getAdminConfigPresenter()?.apply { attach(this@AdminConfigFragment) }
        // The progress stays up until the presenter reports the state through setEnabled.
        showProgress(true)
    }

    /** Set the switch state and hide the progress dialog */
    override fun setEnabled(enabled: Boolean) = requireActivity().runOnUiThread {
        // After onDestroyView, views is null, so a late call only hides the progress.
        views?.setSwitchChecked(enabled)
        showProgress(false)
    }

    /** Navigate back */
    override fun onNavigateBack() = requireActivity().onBackPressed()

    /** Called when the cancel button is clicked */
    private fun onCancelClick(view: View) {
        presenter?.cancel()
    }

    /** Called when the confirm button is clicked */
    private fun onConfirmClick(view: View) {
        presenter?.confirm()
    }

    /** Called when the switch is clicked */
    private fun onToggleChanged(button: CompoundButton, value: Boolean) {
        presenter?.toggleAdminMode(value)
    }

    /**
     * Show or dismiss our progress dialog depending on the parameter.
     * @param show if true AND we're not already showing the dialog then show it. If false,
     * dismiss it.
     */
    fun showProgress(show: Boolean) {
        try {
            if (progressDialog == null) {
                // The dialog is created on the first call, even when that call only hides it.
                progressDialog = LoadingDialog()
                progressDialog?.isCancelable = true
            }
            if (show) {
                // It is shown only when not already showing, so repeated calls do not stack
                // dialogs.
                if (progressDialog?.isShowing == false) progressDialog?.show(requireActivity())
            } else {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            // Errors such as requireActivity failing on a detached fragment are only logged.
            Services.getLogger().error(e)
        }
    }

    /**
     * Holds the views of the fragment's layout
     */
    class AdminConfigViews(layoutInflater: LayoutInflater, parent: ViewGroup?) :
        RowBinding(layoutInflater.inflate(R.layout.th_fragment_admin_config, parent, false)) {

        fun setSwitchChecked(checked: Boolean) {
            switch?.isChecked = checked
        }

        /**
         * The view is looked up on each access rather than cached.
         */
        val switch: SwitchCompat? get() = containerView.findViewById(R.id.th_admin_config_switch)

        val cancelButton: TTFAppCompatButton? get() = containerView.findViewById(R.id.th_admin_config_cancel)

        val confirmButton: TTFAppCompatButton? get() = containerView.findViewById(R.id.th_admin_config_confirm)
    }

}
