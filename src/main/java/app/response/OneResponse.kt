/*
 * Holds one server response as an immutable value that is compared by content. Every field has a
 * default, so OneResponse() builds a response whose status is 200. equals and hashCode cover the
 * same eight constructor fields, so equal responses hash alike.
 */
package app.response

import path.InteractionPath
import com.quatato.android.infrastructure.server.entitys.Captures
import com.quatato.android.infrastructure.server.entitys.Optimizations
import com.quatato.android.infrastructure.server.entitys.Trackers
import java.net.URI

class OneResponse(
  val interactionPath: InteractionPath = InteractionPath(URI.create("")),
  val transactionId: String? = "",
  private val optimizationPoints: Set<OptimizationPoint> = emptySet(),
  val statusCode: Int = 200,
  val optimizations: List<Optimizations> = emptyList(),
  val trackers: List<Trackers> = emptyList(),
  val captures: List<Captures> = emptyList(),
  val sessionId: String? = ""
) {
  /**
   * Success means exactly 200, so a 201 or 204 reads as false.
   */
  val isSuccess get() = statusCode == 200

  /** [isSuccess] as a call. */
  @JvmName("checkSuccess")
  fun isSuccess(): Boolean = isSuccess

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact runtime class is required, so null and other types return false.
    if (javaClass != other?.javaClass) return false

    other as OneResponse

    if (interactionPath != other.interactionPath) return false
    if (transactionId != other.transactionId) return false
    if (optimizationPoints != other.optimizationPoints) return false
    if (statusCode != other.statusCode) return false
    if (optimizations != other.optimizations) return false
    if (trackers != other.trackers) return false
    if (captures != other.captures) return false
    if (sessionId != other.sessionId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = interactionPath.hashCode()
    // A null id contributes 0, which matches equals treating two nulls as equal.
    result = 31 * result + (transactionId?.hashCode() ?: 0)
    result = 31 * result + optimizationPoints.hashCode()
    result = 31 * result + statusCode
    result = 31 * result + optimizations.hashCode()
    result = 31 * result + trackers.hashCode()
    result = 31 * result + captures.hashCode()
    result = 31 * result + (sessionId?.hashCode() ?: 0)
    return result
  }

  /**
   * Only the path, transaction id, optimization points and success are shown. The status code,
   * sessionId and the three entity lists are left out.
   */
  override fun toString(): String {
    return "OneResponse(interactionPath=$interactionPath, tid=$transactionId, " +
      "optimizationPoints=$optimizationPoints, success=$isSuccess)"
  }
}
