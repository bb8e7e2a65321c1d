package com.quatato.android.infrastructure.server.responses

import com.quatato.android.infrastructure.server.entitys.Captures
import com.quatato.android.infrastructure.server.entitys.Optimizations
import com.quatato.android.infrastructure.server.entitys.Trackers

/**
 * The server's answer to an interaction: its status, the transaction id, and what to track,
 * capture and show on the interaction's path.
 */
class BaseResponse(
    val statusCode: Int = 0,
    val tid: String? = null,
    val trackers: Array<Trackers> = emptyArray(),
    val captures: Array<Captures> = emptyArray(),
    val optimizations: Array<Optimizations> = emptyArray(),
    val trace: String? = null,
    val interactionPath: String? = null
)
