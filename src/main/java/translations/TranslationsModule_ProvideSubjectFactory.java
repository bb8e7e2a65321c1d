/*
 * Wraps TranslationsListProvider as an InstanceProvider of the Subject of Option of Translations,
 * the same type the cache factory takes as listProvider. create needs only the module, and get
 * forwards to the delegate. The private constructor leaves create as the only way in.
 */
package translations;

import app.translations.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import option.Option;

/**
 * The component's name for {@link TranslationsListProvider}: get() builds the same product, from the same providers.
 */
public final class TranslationsModule_ProvideSubjectFactory implements InstanceProvider<Subject<Option<Translations>>> {
    private final TranslationsListProvider delegate;

    private TranslationsModule_ProvideSubjectFactory(TranslationsListProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<Translations>> get() {
        return delegate.get();
    }

    public static TranslationsModule_ProvideSubjectFactory create(TranslationsModule module) {
        return new TranslationsModule_ProvideSubjectFactory(TranslationsListProvider.create(module));
    }
}
