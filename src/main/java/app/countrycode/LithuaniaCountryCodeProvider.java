/*
 * Dagger factory that hands out a new LithuaniaCountryCode on every get().
 */
package app.countrycode;

import dagger.internal.Factory;

public final class LithuaniaCountryCodeProvider implements Factory<LithuaniaCountryCode>
{
    /**
     * The holder class loads only on first access, which gives one lazily created shared factory.
     */
    public static LithuaniaCountryCodeProvider getInstance()
    {
        return LithuaniaHolder.instance;
    }

    /**
     * Each call builds a fresh object; instances are not cached.
     */
    public static LithuaniaCountryCode create()
    {
        return new LithuaniaCountryCode();
    }

    @Override
    public LithuaniaCountryCode get()
    {
        return create();
    }

    private static final class LithuaniaHolder
    {
        private static final LithuaniaCountryCodeProvider instance = new LithuaniaCountryCodeProvider();
    }
}
