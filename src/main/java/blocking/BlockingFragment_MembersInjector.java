/*
 * Forwards the formatter to BlockingFragmentInjector.injectSession after casting it to
 * TextFormatter, so a Formatter of any other class fails with a ClassCastException at injection.
 */
package blocking;

import app.format.TextFormatter;
import formatting.Formatter;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;

/**
 * The component's name for app.blocking.BlockingFragmentInjector: hands the screen the app's text formatter.
 */
public final class BlockingFragment_MembersInjector {
    private BlockingFragment_MembersInjector() {
    }

    public static void injectFormatter(BlockingFragment instance, Formatter formatter) {
        app.blocking.BlockingFragmentInjector.injectSession(instance, (TextFormatter) formatter);
    }
}
