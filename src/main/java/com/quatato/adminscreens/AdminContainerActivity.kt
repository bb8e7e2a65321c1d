/*
 * One host activity for the SDK's admin fragments. It builds its container in code, registers
 * itself with RequestManager, and on a fresh start picks the fragment from the CONTAINER_TYPE
 * extra, finishing at once for a missing or unknown type. When an admin-settings host truly
 * finishes, it dispatches AdminConfigClosed to the SDK state.
 */
package com.quatato.adminscreens

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.adminconfig.AdminConfigAction
import com.quatato.Services
import com.quatato.android.infrastructure.features.adminconfig.AdminConfigFragment
import com.quatato.android.infrastructure.features.adminconfig.SdkConfigFragment
import com.quatato.android.infrastructure.features.captures.preferences.ui.TeldaTecFragment

/**
 * Hosts the SDK's admin screens; the CONTAINER_TYPE extra says which: the admin settings
 * (ADMIN_CONFIG), the SDK's configuration (SDK_CONFIG) or the choice of an app preference to
 * capture (CONTAINER_TYPE_CAPTURE_PREFERENCES).
 */
class AdminContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        RequestManager.getInstance().attachActivity(this)
        // After recreation, the fragment manager restores the existing fragment, and adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = fragmentFor(intent.getStringExtra(EXTRA_CONTAINER_TYPE))
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change, so a
        // rotation doesn't report the screen as closed.
        if (isFinishing && intent.getStringExtra(EXTRA_CONTAINER_TYPE) == ADMIN_CONFIG) {
            Services.getStateProvider().dispatch(AdminConfigAction.AdminConfigClosed)
        }
    }

    private fun fragmentFor(type: String?): Fragment? = when (type) {
        ADMIN_CONFIG -> AdminConfigFragment()
        SDK_CONFIG -> SdkConfigFragment()
        CAPTURE_PREFERENCES -> TeldaTecFragment()
        else -> null
    }

    companion object {
        const val EXTRA_CONTAINER_TYPE = "CONTAINER_TYPE"
        const val ADMIN_CONFIG = "ADMIN_CONFIG"
        const val SDK_CONFIG = "SDK_CONFIG"
        const val CAPTURE_PREFERENCES = "CONTAINER_TYPE_CAPTURE_PREFERENCES"
        /**
         * A fixed resource id lets the restored fragment find the same container after recreation.
         */
        private val CONTAINER_ID = lv.bite.manabite.R.id.quatato_admin_container
    }
}
