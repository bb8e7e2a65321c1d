/*
 * A static pass-through to FragmentInjector under the same method names: injectSession hands
 * BaseFragment its logger and injectRouter hands it its navigator, both unchanged. It holds no
 * state, and its private constructor keeps it from being instantiated from outside.
 */
package base;

import app.analytics.Navigator;
import app.injection4.FragmentInjector;
import logging.Logger;
import lv.bite.manabite.base.BaseFragment;

/**
 * The component's name for BaseFragment's members injector (app.injection4.FragmentInjector).
 */
public final class FragmentInjector2 {
    private FragmentInjector2() {
    }

    public static void injectSession(BaseFragment instance, Logger logger) {
        FragmentInjector.injectSession(instance, logger);
    }

    public static void injectRouter(BaseFragment instance, Navigator analyticsEventHandler) {
        FragmentInjector.injectRouter(instance, analyticsEventHandler);
    }
}
