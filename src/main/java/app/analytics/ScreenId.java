/*
 * Enumerates the app's screens, grouped by area from auth through previews, invoices, switches,
 * settings and GDPR. Each constant is paired with a snake_case name string. Navigator.navigateTo
 * takes one of these constants. In every entry the string equals the constant's name in lower
 * case.
 */
package app.analytics;

public enum ScreenId {

    /**
     * Stands alone, outside any labelled group.
     */
    WELCOME("welcome"),

    // Auth — Login
    LOGIN_EMAIL("login_email"),
    LOGIN_BANKLINK("login_banklink"),
    LOGIN_SOCIAL("login_social"),

    // Auth — Register
    REGISTER_EMAIL("register_email"),
    REGISTER_SOCIAL("register_social"),

    // Auth - Verify
    VERIFY_BANKLINK("verify_banklink"),
    VERIFY_MSISDN("verify_msisdn"),
    VERIFY_BITE_ACCOUNT("verify_bite_account"),

    // Auth — Forgot password
    FORGOT_PASSWORD_ENTER_EMAIL("forgot_password_enter_email"),
    FORGOT_PASSWORD_SET_NEW("forgot_password_set_new"),

    // Notice Items
    NOTICES("notices"),

    // Previews and detailed views
    USAGE_SUMMARY_PREVIEW("usage_summary_preview"),
    USAGE_SUMMARY_DETAILED("usage_summary_detailed"),
    INVOICES_PREVIEW("invoices_preview"),
    INVOICES_DETAILED("invoices_detailed"),
    DEVICES_PREVIEW("devices_preview"),
    DEVICES_DETAILED("devices_detailed"),
    TARIFF_PLANS_PREVIEW("tariff_plans_preview"),
    TARIFF_PLANS_DETAILED("tariff_plans_detailed"),

    // Other screens
    ADDITIONAL_SERVICES("additional_services"),
    COST_CONTROL("cost_control"),
    BLOCK_SERVICES("block_services"),
    ESIM("esim"),
    OFFERS_PREVIEW("offers_preview"),
    OFFERS_DETAILED("offers_detailed"),
    TV_SERVICES_PREVIEW("tv_services_preview"),
    TV_SERVICES_DETAILED("tv_services_detailed"),

    // Invoice
    INVOICES_OPENED_INVOICE("invoices_opened_invoice"),
    INVOICE_PAY_SCREEN("invoice_pay_screen"),

    // Onboarding
    ONBOARDING_AFTER_LOGIN("onboarding_after_login"),

    // Switches
    NUMBER_SWITCH_OPENED("number_switch_opened"),
    ACCOUNT_SWITCH_OPENED("account_switch_opened"),

    CUSTOMER_SUPPORT("customer_support"),
    RETAIL_STORES("retail_stores"),
    FEEDBACK("feedback"),
    FAQ("faq"),

    // Settings Page
    SETTINGS_PAGE("settings_page"),
    APP_SETTINGS("app_settings"),
    PROFILE_SETTINGS("profile_settings"),
    NOTIFICATION_SETTINGS("notification_settings"),

    // GDPR
    GDPR_FULLSCREEN_MODAL("gdpr_fullscreen_modal"),
    GDPR_SETTINGS("gdpr_settings"),

    /**
     * This lone semicolon ends the constant list so the field and constructor can follow; new
     * screens go above it.
     */
    ;

    /**
     * Held apart from name(), so a constant can be renamed without changing the string it reports.
     */
    private final String screenName;

    ScreenId(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Final, so no constant body can override it; it returns the string fixed at construction,
     * e.g. TARIFF_PLANS_DETAILED gives "tariff_plans_detailed".
     */
    public final String getScreenName() {
        return screenName;
    }
}
