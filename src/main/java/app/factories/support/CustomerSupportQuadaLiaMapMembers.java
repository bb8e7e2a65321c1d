/*
 * Injector contract for CustomerSupportQuadaLiaMapFragment. The default inject only forwards to c,
 * so implementers provide c alone. The nested Builder extends AndroidInjector.Factory for this
 * fragment.
 */
package app.factories.support;

import lv.bite.manabite.features.customersupport.quadalia.pages.map.CustomerSupportQuadaLiaMapFragment;

import dagger.android.AndroidInjector;

public interface CustomerSupportQuadaLiaMapMembers extends AndroidInjector<CustomerSupportQuadaLiaMapFragment> {

    /** The component implements c(...); inject(...) calls it. */
    void c(CustomerSupportQuadaLiaMapFragment fragment);

    @Override
    default void inject(CustomerSupportQuadaLiaMapFragment fragment) {
        c(fragment);
    }

    public interface Builder extends AndroidInjector.Factory<CustomerSupportQuadaLiaMapFragment> { }
}
