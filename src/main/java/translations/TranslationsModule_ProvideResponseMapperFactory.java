/*
 * Wraps TranslationsMapperProvider as an InstanceProvider of the response-to-Translations mapper.
 * create needs only the module, because no dependencies are passed in here, and each get forwards
 * to the delegate. Construction goes only through create.
 */
package translations;

import app.translations.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import mapper.Mapper;
import translationsresponse.TranslationsResponse;

/**
 * The component's name for {@link TranslationsMapperProvider}: get() builds the same product, from the same providers.
 */
public final class TranslationsModule_ProvideResponseMapperFactory implements InstanceProvider<Mapper<TranslationsResponse, Translations>> {
    private final TranslationsMapperProvider delegate;

    private TranslationsModule_ProvideResponseMapperFactory(TranslationsMapperProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<TranslationsResponse, Translations> get() {
        return delegate.get();
    }

    public static TranslationsModule_ProvideResponseMapperFactory create(TranslationsModule module) {
        return new TranslationsModule_ProvideResponseMapperFactory(TranslationsMapperProvider.create(module));
    }
}
