/*
 * Sets the TextFormatter on an EsimFragment through its non-private field.
 */
package app.injection5;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment;

public final class EsimFragmentInjector {

    /**
     * Writes straight to the fragment's field, so that field must stay accessible from this
     * package.
     */
    public static void injectTextFormatter(EsimFragment fragment, TextFormatter textFormatter) {
        fragment.textFormatter = textFormatter;
    }
}
