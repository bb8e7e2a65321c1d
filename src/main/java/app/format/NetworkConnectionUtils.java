/*
 * Answers from the system ConnectivityManager at call time with no caching, so each call reflects
 * the current active network.
 */
package app.format;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Tells whether the device has a connected network now, so repositories know whether to fetch.
 */
public class NetworkConnectionUtils {

    private final Context context;

    @Inject
    public NetworkConnectionUtils(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as not connected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
