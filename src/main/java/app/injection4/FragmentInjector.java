/*
 * Static setters for a BaseFragment: they assign its navigator and logger fields directly and pass
 * its child-fragment injector on to Dagger's DaggerFragment members injector.
 */
package app.injection4;

import app.analytics.Navigator;

import lv.bite.manabite.base.BaseFragment;

import logging.Logger;

public final class FragmentInjector {
  public static void injectRouter(BaseFragment instance, Navigator analyticsEventHandler) {
    instance.analyticsEventHandler = analyticsEventHandler;
  }

  public static void injectSession(BaseFragment instance, Logger logger) {
    instance.logger = logger;
  }

  /** Hands the fragment the injector its child fragments are injected from. */
  public static void injectFragment(BaseFragment instance,
      dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    // This goes through Dagger's own injector instead of assigning a field, so BaseFragment must
    // be a DaggerFragment for this call to be valid.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector);
  }
}
