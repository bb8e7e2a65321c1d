/*
 * Wraps a TranslationsStoreFactory made from the module alone: create(...) builds it once and
 * get() forwards to it. The product is a Subject of Option<CyleNor>, the same type
 * CyleNorModule_ProvideCacheFactory.create asks a provider for.
 */
package cylenor;

import app.cylenor.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The component's name for {@link TranslationsStoreFactory}: get() builds the same product, from the same providers.
 */
public final class CyleNorModule_ProvideSubjectFactory implements InstanceProvider<Subject<Option<CyleNor>>> {
    private final TranslationsStoreFactory delegate;

    private CyleNorModule_ProvideSubjectFactory(TranslationsStoreFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<CyleNor>> get() {
        return delegate.get();
    }

    /**
     * No providers are needed, because the module alone is enough to build the delegate.
     */
    public static CyleNorModule_ProvideSubjectFactory create(CyleNorModule module) {
        return new CyleNorModule_ProvideSubjectFactory(TranslationsStoreFactory.create(module));
    }
}
