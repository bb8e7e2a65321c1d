/*
 * Single-method callback that receives a switch's new checked value.
 */
package switchlistener;

/**
 * Told the new checked state of a switch the user toggled.
 */
public interface CheckedChangeListener {
    void onBoolean(boolean checked);
}
