/*
 * Converts a FAQ API response into CustomerSupportFaq items in the same order, with language and
 * view flags left at their defaults. Any failure during mapping is rethrown as
 * IncorrectParameterException.
 */
package app.faq

import app.error.IncorrectParameterException
import faqapi.FaqResponse
import io.reactivex.functions.Function

internal class FaqResponseMapper : mapper.Mapper<FaqResponse, List<CustomerSupportFaq>> {

    private fun mapFaqs(faqItems: ArrayList<FaqResponse.FaqItem>): List<CustomerSupportFaq> =
        ArrayList<CustomerSupportFaq>().apply {
            for (i in faqItems.indices) {
                val item = CustomerSupportFaq(
                    id = faqItems[i].id,
                    question = faqItems[i].question!!,
                    answer = faqItems[i].answer!!,
                    weight = faqItems[i].weight
                )
                add(item)
            }
        }

    override fun apply(getFaqResponse: FaqResponse): List<CustomerSupportFaq> {
        try {
            return mapFaqs(getFaqResponse.faqs)
        } catch (exception: Exception) {
            // The message carries the whole response's toString plus the original exception
            // message.
            throw IncorrectParameterException("$getFaqResponse, raw= ${exception.message}")
        }
    }
}
