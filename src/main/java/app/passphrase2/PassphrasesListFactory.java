/*
 * Supplies the subject that carries an optional list of all passphrases, the getAllSubject
 * argument of the cache's createStore. Each get call asks the module's createAllSubject, and a
 * null result throws NullPointerException.
 */
package app.passphrase2;

import java.util.List;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

public final class PassphrasesListFactory implements Factory<Subject<Option<List<Passphrase>>>> {
    private final PassphraseModule module;

    public PassphrasesListFactory(PassphraseModule module) {
        this.module = module;
    }

    @Override
    public Subject<Option<List<Passphrase>>> get() {
        return provideAllSubject(module);
    }

    public static PassphrasesListFactory create(PassphraseModule module) {
        return new PassphrasesListFactory(module);
    }

    public static Subject<Option<List<Passphrase>>> provideAllSubject(PassphraseModule instance) {
        return Preconditions.checkNotNull(instance.createAllSubject());
    }
}
