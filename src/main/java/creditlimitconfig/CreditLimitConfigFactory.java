/*
 * Only a static create() with no inputs lives here, returning CreditLimitMapper_Factory.create()
 * unchanged; the private constructor forbids instances.
 */
package creditlimitconfig;

/**
 * The collapsed payment limit page's name for mapping.CreditLimitMapper_Factory (the credit limit
 * entity-to-model mapper).
 */
public final class CreditLimitConfigFactory {
    private CreditLimitConfigFactory() {
    }

    public static mapping.CreditLimitMapper_Factory create() {
        return mapping.CreditLimitMapper_Factory.create();
    }
}
