/*
 * Account screen tabs and sections; declaration order fixes each constant's ordinal and the order
 * values() returns.
 */
package app.deeplink;

public enum AccountTab {
    NOTICES_TAB,
    INVOICES_TAB,
    USAGE_SUMMARY_TAB,
    DEVICES_AND_LIMITS_TAB,
    OFFERS_TAB,
    TARIFF_PLANS_TAB,
    ADDITIONAL_SERVICES,
    COST_CONTROL,
    BLOCKING,
    TV_SERVICES_TAB,
    PROFILE_SETTINGS,
    APP_SETTINGS,
    RETAIL_STORES,
    FEEDBACK,
    FAQ
}
