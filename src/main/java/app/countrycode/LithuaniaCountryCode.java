/*
 * Fixed Lithuanian codes: the dial code with a plus sign and the bare digits.
 */
package app.countrycode;

public final class LithuaniaCountryCode implements CountryCode
{

    @Override
    public String getDialCode()
    {
        return "+370";
    }

    @Override
    public String getCountryCode()
    {
        return "370";
    }
}
