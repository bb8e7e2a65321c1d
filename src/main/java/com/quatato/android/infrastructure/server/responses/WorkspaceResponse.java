/*
 * Holds a reply that carries an array of workspaces. It is filled once through the constructor and
 * then only read through getters, because it has no setters. Unlike the other responses here it
 * extends no ServerResponse, so it keeps its own success, status and message fields.
 */
package com.quatato.android.infrastructure.server.responses;

import com.quatato.android.infrastructure.server.entitys.WorkspaceData;

public class WorkspaceResponse {

	private boolean success;
	private String messageI18nKey;
	private String messageI18nKeyParams;
	private String uuid;
	private String message;
	private int status;
	private String UContext;
	private WorkspaceData[] data;

	public WorkspaceResponse(boolean success, String messageI18nKey,
			String messageI18nKeyParams, String uuid, String message, int status,
			String uContext, WorkspaceData[] data) {
		super();
		this.success = success;
		this.messageI18nKey = messageI18nKey;
		this.messageI18nKeyParams = messageI18nKeyParams;
		this.uuid = uuid;
		this.message = message;
		this.status = status;
		// No this prefix is needed here, because the field UContext and the parameter uContext
		// differ in case.
		UContext = uContext;
		this.data = data;
	}

	public WorkspaceData[] getData() {
		// Returns the stored array itself, not a copy.
		return data;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageI18nKey() {
		return messageI18nKey;
	}

	public String getMessageI18nKeyParams() {
		return messageI18nKeyParams;
	}

	public int getStatus() {
		return status;
	}

	public String getUContext() {
		return UContext;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isSuccess() {
		return success;
	}

}
