/*
 * Wraps a reply about an interaction region; Gson maps the JSON "data" object onto an
 * InteractionData.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.InteractionData;

public class InteractionRegionResponse extends ServerResponse {

	private static final long serialVersionUID = 4880215619232550530L;
	@Expose
	@SerializedName("data")
	private InteractionData data;

	public InteractionData getData() {
		return data;
	}

	public void setData(InteractionData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// A null payload prints as data=null; otherwise InteractionData's own toString is used.
		return super.toString() + " InteractionRegionResponse{" + "data="
				+ data + "}";
	}
}
