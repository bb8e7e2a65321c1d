/*
 * Static helpers that write dependencies straight into ManaBiteApplication's fields. Because that
 * class sits in another package, these fields have to be public. The inject-prefixed methods only
 * forward to the matching set method, so both names have the same effect. No argument is checked:
 * a null is stored as given, and a later call overwrites the earlier value.
 */
package app.di;

import app.analytics.UserPropertiesManager;
import logging.CrashlyticsInitialisator;
import logging.Logger;
import app.salesforce.SalesForceManager;
import lv.bite.manabite.app.ManaBiteApplication;

// Field setters for ManaBiteApplication's injected members.
public final class ApplicationSetters {

    public static void setUserPropertiesManager(ManaBiteApplication application, UserPropertiesManager userPropertiesManager) {
        application.analyticsUserPropertiesManager = userPropertiesManager;
    }

    public static void setSalesForceManager(ManaBiteApplication application, SalesForceManager salesForceManager) {
        application.salesForceManager = salesForceManager;
    }

    public static void setCrashlyticsInitialisator(ManaBiteApplication application, CrashlyticsInitialisator crashlyticsInitialisator) {
        application.crashlyticsInitialisator = crashlyticsInitialisator;
    }

    public static void setLogger(ManaBiteApplication application, Logger logger) {
        application.logger = logger;
    }

    // The names the component calls these setters by.
    public static void injectUserPropertiesManager(ManaBiteApplication application, UserPropertiesManager userPropertiesManager) {
        setUserPropertiesManager(application, userPropertiesManager);
    }

    public static void injectSalesForceManager(ManaBiteApplication application, SalesForceManager salesForceManager) {
        setSalesForceManager(application, salesForceManager);
    }

    /**
     * The parameter type, not the method name, decides the target: this one fills
     * crashlyticsInitialisator, and injectAppModuleDependency below fills logger.
     */
    public static void injectAppModuleService(ManaBiteApplication application, CrashlyticsInitialisator crashlyticsInitialisator) {
        setCrashlyticsInitialisator(application, crashlyticsInitialisator);
    }

    public static void injectAppModuleDependency(ManaBiteApplication application, Logger logger) {
        setLogger(application, logger);
    }
}
