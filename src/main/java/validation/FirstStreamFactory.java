/*
 * Provides the validator made by MsisdnValidator's no-argument constructor. The factory is one
 * eagerly built instance, but each get() returns a new validator.
 */
package validation;

import inject.InstanceProvider;
import msisdn.MsisdnValidator;

/**
 * The first of the two phone-number validators the merged one accepts: a number typed without its
 * country code (eight digits).
 */
public final class FirstStreamFactory implements InstanceProvider<MsisdnValidator> {
    private static final FirstStreamFactory INSTANCE = new FirstStreamFactory();

    @Override
    public MsisdnValidator get() {
        return new MsisdnValidator();
    }

    public static FirstStreamFactory create() {
        return INSTANCE;
    }
}
