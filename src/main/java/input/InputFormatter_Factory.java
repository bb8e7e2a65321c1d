/*
 * A static-only alias: create returns LithuaniaCountryCodeProvider.getInstance() unchanged, so
 * both names give that call's result.
 */
package input;

/**
 * The component's name for app.countrycode.LithuaniaCountryCodeProvider: getInstance(...) hands out that factory (the Lithuanian country code).
 */
public final class InputFormatter_Factory {
    private InputFormatter_Factory() {
    }

    public static app.countrycode.LithuaniaCountryCodeProvider create() {
        return app.countrycode.LithuaniaCountryCodeProvider.getInstance();
    }
}
