/*
 * Dagger factory that asks InvoiceDetailsModule for its subject of optional invoice-detail lists.
 * Whether repeated calls share one subject depends on the module.
 */
package app.invoice3;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

public final class InvoiceDetailsListProvider implements Factory<Subject<Option<List<InvoiceDetails>>>>
{
    private final InvoiceDetailsModule repository;

    public InvoiceDetailsListProvider(InvoiceDetailsModule repository)
    {
        this.repository = repository;
    }

    public static InvoiceDetailsListProvider create(InvoiceDetailsModule repository)
    {
        return new InvoiceDetailsListProvider(repository);
    }

    /**
     * Throws NullPointerException if the module returns null instead of a subject.
     */
    public static Subject<Option<List<InvoiceDetails>>> provideList(InvoiceDetailsModule repository)
    {
        return Preconditions.checkNotNull(repository.provideSubjectAll());
    }

    @Override
    public Subject<Option<List<InvoiceDetails>>> get()
    {
        return provideList(repository);
    }
}
