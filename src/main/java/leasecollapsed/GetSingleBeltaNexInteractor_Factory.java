/*
 * Static alias only, with a private constructor and a create that passes its three providers on.
 */
package leasecollapsed;

/**
 * The component's name for device.lease.collapsed.ListFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetSingleBeltaNexInteractor_Factory {
    private GetSingleBeltaNexInteractor_Factory() {
    }

    /**
     * The mapper narrows an optional list of BeltaNex to an optional single BeltaNex, matching the
     * stream provider's list type to the single item ListFactory yields.
     */
    public static device.lease.collapsed.ListFactory create(
            javax.inject.Provider<logging.Logger> sessionProvider,
            javax.inject.Provider<app.usecases.StreamProvider<option.Option<java.util.ArrayList<app.beltanex.BeltaNex>>>> responseProvider,
            javax.inject.Provider<mapper.Mapper<option.Option<java.util.ArrayList<app.beltanex.BeltaNex>>, option.Option<app.beltanex.BeltaNex>>> mapperProvider) {
        return device.lease.collapsed.ListFactory.create(sessionProvider, responseProvider, mapperProvider);
    }
}
