/*
 * Singleton factory for the cache's Option subject.
 */
package creditcards;

import inject.InstanceProvider;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The subject the credit card cache publishes the stored cards through; each get() makes a new
 * one, so the component scopes it and hands the same one to the cache.
 */
public final class CreditCardsSubjectFactory implements InstanceProvider<Subject<Option<CreditCardsEntity>>> {
    /**
     * The single factory that create returns; only the subjects it makes are new on each call.
     */
    private static final CreditCardsSubjectFactory INSTANCE = new CreditCardsSubjectFactory();

    @Override
    public Subject<Option<CreditCardsEntity>> get() {
        // A BehaviorSubject replays the latest Option to every new subscriber, so a late observer
        // gets the current cards at once. Before the first value it replays nothing.
        return BehaviorSubject.create();
    }

    public static CreditCardsSubjectFactory create() {
        return INSTANCE;
    }
}
