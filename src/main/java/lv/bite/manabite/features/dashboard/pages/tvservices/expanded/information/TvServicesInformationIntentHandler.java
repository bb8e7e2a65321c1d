/*
 * Lets AspectJ around advice go on with the fragment's intent launch by handing the fragment and
 * Intent from the argument array to its static body method.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the target fragment and intent. */
public class TvServicesInformationIntentHandler extends AroundClosure {
    /**
     * AroundClosure keeps the state array, but run never reads it.
     */
    public TvServicesInformationIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args must hold the fragment first and then the Intent, or a cast throws
        // ClassCastException. null is returned because no result is passed back.
        TvServicesInformationFragment.launchIntentAroundBody((TvServicesInformationFragment) args[0], (Intent) args[1]);
        return null;
    }
}
