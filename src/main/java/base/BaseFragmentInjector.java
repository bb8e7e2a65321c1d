/*
 * A static bridge that maps the names injectConfig and injectDelegate onto FragmentInjector's
 * injectSession and injectRouter. Each call forwards its two arguments unchanged and adds nothing
 * in between, and the private constructor keeps the class from being instantiated.
 */
package base;

import app.analytics.Navigator;
import app.injection4.FragmentInjector;
import logging.Logger;
import lv.bite.manabite.base.BaseFragment;

/**
 * The component's name for BaseFragment's members injector (app.injection4.FragmentInjector):
 * injectConfig sets the logger, injectDelegate the analytics event handler.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static void injectConfig(BaseFragment instance, Logger logger) {
        FragmentInjector.injectSession(instance, logger);
    }

    public static void injectDelegate(BaseFragment instance, Navigator analyticsEventHandler) {
        FragmentInjector.injectRouter(instance, analyticsEventHandler);
    }
}
