/*
 * Exposes the success flag, status and message through getters only; unset they read false, 0 and
 * null, and toString prints all three.
 */
package com.quatato.android.infrastructure.server.responses;

import java.io.Serializable;

/**
 * The fields every answer of the SDK's server carries: whether it succeeded, its status and its
 * message.
 */
public class ServerResponse implements Serializable {
	/**
	 * Pins the Java serialization version, so serialized instances stay readable across compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private boolean success;
	private int status;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "ServerResponse{success=" + success + ", status=" + status + ", message=" + message + "}";
	}
}
