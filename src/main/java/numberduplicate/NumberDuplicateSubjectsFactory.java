/*
 * Forwards get() to NumberDuplicateMapProvider's shared instance for a HashMap from a String key
 * to the Subject of that key's optional entity. create() always wraps that one delegate, and the
 * private constructor blocks any other way in.
 */
package numberduplicate;

import app.numberduplicate2.*;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * The component's name for {@link NumberDuplicateMapProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateSubjectsFactory implements InstanceProvider<HashMap<String, Subject<Option<NumberDuplicateEntity>>>> {
    private final NumberDuplicateMapProvider delegate;

    private NumberDuplicateSubjectsFactory(NumberDuplicateMapProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public HashMap<String, Subject<Option<NumberDuplicateEntity>>> get() {
        return delegate.get();
    }

    public static NumberDuplicateSubjectsFactory create() {
        return new NumberDuplicateSubjectsFactory(NumberDuplicateMapProvider.getInstance());
    }
}
