/*
 * Supplies a mapper from the credit limit reply to CreditLimitEntity and needs no dependencies.
 */
package creditlimit;

import app.api.CreditLimit;
import creditlimit3.CreditLimitEntity;
import creditlimit3.CreditLimitEntityMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

/**
 * Maps the credit limit response to the stored entity.
 */
public final class CreditLimitModule_ProvideResponseMapperFactory implements Factory<Mapper<CreditLimit, CreditLimitEntity>> {

    /**
     * Has no fields to set, because the mapper needs no inputs.
     */
    public CreditLimitModule_ProvideResponseMapperFactory() {
    }

    /**
     * Returns a new factory on each call, unlike the card mapper factory's single instance.
     */
    public static CreditLimitModule_ProvideResponseMapperFactory create() {
        return new CreditLimitModule_ProvideResponseMapperFactory();
    }

    /**
     * Each call makes a new CreditLimitEntityMapper.
     */
    public static Mapper<CreditLimit, CreditLimitEntity> provide() {
        return Preconditions.checkNotNullFromProvides(new CreditLimitEntityMapper());
    }

    /**
     * Delegates to the static provide, so both paths give the same kind of mapper.
     */
    @Override
    public Mapper<CreditLimit, CreditLimitEntity> get() {
        return provide();
    }
}
