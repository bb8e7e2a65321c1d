/*
 * Static-only holder. injectFormatter casts the formatter to TextFormatter and passes it, with the
 * fragment, to qualatia.MivaVikInjector.injectPresenter. A formatter that is not a TextFormatter
 * throws ClassCastException before anything is injected.
 */
package mivavik;

import app.format.TextFormatter;
import formatting.Formatter;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;

/**
 * The component's name for qualatia.MivaVikInjector: hands the screen the app's text formatter.
 */
public final class MivaVikFragment_MembersInjector {
    private MivaVikFragment_MembersInjector() {
    }

    public static void injectFormatter(MivaVikFragment instance, Formatter formatter) {
        qualatia.MivaVikInjector.injectPresenter(instance, (TextFormatter) formatter);
    }
}
