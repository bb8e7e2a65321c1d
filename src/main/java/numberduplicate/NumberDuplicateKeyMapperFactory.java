/*
 * Forwards get() to NumberDuplicateIndexProvider's shared instance for the Mapper that turns a
 * NumberDuplicateEntity into its String key. Every factory made by create() therefore leans on
 * that same delegate.
 */
package numberduplicate;

import app.numberduplicate2.*;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The component's name for {@link NumberDuplicateIndexProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateKeyMapperFactory implements InstanceProvider<Mapper<NumberDuplicateEntity, String>> {
    private final NumberDuplicateIndexProvider delegate;

    private NumberDuplicateKeyMapperFactory(NumberDuplicateIndexProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<NumberDuplicateEntity, String> get() {
        return delegate.get();
    }

    public static NumberDuplicateKeyMapperFactory create() {
        return new NumberDuplicateKeyMapperFactory(NumberDuplicateIndexProvider.getInstance());
    }
}
