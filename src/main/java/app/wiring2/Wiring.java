/*
 * Sets a TextFormatter directly into a StatusMessage's stringFormatUtils field.
 */
package app.wiring2;

import app.format.TextFormatter;

public final class Wiring {
	public static void bindCallback(StatusMessage provider, TextFormatter callback) {
		provider.stringFormatUtils = callback;
	}
}
