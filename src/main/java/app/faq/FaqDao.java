/*
 * Abstract String-keyed FAQ cache that adds a query for one language's FAQs.
 */
package app.faq;

import java.util.List;

import app.cache2.Cache;

/**
 * FAQ data access object.
 */
public abstract class FaqDao
    implements Cache<String, CustomerSupportFaq> {

    public abstract List<CustomerSupportFaq> getFaqsByLanguage (String languageCode);

}
