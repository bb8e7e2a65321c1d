/*
 * Supplies one CountryCode by pulling a value from each of two injected providers and letting
 * CountryCodePrefixSelector choose between them. It works as a Dagger factory.
 */
package app.countrycode;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryCodeProvider implements Factory<CountryCode>
{
    private final Provider<CountryCode> firstProvider;
    private final Provider<CountryCode> secondProvider;

    public CountryCodeProvider(Provider<CountryCode> first, Provider<CountryCode> second)
    {
        firstProvider = first;
        secondProvider = second;
    }

    public static CountryCodeProvider create(Provider<CountryCode> first, Provider<CountryCode> second)
    {
        return new CountryCodeProvider(first, second);
    }

    /**
     * Throws NullPointerException if the selector returns null, so callers never receive a null
     * code.
     */
    public static CountryCode combine(CountryCode first, CountryCode second)
    {
        return Preconditions.checkNotNull(CountryCodePrefixSelector.select(first, second));
    }

    /**
     * Each call asks both providers again, first then second, before selecting.
     */
    @Override
    public CountryCode get()
    {
        return combine(firstProvider.get(), secondProvider.get());
    }
}
