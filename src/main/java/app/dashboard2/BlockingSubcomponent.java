/*
 * Dagger Android injector for BlockingFragment. Its Builder creates the injector for each fragment
 * instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;

import dagger.android.AndroidInjector;

public interface BlockingSubcomponent extends AndroidInjector<BlockingFragment> {
    interface Builder extends AndroidInjector.Factory<BlockingFragment> {
    }
}
