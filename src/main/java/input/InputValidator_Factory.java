/*
 * A static-only alias that passes the Latvia and Lithuania providers to
 * CountryCodeProvider.create. Both are Provider<CountryCode>, so swapping them still compiles but
 * mixes up the two countries.
 */
package input;

/**
 * The component's name for app.countrycode.CountryCodeProvider: create(...) builds that factory from the same providers, in the same order.
 */
public final class InputValidator_Factory {
    private InputValidator_Factory() {
    }

    public static app.countrycode.CountryCodeProvider create(
            javax.inject.Provider<app.countrycode.CountryCode> latviaProvider,
            javax.inject.Provider<app.countrycode.CountryCode> lithuaniaProvider) {
        return app.countrycode.CountryCodeProvider.create(latviaProvider, lithuaniaProvider);
    }
}
