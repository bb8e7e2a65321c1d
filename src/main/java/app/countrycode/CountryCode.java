/*
 * Contract for a country's phone dial code and its numeric country code.
 */
package app.countrycode;

public interface CountryCode {
    String getDialCode();
    String getCountryCode();
}
