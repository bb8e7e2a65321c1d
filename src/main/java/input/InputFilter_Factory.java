/*
 * A static-only alias: create returns LatviaCountryCodeProvider.getInstance() unchanged, so both
 * names give that call's result.
 */
package input;

/**
 * The component's name for app.countrycode.LatviaCountryCodeProvider: getInstance(...) hands out that factory (the Latvian country code).
 */
public final class InputFilter_Factory {
    private InputFilter_Factory() {
    }

    public static app.countrycode.LatviaCountryCodeProvider create() {
        return app.countrycode.LatviaCountryCodeProvider.getInstance();
    }
}
