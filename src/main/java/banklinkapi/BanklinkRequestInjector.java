/*
 * Injects the endpoints provider into an InitBanklinkRequest by writing its field directly; the
 * private constructor means the class only offers this static helper.
 */
package banklinkapi;

import app.factory.EndpointsProvider;
import banklink2.InitBanklinkRequest;

/**
 * Sets the endpoints an InitBanklinkRequest falls back to for its success and failure URLs.
 */
public final class BanklinkRequestInjector {
  private BanklinkRequestInjector() {}

  public static void injectAdapter(InitBanklinkRequest instance, EndpointsProvider endpointsProvider) {
    instance.endpointsProvider = endpointsProvider;
  }
}
