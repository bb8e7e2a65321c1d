/*
 * The single method carries no arguments: a listener learns that the tap happened and nothing
 * more.
 */
package no;

/**
 * Told when the number switch is tapped.
 */
public interface OnSelectMsisdnClickListener {
    void onClick();
}
