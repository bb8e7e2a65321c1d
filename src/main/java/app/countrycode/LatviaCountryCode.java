/*
 * Fixed Latvian codes: the dial code with a plus sign and the bare digits.
 */
package app.countrycode;

public final class LatviaCountryCode implements CountryCode
{

    @Override
    public String getDialCode()
    {
        return "+371";
    }

    @Override
    public String getCountryCode()
    {
        return "371";
    }
}
