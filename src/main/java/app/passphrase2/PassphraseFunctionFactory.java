/*
 * Supplies the mapper that turns a GetPassphraseResponse into a Passphrase, built by the module's
 * createMapper on each get call. It needs only the module and no other providers, and
 * provideMapper throws when the module returns null.
 */
package app.passphrase2;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.passphrase2.model.GetPassphraseResponse;

public final class PassphraseFunctionFactory implements Factory<Mapper<GetPassphraseResponse, Passphrase>> {
    private final PassphraseModule module;

    public PassphraseFunctionFactory(PassphraseModule module) {
        this.module = module;
    }

    @Override
    public Mapper<GetPassphraseResponse, Passphrase> get() {
        return provideMapper(module);
    }

    public static PassphraseFunctionFactory create(PassphraseModule module) {
        return new PassphraseFunctionFactory(module);
    }

    public static Mapper<GetPassphraseResponse, Passphrase> provideMapper(PassphraseModule instance) {
        return Preconditions.checkNotNull(instance.createMapper());
    }
}
