/*
 * Converts the app's response into the server BaseResponse, and server Optimizations into
 * OptimizationPoint. Each conversion accepts null and returns a default object instead.
 */
package app.response

import com.quatato.android.infrastructure.server.entitys.Captures
import com.quatato.android.infrastructure.server.entitys.Optimizations
import com.quatato.android.infrastructure.server.entitys.Trackers
import com.quatato.android.infrastructure.server.responses.BaseResponse

/**
 * Null maps to status -1 with empty arrays and null strings. optimizationPoints are not carried
 * over, and each list is copied into a new array.
 */
internal fun OneResponse?.toBaseResponse(): BaseResponse {
  return this?.let {
    BaseResponse(
      it.statusCode,
      it.transactionId,
      it.trackers.toTypedArray(),
      it.captures.toTypedArray(),
      it.optimizations.toTypedArray(),
      it.sessionId,
      it.interactionPath.uri.toString()
    )
  } ?: BaseResponse(
    -1,
    null,
    emptyArray<Trackers>(),
    emptyArray<Captures>(),
    emptyArray<Optimizations>(),
    null,
    null
  )
}

/**
 * The nested viewpoint is flattened into a name and an id, both null when the viewpoint is absent.
 */
internal fun Optimizations?.toOptimizationPoint(): OptimizationPoint {
  return this?.let {
    OptimizationPoint(
      data = it.data,
      path = it.path,
      responseId = it.responseId,
      dataMimeType = it.dataMimeType,
      directives = it.directives,
      name = it.name,
      viewPointName = it.viewpoint?.name,
      viewPointId = it.viewpoint?.id
    )
  } ?: OptimizationPoint()
}
