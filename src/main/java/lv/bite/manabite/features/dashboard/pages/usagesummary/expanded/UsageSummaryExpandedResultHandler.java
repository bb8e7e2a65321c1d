/*
 * Lets around advice go on with an activity start in the expanded usage summary fragment. It
 * passes the captured fragment, the target fragment and the Intent to the abstract fragment's
 * static body method.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling fragment. */
public class UsageSummaryExpandedResultHandler extends AroundClosure {
    public UsageSummaryExpandedResultHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Both casts use the abstract fragment type, so any concrete subclass is accepted. null is
        // always returned to the advice.
        UsageSummaryExpandedAbstractFragment.startActivityAroundBody((UsageSummaryExpandedAbstractFragment) state[0],
                (UsageSummaryExpandedAbstractFragment) args[0], (Intent) args[1]);
        return null;
    }

}
