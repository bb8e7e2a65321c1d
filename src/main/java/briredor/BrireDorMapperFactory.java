/*
 * Hands every get() to the shared SingletonFactory instance it wraps and adds nothing. The
 * constructor is private, so create, which always wraps SingletonFactory.getInstance(), is the
 * only way to obtain one.
 */
package briredor;

import dagger.internal.Factory;
import inject.InstanceProvider;

/**
 * The component's name for {@link SingletonFactory}: get() builds the same product, from the same providers.
 */
public final class BrireDorMapperFactory implements InstanceProvider<BrireDorMapper> {
    private final SingletonFactory delegate;

    private BrireDorMapperFactory(SingletonFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public BrireDorMapper get() {
        return delegate.get();
    }

    public static BrireDorMapperFactory create() {
        return new BrireDorMapperFactory(SingletonFactory.getInstance());
    }
}
