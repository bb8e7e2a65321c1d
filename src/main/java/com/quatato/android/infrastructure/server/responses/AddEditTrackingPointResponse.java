/*
 * Same shape as the capture point reply, but Gson maps the JSON "data" object onto a
 * TrackingPointData instead.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.TrackingPointData;

public class AddEditTrackingPointResponse extends ServerResponse {
	@Expose
	@SerializedName("data")
	private TrackingPointData data;

	public TrackingPointData getData() {
		return data;
	}

	public void setData(TrackingPointData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Null data yields data=null rather than an exception, because string concatenation turns
		// null into "null".
		return super.toString() + "\nAddEditTrackingPointResponse{"
				+ "data=" + data
				+ "}";
	}
}
