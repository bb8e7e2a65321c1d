/*
 * Single no-argument method, so a Java lambda can implement it.
 */
package app.dashboard.inject;

/**
 * Told when the dashboard's invoices button is tapped.
 */
public interface OnInvoicesClickListener {
    void onInvoicesClick();
}
