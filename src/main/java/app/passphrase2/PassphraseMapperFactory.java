/*
 * Supplies the Mapper from Passphrase to String, the key-mapper type that PassphraseCacheFactory
 * takes. Each get call builds it with the module's createKeyExtractor, and provideKeyExtractor
 * throws when that returns null.
 */
package app.passphrase2;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PassphraseMapperFactory implements Factory<Mapper<Passphrase, String>> {
    private final PassphraseModule module;

    public PassphraseMapperFactory(PassphraseModule module) {
        this.module = module;
    }

    @Override
    public Mapper<Passphrase, String> get() {
        return provideKeyExtractor(module);
    }

    public static PassphraseMapperFactory create(PassphraseModule module) {
        return new PassphraseMapperFactory(module);
    }

    public static Mapper<Passphrase, String> provideKeyExtractor(PassphraseModule instance) {
        return Preconditions.checkNotNull(instance.createKeyExtractor());
    }
}
