/*
 * Declares the saved-card operations as RxJava types. Fetch, delete and clear are Completables,
 * the stored list is an Observable, and the card page request is a Single. Callers subscribe to
 * these to run the work and to receive results or errors.
 */
package creditcards;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import payment.repository.PaymentRequest;

/**
 * The user's saved cards: fetched from the backend into a cache, observed from there, deleted,
 * and added or replaced through the card page whose request newCardSource/savedCardSource return.
 */
public interface CreditCardRepository {

    /** Fetches the saved cards and stores them; observers of getCreditCards see the new list. */
    Completable fetchCreditCards();

    /** The stored cards, once fetched, and every later list. */
    Observable<CreditCardsEntity> getCreditCards();

    /**
     * Takes the card's id as an int, which is the same type as the cardId held in the stored
     * cards.
     */
    Completable deleteCreditCard(int id);

    /** Starts adding a card (when none is saved): the card page to open. */
    Single<PaymentRequest> newCardSource();

    /** Starts replacing the saved card: the card page to open. */
    Single<PaymentRequest> savedCardSource();

    /** Keeps the transaction id of the card payment started last. */
    void saveTransactionId(String transactionId);

    /**
     * Empties the stored cards and drops the saved transaction id.
     */
    Completable clear();
}
