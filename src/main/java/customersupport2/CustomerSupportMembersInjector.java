/*
 * Injects a TabNavigator into a CustomerSupportActivity by assigning it straight to the activity's
 * deepLinkHandler field.
 */
package customersupport2;

import lv.bite.manabite.features.customersupport.CustomerSupportActivity;

import app.deeplink.TabNavigator;

public final class CustomerSupportMembersInjector  {

    public static void injectService(CustomerSupportActivity instance, TabNavigator service) {
        // There is no null check, so a null service is stored as is.
        instance.deepLinkHandler = service;
    }
}
