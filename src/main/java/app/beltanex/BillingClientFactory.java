/*
 * Builds DevicesOnLeaseMapper objects from a TextFormatter. get() pulls the formatter from the
 * stored provider and hands it to newInstance, which calls the constructor, while create() is a
 * static way to obtain the factory itself.
 */
package app.beltanex;

import app.format.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingClientFactory implements Factory<DevicesOnLeaseMapper> {
  private final Provider<TextFormatter> billingProvider;

  public BillingClientFactory(Provider<TextFormatter> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public DevicesOnLeaseMapper get() {
    return newInstance(billingProvider.get());
  }

  public static BillingClientFactory create(Provider<TextFormatter> billingProvider) {
    return new BillingClientFactory(billingProvider);
  }

  public static DevicesOnLeaseMapper newInstance(TextFormatter billing) {
    return new DevicesOnLeaseMapper(billing);
  }
}
