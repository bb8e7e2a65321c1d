/*
 * Declares start, stop and release callbacks, none with arguments or results.
 */
package app.callbacks;

public interface Lifecycle {
	void onStart();
	void onStop();
	void onRelease();
}
