/*
 * A single-method callback, so a lambda or method reference can implement it.
 */
package app.dashboard.inject;

/**
 * Told when the dashboard's customer support button is tapped.
 */
public interface OnCustomerSupportClickListener {
    void onCustomerSupportClick();
}
