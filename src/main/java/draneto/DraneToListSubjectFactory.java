/*
 * Hands out the Subject of optional TV transaction lists by delegating each get() to
 * DraneToCacheFactory. create() needs no providers because the delegate comes from
 * DraneToCacheFactory.getInstance(). Whether repeated get() calls share one subject depends on
 * that delegate, since nothing is cached here.
 */
package draneto;

import app.draneto.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The component's name for {@link DraneToCacheFactory}: get() builds the same product, from the same providers.
 */
public final class DraneToListSubjectFactory implements InstanceProvider<Subject<Option<List<TvServicesTransactionsEntity>>>> {
    private final DraneToCacheFactory delegate;

    private DraneToListSubjectFactory(DraneToCacheFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<List<TvServicesTransactionsEntity>>> get() {
        return delegate.get();
    }

    public static DraneToListSubjectFactory create() {
        return new DraneToListSubjectFactory(DraneToCacheFactory.getInstance());
    }
}
