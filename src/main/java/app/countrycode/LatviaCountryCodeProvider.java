/*
 * Dagger factory that hands out a new LatviaCountryCode on every get().
 */
package app.countrycode;

import dagger.internal.Factory;

public final class LatviaCountryCodeProvider implements Factory<LatviaCountryCode>
{
    /**
     * The holder class loads only on first access, which gives one lazily created shared factory.
     */
    public static LatviaCountryCodeProvider getInstance()
    {
        return LatviaHolder.instance;
    }

    /**
     * Each call builds a fresh object; instances are not cached.
     */
    public static LatviaCountryCode create()
    {
        return new LatviaCountryCode();
    }

    @Override
    public LatviaCountryCode get()
    {
        return create();
    }

    private static final class LatviaHolder
    {
        private static final LatviaCountryCodeProvider instance = new LatviaCountryCodeProvider();
    }
}
