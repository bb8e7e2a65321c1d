package app.di;

import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Ties b_2 to CustomerSupportQuadaLiaDetailsActivity; the nested Builder must keep the same
 * type argument too.
 */
public interface CustomerSupportQuadaLiaDetailsActivityInjector extends AndroidInjector<CustomerSupportQuadaLiaDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportQuadaLiaDetailsActivity> {
    }
}
