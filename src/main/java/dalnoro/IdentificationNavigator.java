/*
 * Navigation contract with one operation, navigateBack, which implementers supply.
 */
package dalnoro;

public interface IdentificationNavigator {
    void navigateBack();
}
