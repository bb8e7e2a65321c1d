/*
 * Converts a usage preview response into the entity and maps the data, calls and SMS summaries
 * separately. A summary is kept only when isPresent holds; otherwise that category becomes null.
 * Inside a kept summary, missing numbers become 0 and a missing unlimited flag becomes false. Any
 * exception during mapping is rethrown as IncorrectParameterException with the response text and
 * the original message.
 */
package usagesummary2

import app.error.IncorrectParameterException
import mapper.Mapper
import responses.GetUsageSummaryPreviewResponse

class UsageSummaryPreviewMapper : Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity> {

    private fun mapUsageSplit(usageSplit: GetUsageSummaryPreviewResponse.UsageSummary.UsageSplit?) =
        usageSplit?.let {
            UsageSummaryPreviewEntity.UsageSummary.UsageSplit(
                unlimitedUsed = it.unlimitedUsed ?: 0F,
                limitedProvided = it.limitedProvided ?: 0F,
                limitedUsed = it.limitedUsed ?: 0F,
            )
        }

    private fun mapUsageSummary(usageSummary: GetUsageSummaryPreviewResponse.UsageSummary?) =
        when (val isPresent = usageSummary.isPresent) {
            // isPresent being true means the summary is non-null, but the compiler cannot infer
            // that through the extension property, so the safe calls stay.
            true -> UsageSummaryPreviewEntity.UsageSummary(
                provided = usageSummary?.provided ?: 0F,
                providedUnlimitedAmount = usageSummary?.providedUnlimitedAmount ?: false,
                used = usageSummary?.used ?: 0F,
                usageSplit = mapUsageSplit(usageSummary?.usageSplit),
                price = usageSummary?.price ?: 0F
            )
            else -> null
        }

    private val GetUsageSummaryPreviewResponse.UsageSummary?.isPresent
        get(): Boolean {
            if (this == null) return false
            // For example, provided null, unlimited flag null and used 0 gives false, so the
            // category maps to null. With used 2.5 the summary is kept, and provided defaults to
            // 0.
            if (this.provided != null || this.providedUnlimitedAmount == true || (this.used ?: 0F) > 0F) return true
            return false
        }


    override fun apply(getUsageSummaryPreviewResponse: GetUsageSummaryPreviewResponse) =
        try {
            UsageSummaryPreviewEntity(
                msisdn = "",
                data = mapUsageSummary(getUsageSummaryPreviewResponse.data),
                calls = mapUsageSummary(getUsageSummaryPreviewResponse.calls),
                sms = mapUsageSummary(getUsageSummaryPreviewResponse.sms),
                lastUpdateTime = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            throw IncorrectParameterException(getUsageSummaryPreviewResponse.toString() + ",  raw= " + e.message)
        }
}
