/*
 * Member injector that stores a TextFormatter into the stringFormatUtils field of a
 * BlockingFragment instance.
 */
package app.blocking;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;

public final class BlockingFragmentInjector {
    public static void injectSession(BlockingFragment instance, TextFormatter sessionInteractor) {
        instance.stringFormatUtils = sessionInteractor;
    }
}
