/*
 * Forwards create(...) to app.beltanex.BillingClientFactory.create with the single text formatter
 * provider unchanged; the class keeps no state and has no instances.
 */
package devicesonlease;

/**
 * The component's name for app.beltanex.BillingClientFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class DevicesOnLeaseMapper_Factory {
    private DevicesOnLeaseMapper_Factory() {
    }

    public static app.beltanex.BillingClientFactory create(
            javax.inject.Provider<app.format.TextFormatter> billingProvider) {
        return app.beltanex.BillingClientFactory.create(billingProvider);
    }
}
