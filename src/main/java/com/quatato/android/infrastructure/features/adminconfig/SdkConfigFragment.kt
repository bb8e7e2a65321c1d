/*
 * Shows the SDK's configuration form and links it to a StateConnectedSdkConfigPresenter built for
 * each created view. The fragment sends each site-key edit and, on Save, all six trimmed fields to
 * the presenter. The view methods take the version, a configuration, the Save state and the
 * connection status. The presenter exists only between onViewCreated and onDestroyView. Every view
 * update runs through onUi, so it happens on the main thread and only while the view exists.
 */
package com.quatato.android.infrastructure.features.adminconfig

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adminconfig2.ConfigFieldValues
import app.adminconfig2.SdkConfigActions
import app.adminconfig2.SdkConfigView
import app.adminconfig2.StateConnectedSdkConfigPresenter
import com.quatato.Services
import logging.Logger
import lv.bite.manabite.R
import role.Configuration

/** The SDK's configuration screen: the admin edits the site, server, touchpoint and credentials. */
class SdkConfigFragment : Fragment(), SdkConfigView {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so presenter calls made outside that span
     * do nothing.
     */
    private var presenter: SdkConfigActions? = null
    private var root: View? = null

    /**
     * Returns null once root is cleared, so every lookup through it is a no-op after the view is
     * gone.
     */
    private fun field(id: Int): EditText? = root?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.quatato_fragment_sdk_config, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each site-key edit lets the presenter decide again whether Save is enabled; an edit made
        // before the presenter exists is dropped by the null check.
        field(R.id.quatato_config_site_key)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter?.updateSaveEnabled(s?.toString().orEmpty())
            }
        })
        view.findViewById<Button>(R.id.quatato_config_save).setOnClickListener { save() }
        presenter = StateConnectedSdkConfigPresenter(Services.getStateProvider(), Logger).apply { attach(this@SdkConfigFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detach()
        presenter = null
        root = null
    }

    /**
     * A missing field reads as empty and surrounding spaces are trimmed, so "  key " is saved as
     * "key".
     */
    private fun text(id: Int) = field(id)?.text?.toString().orEmpty().trim()

    private fun save() {
        presenter?.saveConfig(
            ConfigFieldValues(
                siteKey = text(R.id.quatato_config_site_key),
                touchpoint = text(R.id.quatato_config_touchpoint),
                apiKey = text(R.id.quatato_config_api_key),
                sharedSecret = text(R.id.quatato_config_shared_secret),
                userId = text(R.id.quatato_config_user_id),
                host = text(R.id.quatato_config_host)
            )
        )
    }

    /**
     * Updates may arrive from any thread. They are posted to the main thread and dropped if the
     * fragment has no activity, or if root has been cleared by the time they run.
     */
    private fun onUi(block: () -> Unit) {
        activity?.runOnUiThread { if (root != null) block() }
    }

    override fun setVersion(version: String) = onUi {
        root?.findViewById<TextView>(R.id.quatato_config_version)?.text = getString(R.string.quatato_config_version, version)
    }

    override fun setSaveEnabled(enabled: Boolean) = onUi {
        root?.findViewById<Button>(R.id.quatato_config_save)?.isEnabled = enabled
    }

    override fun showConfig(config: Configuration) = onUi {
        field(R.id.quatato_config_site_key)?.setText(config.siteKey)
        // The host field shows contextUri and the touchpoint field shows uri, each empty when
        // null; save reads both back from the same fields.
        field(R.id.quatato_config_host)?.setText(config.contextUri?.toString().orEmpty())
        field(R.id.quatato_config_touchpoint)?.setText(config.uri?.toString().orEmpty())
        field(R.id.quatato_config_api_key)?.setText(config.apiKey)
        field(R.id.quatato_config_shared_secret)?.setText(config.sharedSecret)
        field(R.id.quatato_config_user_id)?.setText(config.userId)
    }

    override fun showNotConnected() = onUi {
        root?.findViewById<TextView>(R.id.quatato_config_status)?.setText(R.string.quatato_config_not_connected)
    }
}
