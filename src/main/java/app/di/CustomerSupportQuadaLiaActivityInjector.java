package app.di;

import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportQuadaLiaActivity; the nested Builder must keep the same type
 * argument.
 */
public interface CustomerSupportQuadaLiaActivityInjector extends b_2<CustomerSupportQuadaLiaActivity> {
    interface Builder extends b_2.a_2<CustomerSupportQuadaLiaActivity> {
    }
}
