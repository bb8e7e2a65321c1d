/*
 * Builds the keyed passphrase cache for dependency injection by handing four things to the
 * module's createStore: a key mapper, the passphrase database, a subject for the list of all
 * passphrases and a map of per-key subjects. get pulls one value from each provider at call time
 * and forwards them to the static provideCache. Nothing is stored between calls, so every get call
 * asks the module again rather than reusing an earlier cache. create is only a static shortcut for
 * the constructor.
 */
package app.passphrase2;

import java.util.HashMap;
import java.util.List;

import mapper.Mapper;

import app.cache.KeyedCache;

import lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

public final class PassphraseCacheFactory implements Factory<KeyedCache<String, Passphrase>> {
    private final PassphraseModule module;

    private final Provider<Mapper<Passphrase, String>> mapperProvider;

    private final Provider<PassphraseDatabase> databaseProvider;

    private final Provider<Subject<Option<List<Passphrase>>>> dataSourceProvider;

    private final Provider<HashMap<String, Subject<Option<Passphrase>>>> mapProvider;

    public PassphraseCacheFactory(PassphraseModule module, Provider<Mapper<Passphrase, String>> mapperProvider,
                                  Provider<PassphraseDatabase> databaseProvider,
                                  Provider<Subject<Option<List<Passphrase>>>> dataSourceProvider,
                                  Provider<HashMap<String, Subject<Option<Passphrase>>>> mapProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.databaseProvider = databaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public KeyedCache<String, Passphrase> get() {
        // Providers are resolved in parameter order, and each get call resolves them again.
        return provideCache(module, mapperProvider.get(), databaseProvider.get(), dataSourceProvider.get(), mapProvider.get());
    }

    public static PassphraseCacheFactory create(PassphraseModule module, Provider<Mapper<Passphrase, String>> mapperProvider,
                                                Provider<PassphraseDatabase> databaseProvider,
                                                Provider<Subject<Option<List<Passphrase>>>> dataSourceProvider,
                                                Provider<HashMap<String, Subject<Option<Passphrase>>>> mapProvider) {
        return new PassphraseCacheFactory(module, mapperProvider, databaseProvider, dataSourceProvider, mapProvider);
    }

    public static KeyedCache<String, Passphrase> provideCache(PassphraseModule instance, Mapper<Passphrase, String> mapper,
                                                          PassphraseDatabase database, Subject<Option<List<Passphrase>>> getAllSubject,
                                                          HashMap<String, Subject<Option<Passphrase>>> subjectMap) {
        // checkNotNull throws NullPointerException when createStore returns null, so a caller
        // never receives a null cache.
        return Preconditions.checkNotNull(instance.createStore(mapper, database, getAllSubject, subjectMap));
    }
}
