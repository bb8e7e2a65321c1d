/*
 * Singleton factory that hands out card response mappers.
 */
package creditcards;

import inject.InstanceProvider;
import mapper.Mapper;

/**
 * Maps the credit cards response to the entity the cache stores.
 */
public final class CreditCardsMapperFactory implements InstanceProvider<Mapper<GetCreditCardsResponse, CreditCardsEntity>> {
    /**
     * The single factory that create returns.
     */
    private static final CreditCardsMapperFactory INSTANCE = new CreditCardsMapperFactory();

    @Override
    public Mapper<GetCreditCardsResponse, CreditCardsEntity> get() {
        // Each call returns a new mapper; the mapper keeps no state, so separate instances behave
        // the same.
        return new CreditCardsResponseMapper();
    }

    public static CreditCardsMapperFactory create() {
        return INSTANCE;
    }
}
