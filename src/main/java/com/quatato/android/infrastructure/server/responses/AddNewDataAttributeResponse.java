/*
 * Wraps the server's reply to adding a data attribute; Gson maps the JSON "data" object onto an
 * AttributeData.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.AttributeData;

public class AddNewDataAttributeResponse extends ServerResponse{
	private static final long serialVersionUID = -7231086287794548999L;
	/**
	 * Expose only takes effect when the Gson instance skips unannotated fields; SerializedName
	 * ties this field to the "data" key.
	 */
	@Expose
	@SerializedName("data")
	private AttributeData data;

	public AttributeData getData() {
		return data;
	}

	public void setData(AttributeData data) {
		this.data = data;
	}
	
	@Override
	public String toString() {
		// A space, not a newline, joins this part to the parent's text.
		return super.toString()+" AddNewDataAttributeResponse{"
				+ "data=" + data
				+ "}";
	}
}
