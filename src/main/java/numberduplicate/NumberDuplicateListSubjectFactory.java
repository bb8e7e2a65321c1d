/*
 * Forwards get() to NumberDuplicateListProvider's shared instance for the Subject of an optional
 * entity list. Every create() call wraps that same delegate, so the factories differ only as
 * objects. The private constructor keeps create() the only route.
 */
package numberduplicate;

import app.numberduplicate2.*;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The component's name for {@link NumberDuplicateListProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateListSubjectFactory implements InstanceProvider<Subject<Option<List<NumberDuplicateEntity>>>> {
    private final NumberDuplicateListProvider delegate;

    private NumberDuplicateListSubjectFactory(NumberDuplicateListProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<List<NumberDuplicateEntity>>> get() {
        return delegate.get();
    }

    public static NumberDuplicateListSubjectFactory create() {
        return new NumberDuplicateListSubjectFactory(NumberDuplicateListProvider.getInstance());
    }
}
