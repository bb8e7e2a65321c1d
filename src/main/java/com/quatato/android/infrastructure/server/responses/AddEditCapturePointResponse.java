/*
 * Wraps a server reply whose JSON "data" object Gson maps onto a CapturePointData, next to the
 * fields handled by ServerResponse.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.CapturePointData;

public class AddEditCapturePointResponse extends ServerResponse {

	private static final long serialVersionUID = -573384247131131800L;
	@Expose
	@SerializedName("data")
	private CapturePointData data;

	public CapturePointData getData() {
		return data;
	}

	public void setData(CapturePointData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// A newline separates the parent's text from this part, and a missing payload prints as
		// data=null.
		return super.toString() + "\nAddEditCapturePointResponse{"
				+ "data=" + data
				+ "}";
	}
}
