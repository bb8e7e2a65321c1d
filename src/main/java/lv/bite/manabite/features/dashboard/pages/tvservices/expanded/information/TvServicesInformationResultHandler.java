/*
 * Lets around advice go on with an activity start in the TV services information fragment. It
 * passes the fragment captured at construction plus the fragment and Intent from the join point
 * arguments.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling fragment. */
public class TvServicesInformationResultHandler extends AroundClosure {
    public TvServicesInformationResultHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be filled before run is called. A missing entry throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        TvServicesInformationFragment.startActivityAroundBody((TvServicesInformationFragment) state[0], (TvServicesInformationFragment) args[0],
                (Intent) args[1]);
        return null;
    }
}
