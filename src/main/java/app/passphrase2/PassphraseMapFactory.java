/*
 * Supplies a HashMap from string keys to per-key passphrase subjects, the same type that
 * PassphraseCacheFactory hands to createStore. Each get call asks the module's createSubjectMap
 * afresh, and a null result throws NullPointerException.
 */
package app.passphrase2;

import java.util.HashMap;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

public final class PassphraseMapFactory implements Factory<HashMap<String, Subject<Option<Passphrase>>>> {
    private final PassphraseModule module;

    public PassphraseMapFactory(PassphraseModule module) {
        this.module = module;
    }

    @Override
    public HashMap<String, Subject<Option<Passphrase>>> get() {
        return provideSubjectMap(module);
    }

    public static PassphraseMapFactory create(PassphraseModule module) {
        return new PassphraseMapFactory(module);
    }

    public static HashMap<String, Subject<Option<Passphrase>>> provideSubjectMap(PassphraseModule instance) {
        return Preconditions.checkNotNull(instance.createSubjectMap());
    }
}
