/*
 * Wraps the reply to creating a touchpoint; Gson maps the JSON "data" object onto a
 * TouchpointData.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.TouchpointData;

public class CreateTouchpointResponse extends ServerResponse {
	private static final long serialVersionUID = 5458441184832617278L;
	@Expose
	@SerializedName("data")
	private TouchpointData data;

	public TouchpointData getData() {
		return data;
	}

	public void setData(TouchpointData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Appends this payload to the parent's text on the same line, and a null payload prints as
		// data=null.
		return super.toString() + " CreateTouchpointResponse{" + "data=" + data
				+ "}";
	}
}
