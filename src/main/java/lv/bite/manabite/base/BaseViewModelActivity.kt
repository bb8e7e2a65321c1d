package lv.bite.manabite.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Defines an extension of the BaseActivity class with ViewModel feature.
 */
abstract class BaseViewModelActivity : BaseActivity() {

    /**
     * Factory used to create the ViewModel returned by getViewModelClass.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var waitingForConnectivity: Boolean = false

    private lateinit var networkChangeReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate has already set the layout and binding, so viewDataBinding exists
        // before the ViewModel is bound.
        super.onCreate(savedInstanceState)

        // Initializing the ViewModel.
        initViewModel()

        // Creating a network change receiver to observe connectivity changes.
        networkChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Looking for active network info.
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkActiveInfo = cm.activeNetworkInfo

                // While a network is connected, start waiting for a connectivity change.
                if (networkActiveInfo != null && networkActiveInfo.isConnected) {
                    waitingForConnectivity = true
                }

                // If the connection is reported as lost while waiting - call target method
                val bundle = intent.extras

                // onConnectivityRestored fires on a no-connectivity broadcast received while
                // armed, then the flag is cleared so it fires once per arming.
                if (bundle != null && bundle.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) && waitingForConnectivity) {
                    onConnectivityRestored()

                    waitingForConnectivity = false
                }
            }
        }

        if (usesDataBinding()) {
            initViewDataBinding()
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancel waiting for connectivity
        waitingForConnectivity = false
        // Receiver registration matches onResume, so broadcasts are only handled while the
        // activity is in the foreground.
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onResume() {
        super.onResume()

        // A sticky broadcast may be delivered right on registration, which can arm the flag
        // immediately.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * This method initializes the view model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        logger.debug(
            tag = logTag,
            message = "initViewModel()"
        )

        // The unchecked cast assumes getViewModelClass returns a ViewModel subclass; otherwise get
        // fails at runtime.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass() as Class<ViewModel>)
    }

    /**
     * This method binds the view model to the layout's binding variable.
     */
    private fun initViewDataBinding() {
        // Binding variable id 4 must match the ViewModel variable in the generated BR class of
        // each layout.
        viewDataBinding.setVariable(4, viewModel)
    }

    abstract fun getViewModelClass(): Class<*>

    /**
     * Called when connectivity is reported lost while waiting for it; screens override this or
     * internetConnectionLost.
     */
    open fun onConnectivityRestored() = internetConnectionLost()

    open fun internetConnectionLost() {}
}
