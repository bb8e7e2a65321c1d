/*
 * Injector contract for CustomerSupportQuadaLiaListFragment. Its default inject forwards to c, so
 * an implementer supplies only c. The nested Builder is the AndroidInjector.Factory for this
 * fragment type.
 */
package app.factories.support;

import lv.bite.manabite.features.customersupport.quadalia.pages.list.CustomerSupportQuadaLiaListFragment;

import dagger.android.AndroidInjector;

public interface CustomerSupportQuadaLiaListMembers extends AndroidInjector<CustomerSupportQuadaLiaListFragment> {

    /** The component implements c(...); inject(...) calls it. */
    void c(CustomerSupportQuadaLiaListFragment fragment);

    @Override
    default void inject(CustomerSupportQuadaLiaListFragment fragment) {
        c(fragment);
    }

    public interface Builder extends AndroidInjector.Factory<CustomerSupportQuadaLiaListFragment> { }
}
