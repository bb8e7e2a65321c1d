/*
 * A single shared factory whose get() asks NumberDuplicateApiProvider.provideNumberDuplicateApi()
 * for the Mapper from GetCybeLixResponse to NumberDuplicateEntity on each call. create() always
 * returns the same INSTANCE, which holds no fields.
 */
package numberduplicate;

import app.cybelix.GetCybeLixResponse;
import app.numberduplicate2.NumberDuplicateApiProvider;
import app.numberduplicate2.NumberDuplicateEntity;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * Maps a number duplicate response to the entity the number duplicate cache stores.
 */
public final class NumberDuplicateMapperFactory implements InstanceProvider<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> {
    private static final NumberDuplicateMapperFactory INSTANCE = new NumberDuplicateMapperFactory();

    @Override
    public Mapper<GetCybeLixResponse, NumberDuplicateEntity> get() {
        return NumberDuplicateApiProvider.provideNumberDuplicateApi();
    }

    public static NumberDuplicateMapperFactory create() {
        return INSTANCE;
    }
}
