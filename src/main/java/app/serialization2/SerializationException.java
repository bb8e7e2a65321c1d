/*
 * Failure type for serialization; as an IllegalArgumentException it is unchecked and is caught by
 * handlers of that class.
 */
package app.serialization2;

public class SerializationException extends IllegalArgumentException {
	public SerializationException(String message) {
		super(message);
	}

	public SerializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
