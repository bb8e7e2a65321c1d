/*
 * Groups the converted contracts with the two links the screen offers.
 */
package tvservices

data class TvServices(
    val tvServiceProducts: List<TvServiceProduct>,
    val getItNowUrl: String,
    val manageServicesUrl: String,
)
