/*
 * Screen state for the FAQ search: message, query, language, loading flag, results and
 * translations.
 */
package customersupport3

import app.faq.CustomerSupportFaq
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class CustomerSupportFaqViewData(
    var generalMessage: StatusMessage = StatusMessage(),
    var searchText: String = "",
    var language: String = "",
    var loading: Boolean = false,
    var faqs: ArrayList<CustomerSupportFaq>? = null,
    var texts: TranslationsMap = TranslationsMap()
) {

    /**
     * A null list means results have not arrived yet, so this reports loading even when the flag
     * is false.
     */
    val isLoading: Boolean
        get() = loading || faqs == null
}
