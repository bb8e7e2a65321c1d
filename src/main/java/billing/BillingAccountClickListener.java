/*
 * A callback with one method and no arguments, so a lambda can implement it.
 */
package billing;

/**
 * Told when the selected billing account is tapped, to pick another.
 */
public interface BillingAccountClickListener {
    void onClick();
}
