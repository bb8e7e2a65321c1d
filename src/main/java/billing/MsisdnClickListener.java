/*
 * A callback with a single method and no arguments, which a lambda can implement.
 */
package billing;

/**
 * Told when the selected number is tapped, to pick another.
 */
public interface MsisdnClickListener {
    void onClick();
}
