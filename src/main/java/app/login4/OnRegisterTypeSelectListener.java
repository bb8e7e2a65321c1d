/*
 * Its one callback carries no argument, so it does not say which type was chosen.
 */
package app.login4;

/**
 * Told when a registration type is chosen.
 */
public interface OnRegisterTypeSelectListener {
    void onRegisterTypeSelect();
}
