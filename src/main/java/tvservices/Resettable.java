/*
 * Declares one no-argument reset method that returns nothing, for implementors to supply.
 */
package tvservices;

public interface Resettable {
	void reset();
}
