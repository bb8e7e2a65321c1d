/*
 * Members-injection helper that assigns the given TabNavigator to the fragment's deepLinkHandler
 * field, which must be visible from this package for the assignment to compile.
 */
package app.di.tariffplans;

import app.deeplink.TabNavigator;

import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;

public final class TariffPlansExpandedFragmentInjector {
  public static void injectPresenter(TariffPlansExpandedFragment instance, TabNavigator presenter) {
    instance.deepLinkHandler = presenter;
  }
}
