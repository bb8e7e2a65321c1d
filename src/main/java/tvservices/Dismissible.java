/*
 * Declares one no-argument dismiss method that returns nothing, for implementors to supply.
 */
package tvservices;

public interface Dismissible {
	void dismiss();
}
