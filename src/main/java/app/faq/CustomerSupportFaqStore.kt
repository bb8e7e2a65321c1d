/*
 * Reads and observes cached FAQs for one language: on each subscription it queries the DAO once,
 * then follows the shared subject that the cache store feeds.
 */
package app.faq

import app.cache2.CacheStore
import io.reactivex.functions.Function
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import option.Option

class CustomerSupportFaqStore(
    extractKeyFromModel: Function<CustomerSupportFaq, String>,
    private val dao: FaqDao,
    private val allSubject: Subject<Option<List<CustomerSupportFaq>>>,
    subjectMap: HashMap<String, Subject<Option<CustomerSupportFaq>>>
) : CacheStore<String, CustomerSupportFaq>(extractKeyFromModel, dao, allSubject, subjectMap) {

    /**
     * defer postpones the DAO query to subscribe time, so each subscriber gets a fresh read.
     */
    fun observeFaqs(language: String): Observable<Option<List<CustomerSupportFaq>>> =
        Observable.defer { fetchFaqsForLanguage(language) }
            .observeOn(Schedulers.computation())

    private fun fetchFaqsForLanguage(language: String): ObservableSource<Option<List<CustomerSupportFaq>>> {
        // An empty list becomes Option.none and a non-empty list becomes Option.some, so callers
        // can tell "nothing cached" apart from data.
        val dbFaqsSingle = Maybe.just(dao.getFaqsByLanguage(language))
            .filter { list -> list.isNotEmpty() }
            .map { list -> Option.some(list) }
            .toSingle(Option.none()).toObservable()

        // The database value comes first; later subject emissions are not filtered by language.
        return allSubject
            .startWith(dbFaqsSingle)
            .subscribeOn(Schedulers.computation())
    }
}
