/*
 * Assigns a TextFormatter to the fragment's textFormatter field, which must be public for this
 * cross-package write.
 */
package qualatia;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;

public final class MivaVikInjector {

    public static void injectPresenter(MivaVikFragment instance, TextFormatter presenter) {
        instance.textFormatter = presenter;
    }
}
