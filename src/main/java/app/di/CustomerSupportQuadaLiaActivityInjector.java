package app.di;

import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import dagger.android.AndroidInjector;

/**
 * Ties b_2 to CustomerSupportQuadaLiaActivity; the nested Builder must keep the same type
 * argument.
 */
public interface CustomerSupportQuadaLiaActivityInjector extends AndroidInjector<CustomerSupportQuadaLiaActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportQuadaLiaActivity> {
    }
}
