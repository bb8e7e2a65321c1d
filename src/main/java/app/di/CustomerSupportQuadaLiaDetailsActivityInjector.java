package app.di;

import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportQuadaLiaDetailsActivity; the nested Builder must keep the same
 * type argument too.
 */
public interface CustomerSupportQuadaLiaDetailsActivityInjector extends b_2<CustomerSupportQuadaLiaDetailsActivity> {
    interface Builder extends b_2.a_2<CustomerSupportQuadaLiaDetailsActivity> {
    }
}
