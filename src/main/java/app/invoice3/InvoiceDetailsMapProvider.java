/*
 * Dagger factory that gets from InvoiceDetailsModule the mapper turning an InvoiceDetails into its
 * String key.
 */
package app.invoice3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import mapper.Mapper;

public final class InvoiceDetailsMapProvider implements Factory<Mapper<InvoiceDetails, String>>
{
    private final InvoiceDetailsModule repository;

    public InvoiceDetailsMapProvider(InvoiceDetailsModule repository)
    {
        this.repository = repository;
    }

    public static InvoiceDetailsMapProvider create(InvoiceDetailsModule repository)
    {
        return new InvoiceDetailsMapProvider(repository);
    }

    /**
     * Throws NullPointerException if the module returns a null mapper.
     */
    public static Mapper<InvoiceDetails, String> provideMap(InvoiceDetailsModule repository)
    {
        return Preconditions.checkNotNull(repository.provideEntityKeyExtractor());
    }

    @Override
    public Mapper<InvoiceDetails, String> get()
    {
        return provideMap(repository);
    }
}
