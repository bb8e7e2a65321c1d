/*
 * Dagger Android injector for CustomerSupportBusinessManagerActivity; its nested Builder is the
 * factory typed to that same activity class.
 */
package app.di;

import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import dagger.android.AndroidInjector;

public interface CustomerSupportBusinessManagerActivityInjector extends AndroidInjector<CustomerSupportBusinessManagerActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportBusinessManagerActivity> {
    }
}
