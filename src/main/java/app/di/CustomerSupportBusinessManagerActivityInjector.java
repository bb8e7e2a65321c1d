package app.di;

import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportBusinessManagerActivity; the nested Builder must keep the same type
 * argument.
 */
public interface CustomerSupportBusinessManagerActivityInjector extends b_2<CustomerSupportBusinessManagerActivity> {
    interface Builder extends b_2.a_2<CustomerSupportBusinessManagerActivity> {
    }
}
