/*
 * Wraps a reply that lists releases: Gson reads the JSON "data" array into a ReleaseData array,
 * one element per entry.
 */
package com.quatato.android.infrastructure.server.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatato.android.infrastructure.server.entitys.ReleaseData;

import java.util.Arrays;

public class GetAllReleasesResponse extends ServerResponse {
	private static final long serialVersionUID = 7815557641634437225L;
	@Expose
	@SerializedName("data")
	private ReleaseData[] data;

	/**
	 * Returns the array itself, so changes a caller makes to it are seen through this response.
	 */
	public ReleaseData[] getData() {
		return data;
	}

	public void setData(ReleaseData[] data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Arrays.toString lists each element's toString, as in "[a, b]", and gives "null" when no
		// array was set.
		return super.toString() + " GetAllReleasesResponse{" + "data="
				+ Arrays.toString(data) + "}";
	}

}
