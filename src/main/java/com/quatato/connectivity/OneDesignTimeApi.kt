package com.quatato.connectivity

import com.quatato.android.infrastructure.server.responses.GetAllReleasesResponse
import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse
import com.quatato.android.infrastructure.server.responses.WorkspaceResponse

/** The design-time half of the SDK's server, which the admin screens work with. */
interface OneDesignTimeApi {
    /** The workspaces of the site (organisation) [orgId]; null when the call could not be made. */
    fun getWorkspaceId(orgId: String): GenericNetworkResponse<WorkspaceResponse>?

    /** The tracking and capture points of the site [siteKey]. */
    fun getInteractionContext(siteKey: String): GenericNetworkResponse<InteractionRegionResponse>?

    /** The releases of the site [siteKey], for the preview panel. */
    fun getReleases(siteKey: String): GenericNetworkResponse<GetAllReleasesResponse>?
}

/** A server answer: whether it succeeded, and its body. */
class GenericNetworkResponse<T>(val isSuccessful: Boolean, val dataBody: T?)
