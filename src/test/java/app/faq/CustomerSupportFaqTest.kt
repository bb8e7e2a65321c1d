/*
 * Builds the FAQ repository from FaqProviderModule. A lambda get service returns the given items,
 * and a lambda rate service records (id, rate) pairs in rates. The store is backed by the module's
 * database on the Robolectric application. Searches go through QueryCustomerSupportFaqInteractor
 * with LatinTransliterator, subscribing on io and blocking for the first list.
 */
package app.faq

import app.error.IncorrectParameterException
import app.format.NetworkConnectionUtils
import app.search.LatinTransliterator
import app.search.TextFoundInSearchInteractor
import customersupport3.FaqRateData
import customersupport3.FaqSearchData
import customersupport3.QueryCustomerSupportFaqInteractor
import faqapi.FaqResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The FAQ of a language as the FAQ screen reads it (fetched once, kept in its Room store, filtered
 * by the search text) and the rating it posts.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportFaqTest {

    private val module = FaqProviderModule()
    /**
     * Each pair is the FAQ id and the numeric rate from the posted body, kept in call order.
     */
    private val rates = mutableListOf<Pair<Int, Int>>()

    private fun repository(vararg items: FaqResponse.FaqItem) = module.provideRepository(
        Logger,
        GetFaqService { Single.just(FaqResponse(arrayListOf(*items))) },
        PostFaqRateService { id, body -> Completable.fromAction { rates.add(id to body.rate) } },
        module.provideStore(
            module.provideKeyExtractor(),
            module.provideDatabase(RuntimeEnvironment.getApplication()),
            module.createAllSubject(),
            module.provideSubjectMap()
        ),
        module.provideFaqMapper(),
        NetworkConnectionUtils(RuntimeEnvironment.getApplication())
    )

    /**
     * Blocks for the first list the query emits for lv and keeps only the ids, so the assertions
     * compare order as well as membership.
     */
    private fun search(query: QueryCustomerSupportFaqInteractor, text: String) =
        query.observe(FaqSearchData("lv", text)).subscribeOn(Schedulers.io()).blockingFirst().map { it.id }

    @Test
    fun searchFindsQuestionOrAnswerWhateverTheCaseSpacesAndLatvianLetters() {
        val repository = repository(
            FaqResponse.FaqItem(1, "Kā apmaksāt rēķinu?", "Ar bankas karti.", 2),
            FaqResponse.FaqItem(2, "Viesabonēšana", "Zvani no ārzemēm.", 1)
        )
        val query = QueryCustomerSupportFaqInteractor(Logger, repository, TextFoundInSearchInteractor(Logger, LatinTransliterator()))

        // A blank search keeps every item. Case and Latvian letters are ignored, so REKINU matches
        // the question of item 1, and an answer phrase matches item 2. A word found nowhere gives
        // an empty list.
        assertEquals(listOf(1L, 2L), search(query, " "))
        assertEquals(listOf(1L), search(query, "REKINU"))
        assertEquals(listOf(2L), search(query, "no ārzemēm"))
        assertEquals(emptyList<Long>(), search(query, "televīzija"))
    }

    @Test
    fun ratingPostsOneForHelpfulAndMinusOneForNotHelpful() {
        val repository = repository()
        // HELPFUL is posted as 1 and NOT_HELPFUL as -1; blockingAwait makes each post finish
        // before the next.
        repository.postFaqRate(FaqRateData(7, FaqRateData.Rate.HELPFUL)).blockingAwait()
        repository.postFaqRate(FaqRateData(8, FaqRateData.Rate.NOT_HELPFUL)).blockingAwait()
        assertEquals(listOf(7 to 1, 8 to -1), rates)
    }

    @Test(expected = IncorrectParameterException::class)
    fun faqWithoutAnAnswerFailsTheList() {
        // An item with a null answer makes the list fail with IncorrectParameterException, which
        // blockingFirst passes on to the test.
        repository(FaqResponse.FaqItem(3, "Kā?", null, null))
            .getCustomerSupportFaqs("lv").subscribeOn(Schedulers.io()).blockingFirst()
    }
}
