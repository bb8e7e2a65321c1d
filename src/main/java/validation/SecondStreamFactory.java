/*
 * Provides a MsisdnValidator built over an explicit pattern. create() returns one shared factory,
 * and get() builds a new validator and regex each time.
 */
package validation;

import inject.InstanceProvider;
import kotlin.text.Regex;
import msisdn.MsisdnValidator;

/**
 * The second of the two phone-number validators the merged one accepts: the same eight digits typed
 * with the country code 371 in front (with or without the plus).
 */
public final class SecondStreamFactory implements InstanceProvider<MsisdnValidator> {
    private static final SecondStreamFactory INSTANCE = new SecondStreamFactory();

    @Override
    public MsisdnValidator get() {
        // The pattern is an optional plus, then 371, then exactly eight digits: "+37120000001" and
        // "37120000001" fit it, and "20000001" does not.
        return new MsisdnValidator(new Regex("\\+?371\\d{8}"));
    }

    public static SecondStreamFactory create() {
        return INSTANCE;
    }
}
