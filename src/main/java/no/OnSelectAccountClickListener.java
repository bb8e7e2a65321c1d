/*
 * Its one method takes no arguments, so a listener learns only that a tap happened.
 */
package no;

/**
 * Told when the billing account switch is tapped.
 */
public interface OnSelectAccountClickListener {
    void onClick();
}
