/*
 * Declares one no-argument run method that returns nothing, for implementors to supply.
 */
package tvservices;

public interface Refreshable {
	void run();
}
