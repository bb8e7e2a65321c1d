package tvservices

/**
 * tvServiceProduct may be null while both URLs are always present.
 */
data class TvService(
    val tvServiceProduct: TvServiceProduct?,
    val getItNowUrl: String,
    val manageServicesUrl: String
)

// The "get it now" link under the name its readers use.
val TvService.itNowUrl get() = getItNowUrl
val TvServices.itNowUrl get() = getItNowUrl

// The rate plan under the names the collapsed card reads it by.
val TvServiceProduct.tvPlan get() = ratePlan
val TvServiceProduct.RatePlan.isPlanVisible get() = isNameVisible
val TvServiceProduct.RatePlan.isActivationDateVisible get() = isContractedFromVisible
val TvServiceProduct.RatePlan.activationDate get() = contractedFrom
