/*
 * Supplies AbstractTracker with an activity's platform Fragments, found through the shared
 * Services fragment tracker, and gives each fragment's root view, which is null until that
 * fragment has created its view.
 */
package com.quatato;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import java.util.List;

class FragmentTracker extends AbstractTracker<Fragment> {

    FragmentTracker(Activity activity, TrackerConfig trackerConfig) {
        super(activity, trackerConfig);
    }

    @Override
    protected List<Fragment> collectFragments(Activity activity) {
        return Services.getFragmentTracker().findFragments(activity);
    }

    @Override
    protected View getFragmentView(Fragment fragment) {
        return fragment.getView();
    }

}
