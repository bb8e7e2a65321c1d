package tvservices

/**
 * tvServiceProduct may be null while both URLs are always present.
 */
data class TvService(
    val tvServiceProduct: TvServiceProduct?,
    val getItNowUrl: String,
    val manageServicesUrl: String
)
