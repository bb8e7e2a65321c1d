/*
 * Stores the fields of one optimization entry privately, so outside code can only compare, hash or
 * print it. equals and hashCode cover all eight nullable fields, which makes two default instances
 * equal and gives each of them hash 0.
 */
package app.response

class OptimizationPoint(
  private val data: String? = null,
  private val path: String? = null,
  private val responseId: String? = null,
  private val dataMimeType: String? = null,
  private val directives: String? = null,
  private val name: String? = null,
  private val viewPointName: String? = null,
  private val viewPointId: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact runtime class is required, so null returns false.
    if (javaClass != other?.javaClass) return false

    other as OptimizationPoint

    if (data != other.data) return false
    if (path != other.path) return false
    if (responseId != other.responseId) return false
    if (dataMimeType != other.dataMimeType) return false
    if (directives != other.directives) return false
    if (name != other.name) return false
    if (viewPointName != other.viewPointName) return false
    if (viewPointId != other.viewPointId) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0 before the next multiply by 31, so with every field null the result
    // stays 0.
    var result = data?.hashCode() ?: 0
    result = 31 * result + (path?.hashCode() ?: 0)
    result = 31 * result + (responseId?.hashCode() ?: 0)
    result = 31 * result + (dataMimeType?.hashCode() ?: 0)
    result = 31 * result + (directives?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (viewPointName?.hashCode() ?: 0)
    result = 31 * result + (viewPointId?.hashCode() ?: 0)
    return result
  }

  /**
   * Every field is printed, including data, so the whole payload appears wherever this object is
   * logged.
   */
  override fun toString(): String {
    return "OptimizationPoint(data=$data, path=$path, responseId=$responseId, " +
      "dataMimeType=$dataMimeType, directives=$directives, name=$name, " +
      "viewPointName=$viewPointName, viewPointId=$viewPointId)"
  }
}
